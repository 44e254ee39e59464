package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `attr_key_names`: the name of one choice of a search attribute in one language; `key`
 * holds the choice's key.
 * It documents the table's columns: BaseMigration writes the rows and the reads return Name, so no
 * code builds or reads this class. No annotation processor reads the annotations.
 */
@Entity(tableName = "attr_key_names", indices = {@Index("key")})
public class AttrKeyNameDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int key;

    private String name;

    private String lang;
}
