package ru.calbelia.birds_russia.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of `specs`: one species in one group, with its file name, sort order and the user's
 * favourite flag.
 * The DAO _Impl classes and EMapperImpl use it; no annotation processor reads the annotations.
 */
@Entity(tableName = "specs", indices = {@Index("group"), @Index("order")})
public class SpecDb {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int spec;

    private int group;

    private String file;

    private int order;

    private int type;

    private boolean favorite;

    public SpecDb() {}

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
}
