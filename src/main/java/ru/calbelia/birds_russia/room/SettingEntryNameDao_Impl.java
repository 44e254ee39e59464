package ru.calbelia.birds_russia.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for `setting_entry_names`. SettingEntryNameDao declares no methods, so only the database
 * is held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingEntryNameDao_Impl implements SettingEntryNameDao {
  private final RoomDatabase __db;

  public SettingEntryNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
