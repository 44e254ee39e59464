/*
 * Holds the catalog data loaded into memory: groups keyed by their group id, translations keyed by
 * symbol and then language, sounds keyed by spec id, the attribute and setting-group lists, one
 * chosen group, and a filtered copy of group 0 together with a filter flag. Each static overload
 * accepts a possibly null holder and then returns null, false or an empty result, or does nothing.
 * The setters are synchronized and clear and refill the final collections in place, so a list or
 * map reference returned earlier sees later loads. The filtered copy is built from group 0, so
 * groups must be loaded before filtering works.
 */
package ru.calbelia.birds_russia.views.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;

import timber.log.Timber;

public class CardHolder {
    /**
     * Keeps the groups in the order they were given, including null entries; groupMap indexes the
     * same non-null groups by getGroup().
     */
    private final List<Group> groupList;
    private final Map<Integer, Group> groupMap;
    private final List<Group> groupGeos;

    private final Map<String, Map<String, String>> translateMap;
    private final Map<Integer, Sound> soundMap;
    private final List<Attr> attrList;

    /**
     * Replica of group 0 whose specs are replaced by filter results, leaving the real group 0
     * untouched.
     */
    private Group filteredAll;
    private boolean filteredState;
    /**
     * The chosen group, stored apart from groupMap and never looked up by id.
     */
    private Group group;
    private final List<SettingGroup> settingGroupList;

    /**
     * Each collection is created once here, and setters only clear and refill it, so these fields
     * are never null.
     */
    public CardHolder() {
        this.groupList = new ArrayList<>();
        this.groupMap = new HashMap<>();
        this.groupGeos = new ArrayList<>();
        this.translateMap = new HashMap<>();
        this.soundMap = new HashMap<>();
        this.attrList = new ArrayList<>();
        this.settingGroupList = new ArrayList<>();
    }

    public synchronized void clear() {}

    private static boolean isValid(final CardHolder holder) {
        return holder != null;
    }

    /**
     * True only when the filtered copy exists and holds at least one spec.
     */
    public static boolean isValidFilteredAll(final CardHolder holder) {
        return isValid(holder) && holder.filteredAll != null && holder.filteredAll.getSpecs() != null && !holder.filteredAll.getSpecs().isEmpty();
    }

    public boolean getFilteredState() { return filteredState; }

    public static boolean getFilteredState(final CardHolder holder) { return isValid(holder) && holder.getFilteredState(); }

    public synchronized void setFilteredState(boolean state) { this.filteredState = state; }

    public static void setFilteredState(final CardHolder holder, final boolean state) {
        if (!isValid(holder)) return;
        holder.setFilteredState(state);
    }

    /**
     * Builds the filtered copy on first use; the result is null while no group has id 0, for
     * example before setGroupList has run.
     */
    public Group getFilteredAll() {
        if (filteredAll == null) {
            final Group all = getGroup(0);
            if (all == null) return null;
            filteredAll = all.replicate();
        }
        return filteredAll;
    }

    /**
     * Returns the field as is, without creating it, so the result stays null until the instance
     * getter or setFilteredAll has built the copy.
     */
    public static Group getFilteredAll(final CardHolder holder) {
        if (!isValid(holder)) return null;
        return holder.filteredAll;
    }

    /**
     * A null list resets the filter to a fresh replica of group 0, and a non-null list replaces
     * the specs of the copy, creating it first if needed. For example, passing 3 specs makes a
     * replica and gives it those 3 specs, and a later null call discards them for a new replica
     * with group 0's own specs. When there is no group 0, nothing changes.
     */
    public synchronized void setFilteredAll(List<Spec> specs) {
        if (filteredAll == null || specs == null) {
            final Group all = getGroup(0);
            if (all == null) return;
            filteredAll = all.replicate();
        }
        if (specs != null) filteredAll.setSpecs(specs);
    }

    public static void setFilteredAll(final CardHolder holder, List<Spec> specs) {
        if (!isValid(holder)) return;
        holder.setFilteredAll(specs);
    }

    public static boolean isValidSettingGroupList(final CardHolder holder) {
        return isValid(holder) && holder.settingGroupList != null && !holder.settingGroupList.isEmpty();
    }

    public List<SettingGroup> getSettingGroupList() { return settingGroupList; }

    public static List<SettingGroup> getSettingGroupList(final CardHolder holder) {
        if (!isValidSettingGroupList(holder)) return null;
        return holder.getSettingGroupList();
    }

    /**
     * A null argument leaves the list empty.
     */
    public synchronized void setSettingGroupList(List<SettingGroup> settingGroupList) {
        this.settingGroupList.clear();
        if (settingGroupList == null) return;
        this.settingGroupList.addAll(settingGroupList);
    }

    public static void setSettingGroupList(final CardHolder holder, List<SettingGroup> settingGroupList) {
        if (!isValid(holder)) return;
        holder.setSettingGroupList(settingGroupList);
    }

    /**
     * Fails on a null holder, an empty list or any null entry, and on any non-virtual group whose
     * spec list is null or whose size differs from getCount(), for example a count of 5 with 4
     * specs; virtual groups are not checked.
     */
    public static boolean isValidGroupList(final CardHolder holder) {
        if (!isValid(holder)) return false;
        final List<Group> groupList = holder.groupList;
        if (groupList ==  null) return false;
        if (groupList.isEmpty()) return false;
        for (final Group group : groupList) {
            if (group == null) return false;
            if (!group.getVirtual()) {
                if (group.getSpecs() == null) return false;
                if (group.getSpecs().size() != group.getCount()) return false;
            }
        }
        return true;
    }

    /**
     * Returns a new list, empty when validation fails, otherwise the non-virtual groups in their
     * stored order.
     */
    public static List<Group> getGroupListFiltered(final CardHolder holder) {
        final List<Group> list = new ArrayList<>();
        if (!isValidGroupList(holder)) return list;
        for (final Group group : holder.groupList) if (!group.getVirtual()) list.add(group);
        return list;
    }

    private List<Group> getGroupList() { return groupList; }

    public static List<Group> getGroupList(final CardHolder holder) {
        if (!isValid(holder)) return null;
        return holder.getGroupList();
    }

    /**
     * When two groups share an id, both stay in the list but the later one wins in the map.
     */
    private synchronized void setGroupList(List<Group> list) {
        groupList.clear(); groupMap.clear();
        if (list == null) return;
        groupList.addAll(list);
        for (Group group : list) {
            if (group == null) continue;
            groupMap.put(group.getGroup(), group);
        }
    }

    public static void setGroupList(final CardHolder holder, List<Group> list) {
        if (!isValid(holder)) return;
        holder.setGroupList(list);
    }

    private Group getGroup(int group) {
        // Id 0 is the group that getFilteredAll and setFilteredAll copy.
        if (groupMap.isEmpty()) return null;
        return groupMap.get(group);
    }

    public static Group getGroup(final CardHolder holder, int group) {
        if (!isValid(holder)) return null;
        return holder.getGroup(group);
    }

    private Group getGroup() { return group; }

    public static Group getGroup(final CardHolder holder) {
        if (!isValid(holder)) return null;
        return holder.getGroup();
    }

    private synchronized void setGroup(Group group) { this.group = group; }

    public static void setGroup(final CardHolder holder, Group group) {
        if (!isValid(holder)) return;
        holder.setGroup(group);
    }

    public Map<String, Map<String, String>> getTranslateMap() { return translateMap; }

    /**
     * A null or empty argument leaves the map empty.
     */
    public synchronized void setTranslateMap(Map<String, Map<String, String>> translateMap) {
        this.translateMap.clear();
        if (translateMap == null || translateMap.isEmpty()) return;
        this.translateMap.putAll(translateMap);
    }

    /**
     * Never returns null: a missing map, an empty language or a missing entry all give an empty
     * string.
     */
    public static String getName(Map<String, String> names, String lang) {
        if (names == null || TextUtils.isEmpty(lang)) return "";
        final String value = names.get(lang);
        return value == null ? "" : value;
    }

    /**
     * Looks up the symbol's per-language names and then picks the language currently stored in
     * prefs; a miss at either level gives an empty string.
     */
    public static String getTranslate(Map<String, Map<String, String>> translates, PrefRepository prefs, String sym) {
        if (translates == null || prefs == null) return "";
        return getName(translates.get(sym), prefs.getCurrentLanguage());
    }

    public static boolean isValidTranslates(final CardHolder holder) {
        return isValid(holder) && holder.getTranslateMap() != null && !holder.getTranslateMap().isEmpty();
    }

    /**
     * Null when the holder is missing or the map is empty, which getTranslate then turns into an
     * empty string.
     */
    public static Map<String, Map<String, String>> getTranslates(final CardHolder holder) {
        if (!isValidTranslates(holder)) return null;
        return holder.getTranslateMap();
    }

    public static String getTranslate(final CardHolder holder, PrefRepository prefs, String sym) {
        return getTranslate(getTranslates(holder), prefs, sym);
    }

    /**
     * Groups a flat list into symbol, then language, then name, skipping null entries and null
     * symbols; a repeated symbol and language pair keeps the later name. For example, (a, EN, n1)
     * and (a, DE, n2) become {a: {EN: n1, DE: n2}}.
     */
    public static Map<String, Map<String, String>> toTranslateMap(final List<Translate> list) {
        Map<String, Map<String, String>> map = new HashMap<>();
        if (list == null || list.isEmpty()) return map;
        for (final Translate translate : list) {
            if (translate == null) continue;
            final String key = translate.getSym();
            if (key == null) continue;
            Map<String, String> subMap = map.get(key);
            if (subMap == null) {
                subMap = new HashMap<>();
                map.put(key, subMap);
            }
            subMap.put(translate.getLang(), translate.getName());
        }
        return map;
    }

    // --- Sounds ---

    public static boolean isValidSounds(final CardHolder holder) {
        // Checks only that each spec id in Common.SERVICE_SOUNDS has a sound entry; other sounds
        // in the map are not looked at.
        if (!isValid(holder)) return false;
        final Map<Integer, Sound> map = holder.soundMap;
        if (map == null) return false;
        for (final int spec : Common.SERVICE_SOUNDS) if (map.get(spec) == null) return false;
        return true;
    }

    public Map<Integer, Sound> getSoundMap() { return soundMap; }

    /**
     * Keys sounds by getSpec(), so a later sound with the same spec replaces the earlier one.
     */
    public synchronized void setSoundMap(final List<Sound> list) {
        soundMap.clear();
        if (list == null) return;
        for (final Sound sound : list) {
            if (sound == null) continue;
            soundMap.put(sound.getSpec(), sound);
        }
    }

    public static Sound getSound(final CardHolder holder, int spec) {
        if (holder == null || holder.getSoundMap() == null) return null;
        return holder.getSoundMap().get(spec);
    }

    // --- Attrs ---

    public static boolean isValidAttrs(final CardHolder holder) {
        if (!isValid(holder)) return false;
        final List<Attr> list = holder.getAttrList();
        return list != null && !list.isEmpty();
    }

    public List<Attr> getAttrList() { return attrList; }

    public synchronized void setAttrList(final List<Attr> list) {
        attrList.clear();
        if (list == null) return;
        attrList.addAll(list);
    }

    /**
     * Resets every held attr to selection 0 and closes it, changing the shared instances in place.
     */
    public static void clearAttrList(final CardHolder holder) {
        if (!isValidAttrs(holder)) return;
        final List<Attr> list = holder.getAttrList();
        for (final Attr attr : list) { attr.setSelected(0); attr.setOpened(false); }
    }

    public static List<Attr> getAttrList(final CardHolder holder) {
        if (!isValid(holder)) return null;
        return holder.getAttrList();
    }

    /**
     * Scans in order and returns the first non-null entry with the same getAttr() id as the
     * argument.
     */
    private static Attr searchAttr(List<Attr> list, Attr attr) {
        if (list == null || attr == null) return null;
        for (int i = 0, id = attr.getAttr(); i < list.size(); i++) {
            final Attr it = list.get(i);
            if (it == null) continue;
            if (it.getAttr() == id) return it;
        }
        return null;
    }

    /**
     * Copies the opened and selected state of the given attr into the matching attr of the list.
     *
     * @return true - update is success
     */
    public static boolean updateAttr(final CardHolder holder, final Attr apply) {
        // Returns false for an empty list, a null apply or no attr with the same id; otherwise it
        // changes the held instance, and any exception is logged and reported as false.
        if (!isValidAttrs(holder)) return false;
        try {
            final Attr attr = searchAttr(holder.getAttrList(), apply);
            if (attr == null) return false;
            attr.setOpened(apply.isOpened());
            attr.setSelected(apply.getSelected());
        } catch (Exception e) {
            Timber.d(e);
            return false;
        }
        return true;
    }

    public static void setAttrList(final CardHolder holder, List<Attr> attrs) {
        if (!isValid(holder)) return;
        holder.setAttrList(attrs);
    }
}
