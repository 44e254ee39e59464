package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `attr_keys`: one choice of a search attribute; `value` is compared with
 * `attr_values.value`.
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "attr_keys", indices = {@Index("attr"), @Index("key")})
public class AttrKeyDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int attr;

    private int key;

    private int value;

    public AttrKeyDb() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAttr() {
        return attr;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
