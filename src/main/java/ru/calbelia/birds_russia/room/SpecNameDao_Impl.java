package ru.calbelia.birds_russia.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for `spec_names`. SpecNameDao declares no methods, so only the database is held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecNameDao_Impl implements SpecNameDao {
  private final RoomDatabase __db;

  public SpecNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
