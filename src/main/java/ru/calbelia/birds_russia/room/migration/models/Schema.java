package ru.calbelia.birds_russia.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Room's exported schema file (assets/schemas/<version>.json), read by BaseMigration:
 * {"formatVersion": 1, "database": {"version": 3, "identityHash": "…", "entities": [...]}}.
 * Only the parts the migration reads are mapped; Gson skips the rest.
 */
public class Schema {

    @Expose
    @SerializedName("database")
    private Database database;

    public Schema() {}

    public Database getDatabase() {
        return database;
    }

    /**
     * The "database" object: the tables of this schema version.
     */
    public static class Database {

        @Expose
        @SerializedName("entities")
        private List<Entity> entities;

        public Database() {}

        public List<Entity> getEntities() {
            return entities;
        }
    }
}
