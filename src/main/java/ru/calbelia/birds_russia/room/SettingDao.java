package ru.calbelia.birds_russia.room;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Setting;

/**
 * DAO of `settings`, read as Setting objects with their names and entries.
 */
@Dao
public interface SettingDao {
    @Query("SELECT * FROM settings ORDER BY `group`, setting") @Transaction
    List<Setting> items();
}
