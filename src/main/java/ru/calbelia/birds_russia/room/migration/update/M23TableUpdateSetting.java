/*
 * Carries user-edited settings from version 2's settings table into version 3's. extract collects
 * the keys of rows flagged edited and takes each value from the default shared preferences, with
 * the database value as fallback. insert then looks up each key in the rebuilt table and
 * overwrites that row's value by id. The result is false if any setting could not be written.
 */
package ru.calbelia.birds_russia.room.migration.update;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.room.migration.models.Entity;

import timber.log.Timber;

/*
 *
 * Миграция 2 - 3, таблица settings старого релиза в таблицу settings нового релиза
 * */
public class M23TableUpdateSetting extends BaseTableUpdate<Setting> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "settings";
    private static final String QUERY_EXTRACT = "SELECT * FROM settings WHERE `edited` = '1'";
    private static final String QUERY_INSERT = "SELECT id, key, value FROM settings WHERE `key` = ?";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";
    private static final String WHERE_UPDATE = "`id` = ?";
    /**
     * While true, extract takes values from preferences. If false, values stay unset and insert
     * rejects each setting as empty.
     */
    private static final boolean EXTRACT_FROM_PREFS = true;

    public M23TableUpdateSetting() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(SupportSQLiteDatabase db) {
        try {
            if (list == null || list.isEmpty()) {
                return false;
            }
            if (db == null) {
                return false;
            }
            boolean result = true;
            for (Setting setting : list) {
                if (setting == null) {
                    // Воспринимаем как ошибку, несоответствие struct
                    result = false;
                    continue;
                }
                // Skips settings with an empty key or value, which covers values extract could not
                // fill.
                if (TextUtils.isEmpty(setting.getKey()) || TextUtils.isEmpty(setting.getValue())) {
                    result = false;
                    continue;
                }
                // The key is bound as a query argument. If several rows share a key, only the
                // first is updated.
                Cursor cursor = db.query(QUERY_INSERT, new Object[] { setting.getKey() });
                if (cursor.getCount() == 0) {
                    cursor.close();
                    result = false;
                    continue;
                }
                // Ищем в таблице по ключу
                String id = null;
                String key = null;
                cursor.moveToFirst();
                id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                key = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                cursor.close();
                // Treats a returned key that differs from the saved one as a mismatch and skips
                // the setting.
                if (!setting.getKey().equals(key)) {
                    // Воспринимаем как ошибку, несоответствие struct
                    result = false;
                    continue;
                }
                // Делаем обновление
                ContentValues values = new ContentValues();
                values.put(COLUMN_VALUE, setting.getValue());
                // A result of zero means the looked-up id matched no row.
                int update = db.update(TABLE_NAME, SQLiteDatabase.CONFLICT_ABORT, values, WHERE_UPDATE, new String[] { id });
                if (update == 0) {
                    result = false;
                }
            }
            return result;
        } catch (Exception e) {
            Timber.d(e);
        }
        return false;
    }

    /**
     * Pairs up a flat array, so {"a","b","c","d"} maps a to b and c to d. With an odd length such
     * as 3, reading index 3 throws; the exception is logged and a→b is returned.
     */
    private Map<String, String> correctionMap(String[] columns) {
        Map<String, String> map = new HashMap<>();
        try {
            if (columns == null) {
                return map;
            }
            if (columns.length < 2) {
                return map;
            }
            for (int i = 0; i < columns.length; i += 2) {
                map.put(columns[i], columns[i + 1]);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return map;
    }

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase db, List<Entity> entities) {
        try {
            if (context == null) {
                return false;
            }
            if (db == null) {
                return false;
            }
            if (!isExists(entities)) {
                return false;
            }
            SharedPreferences prefs = null;
            if (EXTRACT_FROM_PREFS) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
                if (prefs == null) {
                    return false;
                }
            }
            Cursor cursor = db.query(QUERY_EXTRACT);
            if (cursor.getCount() == 0) {
                cursor.close();
                return false;
            }
            int index_key = cursor.getColumnIndex(COLUMN_KEY);
            int index_value = cursor.getColumnIndex(COLUMN_VALUE);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Setting setting = new Setting();
                    String key = cursor.getString(index_key);
                    String value = cursor.getString(index_value);
                    setting.setKey(key);
                    if (EXTRACT_FROM_PREFS) {
                        try {
                            // A non-string preference under the key makes getString throw
                            // ClassCastException. The cursor is closed before rethrowing, the
                            // outer catch returns false, and settings already collected remain in
                            // list for insert.
                            setting.setValue(prefs.getString(key, value));
                        } catch (ClassCastException e) {
                            cursor.close();
                            throw e;
                        }
                    }
                    list.add(setting);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return true;
        } catch (Exception e) {
            Timber.d(e);
        }
        return false;
    }
}
