/*
 * Stores rows of the `sounds` table and reads them back as `Sound` objects that carry two lists of
 * `Name` rows, one from `sound_names` and one from `sound_details`. Writes go through prepared
 * insert, update and delete statements, each run inside its own transaction on the shared
 * `RoomDatabase`. Every read follows the same path: query `sounds`, collect the distinct `spec`
 * values, call `fetchSoundNames` and `fetchSoundDetails` to fill one list per `spec`, then build a
 * `Sound` per row and attach the lists. Reads run in a transaction so the three tables are queried
 * against the same data. `page` and `liveData` defer that work to a callable that runs later, on
 * subscription or on table change.
 */
package ru.calbelia.birds_russia.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.room.model.SoundDb;

@SuppressWarnings("unchecked")
public final class SoundDao_Impl implements SoundDao {
  /**
   * Database every statement and query runs against; the adapters and shared statements below are
   * bound to it in the constructor and reused for the life of this object.
   */
  private final RoomDatabase __db;

  /**
   * Prepared "insert or replace" statement; `insert` reuses it for one item or a whole list.
   */
  private final EntityInsertionAdapter<SoundDb> insertionAdapter;

  /**
   * Deletes by primary key; only the entity's id is read.
   */
  private final EntityDeletionOrUpdateAdapter<SoundDb> deletionAdapter;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SoundDb> updateAdapter;

  /**
   * Shared statement for deleting by a bare id, acquired and released around each call to
   * `delete(long)`.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Shared statement that empties the `sounds` table, used by `delete()`.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only wires each adapter to its SQL; no query runs here, and each statement is prepared from
   * `createQuery` when first needed.
   */
  public SoundDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<SoundDb>(database) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL, so a `SoundDb` whose id is 0 is inserted
        // without an explicit id, while any other id is written as given and, under OR REPLACE,
        // replaces a row that conflicts with it.
        return "INSERT OR REPLACE INTO `sounds` (`id`,`group`,`spec`,`key`,`sound`,`type`,`paid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundDb value) {
        // Bind positions 1 to 7 follow the column list in the SQL above; reordering either side
        // without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        stmt.bindLong(3, value.getSpec());
        stmt.bindLong(4, value.getKey());
        stmt.bindLong(5, value.getSound());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // SQLite has no boolean type, so `paid` is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SoundDb>(database) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two `SoundDb` objects with the same id delete the same row
        // whatever their other fields hold.
        return "DELETE FROM `sounds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SoundDb>(database) {
      @Override
      public String createQuery() {
        // The id appears twice: positions 1 to 7 are the new values and position 8 picks the row.
        // OR ABORT makes a constraint violation abort the statement and throw rather than replace
        // another row.
        return "UPDATE OR ABORT `sounds` SET `id` = ?,`group` = ?,`spec` = ?,`key` = ?,`sound` = ?,`type` = ?,`paid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        stmt.bindLong(3, value.getSpec());
        stmt.bindLong(4, value.getKey());
        stmt.bindLong(5, value.getSound());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Position 8 gets the same id as position 1, so an update can rewrite every column of a
        // row but never move it to a different id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Same effect as `deletionAdapter`, but takes the id directly so callers need no
        // `SoundDb`.
        final String _query = "DELETE FROM sounds WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of `sounds` is removed, while `sound_names` and
        // `sound_details` are not touched by this statement.
        final String _query = "DELETE FROM sounds";
        return _query;
      }
    };
  }

  /**
   * All items go in one transaction, so either every row is written or, if one insert throws, none
   * are.
   */
  @Override
  public void insert(final List<SoundDb> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its one prepared statement once per item; an exception skips
      // `setTransactionSuccessful`, and `endTransaction` then rolls back the rows already
      // inserted.
      insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid SQLite reports for the inserted row; when `item` has id 0 this is the id the
   * database picked.
   */
  @Override
  public long insert(final SoundDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, 0 when no row has the item's id and 1 when one does.
   */
  @Override
  public int delete(final SoundDb item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the row count of this one statement; `_total` starts at 0 so the method
      // returns exactly that count.
      _total +=deletionAdapter.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from `handle` is dropped, so updating an id that has no row changes
   * nothing and raises no error.
   */
  @Override
  public void update(final SoundDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released in the
    // `finally` after it ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the `try` so that `release` in the `finally` always has a statement to give
    // back.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns every sound ordered by `key`, each with its names and details, or an empty list when
   * the table is empty.
   */
  @Override
  public List<Sound> items() {
    final String _sql = "SELECT * FROM sounds ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The main query and the two relation queries share this transaction so they all see the same
    // table contents.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
        // Both maps are keyed by the row's `spec` value and are matched against the `key` column
        // of `sound_names` and `sound_details`; each distinct `spec` gets one list shared by all
        // rows with that `spec`.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
        // First pass only collects distinct `spec` values. Example: rows with spec 7, 7 and 12
        // leave keys 7 and 12 in each map, each mapped to an empty list.
        while (_cursor.moveToNext()) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfSpec);
          if (_collectionNames.get(_key) == null) {
            _collectionNames.put(_key, new ArrayList<Name>());
          }
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfSpec);
          if (_collectionDetails.get(_key_1) == null) {
            _collectionDetails.put(_key_1, new ArrayList<Name>());
          }
        }
        // Moves the cursor back before the first row so the second `moveToNext` loop starts again
        // at row 0.
        _cursor.moveToPosition(-1);
        // The fetches fill the empty lists in place; they must run before the second pass, which
        // hands those same lists to each `Sound`.
        fetchSoundNames(_collectionNames);
        fetchSoundDetails(_collectionDetails);
        // The row count gives the list its exact size up front.
        final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNames;
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          // Rows with the same `spec` receive the same list object, so in the 7, 7, 12 example
          // both spec-7 sounds share one names list and changing it through one changes it for the
          // other.
          ArrayList<Name> _item = _collectionNames.get(_tmpKey);
          // A fresh empty list is the fallback when the map has no entry for this `spec`.
          if (_item == null) {
            _item = new ArrayList<Name>();
          }
          _tmpNames = _item;
          final ArrayList<Name> _tmpDetails;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _item_1 = _collectionDetails.get(_tmpKey_1);
          if (_item_1 == null) {
            _item_1 = new ArrayList<Name>();
          }
          _tmpDetails = _item_1;
          final Sound _item_2 = new Sound();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_2.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item_2.setGroup(_tmpGroup);
          final int _tmpSpec;
          // `spec` is read as a long for the map lookup above and as an int here for the setter.
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item_2.setSpec(_tmpSpec);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item_2.setKey(_tmpKey_2);
          final int _tmpSound;
          _tmpSound = _cursor.getInt(_cursorIndexOfSound);
          _item_2.setSound(_tmpSound);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_2.setType(_tmpType);
          final boolean _tmpPaid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPaid);
          // Any nonzero stored value counts as paid; only 0 reads as false.
          _tmpPaid = _tmp != 0;
          _item_2.setPaid(_tmpPaid);
          _item_2.setNames(_tmpNames);
          _item_2.setDetails(_tmpDetails);
          _result.add(_item_2);
        }
        // Marks the read-only transaction as successful so `endTransaction` commits rather than
        // rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are closed before `endTransaction` in the outer `finally`, so both
        // are released even when building a `Sound` throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same steps as `items()`, restricted to one `spec`. Every row has that same `spec`, so each map
   * holds at most one key and all returned sounds share one names list and one details list.
   */
  @Override
  public List<Sound> items(final int spec) {
    try {
      final String _sql = "SELECT * FROM sounds WHERE spec=? ORDER BY `key`";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Binds `spec` to the single placeholder in the WHERE clause.
      _statement.bindLong(_argIndex, spec);
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
          final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
          while (_cursor.moveToNext()) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfSpec);
            if (_collectionNames.get(_key) == null) {
              _collectionNames.put(_key, new ArrayList<Name>());
            }
            final long _key_1;
            _key_1 = _cursor.getLong(_cursorIndexOfSpec);
            if (_collectionDetails.get(_key_1) == null) {
              _collectionDetails.put(_key_1, new ArrayList<Name>());
            }
          }
          _cursor.moveToPosition(-1);
          fetchSoundNames(_collectionNames);
          fetchSoundDetails(_collectionDetails);
          final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArrayList<Name> _tmpNames;
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
            ArrayList<Name> _item = _collectionNames.get(_tmpKey);
            if (_item == null) {
              _item = new ArrayList<Name>();
            }
            _tmpNames = _item;
            final ArrayList<Name> _tmpDetails;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
            ArrayList<Name> _item_1 = _collectionDetails.get(_tmpKey_1);
            if (_item_1 == null) {
              _item_1 = new ArrayList<Name>();
            }
            _tmpDetails = _item_1;
            final Sound _item_2 = new Sound();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_2.setId(_tmpId);
            final int _tmpGroup;
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            _item_2.setGroup(_tmpGroup);
            final int _tmpSpec;
            _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
            _item_2.setSpec(_tmpSpec);
            final int _tmpKey_2;
            _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
            _item_2.setKey(_tmpKey_2);
            final int _tmpSound;
            _tmpSound = _cursor.getInt(_cursorIndexOfSound);
            _item_2.setSound(_tmpSound);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_2.setType(_tmpType);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            _item_2.setPaid(_tmpPaid);
            _item_2.setNames(_tmpNames);
            _item_2.setDetails(_tmpDetails);
            _result.add(_item_2);
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } finally {
    }
  }

  /**
   * Returns the first sound with the given `spec`, or null when there is none. The query has no
   * ORDER BY, so when several rows match, SQLite's row order decides which one is returned.
   */
  @Override
  public Sound item(final int spec) {
    final String _sql = "SELECT * FROM sounds WHERE spec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
      // This pass walks every matching row even though only the first becomes the result; with one
      // `spec` value the maps still end up with at most one key.
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfSpec);
        if (_collectionNames.get(_key) == null) {
          _collectionNames.put(_key, new ArrayList<Name>());
        }
        final long _key_1;
        _key_1 = _cursor.getLong(_cursorIndexOfSpec);
        if (_collectionDetails.get(_key_1) == null) {
          _collectionDetails.put(_key_1, new ArrayList<Name>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchSoundNames(_collectionNames);
      fetchSoundDetails(_collectionDetails);
      final Sound _result;
      // `moveToFirst` returns false on an empty result, which makes the method return null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final ArrayList<Name> _tmpNames;
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
        ArrayList<Name> _item = _collectionNames.get(_tmpKey);
        if (_item == null) {
          _item = new ArrayList<Name>();
        }
        _tmpNames = _item;
        final ArrayList<Name> _tmpDetails;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
        ArrayList<Name> _item_1 = _collectionDetails.get(_tmpKey_1);
        if (_item_1 == null) {
          _item_1 = new ArrayList<Name>();
        }
        _tmpDetails = _item_1;
        _result = new Sound();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
        final int _tmpSpec;
        _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
        _result.setSpec(_tmpSpec);
        final int _tmpKey_2;
        _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey_2);
        final int _tmpSound;
        _tmpSound = _cursor.getInt(_cursorIndexOfSound);
        _result.setSound(_tmpSound);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        _result.setPaid(_tmpPaid);
        _result.setNames(_tmpNames);
        _result.setDetails(_tmpDetails);
      } else {
        _result = null;
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  } finally {
    __db.endTransaction();
  }
  }

  /**
   * Looks up one sound by primary key and returns null when no row has that id; names and details
   * are attached through the row's `spec` just as in the list readers.
   */
  @Override
  public Sound item(final long id) {
    final String _sql = "SELECT * FROM sounds WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfSpec);
        if (_collectionNames.get(_key) == null) {
          _collectionNames.put(_key, new ArrayList<Name>());
        }
        final long _key_1;
        _key_1 = _cursor.getLong(_cursorIndexOfSpec);
        if (_collectionDetails.get(_key_1) == null) {
          _collectionDetails.put(_key_1, new ArrayList<Name>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchSoundNames(_collectionNames);
      fetchSoundDetails(_collectionDetails);
      final Sound _result;
      // An id matches at most one row, so the first row is the whole result.
      if(_cursor.moveToFirst()) {
        final ArrayList<Name> _tmpNames;
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
        ArrayList<Name> _item = _collectionNames.get(_tmpKey);
        if (_item == null) {
          _item = new ArrayList<Name>();
        }
        _tmpNames = _item;
        final ArrayList<Name> _tmpDetails;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
        ArrayList<Name> _item_1 = _collectionDetails.get(_tmpKey_1);
        if (_item_1 == null) {
          _item_1 = new ArrayList<Name>();
        }
        _tmpDetails = _item_1;
        _result = new Sound();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
        final int _tmpSpec;
        _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
        _result.setSpec(_tmpSpec);
        final int _tmpKey_2;
        _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey_2);
        final int _tmpSound;
        _tmpSound = _cursor.getInt(_cursorIndexOfSound);
        _result.setSound(_tmpSound);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        _result.setPaid(_tmpPaid);
        _result.setNames(_tmpNames);
        _result.setDetails(_tmpDetails);
      } else {
        _result = null;
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  } finally {
    __db.endTransaction();
  }
  }

  /**
   * Returns a `Single` that reads one page of sounds in `key` order when subscribed. Example:
   * offset 20 and limit 10 yields the 21st to 30th rows.
   */
  @Override
  public Single<List<Sound>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from sounds ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT comes before OFFSET in the SQL, so `limit` is bound to position 1 and `offset` to
    // position 2, the reverse of the parameter order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The statement is bound once here and the callable runs the query each time the `Single` is
    // subscribed, so several subscriptions reuse the same bound values.
    return RxRoom.createSingle(new Callable<List<Sound>>() {
      @Override
      public List<Sound> call() throws Exception {
        // Same transaction-wrapped read and two-pass relation fill as `items()`, run on whatever
        // thread RxRoom invokes the callable from.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfSpec);
              if (_collectionNames.get(_key) == null) {
                _collectionNames.put(_key, new ArrayList<Name>());
              }
              final long _key_1;
              _key_1 = _cursor.getLong(_cursorIndexOfSpec);
              if (_collectionDetails.get(_key_1) == null) {
                _collectionDetails.put(_key_1, new ArrayList<Name>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchSoundNames(_collectionNames);
            fetchSoundDetails(_collectionDetails);
            final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNames;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _item = _collectionNames.get(_tmpKey);
              if (_item == null) {
                _item = new ArrayList<Name>();
              }
              _tmpNames = _item;
              final ArrayList<Name> _tmpDetails;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _item_1 = _collectionDetails.get(_tmpKey_1);
              if (_item_1 == null) {
                _item_1 = new ArrayList<Name>();
              }
              _tmpDetails = _item_1;
              final Sound _item_2 = new Sound();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item_2.setId(_tmpId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item_2.setGroup(_tmpGroup);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item_2.setSpec(_tmpSpec);
              final int _tmpKey_2;
              _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
              _item_2.setKey(_tmpKey_2);
              final int _tmpSound;
              _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              _item_2.setSound(_tmpSound);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item_2.setType(_tmpType);
              final boolean _tmpPaid;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp != 0;
              _item_2.setPaid(_tmpPaid);
              _item_2.setNames(_tmpNames);
              _item_2.setDetails(_tmpDetails);
              _result.add(_item_2);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the bound statement must survive for later
            // subscriptions and is released in `finalize` instead.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query statement once the callable itself is garbage-collected, since
      // the callable may run many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a `LiveData` that runs the full `key`-ordered read of `items()` while observed and
   * reruns it when a watched table changes.
   */
  @Override
  public LiveData<List<Sound>> liveData() {
    final String _sql = "SELECT * from sounds ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are watched because the result draws on each of them; a change to
    // `sound_names` or `sound_details` alone also triggers a reload. The `true` flag makes the
    // callable run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_names","sound_details","sounds"}, true, new Callable<List<Sound>>() {
      @Override
      public List<Sound> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfSpec);
              if (_collectionNames.get(_key) == null) {
                _collectionNames.put(_key, new ArrayList<Name>());
              }
              final long _key_1;
              _key_1 = _cursor.getLong(_cursorIndexOfSpec);
              if (_collectionDetails.get(_key_1) == null) {
                _collectionDetails.put(_key_1, new ArrayList<Name>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchSoundNames(_collectionNames);
            fetchSoundDetails(_collectionDetails);
            final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNames;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _item = _collectionNames.get(_tmpKey);
              if (_item == null) {
                _item = new ArrayList<Name>();
              }
              _tmpNames = _item;
              final ArrayList<Name> _tmpDetails;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _item_1 = _collectionDetails.get(_tmpKey_1);
              if (_item_1 == null) {
                _item_1 = new ArrayList<Name>();
              }
              _tmpDetails = _item_1;
              final Sound _item_2 = new Sound();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item_2.setId(_tmpId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item_2.setGroup(_tmpGroup);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item_2.setSpec(_tmpSpec);
              final int _tmpKey_2;
              _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
              _item_2.setKey(_tmpKey_2);
              final int _tmpSound;
              _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              _item_2.setSound(_tmpSound);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item_2.setType(_tmpType);
              final boolean _tmpPaid;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp != 0;
              _item_2.setPaid(_tmpPaid);
              _item_2.setNames(_tmpNames);
              _item_2.setDetails(_tmpDetails);
              _result.add(_item_2);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after every run, while the statement stays alive for the next
            // rerun and is released in `finalize`.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed: every column maps to a long, int, boolean or String directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in `_map` with the `sound_names` rows whose `key` equals the list's map key.
   * Lists are only added to, never replaced, so callers see the results through the list objects
   * they already hold. An empty map returns at once without running a query.
   */
  private void fetchSoundNames(
      final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // More than 999 keys are split into batches of at most 999, the default cap on bound
      // parameters in SQLite. Example: 2500 keys give recursive calls with 999, 999 and 502 keys.
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Entries are copied by index; each value is the same list object as in `_map`, so filling
        // a batch fills the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and replaced by a new empty map; the loop does not reset
        // `_mapIndex`, so every key lands in exactly one batch.
        if(_tmpIndex == 999) {
          fetchSoundNames(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
        }
      }
      // Fetches the last partial batch; when the key count is an exact multiple of 999 this is
      // skipped because `_tmpIndex` is back at 0.
      if(_tmpIndex > 0) {
        fetchSoundNames(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN clause with one placeholder per key. Example: keys 7 and 12 give `WHERE key IN
    // (?,?)`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `sound_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, matching placeholders 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The `false` flag asks for the cursor as SQLite returns it; it is read forward once and
    // closed in the `finally`.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // If the result has no `key` column the rows cannot be matched to lists, so every list is
      // left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while(_cursor.moveToNext()) {
        // Looks up the list for this row's key; a row whose key has no list in the map is skipped.
        final ArrayList<Name> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey);
          final String _tmpName;
          // NULL text columns become null fields on the `Name` rather than an empty string.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item_1.setLang(_tmpLang);
          // Appends to the shared list, so every `Sound` holding this list sees the new `Name`.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching, binding and matching as `fetchSoundNames`, but reads from `sound_details`; the
   * two lists of a `Sound` are filled independently.
   */
  private void fetchSoundDetails(
      final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          fetchSoundDetails(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
        }
      }
      if(_tmpIndex > 0) {
        fetchSoundDetails(_tmpInnerMap);
      }
      // Returns after the batches so the full, oversized key set is never bound in one query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the same four columns as the names query, so each detail row is built as a `Name`.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `sound_details` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // Same guard as in `fetchSoundNames`: with no `key` column nothing can be matched, and the
      // lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while(_cursor.moveToNext()) {
        final ArrayList<Name> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item_1.setLang(_tmpLang);
          // Shared list again, so every sound with this `spec` gets the detail row.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
