package ru.calbelia.birds_russia.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for `setting_group_names`. SettingGroupNameDao declares no methods, so only the database
 * is held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingGroupNameDao_Impl implements SettingGroupNameDao {
  private final RoomDatabase __db;

  public SettingGroupNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
