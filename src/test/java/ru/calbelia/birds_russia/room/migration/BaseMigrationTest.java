/*
 * Exercises BaseMigration.insert and the version changes through real database files. The first
 * test feeds insert a hand-built JSON asset with one row that is too short, then checks which rows
 * were written. The second writes a version-2 file from schemas/2.json and opens it through
 * BRoomDb at version 3. The third opens a version-3 file with Room's own callback under version 2.
 * Reads go through CacheRepositoryImplTest's helpers, and count queries the SQLite handle
 * directly.
 */
package ru.calbelia.birds_russia.room.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.calbelia.birds_russia.repository.CacheRepositoryImplTest.database;
import static ru.calbelia.birds_russia.repository.CacheRepositoryImplTest.get;
import static ru.calbelia.birds_russia.repository.CacheRepositoryImplTest.repository;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.room.migration.models.Entity;
import ru.calbelia.birds_russia.room.migration.models.Index;
import ru.calbelia.birds_russia.room.migration.models.Schema;
import ru.calbelia.birds_russia.views.common.BaseProgress;

/** The seed loader's rules and the migrations BRoomDb.getInstance registers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseMigrationTest {

    /**
     * Taken from Robolectric when each test instance is created.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shortValuesRowStopsTheLoadAndReturnsFalse() throws Exception {
        // An asset file beside the app's own: a zip with assets/short.json, opened by a second
        // AssetManager (its constructor and addAssetPath are hidden platform members).
        File apk = new File(app.getCacheDir(), "short.zip");
        // The entry sits under assets/, the layout addAssetPath expects inside an APK-style zip.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/short.json"));
            // Two translates tables: the first holds a full row, FIRST, then a row with two values
            // for four keys; the second holds LATER.
            zip.write(("[{\"name\": \"translates\", \"keys\": [\"key\",\"lang\",\"name\",\"sym\"], \"values\": [[\"900\",\"EN\",\"First\",\"FIRST\"], [\"901\",\"EN\"]]},"
                    + " {\"name\": \"translates\", \"keys\": [\"key\",\"lang\",\"name\",\"sym\"], \"values\": [[\"901\",\"EN\",\"Later\",\"LATER\"]]}]")
                    .getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden, so insert reads short.json from the zip while every other
        // call reaches the application.
        ContextWrapper context = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // Opening the app's database first creates the schema, so the translates table already
        // exists for insert.
        SupportSQLiteDatabase db = database(app).getOpenHelper().getWritableDatabase();

        assertFalse(BaseMigration.insert(db, context, new BaseProgress(), "short.json", false));
        // The rows before the short one went in; the tables after it were not loaded.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM translates WHERE sym = ?", "FIRST"));
        // LATER is absent, so the short row ended the whole load instead of being skipped.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM translates WHERE sym = ?", "LATER"));
    }

    @Test
    public void upgradeFrom2To3ReseedsAndKeepsTheFavouriteAndEditedSettings() {
        // A version-2 file at Room's path, with the tables of schemas/2.json, one favourite and
        // two edited settings.
        File file = app.getDatabasePath("birds_database");
        // The databases directory may not exist before anything has been opened.
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // Room's exported schema stores each CREATE statement with a ${TABLE_NAME}
            // placeholder, which is replaced for every table and index.
            Schema schema = AssetsManager.fromAssetsToSingle(app, "schemas/2.json", Schema.class);
            for (Entity entity : schema.getDatabase().getEntities()) {
                old.execSQL(entity.getCreateSql().replace("${TABLE_NAME}", entity.getTableName()));
                for (Index index : entity.getIndices()) {
                    old.execSQL(index.getCreateSql().replace("${TABLE_NAME}", entity.getTableName()));
                }
            }
            // Spec 3 is marked favourite; the check below expects it back, after the reseed, under
            // the seeded name Great Spotted Woodpecker.
            old.execSQL("INSERT INTO specs (spec, `group`, file, `order`, type, favorite) VALUES (?, ?, ?, ?, ?, ?)",
                    new Object[] { 3, 2, "003", 3, 0, 1 });
            String insertSetting = "INSERT INTO settings (`group`, setting, key, value, edited, type) VALUES (?, ?, ?, ?, ?, ?)";
            // Both settings are flagged edited (1), with values 4 and 20.
            old.execSQL(insertSetting, new Object[] { 1, 1, "quiz_answers_number_key", "4", 1, "list" });
            old.execSQL(insertSetting, new Object[] { 1, 2, "quiz_questions_number_key", "20", 1, "list" });
            // Sets SQLite's user_version, which Room compares with its own version to choose the
            // upgrade path.
            old.setVersion(2);
        }
        // The Settings screen keeps a choice in the preferences, under the raw key.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("quiz_answers_number_key", "6").commit();

        // getInstance opens the version-2 file and runs the 2 to 3 upgrade.
        CacheRepository repo = repository(app, database(app));

        // Eight specs, the full seed, although the old table held one row.
        assertEquals(8, get(repo.getSpecs()).size());
        List<Spec> favourites = get(repo.getSpecs(17, false));
        assertEquals(1, favourites.size());
        assertEquals("Great Spotted Woodpecker", favourites.get(0).getName("EN"));
        Map<String, String> values = new HashMap<>();
        for (Setting setting : get(repo.getSettings())) {
            values.put(setting.getKey(), setting.getValue());
        }
        assertEquals("6", values.get("quiz_answers_number_key"));
        // An edited value with no preference behind it keeps the old row's value.
        assertEquals("20", values.get("quiz_questions_number_key"));
        // Absent from the old file, this setting comes from the seed with value 1.
        assertEquals("1", values.get("quiz_image_enabled_key"));
    }

    @Test
    public void downgradeFrom3To2ReseedsTheTables() throws Exception {
        BRoomDb current = database(app);
        CacheRepository repo = repository(app, current);
        Spec owl = get(repo.getSpec(1)).get();
        // A favourite is set so the downgrade's reseed can be seen to drop it.
        owl.setFavorite(true);
        get(repo.updateSpec(owl));
        // Closing releases the file before a second helper opens it.
        current.close();

        // The file is at version 3; a version-2 build opens it: the app's own Room helper (with
        // the migrations getInstance registers) under version 2, as Room builds it for version 2.
        BRoomDb previous = database(app);
        // mCallback is the open helper's private reference to Room's callback, which carries the
        // migrations getInstance registers.
        Field field = previous.getOpenHelper().getClass().getDeclaredField("mCallback");
        field.setAccessible(true);
        SupportSQLiteOpenHelper.Callback room = (SupportSQLiteOpenHelper.Callback) field.get(previous.getOpenHelper());
        // A framework helper on the same file name at version 2 delegates every event to Room's
        // callback; the file is at version 3, so opening it calls onDowngrade.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(app).name("birds_database").callback(new SupportSQLiteOpenHelper.Callback(2) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        room.onCreate(db);
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        room.onUpgrade(db, oldVersion, newVersion);
                    }

                    @Override
                    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        room.onDowngrade(db, oldVersion, newVersion);
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        room.onOpen(db);
                    }
                }).build());
        // Opening the database runs the downgrade before returning.
        SupportSQLiteDatabase db = helper.getWritableDatabase();

        assertEquals(2, db.getVersion());
        assertEquals(8, count(db, "SELECT COUNT(*) FROM specs"));
        // No favourites remain, so the tables were reloaded from the seed.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM specs WHERE favorite = ?", 1));
    }

    /**
     * Expects a query yielding one row; moveToFirst positions on it and getLong(0) reads its first
     * column, and the cursor is closed on return.
     */
    private static long count(SupportSQLiteDatabase db, String sql, Object... args) {
        try (Cursor cursor = db.query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
