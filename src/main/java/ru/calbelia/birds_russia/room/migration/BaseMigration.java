/*
 * Rebuilds a Room database between two schema versions from bundled JSON schema files, rather than
 * altering tables in place. migrate hands off to migration, which does all the work in one
 * transaction. First, each registered table update captures user data from the old tables. Then
 * every table listed in the old schema is dropped, the new schema's tables and indices are
 * created, seed rows from a bundled data file are inserted, and the captured data is written back.
 * Subclasses pick the two versions and fill updates in their constructors, and extract and insert
 * run in list order.
 */
package ru.calbelia.birds_russia.room.migration;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.model.DbEntry;
import ru.calbelia.birds_russia.room.migration.models.Entity;
import ru.calbelia.birds_russia.room.migration.models.Index;
import ru.calbelia.birds_russia.room.migration.models.Schema;
import ru.calbelia.birds_russia.room.migration.update.BaseTableUpdate;
import ru.calbelia.birds_russia.views.common.BaseProgress;

import timber.log.Timber;

public class BaseMigration extends Migration {

    protected final Context context;
    /**
     * Receives progress settings and one step per seeded table entry during the seed insert.
     */
    protected final BaseProgress progress;
    /**
     * Null when the four-argument constructor is used, and then the play-assets flag is left
     * unchanged.
     */
    protected final PrefRepository prefs;
    /**
     * Table updates that carry user data across the rebuild. The base class never adds to it; an
     * empty list means only the seed data survives.
     */
    protected final List<BaseTableUpdate.Updates> updates;

    /**
     * Name of the folder under the app's files directory that removePlayAssetFolder deletes.
     */
    private static final String PLAY_ASSETS_FOLDER = "assetpacks";

    /**
     * Builds a migration without preferences, so the last step of migration does not clear the
     * play-assets flag.
     */
    public BaseMigration(Context context, BaseProgress progress, int startVersion, int endVersion) {
        this(context, progress, null, startVersion, endVersion);
    }

    public BaseMigration(Context context, BaseProgress progress, PrefRepository prefs, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
        this.progress = progress;
        this.prefs = prefs;
        updates = new ArrayList<>();
    }

    /**
     * Loads table entries from the named asset file and inserts every row of every entry. Returns
     * false when the file yields no entries or when any statement throws. Rows inserted before a
     * failure stay unless an enclosing transaction is rolled back, as migration does. With
     * needClear each table is emptied just before its rows go in.
     */
    public static boolean insert(SupportSQLiteDatabase db, Context context, BaseProgress progress, String sourceDatabaseName, boolean needClear) {
        progress.setInit(1f, 100, 25);
        List<DbEntry> entries = AssetsManager.fromAssets(context, sourceDatabaseName, DbEntry.class);
        if (entries == null) {
            return false;
        }
        // Foreign key enforcement is switched off before the inserts and back on after the loop
        // over entries ends.
        db.execSQL("PRAGMA foreign_keys=OFF;");
        progress.setInit(entries.size(), 75, 25);
        for (DbEntry entry : entries) {
            try {
                if (needClear) {
                    db.execSQL("DELETE FROM " + entry.getName());
                }
                String tableName = entry.getName();
                // Keys pair with row values by position, so each row needs at least keys.length
                // values. A shorter row throws ArrayIndexOutOfBoundsException, which the inner
                // catch turns into false.
                String[] keys = entry.enclosedKeys();
                try {
                    for (String[] valuesArray : entry.getValues()) {
                        ContentValues contentValues = new ContentValues();
                        for (int index = 0; index < keys.length; index++) {
                            String key = keys[index];
                            String value = valuesArray[index];
                            // A Java null becomes 0, "true" and "false" become booleans (stored by
                            // SQLite as 1 and 0), the text "null" becomes SQL NULL, and anything
                            // else is stored as text. For example ["12", "true", "null"] gives
                            // "12", 1 and NULL.
                            if (value == null) {
                                contentValues.put(key, 0);
                            } else if ("true".equals(valuesArray[index])) {
                                contentValues.put(key, true);
                            } else if ("false".equals(valuesArray[index])) {
                                contentValues.put(key, false);
                            } else if ("null".equals(valuesArray[index])) {
                                contentValues.put(key, (String) null);
                            } else {
                                contentValues.put(key, valuesArray[index]);
                            }
                        }
                        // With CONFLICT_ABORT a constraint violation throws, and that ends the
                        // whole insert with false.
                        db.insert(tableName, SQLiteDatabase.CONFLICT_ABORT, contentValues);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                    return false;
                }
                // Progress advances once per table entry, not per row, matching the entries.size()
                // passed to setInit.
                progress.update(1);
            } catch (Exception e) {
                Timber.d(e);
                return false;
            }
        }
        db.execSQL("PRAGMA foreign_keys=ON;");
        return true;
    }

    /**
     * Delegates to migration, which performs the whole rebuild.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migration(database);
    }

    /*
     * Рекурсивно удаляет файл или папку, не глубже 10 уровней вложенности
     * */
    private boolean deleteRecursive(File fileOrDirectory, int level) {
        // Past depth 10 nothing is deleted and false is returned, so the folders above stay in
        // place. Children's results are ignored, and the return value is only whether this node
        // was deleted; deleting a folder that still holds children fails.
        if (level > 10) {
            return false;
        }
        if (fileOrDirectory == null) {
            return false;
        }
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files == null) {
                return false;
            }
            for (File child : files) {
                deleteRecursive(child, level + 1);
            }
        }
        return fileOrDirectory.delete();
    }

    /*
     * Удаляет папку play assets
     * */
    private boolean removePlayAssetFolder(Context context) {
        // Returns true when there is nothing to delete (no files directory or no play-assets
        // folder), and otherwise the result of the recursive delete.
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            return false;
        }
        if (!filesDir.exists()) {
            return true;
        }
        File playAssets = new File(filesDir, PLAY_ASSETS_FOLDER);
        if (!playAssets.exists()) {
            return true;
        }
        return deleteRecursive(playAssets, 0);
    }

    /*
     * Сбрасывает флаг завершения установки play assets
     * */
    private boolean invalidatePlayAssets(Context context, PrefRepository prefs) {
        // Returns false without touching preferences when context or prefs is null, and logs and
        // returns false if clearing throws.
        boolean res = false;
        if (context == null) {
            return res;
        }
        if (prefs == null) {
            return res;
        }
        try {
            res = PrefRepository.clearPlayAssetsFinished(context, prefs);
        } catch (Exception e) {
            Timber.d(e);
        }
        return res;
    }

    /**
     * Entity list from a schema asset such as schemas/1.json. It is null when the schema or its
     * database section is null, and it is passed to each update's extract so it can check the old
     * table exists.
     */
    private List<Entity> entities(Context context, String databaseName) {
        List<Entity> entities = null;
        Schema schema = AssetsManager.fromAssetsToSingle(context, databaseName, Schema.class);
        if (schema != null && schema.getDatabase() != null) {
            entities = schema.getDatabase().getEntities();
        }
        return entities;
    }

    /**
     * Creates every table and index in the schema, replacing the backquoted ${TABLE_NAME}
     * placeholder with the table name. For table specs, "CREATE TABLE IF NOT EXISTS
     * `${TABLE_NAME}` (...)" becomes "CREATE TABLE IF NOT EXISTS specs (...)". Returns false at
     * the first null entity or index, or empty name or statement; tables made before that stay
     * inside the caller's transaction.
     */
    private boolean createTables(Context context, SupportSQLiteDatabase db, String databaseName) {
        Schema schema = AssetsManager.fromAssetsToSingle(context, databaseName, Schema.class);
        if (schema != null && schema.getDatabase() != null) {
            List<Entity> entities = schema.getDatabase().getEntities();
            if (entities == null) {
                return false;
            }
            String tableName;
            String createSql;
            for (Entity entity : entities) {
                if (entity == null) {
                    return false;
                }
                tableName = entity.getTableName();
                createSql = entity.getCreateSql();
                if (!TextUtils.isEmpty(tableName) && !TextUtils.isEmpty(createSql)) {
                    db.execSQL(createSql.replaceAll("`\\$\\{TABLE_NAME\\}`", tableName));
                    List<Index> indices = entity.getIndices();
                    if (indices == null) {
                        continue;
                    }
                    for (Index index : indices) {
                        if (index == null) {
                            return false;
                        }
                        createSql = index.getCreateSql();
                        if (TextUtils.isEmpty(createSql)) {
                            return false;
                        }
                        db.execSQL(createSql.replaceAll("`\\$\\{TABLE_NAME\\}`", tableName));
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Drops each table named in the given schema; "if exists" skips tables already missing. Tables
     * present in the database but absent from this schema are left alone.
     */
    private boolean dropTables(Context context, SupportSQLiteDatabase db, String databaseName) {
        Schema schema = AssetsManager.fromAssetsToSingle(context, databaseName, Schema.class);
        if (schema != null && schema.getDatabase() != null) {
            List<Entity> entities = schema.getDatabase().getEntities();
            if (entities == null) {
                return false;
            }
            for (Entity entity : entities) {
                if (entity == null) {
                    return false;
                }
                db.execSQL("drop table if exists " + entity.getTableName());
            }
            return true;
        }
        return false;
    }

    /**
     * A false from drop, create or seed insert returns before setTransactionSuccessful, so
     * endTransaction in finally rolls the whole migration back.
     */
    protected void migration(SupportSQLiteDatabase db) {
        db.beginTransaction();
        try {
            String databaseName;
            String databaseNameNew;
            // Схемы старой и новой версии базы данных
            databaseName = String.format(Locale.ENGLISH, "schemas/%d.json", startVersion);
            databaseNameNew = String.format(Locale.ENGLISH, "schemas/%d.json", endVersion);
            // Извлекаем данные из таблиц
            if (updates != null && !updates.isEmpty()) {
                List<Entity> entities = entities(context, databaseName);
                for (BaseTableUpdate.Updates update : updates) {
                    update.extract(context, db, entities);
                }
            }
            // Удаляем таблицы
            if (!dropTables(context, db, databaseName)) {
                return;
            }
            // Создаем новые таблицы
            if (!createTables(context, db, databaseNameNew)) {
                return;
            }
            // Заполняем таблицы значениями
            if (!BaseMigration.insert(db, context, progress, "database.json", false)) {
                return;
            }
            // Заполняем таблицы из бекапа, если есть
            if (updates != null && !updates.isEmpty()) {
                for (BaseTableUpdate.Updates update : updates) {
                    update.insert(db);
                }
            }
            // Сбрасываем данные о play assets
            invalidatePlayAssets(context, prefs);
            // Закрываем транзакцию
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Exceptions are logged and rethrown, and the transaction rolls back in finally.
            Timber.d(e);
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
    }
}
