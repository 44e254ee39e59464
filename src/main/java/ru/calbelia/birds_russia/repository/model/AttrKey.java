package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.views.common.Utils;

/**
 * One choice of a search attribute. Its value is what a species' AttrValue is matched against;
 * value 0 stands for "any".
 */
public class AttrKey {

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
    @SerializedName("value")
    private int value;

    private List<Name> names;

    private Map<String, String> nameMap;

    public AttrKey() {}

    /**
     * Call this after loading. The names list is dropped once the map is built.
     */
    public void updateNames() {
        this.nameMap = Utils.updateNames(this.names);
        this.names = null;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAttr(int attr) {
        this.attr = attr;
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

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }
}
