package ru.calbelia.birds_russia.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for `sound_names`. SoundNameDao declares no methods, so only the database is held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundNameDao_Impl implements SoundNameDao {
  private final RoomDatabase __db;

  public SoundNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
