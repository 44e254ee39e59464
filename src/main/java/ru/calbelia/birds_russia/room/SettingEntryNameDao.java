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

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.SettingEntryNameDb;

/**
 * Writes take SettingEntryNameDb rows, while every read returns Name objects.
 */
@Dao
public interface SettingEntryNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SettingEntryNameDb> settingEntryNames);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SettingEntryNameDb settingEntryName);

    @Update
    void update(SettingEntryNameDb settingEntryName);

    @Delete
    int delete(SettingEntryNameDb settingEntryName);

    @Query("DELETE FROM setting_entry_names WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM setting_entry_names")
    void delete();

    @Query("SELECT * FROM setting_entry_names ORDER BY id")
    List<Name> items();

    @Query("SELECT * from setting_entry_names ORDER BY id")
    LiveData<List<Name>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from setting_entry_names ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Name>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM setting_entry_names WHERE id=:id")
    Name item(long id);
}
