/*
 * Declares Room access where reads return Name rows from attr_key_names ordered by id, as one
 * item, a list, RxJava pages or LiveData. The insert, update and delete methods take AttrKeyDb
 * entities, and the two delete queries target attr_keys.
 */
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

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.AttrKeyDb;

@Dao
public interface AttrKeyNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) void insert(List<AttrKeyDb> keys);
    /**
     * This single insert keeps Room's default abort strategy, so a conflict throws, while the list
     * insert replaces conflicting rows.
     */
    @Insert long insert(AttrKeyDb key);
    @Delete int delete(AttrKeyDb key);
    @Update void update(AttrKeyDb key);
    @Query("DELETE FROM attr_keys WHERE id = :key") void delete(long key);
    @Query("DELETE FROM attr_keys") void delete();
    @Query("SELECT * FROM attr_key_names WHERE id=:id ORDER BY id") @Transaction Name item(long id);
    @Query("SELECT * FROM attr_key_names ORDER BY id") @Transaction List<Name> items();
    @Query("SELECT * from attr_key_names ORDER BY id LIMIT :limit OFFSET :offset ") @Transaction Single<List<Name>> page(int offset, int limit);
    @Query("SELECT * from attr_key_names ORDER BY id") @Transaction LiveData<List<Name>> liveData(); //updates on any changes
}
