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
import ru.calbelia.birds_russia.room.model.SoundDetailDb;

/**
 * Writes take SoundDetailDb rows, while every read returns Name objects.
 */
@Dao
public interface SoundDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SoundDetailDb> soundDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SoundDetailDb soundDetail);

    @Update
    void update(SoundDetailDb soundDetail);

    @Delete
    int delete(SoundDetailDb soundDetail);

    @Query("DELETE FROM sound_details WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM sound_details")
    void delete();

    @Query("SELECT * FROM sound_details ORDER BY id")
    List<Name> items();

    /**
     * The details of one species' sound. As SoundDao_Impl reads them, `key` holds the
     * species code.
     */
    @Query("SELECT * FROM sound_details WHERE `key`=:spec ORDER BY id")
    List<Name> items(int spec);

    @Query("SELECT * from sound_details ORDER BY id")
    LiveData<List<Name>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from sound_details ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Name>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM sound_details WHERE id=:id")
    Name item(long id);
}
