/*
 * Loads the whole `translates` table as Translate objects, sorted by id, each carrying id, key,
 * lang, name and sym. The single method opens its own transaction, runs the query with no bind
 * arguments, and copies every cursor row into a new object before marking the transaction
 * successful. The cursor is closed and the pooled statement released in a finally block, so
 * nothing stays open after return.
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

import ru.calbelia.birds_russia.repository.model.Translate;

/**
 * Room DAO for `translates`. Reads return Translate objects with the text key read back as a
 * number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateDao_Impl implements TranslateDao {
  private final RoomDatabase __db;

  public TranslateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // All rows sorted by id. An empty table gives an empty list.
  @Override
  public List<Translate> items() {
    final String _sql = "SELECT * FROM translates ORDER BY id";
    // Zero bind slots, since the query takes no arguments; release() below returns the statement
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // All five columns are resolved by name once, before the loop; a missing column throws
        // IllegalArgumentException.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSym = CursorUtil.getColumnIndexOrThrow(_cursor, "sym");
        // Pre-sized to the row count, so a table of, say, 40 rows fills without the list growing.
        final List<Translate> _result = new ArrayList<Translate>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Translate _item;
          _item = new Translate();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpKey;
          // The TEXT column holds the key as decimal text, which SQLite converts to a number
          // here. A NULL key reads as 0.
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          final String _tmpLang;
          // NULL lang, name or sym each stay null on the Translate; only key is read as a
          // primitive.
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item.setLang(_tmpLang);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          // sym is read as plain text with no conversion.
          final String _tmpSym;
          if (_cursor.isNull(_cursorIndexOfSym)) {
            _tmpSym = null;
          } else {
            _tmpSym = _cursor.getString(_cursorIndexOfSym);
          }
          _item.setSym(_tmpSym);
          _result.add(_item);
        }
        // Set only after the loop finishes, so a failure while mapping ends the transaction
        // without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor before releasing the statement happens whether the mapping succeeded
        // or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Pairs with beginTransaction above and runs on every path out of the method.
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
