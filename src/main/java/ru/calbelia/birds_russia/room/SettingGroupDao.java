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

import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.room.model.SettingGroupDb;

/**
 * Writes take SettingGroupDb rows; reads return SettingGroup objects with their names
 * and settings.
 */
@Dao
public interface SettingGroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SettingGroupDb> settingGroups);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SettingGroupDb settingGroup);

    @Update
    void update(SettingGroupDb settingGroup);

    @Delete
    int delete(SettingGroupDb settingGroup);

    @Query("DELETE FROM setting_groups WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM setting_groups")
    void delete();

    @Query("SELECT * FROM setting_groups ORDER BY `group`") @Transaction
    List<SettingGroup> items();

    @Query("SELECT * from setting_groups ORDER BY `group`") @Transaction
    LiveData<List<SettingGroup>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from setting_groups ORDER BY `group` LIMIT :limit OFFSET :offset ") @Transaction
    Single<List<SettingGroup>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM setting_groups WHERE id=:id") @Transaction
    SettingGroup item(long id);
}
