/*
 * Declares storage operations for group names: writes take GroupNameDb entities, and all reads
 * return Name models as lists, LiveData, paged Singles or a single item.
 */
package ru.calbelia.birds_russia.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.GroupNameDb;

public interface GroupNameDao {
    void insert(List<GroupNameDb> groupName);

    long insert(GroupNameDb groupName);

    void update(GroupNameDb groupName);

    int delete(GroupNameDb groupName);

    void delete(long id);

    void delete();

    List<Name> items();

    LiveData<List<Name>> liveData();

    /**
     * The offset and limit arguments come in that order, whatever order the query text uses them
     * in.
     */
    Single<List<Name>> page(int offset, int limit);

    Name item(long id);
}
