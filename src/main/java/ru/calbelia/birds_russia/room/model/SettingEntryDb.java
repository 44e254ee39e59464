package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `setting_entries`: one choice of a setting; `value` is what the preference stores.
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "setting_entries", indices = {@Index("setting"), @Index("key")})
public class SettingEntryDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int setting;

    private int key;

    private String value;

    public SettingEntryDb() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
