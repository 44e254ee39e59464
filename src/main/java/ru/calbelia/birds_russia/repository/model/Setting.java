/*
 * Models one configurable setting loaded by Gson: a preference key, a default or current value, a
 * type string and a list of selectable entries. setSelected writes the chosen entry's value under
 * key in the PrefRepository. getSelected reads that value back, falling back to the value field,
 * and matches it to an entry. Both act only when edited is true and key, repository and entries
 * are present. For "switch" settings, setChecked(boolean) only records a flag, and
 * setChecked(PrefRepository) persists it by choosing the entry with value "1" or "0".
 */
package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.Utils;

public class Setting {
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("group")
    private int group;

    @Expose
    @SerializedName("setting")
    private int setting;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("edited")
    private boolean edited;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Pending switch state from setChecked(boolean). It reaches the repository only through
     * setChecked(PrefRepository); getSelected never reads it.
     */
    private boolean isChecked;

    private List<Name> names;
    private List<SettingEntry> entries;

    private Map<String, String> nameMap;

    public Setting() {}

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

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the first entry whose value equals the argument and skips null entries. Returns null
     * if nothing matches or entries is unset.
     */
    public SettingEntry find(String value) {
        if (entries == null || value == null)
            return null;
        for (SettingEntry entry : entries) {
            if (entry == null)
                continue;
            if (value.equals(entry.getValue()))
                return entry;
        }
        return null;
    }

    public List<Name> getNames() {
        return names;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    /**
     * Does nothing unless edited is true and type is exactly "switch". true maps to the entry with
     * value "1" and false to "0"; a switch with no such entry is left unchanged.
     */
    public void setChecked(PrefRepository repository) {
        if (!isEdited() || !"switch".equals(type) || repository == null)
            return;
        SettingEntry first = find(this.isChecked ? "1" : "0");
        if (first == null)
            return;
        setSelected(first, repository);
    }

    // НЕ СХРАНЯЕТ ЗНАЧЕНИЕ!
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    /**
     * Updates both the in-memory value and the stored preference. The entry is not checked against
     * entries; the list only has to be non-empty.
     */
    public void setSelected(SettingEntry entry, PrefRepository repository) {
        if (!edited || key == null || repository == null)
            return;
        if (entries == null || entries.isEmpty() || entry == null)
            return;
        this.value = entry.getValue();
        repository.setString(this.key, this.value);
    }

    /**
     * Positions out of range are ignored; for example, 3 in a three-entry list returns without
     * saving.
     */
    public void setSelected(int position, PrefRepository repository) {
        if (entries == null || position < 0 || position >= entries.size())
            return;
        setSelected(this.entries.get(position), repository);
    }

    /**
     * The value field is the default when nothing is stored under key. Returns null when the
     * stored string matches no entry.
     */
    public SettingEntry getSelected(PrefRepository repository) {
        if (!edited || key == null || repository == null)
            return null;
        if (entries == null || entries.isEmpty())
            return null;
        String value = repository.getString(this.key, this.value);
        if (value == null)
            return null;
        for (SettingEntry entry : entries) {
            if (value.equals(entry.getValue()))
                return entry;
        }
        return null;
    }

    public List<SettingEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<SettingEntry> entries) {
        this.entries = entries;
    }

    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    /**
     * Converts the list and then drops it; a later call rebuilds nameMap from the now-null list.
     */
    public void updateNames() {
        this.nameMap = Utils.updateNames(names);
        this.names = null;
    }

}
