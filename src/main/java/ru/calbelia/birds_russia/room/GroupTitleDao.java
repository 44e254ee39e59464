package ru.calbelia.birds_russia.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.GroupTitleDb;

/**
 * Writes take GroupTitleDb rows, while every read returns Name objects.
 */
@Dao
public interface GroupTitleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GroupTitleDb> groupTitles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(GroupTitleDb groupTitle);

    @Update
    void update(GroupTitleDb groupTitle);

    @Delete
    int delete(GroupTitleDb groupTitle);

    @Query("DELETE FROM group_titles WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM group_titles")
    void delete();

    @Query("SELECT * FROM group_titles ORDER BY id")
    List<Name> items();

    @Query("SELECT * from group_titles ORDER BY id")
    LiveData<List<Name>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from group_titles ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Name>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM group_titles WHERE id=:id")
    Name item(long id);
}
