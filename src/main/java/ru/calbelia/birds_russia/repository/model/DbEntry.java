package ru.calbelia.birds_russia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One table of the seed file assets/database.json, read by BaseMigration.insert:
 * {"name": "specs", "keys": ["spec", "group", ...], "values": [["1", "2", ...], ...]}.
 * values[i][j] belongs to column keys[j]; every value is a string.
 */
public class DbEntry {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("keys")
    private String[] keys;

    @Expose
    @SerializedName("values")
    private List<String[]> values;

    public DbEntry() {}

    /**
     * The table name.
     */
    public String getName() {
        return name;
    }

    /**
     * The column names wrapped in back-quotes, e.g. "group" gives "`group`". SQLiteDatabase.insert
     * writes ContentValues keys into its SQL as they are, and columns such as group and order are
     * SQL keywords. No keys give an empty array.
     */
    public String[] enclosedKeys() {
        if (keys == null)
            return new String[0];
        String[] enclosed = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            enclosed[i] = "`" + keys[i] + "`";
        }
        return enclosed;
    }

    /**
     * The rows, each in the order of the keys.
     */
    public List<String[]> getValues() {
        return values;
    }
}
