/*
 * Declares the Room database: abstract accessors supply the DAOs, and getInstance opens the
 * database file "birds_database". Each call to getInstance builds a new instance with a creation
 * callback and four migrations covering both directions between versions 1, 2 and 3. On first
 * creation the callback fills the tables from "database.json" through BaseMigration.insert,
 * reporting to the given progress object.
 */
package ru.calbelia.birds_russia.room;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.room.migration.BaseMigration;
import ru.calbelia.birds_russia.room.migration.Migration1To2;
import ru.calbelia.birds_russia.room.migration.Migration2To1;
import ru.calbelia.birds_russia.room.migration.Migration2To3;
import ru.calbelia.birds_russia.room.migration.Migration3To2;
import ru.calbelia.birds_russia.views.common.BaseProgress;

public abstract class BRoomDb extends RoomDatabase {

    public abstract SpecDao specDao();
    public abstract SpecNameDao specNameDao();
    public abstract SpecSynonymDao specSynonymDao();

    public abstract GroupDao groupDao();
    public abstract GroupNameDao groupNameDao();
    public abstract GroupTitleDao groupTitleDao();

    public abstract AttrDao attrDao();
    public abstract AttrNameDao attrNameDao();
    public abstract AttrKeyDao attrKeyDao();
    public abstract AttrKeyNameDao attrKeyNameDao();
    public abstract AttrValueDao attrValueDao();

    public abstract SoundDao soundDao();
    public abstract SoundNameDao soundNameDao();
    public abstract SoundDetailDao soundDetailDao();

    public abstract SettingDao settingDao();
    public abstract SettingNameDao settingNameDao();
    public abstract SettingGroupDao settingGroupDao();
    public abstract SettingGroupNameDao settingGroupNameDao();
    public abstract SettingEntryDao settingEntryDao();
    public abstract SettingEntryNameDao settingEntryNameDao();

    public abstract TranslateDao translateDao();

    public static BRoomDb getInstance(Application application, BaseProgress progress, PrefRepository prefRepository) {
        // Registering migrations both up and down lets Room move between versions 1, 2 and 3 in
        // either direction without discarding data. Every migration receives the application, the
        // progress reporter and the preferences repository.
        return Room.databaseBuilder(application, BRoomDb.class, "birds_database")
                .addCallback(new RoomDbCallback(application, progress))
                .addMigrations(
                        new Migration1To2(application, progress, prefRepository),
                        new Migration2To1(application, progress, prefRepository),
                        new Migration2To3(application, progress, prefRepository),
                        new Migration3To2(application, progress, prefRepository)
                ).build();
    }

    /**
     * Used to pre-populate the db on creation.
     */
    public static class RoomDbCallback extends Callback {
        /**
         * Handed through to BaseMigration.insert so the initial data load can report its progress.
         */
        private final BaseProgress progress;
        private final Context context;

        /**
         * The constructor is private, so only getInstance in the enclosing class creates this
         * callback.
         */
        private RoomDbCallback(Context context, BaseProgress progress) {
            this.context = context;
            this.progress = progress;
        }

        /**
         * Adds nothing beyond the base behavior; the database is not repopulated on each open.
         */
        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Runs only when the database file is first created, after the tables exist. Databases
            // reached through a migration are not filled here.
            BaseMigration.insert(db, context, progress, "database.json", false);
        }
    }
}
