package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.views.common.Utils;

/**
 * One species. Names and synonyms arrive as raw lists; updateNames and updateSynonyms fold them into
 * per-language maps, which all lookups use. Latin names and synonyms are stored under "LAT".
 */
public class Spec {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("spec")
    private int spec;

    @Expose
    @SerializedName("group")
    private int group;

    @Expose
    @SerializedName("file")
    private String file;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("favorite")
    private boolean favorite;

    private List<Name> names;

    private List<Name> synonyms;

    private List<AttrValue> attrs;

    private Map<String, String> nameMap;

    private Map<String, String> synonymMap;

    /**
     * Sounds of this species keyed by Sound.getKey(); key 0 is the default sound. Null until
     * updateSounds is called.
     */
    private Map<Integer, Sound> soundMap;

    /**
     * Quiz state only: whether this species is the option currently chosen. Never stored.
     */
    private boolean selected;

    public Spec() {}

    /**
     * Never returns null: a missing spec, missing name map or missing language all give "".
     */
    public static String getName(Spec spec, String lang) {
        if (spec == null)
            return "";
        String name = spec.getName(lang);
        return name == null ? "" : name;
    }

    /**
     * Call this after loading. The list is cleared once the map is built.
     */
    public void updateNames() {
        this.nameMap = Utils.updateNames(this.names);
        this.names = null;
    }

    /**
     * Same as updateNames, for the synonyms list.
     */
    public void updateSynonyms() {
        this.synonymMap = Utils.updateNames(this.synonyms);
        this.synonyms = null;
    }

    /**
     * Keys the sounds by Sound.getKey(), keeping list order; a repeated key holds the last sound.
     */
    public void updateSounds(List<Sound> sounds) {
        this.soundMap = Utils.updateItems(sounds);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSpec() {
        return spec;
    }

    public void setSpec(int spec) {
        this.spec = spec;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public void setSynonyms(List<Name> synonyms) {
        this.synonyms = synonyms;
    }

    public List<AttrValue> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrValue> attrs) {
        this.attrs = attrs;
    }

    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    public String getSynonym(String lang) {
        if (synonymMap == null)
            return null;
        return synonymMap.get(lang);
    }

    public Map<Integer, Sound> getSoundMap() {
        return soundMap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
