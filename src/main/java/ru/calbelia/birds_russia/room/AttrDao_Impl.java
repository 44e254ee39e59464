/*
 * Maps rows of the attrs table to and from objects, and loads each row's related records from
 * attr_names, attr_keys and attr_key_names. Writes go through insert, update and delete statements
 * that the constructor creates once and keeps in fields, and each write runs in its own database
 * transaction. Every read scans the attrs rows to collect their key and attr values, then runs
 * batched IN queries through the private fetch helpers to fill lists of Name and AttrKey, then
 * scans the cursor again to build Attr objects with those lists attached. The attr_keys helper in
 * turn fetches attr_key_names for its rows, so a read reaches three related tables. The blocking
 * reads run at once; page and liveData wait until they are subscribed or observed.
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

import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.AttrKey;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.AttrDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrDao_Impl implements AttrDao {
  // Database that owns the connection, transactions and invalidation tracker; every adapter,
  // shared statement and query in this class is bound to it.
  private final RoomDatabase __db;

  // Holds the insert statement for reuse; its OR REPLACE strategy overwrites a conflicting row
  // instead of failing.
  private final EntityInsertionAdapter<AttrDb> __insertionAdapterOfAttrDb;

  // Delete statement keyed only by id; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<AttrDb> __deletionAdapterOfAttrDb;

  // Update statement that rewrites all six columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<AttrDb> __updateAdapterOfAttrDb;

  // Single-row delete that takes a raw id rather than an AttrDb; callers acquire it before binding
  // and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that empties the whole attrs table.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Creates every adapter and shared statement up front; each supplies its SQL through
  // createQuery.
  public AttrDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Maps AttrDb getters onto the insert placeholders; both insert overloads reuse this one
    // adapter.
    this.__insertionAdapterOfAttrDb = new EntityInsertionAdapter<AttrDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so SQLite picks a new row id for that
        // row; any other id, say 7, is inserted as given and, through OR REPLACE, overwrites an
        // existing row 7.
        return "INSERT OR REPLACE INTO `attrs` (`id`,`attr`,`key`,`count`,`color`,`visible`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrDb value) {
        // Placeholders are 1-based and follow the column order of the INSERT: id, attr, key,
        // count, color, visible.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getCount());
        // color is the only nullable field, so NULL is bound explicitly; SQLite's bindString
        // rejects a null argument with IllegalArgumentException.
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // SQLite has no boolean column type, so visible is stored as 1 for true and 0 for false;
        // the reads below turn any non-zero value back into true.
        final int _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfAttrDb = new EntityDeletionOrUpdateAdapter<AttrDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so any row with that id is removed whatever its other columns
        // hold.
        return "DELETE FROM `attrs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttrDb = new EntityDeletionOrUpdateAdapter<AttrDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes rather
        // than replace other rows; the id appears both in SET and in WHERE.
        return "UPDATE OR ABORT `attrs` SET `id` = ?,`attr` = ?,`key` = ?,`count` = ?,`color` = ?,`visible` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrDb value) {
        // The first six bindings supply the new column values in SET order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getCount());
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        final int _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The seventh placeholder is the WHERE id, taken from the same object, so this update
        // never changes a row's id; an object whose id matches no row updates nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // Same SQL as the entity delete adapter, but bound from a bare id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attrs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every attrs row goes; the statement touches only the attrs table.
        final String _query = "DELETE FROM attrs";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: if one row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the list. Assigned ids are not returned.
  @Override
  public void insert(final List<AttrDb> lesson) {
    // Fails fast when a suspending transaction is in progress and this thread is not inside it;
    // every blocking method here makes the same check first.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction; without it, ending the transaction
    // discards the writes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttrDb.insert(lesson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row insert in its own transaction.
  @Override
  public long insert(final AttrDb lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which for an input id of 0 is the newly chosen
      // one; SQLite reports -1 when the insert fails without throwing.
      long _result = __insertionAdapterOfAttrDb.insertAndReturnId(lesson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the object's id inside a transaction and reports how many rows went away.
  @Override
  public int delete(final AttrDb lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed: 1 when the id existed, 0 when it did
      // not.
      _total += __deletionAdapterOfAttrDb.handle(lesson);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces every column of the row with the same id and reports the rows changed.
  @Override
  public int update(final AttrDb lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // 0 means no row had this id; a constraint failure throws instead and the transaction rolls
      // back.
      _total += __updateAdapterOfAttrDb.handle(lesson);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with this id; a missing id is not an error, and the method returns nothing to
  // show whether a row was removed.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement when it is free and a new one when another caller
    // holds it, so bindings from concurrent calls don't mix.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; the finally block releases the statement even
    // when the delete throws.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement stays reserved for the full
      // transaction.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Clears attrs in one transaction; rows in the related tables are not touched by this statement.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Loads every attrs row sorted by key, together with its names and key records. Everything runs
  // in one transaction, so the main query and the follow-up relation queries read the same data
  // even if another thread writes in between.
  @Override
  public List<Attr> items() {
    final String _sql = "SELECT * FROM attrs ORDER BY `key`";
    // Takes a pooled query object with 0 arguments; the inner finally returns it to the pool after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A read-only transaction: success or rollback changes no data here, it only fixes the
    // snapshot.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result into memory when it doesn't fit one cursor window, which
      // keeps all rows reachable for the two passes below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up once by name; a missing column throws
        // IllegalArgumentException instead of reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
        // Maps each distinct key value to the list that will receive its Name rows from
        // attr_names.
        final LongSparseArray<ArrayList<Name>> _collectionattrNames = new LongSparseArray<ArrayList<Name>>();
        // Maps each distinct attr value to the list that will receive its AttrKey rows from
        // attr_keys.
        final LongSparseArray<ArrayList<AttrKey>> _collectionattrKeys = new LongSparseArray<ArrayList<AttrKey>>();
        // First pass only registers lookup values; no Attr is built yet, and a repeated value is
        // registered once.
        while (_cursor.moveToNext()) {
          // Names are joined on this row's key column, while AttrKey records are joined on its
          // attr column a few lines down.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpAttrNamesCollection = _collectionattrNames.get(_tmpKey);
          if (_tmpAttrNamesCollection == null) {
            _tmpAttrNamesCollection = new ArrayList<Name>();
            _collectionattrNames.put(_tmpKey, _tmpAttrNamesCollection);
          }
          final long _tmpAttr = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<AttrKey> _tmpAttrKeysCollection = _collectionattrKeys.get(_tmpAttr);
          if (_tmpAttrKeysCollection == null) {
            _tmpAttrKeysCollection = new ArrayList<AttrKey>();
            _collectionattrKeys.put(_tmpAttr, _tmpAttrKeysCollection);
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Both helpers fill the map's lists in place; afterwards each entry holds all matching
        // related rows, or stays empty when none match.
        __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionattrNames);
        __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_collectionattrKeys);
        // Capacity is the row count, which equals the number of Attr objects this loop produces.
        final List<Attr> _result = new ArrayList<Attr>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Attr _item;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          // Lists come from the shared maps, so rows with equal key values receive the same list
          // object: two rows with key 4 both point to one ArrayList<Name>.
          ArrayList<Name> _tmpAttrNamesCollection_1 = _collectionattrNames.get(_tmpKey_1);
          // The first pass put every key into the map, so this fallback only guards the lookup and
          // is never reached with a fresh cursor.
          if (_tmpAttrNamesCollection_1 == null) {
            _tmpAttrNamesCollection_1 = new ArrayList<Name>();
          }
          final long _tmpAttr_1 = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<AttrKey> _tmpAttrKeysCollection_1 = _collectionattrKeys.get(_tmpAttr_1);
          if (_tmpAttrKeysCollection_1 == null) {
            _tmpAttrKeysCollection_1 = new ArrayList<AttrKey>();
          }
          // Scalar columns are copied one by one; attr and key are read here with getInt, while
          // the lookups above read them with getLong.
          _item = new Attr();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr_2;
          _tmpAttr_2 = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr_2);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_2);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.setCount(_tmpCount);
          final String _tmpColor;
          // isNull is checked first so a NULL color becomes null explicitly.
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _item.setColor(_tmpColor);
          final boolean _tmpVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          // Any non-zero stored value reads as visible; 0 reads as hidden.
          _tmpVisible = _tmp != 0;
          _item.setVisible(_tmpVisible);
          _item.setNames(_tmpAttrNamesCollection_1);
          _item.setKeys(_tmpAttrKeysCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every row is built; an exception before this simply ends
        // the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes before the pooled statement is released, and both happen before the
        // outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass load as items(), limited to rows whose attr equals the argument; an attr with no
  // rows yields an empty list, never null.
  @Override
  public List<Attr> items(final int attr) {
    final String _sql = "SELECT * FROM attrs WHERE attr=? ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the filter to the single placeholder; the relation queries then only see key and attr
    // values taken from the filtered rows.
    _statement.bindLong(_argIndex, attr);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
        final LongSparseArray<ArrayList<Name>> _collectionattrNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrKey>> _collectionattrKeys = new LongSparseArray<ArrayList<AttrKey>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpAttrNamesCollection = _collectionattrNames.get(_tmpKey);
          if (_tmpAttrNamesCollection == null) {
            _tmpAttrNamesCollection = new ArrayList<Name>();
            _collectionattrNames.put(_tmpKey, _tmpAttrNamesCollection);
          }
          // All rows here share the one attr value, so this map ends with at most one entry and
          // every returned Attr holds the same AttrKey list object.
          final long _tmpAttr = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<AttrKey> _tmpAttrKeysCollection = _collectionattrKeys.get(_tmpAttr);
          if (_tmpAttrKeysCollection == null) {
            _tmpAttrKeysCollection = new ArrayList<AttrKey>();
            _collectionattrKeys.put(_tmpAttr, _tmpAttrKeysCollection);
          }
        }
        // Rewinds so the build loop rereads from the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionattrNames);
        __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_collectionattrKeys);
        final List<Attr> _result = new ArrayList<Attr>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Attr _item;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpAttrNamesCollection_1 = _collectionattrNames.get(_tmpKey_1);
          if (_tmpAttrNamesCollection_1 == null) {
            _tmpAttrNamesCollection_1 = new ArrayList<Name>();
          }
          final long _tmpAttr_1 = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<AttrKey> _tmpAttrKeysCollection_1 = _collectionattrKeys.get(_tmpAttr_1);
          if (_tmpAttrKeysCollection_1 == null) {
            _tmpAttrKeysCollection_1 = new ArrayList<AttrKey>();
          }
          _item = new Attr();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr_2;
          _tmpAttr_2 = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr_2);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_2);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.setCount(_tmpCount);
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _item.setColor(_tmpColor);
          final boolean _tmpVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          _tmpVisible = _tmp != 0;
          _item.setVisible(_tmpVisible);
          _item.setNames(_tmpAttrNamesCollection_1);
          _item.setKeys(_tmpAttrKeysCollection_1);
          _result.add(_item);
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

  // Returns the attrs row with this id, or null when none exists; its relations are loaded through
  // the same helpers as the list queries.
  @Override
  public Attr item(final long id) {
    final String _sql = "SELECT * FROM attrs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
        final LongSparseArray<ArrayList<Name>> _collectionattrNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrKey>> _collectionattrKeys = new LongSparseArray<ArrayList<AttrKey>>();
        // The first pass walks every returned row; only the first one becomes the result below.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpAttrNamesCollection = _collectionattrNames.get(_tmpKey);
          if (_tmpAttrNamesCollection == null) {
            _tmpAttrNamesCollection = new ArrayList<Name>();
            _collectionattrNames.put(_tmpKey, _tmpAttrNamesCollection);
          }
          final long _tmpAttr = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<AttrKey> _tmpAttrKeysCollection = _collectionattrKeys.get(_tmpAttr);
          if (_tmpAttrKeysCollection == null) {
            _tmpAttrKeysCollection = new ArrayList<AttrKey>();
            _collectionattrKeys.put(_tmpAttr, _tmpAttrKeysCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionattrNames);
        __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_collectionattrKeys);
        final Attr _result;
        // moveToFirst both repositions the cursor and reports whether any row came back; false
        // means the id matched nothing.
        if (_cursor.moveToFirst()) {
          ArrayList<Name> _tmpAttrNamesCollection_1;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          // The map lookups can yield null, which the checks below replace with empty lists, so
          // setNames and setKeys never receive null.
          _tmpAttrNamesCollection_1 = _collectionattrNames.get(_tmpKey_1);
          ArrayList<AttrKey> _tmpAttrKeysCollection_1;
          final long _tmpAttr_1 = _cursor.getLong(_cursorIndexOfAttr);
          _tmpAttrKeysCollection_1 = _collectionattrKeys.get(_tmpAttr_1);
          _result = new Attr();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpAttr_2;
          _tmpAttr_2 = _cursor.getInt(_cursorIndexOfAttr);
          _result.setAttr(_tmpAttr_2);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_2);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.setCount(_tmpCount);
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _result.setColor(_tmpColor);
          final boolean _tmpVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          _tmpVisible = _tmp != 0;
          _result.setVisible(_tmpVisible);
          if(_tmpAttrNamesCollection_1 == null) {
            _tmpAttrNamesCollection_1 = new ArrayList<Name>();
          }
          _result.setNames(_tmpAttrNamesCollection_1);
          if(_tmpAttrKeysCollection_1 == null) {
            _tmpAttrKeysCollection_1 = new ArrayList<AttrKey>();
          }
          _result.setKeys(_tmpAttrKeysCollection_1);
        } else {
          // No matching row: the result is null, and the read transaction still ends normally.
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

  // Returns one page of attrs sorted by key; nothing runs until the Single is subscribed, and each
  // subscription reruns the query with the same bound values. With offset 20 and limit 10 it
  // yields the 21st to 30th rows.
  @Override
  public Single<List<Attr>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from attrs ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL lists LIMIT before OFFSET, so limit binds to placeholder 1 and offset to 2; swapping
    // them would return a different slice.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The callable runs on the subscribing thread unless the caller adds subscribeOn; it does no
    // thread switching of its own.
    return RxRoom.createSingle(new Callable<List<Attr>>() {
      @Override
      public List<Attr> call() throws Exception {
        // Unlike the blocking reads, there is no assertNotSuspendingTransaction here; each run
        // opens its own transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
            final LongSparseArray<ArrayList<Name>> _collectionattrNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrKey>> _collectionattrKeys = new LongSparseArray<ArrayList<AttrKey>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpAttrNamesCollection = _collectionattrNames.get(_tmpKey);
              if (_tmpAttrNamesCollection == null) {
                _tmpAttrNamesCollection = new ArrayList<Name>();
                _collectionattrNames.put(_tmpKey, _tmpAttrNamesCollection);
              }
              final long _tmpAttr = _cursor.getLong(_cursorIndexOfAttr);
              ArrayList<AttrKey> _tmpAttrKeysCollection = _collectionattrKeys.get(_tmpAttr);
              if (_tmpAttrKeysCollection == null) {
                _tmpAttrKeysCollection = new ArrayList<AttrKey>();
                _collectionattrKeys.put(_tmpAttr, _tmpAttrKeysCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionattrNames);
            __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_collectionattrKeys);
            final List<Attr> _result = new ArrayList<Attr>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Attr _item;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpAttrNamesCollection_1 = _collectionattrNames.get(_tmpKey_1);
              if (_tmpAttrNamesCollection_1 == null) {
                _tmpAttrNamesCollection_1 = new ArrayList<Name>();
              }
              final long _tmpAttr_1 = _cursor.getLong(_cursorIndexOfAttr);
              ArrayList<AttrKey> _tmpAttrKeysCollection_1 = _collectionattrKeys.get(_tmpAttr_1);
              if (_tmpAttrKeysCollection_1 == null) {
                _tmpAttrKeysCollection_1 = new ArrayList<AttrKey>();
              }
              _item = new Attr();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr_2;
              _tmpAttr_2 = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr_2);
              final int _tmpKey_2;
              _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_2);
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              _item.setCount(_tmpCount);
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _item.setColor(_tmpColor);
              final boolean _tmpVisible;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVisible = _tmp != 0;
              _item.setVisible(_tmpVisible);
              _item.setNames(_tmpAttrNamesCollection_1);
              _item.setKeys(_tmpAttrKeysCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor closes after each run; the statement stays acquired so later
            // subscriptions can run it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement outlives any single run, so it goes back to the pool only when this
      // callable object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of the full sorted list; Room reruns the callable when a listed table changes
  // while the LiveData has active observers.
  @Override
  public LiveData<List<Attr>> liveData() {
    final String _sql = "SELECT * from attrs ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching all four tables means that an edit to a name or key record also refreshes the list,
    // not only edits to attrs rows; true runs each query inside a transaction on Room's
    // transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attr_names","attr_key_names","attr_keys","attrs"}, true, new Callable<List<Attr>>() {
      @Override
      public List<Attr> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
            final LongSparseArray<ArrayList<Name>> _collectionattrNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrKey>> _collectionattrKeys = new LongSparseArray<ArrayList<AttrKey>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpAttrNamesCollection = _collectionattrNames.get(_tmpKey);
              if (_tmpAttrNamesCollection == null) {
                _tmpAttrNamesCollection = new ArrayList<Name>();
                _collectionattrNames.put(_tmpKey, _tmpAttrNamesCollection);
              }
              final long _tmpAttr = _cursor.getLong(_cursorIndexOfAttr);
              ArrayList<AttrKey> _tmpAttrKeysCollection = _collectionattrKeys.get(_tmpAttr);
              if (_tmpAttrKeysCollection == null) {
                _tmpAttrKeysCollection = new ArrayList<AttrKey>();
                _collectionattrKeys.put(_tmpAttr, _tmpAttrKeysCollection);
              }
            }
            // Rewinds so the build loop rereads from the first row, as in items().
            _cursor.moveToPosition(-1);
            __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionattrNames);
            __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_collectionattrKeys);
            final List<Attr> _result = new ArrayList<Attr>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Attr _item;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpAttrNamesCollection_1 = _collectionattrNames.get(_tmpKey_1);
              if (_tmpAttrNamesCollection_1 == null) {
                _tmpAttrNamesCollection_1 = new ArrayList<Name>();
              }
              final long _tmpAttr_1 = _cursor.getLong(_cursorIndexOfAttr);
              ArrayList<AttrKey> _tmpAttrKeysCollection_1 = _collectionattrKeys.get(_tmpAttr_1);
              if (_tmpAttrKeysCollection_1 == null) {
                _tmpAttrKeysCollection_1 = new ArrayList<AttrKey>();
              }
              _item = new Attr();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr_2;
              _tmpAttr_2 = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr_2);
              final int _tmpKey_2;
              _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_2);
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              _item.setCount(_tmpCount);
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _item.setColor(_tmpColor);
              final boolean _tmpVisible;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVisible = _tmp != 0;
              _item.setVisible(_tmpVisible);
              _item.setNames(_tmpAttrNamesCollection_1);
              _item.setKeys(_tmpAttrKeysCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            // Each emission is a new list of new Attr objects built from the current table
            // contents.
            return _result;
          } finally {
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

  // No TypeConverter classes are needed: every column maps directly to a long, int, String or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the attr_names rows whose key equals that list's map key; it
  // changes the caller's lists and returns nothing.
  private void __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // No keys means no query, and the caller's lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches reuse the caller's list objects as values, so rows found for a batch land directly
      // in the original lists. With a cap of 999, 2100 keys give recursive calls with 999, 999 and
      // then 102 keys.
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and a fresh map started; each batch is within the cap,
        // so the recursive call never splits again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the size is an exact multiple of the cap, _tmpIndex is
      // 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipattrNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one placeholder per key: 3 keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `attr_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no other placeholders in the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys in ascending order, so the placeholders receive the keys
    // sorted ascending; the order has no effect on which rows IN matches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false skips the in-memory copy because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // If the result has no key column, nothing is attached and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are routed by their key value; a row whose key isn't in this batch is skipped, and
        // each Name is appended, so a list grows in cursor order.
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          final String _tmpName;
          // name and lang may be NULL in the table and are kept as null.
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and filling as the attr_names helper, but reads attr_key_names; only the
  // attr_keys helper calls it, to give each AttrKey its names.
  private void __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // attr_key_names.key is matched against the key values of attr_keys rows, not against any
    // attrs column.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `attr_key_names` WHERE `key` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the attr_keys rows whose attr matches that list's map key, and
  // gives each AttrKey its names from attr_key_names. It runs inside the caller's transaction, so
  // the nested lookup sees the same data as the outer query.
  private void __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(
      final LongSparseArray<ArrayList<AttrKey>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AttrKey>> _tmpInnerMap = new LongSparseArray<ArrayList<AttrKey>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AttrKey>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipattrKeysAsruCalbeliaBirdsRussiaRepositoryModelAttrKey(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joined on attr_keys.attr, which the callers supply from attrs.attr values.
    _stringBuilder.append("SELECT `id`,`attr`,`key`,`value` FROM `attr_keys` WHERE `attr` IN (");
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
      _argIndex ++;
    }
    // true here because this cursor is scanned twice, first for key values and then to build
    // AttrKey objects, so DBUtil may copy it into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The routing column is attr; if it is missing, no AttrKey objects are built for this batch.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attr");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Maps each distinct attr_keys.key value to the list that will receive its attr_key_names
      // rows.
      final LongSparseArray<ArrayList<Name>> _collectionattrKeyNames = new LongSparseArray<ArrayList<Name>>();
      // Pre-pass over every row of this batch; it only registers key values.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        ArrayList<Name> _tmpAttrKeyNamesCollection = _collectionattrKeyNames.get(_tmpKey);
        if (_tmpAttrKeyNamesCollection == null) {
          _tmpAttrKeyNamesCollection = new ArrayList<Name>();
          _collectionattrKeyNames.put(_tmpKey, _tmpAttrKeyNamesCollection);
        }
      }
      // Rewinds so the build loop rereads from the first row.
      _cursor.moveToPosition(-1);
      // One nested batched query fills all the name lists before any AttrKey is created.
      __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionattrKeyNames);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Rows are routed by attr; each matching row becomes one AttrKey, appended in cursor
        // order.
        final ArrayList<AttrKey> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          ArrayList<Name> _tmpKeyNamesCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfKey);
          // AttrKey objects with equal key values get the same names list object, shared rather
          // than copied.
          _tmpKeyNamesCollection = _collectionattrKeyNames.get(_tmpKey_2);
          final AttrKey _item_1;
          _item_1 = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item_1.setAttr(_tmpAttr);
          final int _tmpKey_3;
          _tmpKey_3 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_3);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item_1.setValue(_tmpValue);
          // Empty-list fallback, so setNames never receives null even when a key value has no
          // names.
          if(_tmpKeyNamesCollection == null) {
            _tmpKeyNamesCollection = new ArrayList<Name>();
          }
          _item_1.setNames(_tmpKeyNamesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
