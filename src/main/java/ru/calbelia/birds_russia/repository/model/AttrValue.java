package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The value a species has for one attribute. Attribute 1 is special: its value names a further
 * group the species is listed in.
 */
public class AttrValue {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("attr")
    private int attr;

    @Expose
    @SerializedName("value")
    private int value;

    @Expose
    @SerializedName("spec")
    private int spec;

    @Expose
    @SerializedName("key")
    private int key;

    public AttrValue() {}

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

    public void setSpec(int spec) {
        this.spec = spec;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
