package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `translates`: one interface text in one language, looked up by its symbol `sym`. The
 * numeric key is stored as text (EMapperImpl converts it with String.valueOf and Integer.parseInt).
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "translates", indices = {@Index("key"), @Index("sym")})
public class TranslateDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String key;

    private String lang;

    private String name;

    private String sym;

    public TranslateDb() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }
}
