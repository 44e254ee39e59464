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

import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.room.model.SettingDb;

/**
 * Writes take SettingDb rows; reads return Setting objects with their names and entries.
 */
@Dao
public interface SettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SettingDb> settings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SettingDb setting);

    @Update
    void update(SettingDb setting);

    @Delete
    int delete(SettingDb setting);

    @Query("DELETE FROM settings WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM settings")
    void delete();

    @Query("SELECT * FROM settings ORDER BY `group`, setting") @Transaction
    List<Setting> items();

    @Query("SELECT * from settings ORDER BY `group`, setting") @Transaction
    LiveData<List<Setting>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from settings ORDER BY `group`, setting LIMIT :limit OFFSET :offset ") @Transaction
    Single<List<Setting>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM settings WHERE id=:id") @Transaction
    Setting item(long id);
}
