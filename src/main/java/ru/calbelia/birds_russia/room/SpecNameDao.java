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
import ru.calbelia.birds_russia.room.model.SpecNameDb;

/**
 * Writes take SpecNameDb rows, while every read returns Name objects.
 */
@Dao
public interface SpecNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SpecNameDb> specNames);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SpecNameDb specName);

    @Update
    void update(SpecNameDb specName);

    @Delete
    int delete(SpecNameDb specName);

    @Query("DELETE FROM spec_names WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM spec_names")
    void delete();

    @Query("SELECT * FROM spec_names ORDER BY id")
    List<Name> items();

    @Query("SELECT * from spec_names ORDER BY id")
    LiveData<List<Name>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from spec_names ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Name>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM spec_names WHERE id=:id")
    Name item(long id);
}
