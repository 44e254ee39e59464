package ru.calbelia.birds_russia.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for `attr_names`. AttrNameDao declares no methods, so only the database is held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrNameDao_Impl implements AttrNameDao {
  private final RoomDatabase __db;

  public AttrNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
