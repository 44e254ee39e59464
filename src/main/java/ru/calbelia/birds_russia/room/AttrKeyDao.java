/*
 * Declares Room access to attr_keys. AttrKeyDb entities are written, and reads return AttrKey
 * objects ordered by the key column, each carrying its names loaded from attr_key_names, as lists,
 * one item, RxJava pages or LiveData.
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

import ru.calbelia.birds_russia.repository.model.AttrKey;
import ru.calbelia.birds_russia.room.model.AttrKeyDb;

@Dao
public interface AttrKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) void insert(List<AttrKeyDb> keys);
    /**
     * Both inserts replace a conflicting row, and an id of 0 is inserted as NULL so the table
     * supplies one; this variant returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) long insert(AttrKeyDb key);
    @Delete int delete(AttrKeyDb key);
    @Update int update(AttrKeyDb key);
    @Query("DELETE FROM attr_keys WHERE id = :key") void delete(long key);
    @Query("DELETE FROM attr_keys") void delete();
    @Query("SELECT * FROM attr_keys ORDER BY `key`") @Transaction List<AttrKey> items();
    @Query("SELECT * FROM attr_keys WHERE attr=:attr ORDER BY `key`") @Transaction List<AttrKey> items(int attr);
    /**
     * Yields null when no row has that id.
     */
    @Query("SELECT * FROM attr_keys WHERE id=:id") @Transaction AttrKey item(long id);
    @Query("SELECT * from attr_keys ORDER BY `key` LIMIT :limit OFFSET :offset ") @Transaction Single<List<AttrKey>> page(int offset, int limit);
    @Query("SELECT * from attr_keys ORDER BY `key`") @Transaction LiveData<List<AttrKey>> liveData(); //updates on any changes
}
