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
import ru.calbelia.birds_russia.room.model.SettingNameDb;

/**
 * Writes take SettingNameDb rows, while every read returns Name objects.
 */
@Dao
public interface SettingNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SettingNameDb> settingNames);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SettingNameDb settingName);

    @Update
    void update(SettingNameDb settingName);

    @Delete
    int delete(SettingNameDb settingName);

    @Query("DELETE FROM setting_names WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM setting_names")
    void delete();

    @Query("SELECT * FROM setting_names ORDER BY id")
    List<Name> items();

    @Query("SELECT * from setting_names ORDER BY id")
    LiveData<List<Name>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from setting_names ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Name>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM setting_names WHERE id=:id")
    Name item(long id);
}
