package ru.calbelia.birds_russia.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One table of a Room schema file. createSql and the indices' createSql hold the placeholder
 * `${TABLE_NAME}`, which BaseMigration replaces with tableName.
 */
public class Entity {

    @Expose
    @SerializedName("tableName")
    private String tableName;

    @Expose
    @SerializedName("createSql")
    private String createSql;

    @Expose
    @SerializedName("fields")
    private List<Field> fields;

    @Expose
    @SerializedName("indices")
    private List<Index> indices;

    public Entity() {}

    public String getTableName() {
        return tableName;
    }

    public String getCreateSql() {
        return createSql;
    }

    public List<Field> getFields() {
        return fields;
    }

    public List<Index> getIndices() {
        return indices;
    }
}
