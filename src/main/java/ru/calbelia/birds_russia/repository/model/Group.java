/*
 * Holds one group record whose exposed fields Gson fills, plus raw lists of localized names and
 * titles. updateNames folds those lists into maps that are looked up by language code. Until
 * updateNames runs, both maps are null, so getName and getTitle return null. The static helpers
 * wrap these lookups so that a null group, a null repository or a missing translation all yield an
 * empty string, taking the language from the repository. replicate copies the scalar fields and
 * builds new containers for specs and both maps.
 */
package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.Utils;

public class Group {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("group")
    private int group;

    @Expose
    @SerializedName("file")
    private int file;

    @Expose
    @SerializedName("virtual")
    private boolean virtual;

    /**
     * Filled by updateNames and read by getName; null until then.
     */
    private Map<String, String> nameMap;

    private Map<String, String> titleMap;

    /**
     * Raw list set through setNames; updateNames converts it into nameMap and then sets it to
     * null.
     */
    private List<Name> names;

    private List<Name> titles;

    /**
     * When non-null, its size overrides count in getSpecCount.
     */
    private List<Spec> specs;

    public Group() {}

    /**
     * A null group and a missing title both become "", so the result is never null.
     */
    public static String getTitle(Group group, String lang) {
        if (group == null)
            return "";
        String title = group.getTitle(lang);
        return title == null ? "" : title;
    }

    /**
     * A null repository returns "" before the group is looked at; otherwise the repository's
     * current language is used.
     */
    public static String getTitle(Group group, PrefRepository repository) {
        if (repository == null)
            return "";
        return getTitle(group, repository.getCurrentLanguage());
    }

    /**
     * Returns a new mutable list, empty for a null group or null specs, so callers can change it
     * without touching the group's own list; the Spec elements are the same objects.
     */
    static public List<Spec> getSpecs(Group group) {
        List<Spec> specs = new ArrayList<>();
        if (group == null || group.getSpecs() == null)
            return specs;
        specs.addAll(group.getSpecs());
        return specs;
    }

    public static String getName(Group group, String lang) {
        if (group == null)
            return "";
        String name = group.getName(lang);
        return name == null ? "" : name;
    }

    public static String getName(Group group, PrefRepository repository) {
        if (repository == null)
            return "";
        return getName(group, repository.getCurrentLanguage());
    }

    /**
     * Specs and both maps go into new containers, so changing the copy's collections leaves the
     * original's alone, though the elements are shared. names and titles stay null in the copy, so
     * its maps are the only name data it carries.
     */
    public Group replicate() {
        Group copy = new Group();
        copy.id = this.id;
        copy.group = this.group;
        copy.count = this.count;
        copy.order = this.order;
        copy.file = this.file;
        copy.type = this.type;
        copy.virtual = this.virtual;
        copy.specs = new ArrayList<>();
        if (this.specs != null)
            copy.specs.addAll(this.specs);
        copy.nameMap = new HashMap<>();
        if (this.nameMap != null)
            copy.nameMap.putAll(this.nameMap);
        copy.titleMap = new HashMap<>();
        if (this.titleMap != null)
            copy.titleMap.putAll(this.titleMap);
        return copy;
    }

    /**
     * Lists are converted before they are nulled. A second call passes null lists to
     * Utils.updateNames and replaces the maps with whatever it returns.
     */
    public void updateNames() {
        this.nameMap = Utils.updateNames(this.names);
        this.titleMap = Utils.updateNames(this.titles);
        this.names = null;
        this.titles = null;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getFile() {
        return file;
    }

    public void setFile(int file) {
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    /**
     * Prefers the size of the loaded spec list and falls back to the serialized count only when
     * specs is null. For example, count 12 with specs null gives 12, but an empty specs list gives
     * 0.
     */
    public int getSpecCount() {
        return specs == null ? count : specs.size();
    }

    public String getTitle(String lang) {
        if (titleMap == null)
            return null;
        return titleMap.get(lang);
    }

    /**
     * A group value of 0 returns the title bare, and any other value gets the prefix in front:
     * prefix "- " with title "Owls" and group 3 gives "- Owls". A missing title stays null rather
     * than becoming the prefix alone.
     */
    public String getTitle(String lang, String prefix) {
        String title = getTitle(lang);
        if (title == null)
            return null;
        if (this.group == 0)
            return title;
        return prefix + title;
    }

    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    /**
     * Same rule as the prefixed getTitle, applied to nameMap.
     */
    public String getName(String lang, String prefix) {
        String name = getName(lang);
        if (name == null)
            return null;
        if (this.group == 0)
            return name;
        return prefix + name;
    }

    public List<Name> getNames() {
        return names;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public List<Name> getTitles() {
        return titles;
    }

    public void setTitles(List<Name> titles) {
        this.titles = titles;
    }

    public List<Spec> getSpecs() {return specs;}

    public void setSpecs(List<Spec> specs) {this.specs = specs;}
}
