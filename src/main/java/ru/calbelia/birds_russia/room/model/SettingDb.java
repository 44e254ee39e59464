package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `settings`: one setting, the preference key it is stored under, its default value and
 * its kind (`type`, e.g. list or switch).
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "settings", indices = {@Index("group"), @Index("setting")})
public class SettingDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int group;

    private int setting;

    private String key;

    private String value;

    private boolean edited;

    private String type;

    public SettingDb() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
