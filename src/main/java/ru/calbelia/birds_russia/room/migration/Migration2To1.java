/*
 * Downgrade from version 2 to 1 with no table updates: tables are rebuilt from schemas/1.json and
 * seed data, and no user data is carried over.
 */
package ru.calbelia.birds_russia.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.BaseProgress;

public class Migration2To1 extends BaseMigration {

    public Migration2To1(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 2, 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        super.migrate(db);
    }
}
