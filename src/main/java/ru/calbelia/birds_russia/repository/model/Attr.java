package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.views.common.Utils;

/**
 * A search attribute with its keys (the values a user can pick). The chosen key value and the
 * open state of its panel are screen state only and are never stored.
 */
public class Attr {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("attr")
    private int attr;

    @Expose
    @SerializedName("key")
    private int key;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("visible")
    private boolean visible;

    private List<Name> names;

    private List<AttrKey> keys;

    private Map<String, String> nameMap;

    /**
     * The value of the chosen key; 0 means no choice.
     */
    private int selected;

    private boolean opened;

    public Attr() {}

    /**
     * Call this after loading. The names list is dropped once the map is built; the keys keep
     * their own names and need their own updateNames.
     */
    public void updateNames() {
        this.nameMap = Utils.updateNames(this.names);
        this.names = null;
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

    public void setKey(int key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public List<AttrKey> getKeys() {
        return keys;
    }

    public void setKeys(List<AttrKey> keys) {
        this.keys = keys;
    }

    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
