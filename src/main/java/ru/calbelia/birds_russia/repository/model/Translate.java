package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One interface text in one language. Lookups go by sym (e.g. "OPEN") and lang; CardHolder folds
 * the rows into a sym to language to text map.
 */
public class Translate {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("key")
    private int key;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("sym")
    private String sym;

    public Translate() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }
}
