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

import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.room.model.SpecDb;

/**
 * Writes take SpecDb rows; reads return Spec objects with their names, synonyms and
 * attribute values.
 */
@Dao
public interface SpecDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SpecDb> specs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SpecDb spec);

    @Update
    int update(SpecDb spec);

    @Delete
    int delete(SpecDb spec);

    @Query("DELETE FROM specs WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM specs")
    void delete();

    @Query("SELECT * FROM specs ORDER BY `order`") @Transaction
    List<Spec> items();

    /**
     * Every species outside the group.
     */
    @Query("SELECT * FROM specs WHERE `group`<>:group ORDER BY `order`") @Transaction
    List<Spec> itemsExcept(int group);

    @Query("SELECT * FROM specs WHERE `group`=:group ORDER BY `order`") @Transaction
    List<Spec> items(int group);

    @Query("SELECT * FROM specs WHERE favorite=:favorite ORDER BY `order`") @Transaction
    List<Spec> items(boolean favorite);

    /**
     * Java picks this overload for a long argument and item(int) for an int one, so the
     * argument's type selects the query: by row id here, by species code there.
     */
    @Query("SELECT * FROM specs WHERE id=:id") @Transaction
    Spec item(long id);

    @Query("SELECT * FROM specs WHERE spec=:spec") @Transaction
    Spec item(int spec);

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from specs ORDER BY `order` LIMIT :limit OFFSET :offset ") @Transaction
    Single<List<Spec>> page(int offset, int limit);

    @Query("SELECT * from specs ORDER BY `order`") @Transaction
    LiveData<List<Spec>> liveData();
}
