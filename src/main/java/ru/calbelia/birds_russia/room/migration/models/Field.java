package ru.calbelia.birds_russia.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column of a table in a Room schema file; the migration updates check column names only.
 */
public class Field {

    @Expose
    @SerializedName("columnName")
    private String columnName;

    public Field() {}

    public String getColumnName() {
        return columnName;
    }
}
