package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.views.common.Utils;

/**
 * One option of a Setting. value is what gets stored in preferences when the option is chosen;
 * key orders the options and identifies the active one in the choice dialog.
 */
public class SettingEntry {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("setting")
    private int setting;

    @Expose
    @SerializedName("key")
    private int key;

    @Expose
    @SerializedName("value")
    private String value;

    private List<Name> names;

    private Map<String, String> nameMap;

    public SettingEntry() {}

    /**
     * Call this after loading. The names list is dropped once the map is built.
     */
    public void updateNames() {
        this.nameMap = Utils.updateNames(this.names);
        this.names = null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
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
