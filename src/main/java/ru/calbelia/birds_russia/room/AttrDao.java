/*
 * Declares the Room queries and writes for the attrs table. Entities go in as AttrDb, and rows
 * come back as Attr sorted by name, either as plain lists, as one row, as a LiveData stream or as
 * RxJava pages.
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

import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.room.model.AttrDb;

@Dao
public interface AttrDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) void insert(List<AttrDb> keys);
    /**
     * Unlike the batch insert, this one keeps Room's default abort strategy, so a conflict throws;
     * it returns the new row id.
     */
    @Insert long insert(AttrDb key);
    @Delete int delete(AttrDb key);
    @Update int update(AttrDb key);
    @Query("DELETE FROM attrs WHERE id = :key") void delete(long key);
    @Query("DELETE FROM attrs") void delete();
    @Query("SELECT * FROM attrs WHERE id=:id") Attr item(long id);
    @Query("SELECT * FROM attrs ORDER BY name") @Transaction List<Attr> items();
    @Query("SELECT * FROM attrs WHERE cls=:cls ORDER BY name") @Transaction List<Attr> items(int cls);
    @Query("SELECT * from attrs ORDER BY name") @Transaction LiveData<List<Attr>> liveData(); //updates on any changes
    /**
     * Room binds by parameter name, so page(20, 10) gives rows 21 to 30 in name order.
     */
    @Query("SELECT * from attrs ORDER BY name LIMIT :limit OFFSET :offset ") @Transaction Single<List<Attr>> page(int offset, int limit);
}
