package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `spec_synonyms`: one synonym of a species in one language; `key` holds the species code.
 * It documents the table's columns: BaseMigration writes the rows and SpecSynonymDao reads them as
 * Name, so no code builds or reads this class. No annotation processor reads the annotations.
 */
@Entity(tableName = "spec_synonyms", indices = {@Index("key")})
public class SpecSynonymDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int key;

    private String name;

    private String lang;
}
