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

import ru.calbelia.birds_russia.repository.model.SettingEntry;
import ru.calbelia.birds_russia.room.model.SettingEntryDb;

/**
 * Writes take SettingEntryDb rows; reads return SettingEntry objects with their names.
 */
@Dao
public interface SettingEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SettingEntryDb> settingEntrys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SettingEntryDb settingEntry);

    @Update
    void update(SettingEntryDb settingEntry);

    @Delete
    int delete(SettingEntryDb settingEntry);

    @Query("DELETE FROM setting_entries WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM setting_entries")
    void delete();

    @Query("SELECT * FROM setting_entries ORDER BY id") @Transaction
    List<SettingEntry> items();

    @Query("SELECT * from setting_entries ORDER BY id") @Transaction
    LiveData<List<SettingEntry>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from setting_entries ORDER BY id LIMIT :limit OFFSET :offset ") @Transaction
    Single<List<SettingEntry>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM setting_entries WHERE id=:id") @Transaction
    SettingEntry item(long id);
}
