package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `attrs`: one search attribute, with the colour of its button and whether it is shown.
 * The DAO _Impl classes bind its getters in their writes; no annotation processor reads the
 * annotations.
 */
@Entity(tableName = "attrs", indices = {@Index("attr"), @Index("key")})
public class AttrDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int attr;

    private int key;

    private int count;

    private String color;

    private boolean visible;

    public long getId() {
        return id;
    }

    public int getAttr() {
        return attr;
    }

    public int getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public String getColor() {
        return color;
    }

    public boolean isVisible() {
        return visible;
    }
}
