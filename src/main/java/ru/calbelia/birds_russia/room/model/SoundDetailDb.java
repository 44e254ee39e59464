package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `sound_details`: a longer description of a species' sound in one language. Like
 * `sound_names`, `key` holds the species code (SoundDao_Impl matches it against `sounds.spec`).
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "sound_details", indices = {@Index("key")})
public class SoundDetailDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int spec;

    private int key;

    private String name;

    private String lang;

    public SoundDetailDb() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
