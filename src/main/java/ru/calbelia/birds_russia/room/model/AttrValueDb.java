package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `attr_values`: the value one species has for one search attribute.
 * The DAO _Impl classes bind its getters in their writes; no annotation processor reads the
 * annotations.
 */
@Entity(tableName = "attr_values", indices = {@Index("spec")})
public class AttrValueDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int attr;

    private int value;

    private int spec;

    private int key;

    public long getId() {
        return id;
    }

    public int getAttr() {
        return attr;
    }

    public int getValue() {
        return value;
    }

    public int getSpec() {
        return spec;
    }

    public int getKey() {
        return key;
    }
}
