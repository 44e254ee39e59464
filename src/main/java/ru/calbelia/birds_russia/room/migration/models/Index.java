package ru.calbelia.birds_russia.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One index of a table in a Room schema file; the migration runs its createSql after the table's.
 */
public class Index {

    @Expose
    @SerializedName("createSql")
    private String createSql;

    public Index() {}

    public String getCreateSql() {
        return createSql;
    }
}
