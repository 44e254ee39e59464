package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `attr_values`: the value one species has for one search attribute.
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "attr_values", indices = {@Index("spec")})
public class AttrValueDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int attr;

    private int value;

    private int spec;

    private int key;

    public AttrValueDb() {}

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getSpec() {
        return spec;
    }

    public void setSpec(int spec) {
        this.spec = spec;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
