package ru.calbelia.birds_russia.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Name;

/**
 * DAO of `spec_synonyms`, read as Name objects.
 */
@Dao
public interface SpecSynonymDao {
    /**
     * The synonyms of one species; `key` holds the species code.
     */
    @Query("SELECT * FROM spec_synonyms WHERE `key`=:spec ORDER BY id")
    List<Name> items(int spec);
}
