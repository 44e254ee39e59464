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

import ru.calbelia.birds_russia.repository.model.Translate;
import ru.calbelia.birds_russia.room.model.TranslateDb;

/**
 * Writes take TranslateDb rows (key as text), while every read returns Translate objects
 * (key as a number).
 */
@Dao
public interface TranslateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TranslateDb> translates);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TranslateDb translate);

    @Update
    void update(TranslateDb translate);

    @Delete
    int delete(TranslateDb translate);

    @Query("DELETE FROM translates WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM translates")
    void delete();

    @Query("SELECT * FROM translates ORDER BY id")
    List<Translate> items();

    @Query("SELECT * from translates ORDER BY id")
    LiveData<List<Translate>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from translates ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Translate>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM translates WHERE id=:id")
    Translate item(long id);
}
