/*
 * Implements data access for the attr_values table on top of a RoomDatabase. Writes take
 * AttrValueDb entities and go through adapters and two reusable delete statements, all built once
 * in the constructor; each write runs in its own transaction. Reads run a SELECT inside a
 * transaction and copy every cursor row into a new AttrValue model, not an entity. The blocking
 * methods first assert they are not inside a suspending transaction. page and liveData defer the
 * query to RxJava and the invalidation tracker, which run it later and possibly many times.
 */
package ru.calbelia.birds_russia.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.room.model.AttrValueDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrValueDao_Impl implements AttrValueDao {
  // Shared by every adapter, statement and query here; all transactions begin and end on this
  // database.
  private final RoomDatabase __db;

  // Writes through INSERT OR REPLACE, so inserting an entity whose id already exists overwrites
  // that row instead of failing.
  private final EntityInsertionAdapter<AttrValueDb> __insertionAdapterOfAttrValueDb;

  private final EntityDeletionOrUpdateAdapter<AttrValueDb> __deletionAdapterOfAttrValueDb;

  private final EntityDeletionOrUpdateAdapter<AttrValueDb> __updateAdapterOfAttrValueDb;

  // Deletes by a bare id, so callers don't need a full entity; it is acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the SQL holders; nothing touches the database until a method is called.
  public AttrValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttrValueDb = new EntityInsertionAdapter<AttrValueDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the entity's id is 0; for an integer primary key column
        // SQLite then assigns a fresh rowid. Any other id is written as given and replaces an
        // existing row.
        return "INSERT OR REPLACE INTO `attr_values` (`id`,`attr`,`value`,`spec`,`key`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrValueDb value) {
        // Bind indexes follow the column order in the INSERT text, id through key; reordering
        // either side silently swaps columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getValue());
        stmt.bindLong(4, value.getSpec());
        stmt.bindLong(5, value.getKey());
      }
    };
    this.__deletionAdapterOfAttrValueDb = new EntityDeletionOrUpdateAdapter<AttrValueDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attr_values` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrValueDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttrValueDb = new EntityDeletionOrUpdateAdapter<AttrValueDb>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo only this statement. The row
        // is matched by its current id.
        return "UPDATE OR ABORT `attr_values` SET `id` = ?,`attr` = ?,`value` = ?,`spec` = ?,`key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrValueDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getValue());
        stmt.bindLong(4, value.getSpec());
        stmt.bindLong(5, value.getKey());
        // The id is bound both as the new value and as the WHERE key, so an update never moves a
        // row to a different id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter's query, but it takes a raw id parameter instead of
        // reading one from an entity.
        final String _query = "DELETE FROM attr_values WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM attr_values";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AttrValueDb> translate) {
    // Throws if called while a suspending transaction is active, rather than running a blocking
    // write inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, endTransaction runs
      // without the success mark and every row of the batch is rolled back.
      __insertionAdapterOfAttrValueDb.insert(translate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(AttrValueDb translate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. For id 0 that is the key SQLite just assigned.
      long _result = __insertionAdapterOfAttrValueDb.insertAndReturnId(translate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(AttrValueDb translate) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 0 when no row has this entity's id, otherwise
      // 1.
      _total +=__deletionAdapterOfAttrValueDb.handle(translate);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(AttrValueDb translate) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row matches the entity's id, so callers can tell that nothing was
      // updated.
      _total +=__updateAdapterOfAttrValueDb.handle(translate);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be handed back through release in the finally block, even on
    // failure, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement stays held until the transaction is
      // closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one transaction; a failure leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AttrValue> items() {
    // Rows come back sorted by key, so callers get a stable order instead of insertion order.
    final String _sql = "SELECT * FROM attr_values ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The SELECT runs inside a transaction so the whole row set comes from one consistent state
      // of the table.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        // Sized from the cursor's row count; an empty table yields an empty list, never null.
        final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AttrValue _item;
          _item = new AttrValue();
          final long _tmpId;
          // Columns are looked up by name once, before the loop. getColumnIndexOrThrow fails fast
          // if the table lacks a column, instead of reading the wrong one.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          _result.add(_item);
        }
        // The success mark is set only after every row is copied; an exception while mapping ends
        // the read transaction without it.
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

  @Override
  public List<AttrValue> items(int spec) {
    // Filters on the spec column and keeps key order. For example, items(5) returns only rows
    // whose spec is 5, or an empty list when there are none.
    final String _sql = "SELECT * FROM attr_values WHERE spec=? ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AttrValue _item;
          _item = new AttrValue();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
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

  @Override
  public AttrValue item(long id) {
    // Matches at most the row with this id; only the first cursor row is mapped.
    final String _sql = "SELECT * FROM attr_values WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final AttrValue _result;
        // moveToFirst is false when no row has the id, and the method then returns null rather
        // than throwing.
        if(_cursor.moveToFirst()) {
          _result = new AttrValue();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _result.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _result.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey);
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

  @Override
  public Single<List<AttrValue>> page(final int offset, final int limit) {
    // Parameter order in the SQL is LIMIT then OFFSET, the reverse of the method's arguments.
    // page(20, 10) binds 10 as index 1 and 20 as index 2, returning the 21st to 30th rows by key.
    final String _sql = "SELECT * from attr_values ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Arguments are bound now, but the query runs only when the Single is subscribed and again on
    // every new subscription. The statement therefore has to outlive this method.
    return RxRoom.createSingle(new Callable<List<AttrValue>>() {
      @Override
      public List<AttrValue> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AttrValue _item;
              _item = new AttrValue();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpKey;
              _tmpKey = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared statement is released only when the callable object is finalized, since any
      // later subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AttrValue>> liveData() {
    final String _sql = "SELECT * from attr_values ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the callable whenever attr_values changes, pushing a fresh
    // sorted list to observers. The true flag asks it to run each query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attr_values"}, true, new Callable<List<AttrValue>>() {
      @Override
      public List<AttrValue> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AttrValue _item;
              _item = new AttrValue();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpKey;
              _tmpKey = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same release rule as in page: the statement stays held while the LiveData may still
      // re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a plain numeric field, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
