/*
 * Migration from version 1 to 2 that rebuilds all tables and carries favourite species and edited
 * settings across through its two table updates.
 */
package ru.calbelia.birds_russia.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.room.migration.update.M12TableUpdateSetting;
import ru.calbelia.birds_russia.room.migration.update.M12TableUpdateSpec;
import ru.calbelia.birds_russia.views.common.BaseProgress;

public class Migration1To2 extends BaseMigration {

    public Migration1To2(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 1, 2);
        // The spec update is added first, so favourites are extracted and reapplied before
        // settings.
        updates.add(new M12TableUpdateSpec());
        updates.add(new M12TableUpdateSetting());
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        super.migrate(db);
    }
}
