/*
 * Saves the species rows marked as favorite in the specs table and marks them as favorite again by
 * their spec value. extract reads every row with favorite = '1', in `order` order, into the
 * inherited list as Spec objects holding only the spec number. insert walks that same list, looks
 * up each spec's row id and sets its favorite column to true. insert relies on the list being
 * filled first, for example by extract.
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

public class M23TableUpdateSpec extends BaseTableUpdate<Spec> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "specs";

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_SPEC = "spec";
    private static final String COLUMN_FAVORITE = "favorite";

    /**
     * Rows come back sorted by the `order` column, so the list keeps that order and insert later
     * visits the specs in it.
     */
    private static final String QUERY_EXTRACT = "SELECT * FROM "+TABLE_NAME+" WHERE `favorite` = '1' ORDER BY `order`";
    /**
     * The spec value is formatted straight into the text, and only the first matching row is used.
     */
    private static final String QUERY_INSERT = "SELECT id, spec FROM "+TABLE_NAME+" WHERE `spec` = '%s'";

    private static final String WHERE_UPDATE = "`id` = ?";


    public M23TableUpdateSpec() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(SupportSQLiteDatabase database) {
        try {
            // A null or empty list, or a null database, skips all work and falls through to return
            // false.
            if(list!=null && !list.isEmpty() && database!=null) {

                boolean success = true;

                for (Spec item : list) {
                    if(item!=null){
                        // select
                        String sql = String.format(Locale.ENGLISH, QUERY_INSERT, item.getSpec());
                        Cursor cursor = database.query(sql);
                        // A spec with no matching row leaves the cursor closed in the else branch
                        // and falls through to mark the run as failed.
                        if(cursor.getCount()!=0){
                            cursor.moveToFirst();
                            String uid = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                            cursor.close();
                            // update
                            ContentValues values = new ContentValues();
                            values.put(COLUMN_FAVORITE, true);
                            int updated = database.update(TABLE_NAME, SQLiteDatabase.CONFLICT_ABORT, values, WHERE_UPDATE, new String[]{ uid });
                            // Only a successful update skips the failure flag below. A null item,
                            // a missing row or an update touching zero rows all reach it.
                            if(updated!=0) continue;
                        } else {
                            cursor.close();
                        }
                    }
                    // A failure does not stop the loop. With three specs where one has no row, the
                    // other two are still updated, but insert returns false.
                    success=false;
                }

                return success;
            }

        } catch (Exception e) {

            Timber.d(e);
        }
        return false;
    }

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase database, List<Entity> savedEntities) {
        try {

            if (database!= null) {

                // Nothing is read unless isExists accepts the saved entities, and in that case
                // extract returns false.
                if(isExists(savedEntities)){

                    Cursor cursor = database.query(QUERY_EXTRACT);
                    if (cursor.getCount() > 0) {

                        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            // The spec column is read as an int, even though insert later formats
                            // it back into the query text.
                            int columnSpec = cursor.getInt(cursor.getColumnIndex(COLUMN_SPEC));

                            // remember favorite spec
                            Spec item = new Spec();
                            item.setSpec(columnSpec);

                            list.add(item);
                        }
                    }
                    cursor.close();

                    // True means the query ran, even when no favorite rows were found and the list
                    // stays unchanged.
                    return true;
                }
            }

        } catch (Exception e) {

            Timber.d(e);
        }
        return false;
    }
}
