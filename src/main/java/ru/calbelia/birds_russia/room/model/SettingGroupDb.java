package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `setting_groups`: a group of settings; `edited` marks groups the Settings screen
 * shows and a database upgrade keeps.
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "setting_groups", indices = {@Index("group")})
public class SettingGroupDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int group;

    private String name;

    private boolean edited;

    public SettingGroupDb() {}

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }
}
