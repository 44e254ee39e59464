/*
 * Reads the synonyms of one species from `spec_synonyms` and turns each row into a Name holding
 * its id, key, name and lang. One call acquires a pooled statement, binds the species code, and
 * reads the cursor inside a transaction it begins and ends. The list is complete before the
 * transaction is marked successful, and the cursor is closed before the caller sees the result.
 */
package ru.calbelia.birds_russia.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.calbelia.birds_russia.repository.model.Name;

/**
 * Room DAO for `spec_synonyms`. Reads return Name objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecSynonymDao_Impl implements SpecSynonymDao {
  private final RoomDatabase __db;

  public SpecSynonymDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The synonyms of one species: rows whose `key` equals the species code.
  @Override
  public List<Name> items(final int spec) {
    final String _sql = "SELECT * FROM spec_synonyms WHERE `key`=? ORDER BY id";
    // One bind slot for the species code; the statement is handed back by release() in the inner
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot indices start at 1; the int code is widened to a long for binding.
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Looked up by column name; if the table lacks one of the four columns the call throws
        // before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        // Capacity equals the row count; a species with no synonyms yields an empty list.
        final List<Name> _result = new ArrayList<Name>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Name _item;
          _item = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          final String _tmpName;
          // NULL text columns map to null; a non-NULL value is copied as read.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item.setLang(_tmpLang);
          _result.add(_item);
        }
        // Reached only if every row mapped without an exception; otherwise endTransaction closes
        // the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction begun above, on both the normal and the exception path.
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
