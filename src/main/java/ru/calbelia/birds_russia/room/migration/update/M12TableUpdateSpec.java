/*
 * Carries favourite species from version 1's specs table into version 2's. extract records the
 * spec code of every row flagged favorite, in order of the order column. insert marks the row with
 * the same spec code in the rebuilt table as favorite. Only the code is kept, so old order values
 * are not written back.
 */
package ru.calbelia.birds_russia.room.migration.update;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.Locale;

import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.room.migration.models.Entity;

import timber.log.Timber;

/*
 *
 * Миграция 1 - 2, таблица specs старого релиза в таблицу specs нового релиза
 * */
public class M12TableUpdateSpec extends BaseTableUpdate<Spec> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "specs";
    private static final String QUERY_EXTRACT = "SELECT * FROM specs WHERE `favorite` = '1' ORDER BY `order`";
    private static final String QUERY_INSERT = "SELECT id, spec FROM specs WHERE `spec` = '%s'";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_SPEC = "spec";
    private static final String COLUMN_FAVORITE = "favorite";
    private static final String WHERE_UPDATE = "`id` = ?";

    public M12TableUpdateSpec() {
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
            for (Spec spec : list) {
                if (spec == null) {
                    // Воспринимаем как ошибку, несоответствие struct
                    result = false;
                    continue;
                }
                // The code is formatted into the query text, so 105 gives WHERE `spec` = '105'.
                // Only the first matching row's id is used.
                Cursor cursor = db.query(String.format(Locale.ENGLISH, QUERY_INSERT, spec.getSpec()));
                if (cursor.getCount() == 0) {
                    cursor.close();
                    result = false;
                    continue;
                }
                // Ищем в таблице по коду вида
                String id = null;
                cursor.moveToFirst();
                id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                cursor.close();
                // Делаем обновление
                ContentValues values = new ContentValues();
                // The favourite flag is stored as 1 by SQLite.
                values.put(COLUMN_FAVORITE, true);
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

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase db, List<Entity> entities) {
        try {
            if (db == null) {
                return false;
            }
            if (!isExists(entities)) {
                return false;
            }
            Cursor cursor = db.query(QUERY_EXTRACT);
            int index_spec = cursor.getColumnIndex(COLUMN_SPEC);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int spec = cursor.getInt(index_spec);
                    Spec favorite = new Spec();
                    favorite.setSpec(spec);
                    list.add(favorite);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return true;
        } catch (Exception e) { Timber.d(e); }
        return false;
    }
}
