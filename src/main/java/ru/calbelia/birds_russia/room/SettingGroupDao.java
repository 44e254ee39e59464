package ru.calbelia.birds_russia.room;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.SettingGroup;

/**
 * DAO of `setting_groups`, read as SettingGroup objects with their names and settings.
 */
@Dao
public interface SettingGroupDao {
    @Query("SELECT * FROM setting_groups ORDER BY `group`") @Transaction
    List<SettingGroup> items();
}
