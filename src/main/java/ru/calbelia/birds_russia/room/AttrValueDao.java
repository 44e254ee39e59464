/*
 * Declares the Room queries on `attr_values`. Inserts take one AttrValueDb row or a list and
 * replace on conflict. Update and delete by row object return the changed-row count, and further
 * deletes work by id or on every row. Reads come back ordered by `key`: all rows, the rows of one
 * spec, one row by id, a Single page or a LiveData list.
 */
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

import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.room.model.AttrValueDb;

/**
 * Writes take AttrValueDb rows; reads return AttrValue objects.
 */
@Dao
public interface AttrValueDao {
    /**
     * A row that clashes with an existing one on a unique key replaces it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AttrValueDb> attrValues);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AttrValueDb attrValue);

    @Update
    int update(AttrValueDb attrValue);

    @Delete
    int delete(AttrValueDb attrValue);

    @Query("DELETE FROM attr_values WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM attr_values")
    void delete();

    @Query("SELECT * FROM attr_values ORDER BY `key`")
    List<AttrValue> items();

    @Query("SELECT * FROM attr_values WHERE spec=:spec ORDER BY `key`")
    List<AttrValue> items(int spec);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM attr_values WHERE id=:id")
    AttrValue item(long id);

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from attr_values ORDER BY `key` LIMIT :limit OFFSET :offset ")
    Single<List<AttrValue>> page(int offset, int limit);

    @Query("SELECT * from attr_values ORDER BY `key`")
    LiveData<List<AttrValue>> liveData();
}
