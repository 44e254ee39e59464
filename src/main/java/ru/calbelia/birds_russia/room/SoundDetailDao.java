package ru.calbelia.birds_russia.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Name;

/**
 * DAO of `sound_details`, read as Name objects.
 */
@Dao
public interface SoundDetailDao {
    /**
     * The details of one species' sound. As SoundDao_Impl reads them, `key` holds the
     * species code.
     */
    @Query("SELECT * FROM sound_details WHERE `key`=:spec ORDER BY id")
    List<Name> items(int spec);
}
