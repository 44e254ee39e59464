/*
 * Declares the write and read operations for groups: writes take GroupDb entities, while reads
 * return Group models as lists, LiveData, paged Singles or single items.
 */
package ru.calbelia.birds_russia.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.room.model.GroupDb;

public interface GroupDao {
    void insert (List<GroupDb> group);

    long insert (GroupDb group);

    void update (GroupDb group);

    int delete (GroupDb group);

    void delete (long id);

    void delete ();

    List<Group> items ();

    List<Group> items (int id);

    LiveData<List<Group>> liveData ();

    Single<List<Group>> page (int offset, int limit);

    Group item (long id);

    /**
     * Overloads item(long): an int argument such as item(3) resolves to this method, and only a
     * long such as item(3L) reaches the other.
     */
    Group item (int id);
}
