package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.views.common.Utils;

/**
 * A section of the settings screen. Only groups flagged edited are shown. name is the stored
 * column; the localized titles come from the names list through updateNames.
 */
public class SettingGroup {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("group")
    private int group;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("edited")
    private boolean edited;

    private List<Name> names;

    private List<Setting> settings;

    private Map<String, String> nameMap;

    public SettingGroup() {}

    /**
     * Call this after loading. The names list is dropped once the map is built; the settings keep
     * their own names and need their own updateNames.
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

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    /**
     * The localized title; null before updateNames or when the language is missing.
     */
    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }
}
