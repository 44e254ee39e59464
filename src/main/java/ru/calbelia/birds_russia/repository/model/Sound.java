/*
 * Models one sound record from Gson with an integer key, localized names and optional localized
 * details, each turned into a map looked up by language. updateSounds attaches a shared name list
 * to a list of sounds. It first builds a map from integer key to per-language map through
 * Utils.toSMap, then converts each sound's own names and hands it the entry for its key as the
 * detail map. The static getName and getDetail read those maps and return "" for anything missing.
 */
package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.views.common.Utils;

public class Sound implements Utils.IKey {
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("key")
    private int key;

    @Expose
    @SerializedName("sound")
    private int sound;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("group")
    private int group;

    @Expose
    @SerializedName("spec")
    private int spec;

    @Expose
    @SerializedName("paid")
    private boolean paid;

    /**
     * Raw lists awaiting conversion into nameMap and detailMap; each is set to null once it is
     * converted.
     */
    private List<Name> names;
    private List<Name> details;

    private Map<String, String> nameMap;
    private Map<String, String> detailMap;

    public Sound() {}

    /**
     * updateNames runs on every non-null sound, even one with no matching detail. Each entry is
     * removed once it is assigned, so when two sounds share a key only the first gets that detail
     * map. A null sounds list fails at the loop.
     */
    public static void updateSounds(List<Sound>sounds, List<Name> names) {
        Map<Integer, Map<String, String>> nameMap = Utils.toSMap(names);
        for (Sound sound : sounds) {
            if (sound == null)
                continue;
            sound.updateNames();
            Map<String, String> soundNameMap = nameMap.get(sound.key);
            if (soundNameMap == null)
                continue;
            sound.setDetailMap(soundNameMap);
            nameMap.remove(sound.key);
        }
    }

    /**
     * A missing map and a missing language both yield "".
     */
    private static String getName(Map<String, String> nameMap, String lang) {
        if (nameMap == null)
            return "";
        String name = nameMap.get(lang);
        return name == null ? "" : name;
    }

    public static String getName(Sound sound, String lang) {
        if (sound == null)
            return "";
        return getName(sound.nameMap, lang);
    }

    /**
     * Falls back to the name only when detailMap is null. A detail map that lacks the requested
     * language gives "", not the name: detail {"en": "Alarm call"} with lang "ru" returns "".
     */
    public static String getDetail(Sound sound, String lang) {
        if (sound == null)
            return "";
        if (sound.detailMap == null)
            return getName(sound.nameMap, lang);
        return getName(sound.detailMap, lang);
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

    public int getSpec() {
        return spec;
    }

    public void setSpec(int spec) {
        this.spec = spec;
    }

    @Override
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<Name> getNames() {
        return names;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public List<Name> getDetails() {
        return details;
    }

    public void setDetails(List<Name> details) {
        this.details = details;
    }

    /**
     * Unlike the static getName, returns null when the map or the language is missing.
     */
    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    /**
     * Builds detailMap from this sound's own details list; updateSounds does not call it and takes
     * detailMap from the shared list instead.
     */
    public void updateDetails() {
        this.detailMap = Utils.updateNames(this.details);
        this.details = null;
    }

    public void updateNames() {
        this.nameMap = Utils.updateNames(names);
        this.names = null;
    }

    public Map<String, String> getNameMap() {
        return nameMap;
    }

    public Map<String, String> getDetailMap() {
        return detailMap;
    }

    public void setDetailMap(Map<String, String> detailMap) {
        this.detailMap = detailMap;
    }
}
