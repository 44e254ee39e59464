/*
 * Holds one localized string record read by Gson, made of an id, an integer key, the text and its
 * language code. It exposes the key, the text and the language through the Utils key interfaces.
 * The static helpers look up a word's translation for the repository's current language in a map
 * from words to per-language maps, returning "" whenever any piece is missing.
 */
package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

public class Name implements Utils.IKey, Utils.SKey {
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("key")
    private int key;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("lang")
    private String lang;

    public Name() {}

    /**
     * Two-level lookup, first by word and then by language. With map {"save": {"en": "Save"}},
     * current language "en" gives "Save" and "de" gives "".
     */
    static public String getTranslate(Map<String, Map<String, String>> map, String word, PrefRepository repository) {
        if (map == null || repository == null)
            return "";
        Map<String, String> translates = map.get(word);
        if (translates == null)
            return "";
        String translate = translates.get(repository.getCurrentLanguage());
        return translate == null ? "" : translate;
    }

    /**
     * Takes the map from the holder; a holder whose map is null also ends in "", through the null
     * check in the map overload.
     */
    static public String getTranslate(CardHolder holder, String word, PrefRepository repository) {
        if (holder == null || repository == null)
            return "";
        return getTranslate(holder.getTranslateMap(), word, repository);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
