package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `attr_keys`: one choice of a search attribute; `value` is compared with
 * `attr_values.value`.
 * The DAO _Impl classes bind its getters in their writes; no annotation processor reads the
 * annotations.
 */
@Entity(tableName = "attr_keys", indices = {@Index("attr"), @Index("key")})
public class AttrKeyDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int attr;

    private int key;

    private int value;

    public long getId() {
        return id;
    }

    public int getAttr() {
        return attr;
    }

    public int getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
