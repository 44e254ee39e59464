/*
 * Migration from version 2 to 3 that rebuilds all tables and carries favourite species and edited
 * settings across through its two table updates.
 */
package ru.calbelia.birds_russia.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.room.migration.update.M23TableUpdateSetting;
import ru.calbelia.birds_russia.room.migration.update.M23TableUpdateSpec;
import ru.calbelia.birds_russia.views.common.BaseProgress;

public class Migration2To3 extends BaseMigration {

    public Migration2To3(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 2, 3);
        // The spec update is added first, so favourites are extracted and reapplied before
        // settings.
        updates.add(new M23TableUpdateSpec());
        updates.add(new M23TableUpdateSetting());
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        super.migrate(db);
    }
}
