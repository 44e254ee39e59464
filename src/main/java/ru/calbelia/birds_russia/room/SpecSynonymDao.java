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
import ru.calbelia.birds_russia.room.model.SpecSynonymDb;

/**
 * Writes take SpecSynonymDb rows, while every read returns Name objects.
 */
@Dao
public interface SpecSynonymDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SpecSynonymDb> specSynonyms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SpecSynonymDb specSynonym);

    @Update
    void update(SpecSynonymDb specSynonym);

    @Delete
    int delete(SpecSynonymDb specSynonym);

    @Query("DELETE FROM spec_synonyms WHERE id = :id")
    void delete(long id);

    @Query("DELETE FROM spec_synonyms")
    void delete();

    @Query("SELECT * FROM spec_synonyms ORDER BY id")
    List<Name> items();

    /**
     * The synonyms of one species; `key` holds the species code.
     */
    @Query("SELECT * FROM spec_synonyms WHERE `key`=:spec ORDER BY id")
    List<Name> items(int spec);

    @Query("SELECT * from spec_synonyms ORDER BY id")
    LiveData<List<Name>> liveData();

    /**
     * Parameters come as (offset, limit), but the SQL binds LIMIT first.
     */
    @Query("SELECT * from spec_synonyms ORDER BY id LIMIT :limit OFFSET :offset ")
    Single<List<Name>> page(int offset, int limit);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM spec_synonyms WHERE id=:id")
    Name item(long id);
}
