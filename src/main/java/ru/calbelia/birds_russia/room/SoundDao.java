/*
 * Room DAO for the `sounds` table; Room builds the implementation from these annotations. The
 * reads are marked @Transaction, so each sound and its related rows are read together, and the
 * lists come sorted by `key`.
 */
package ru.calbelia.birds_russia.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.room.model.SoundDb;

/**
 * Writes take SoundDb rows; reads return Sound objects with their names and details.
 */
@Dao
public interface SoundDao {
    /**
     * REPLACE deletes any row whose key clashes and writes the new one, so re-inserting a sound
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SoundDb> sounds);

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SoundDb sound);

    @Update
    void update(SoundDb sound);

    /**
     * Matches by primary key and returns how many rows went.
     */
    @Delete
    int delete(SoundDb sound);

    @Query("DELETE FROM sounds WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM sounds")
    void delete();

    @Query("SELECT * FROM sounds ORDER BY `key`") @Transaction
    List<Sound> items();

    @Query("SELECT * FROM sounds WHERE spec=:spec ORDER BY `key`") @Transaction
    List<Sound> items(int spec);

    /**
     * The first sound of a species, or null.
     */
    @Query("SELECT * FROM sounds WHERE spec=:spec") @Transaction
    Sound item(int spec);

    @Query("SELECT * FROM sounds WHERE id=:id") @Transaction
    Sound item(long id);

    /**
     * OFFSET skips rows in `key` order; for example, offset 20 with limit 10 gives the 21st to
     * 30th sounds.
     */
    @Query("SELECT * from sounds ORDER BY `key` LIMIT :limit OFFSET :offset ") @Transaction
    Single<List<Sound>> page(int offset, int limit);

    /**
     * Emits the list again whenever the queried table changes.
     */
    @Query("SELECT * from sounds ORDER BY `key`") @Transaction
    LiveData<List<Sound>> liveData();
}
