/*
 * Stores and reads `group_names` rows through Room. Writes bind a GroupNameDb's id, key, name and
 * lang into prepared statements, and reads map each cursor row back into a Name with the same four
 * fields. The constructor builds the insert, delete and update adapters and two shared delete
 * statements once. Each write method then uses one of them inside its own transaction, which
 * commits only when setTransactionSuccessful is reached before endTransaction. The synchronous
 * reads and the callables behind liveData and page also wrap their query in a transaction and
 * close the cursor in finally, and every synchronous method first calls
 * assertNotSuspendingTransaction.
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

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.GroupNameDb;

/**
 * Room DAO for `group_names`. Writes take GroupNameDb rows; reads return Name objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupNameDao_Impl implements GroupNameDao {
  // The database that every adapter, shared statement and query of this DAO runs against; each
  // method opens its transaction on it.
  private final RoomDatabase __db;

  // The single insert uses it to return the rowid, and the list insert runs the same statement
  // once for each element.
  private final EntityInsertionAdapter<GroupNameDb> __insertionAdapterOfGroupNameDb;

  // Matches only on id, so the other fields of the passed row play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<GroupNameDb> __deletionAdapterOfGroupNameDb;

  // Binds five parameters: the four columns, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<GroupNameDb> __updateAdapterOfGroupNameDb;

  // Delete by id; reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every row; reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Each adapter and shared statement takes its SQL from createQuery; the constructor only creates
  // the objects, and a statement is prepared when it is first acquired.
  public GroupNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupNameDb = new EntityInsertionAdapter<GroupNameDb>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL for an unset id of 0, so SQLite assigns a new one; a row with the same
        // id is replaced.
        return "INSERT OR REPLACE INTO `group_names` (`id`,`key`,`name`,`lang`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupNameDb value) {
        // Parameter order follows the column list in createQuery: id, key, name, lang.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKey());
        // A null name or lang is stored as SQL NULL, and every read here maps NULL back to null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
      }
    };
    // handle on this adapter returns the number of rows the DELETE changed; the same holds for the
    // update adapter below.
    this.__deletionAdapterOfGroupNameDb = new EntityDeletionOrUpdateAdapter<GroupNameDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_names` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupNameDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGroupNameDb = new EntityDeletionOrUpdateAdapter<GroupNameDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, so update leaves its transaction unmarked and
        // nothing is kept.
        return "UPDATE OR ABORT `group_names` SET `id` = ?,`key` = ?,`name` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupNameDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKey());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        // The WHERE id repeats the first parameter, so an update keeps the row on its id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_names WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_names";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so a failure on any row keeps none of them.
  @Override
  public void insert(final List<GroupNameDb> groupNames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupNameDb.insert(groupNames);
      // This is the last step in try, so an exception from any row skips it and endTransaction
      // rolls the whole list back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the inserted or replacing row.
  @Override
  public long insert(final GroupNameDb groupName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: a row with id 0 binds NULL through nullif, SQLite picks a new rowid such as 8,
      // and that value is returned.
      long _result = __insertionAdapterOfGroupNameDb.insertAndReturnId(groupName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Matches by id only; returns the number of rows removed (0 when the id is absent).
  @Override
  public int delete(final GroupNameDb groupName) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the row count that handle reports, returned only once the transaction is marked
      // successful.
      _total +=__deletionAdapterOfGroupNameDb.handle(groupName);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with this id; no row changes when none has it.
  @Override
  public void update(final GroupNameDb groupName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped because this method returns void.
      __updateAdapterOfGroupNameDb.handle(groupName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id without needing a row object.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound to the acquired statement before the transaction opens; release in finally
    // hands the statement back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that no row has changes nothing and throws nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes every row of `group_names`.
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

  // All rows sorted by id. An empty table gives an empty list.
  @Override
  public List<Name> items() {
    final String _sql = "SELECT * FROM group_names ORDER BY id";
    // Zero arguments, as the SQL has no placeholders; the query object is released in the inner
    // finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false requests no cursor copy, and null passes no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name; getColumnIndexOrThrow throws if a column is
        // missing from the result.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        // getCount sizes the list up front, and each moveToNext step adds one Name.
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

  // All rows, re-read whenever a watched table changes while the LiveData is observed.
  @Override
  public LiveData<List<Name>> liveData() {
    final String _sql = "SELECT * from group_names ORDER BY id";
    // Acquired once for the life of the LiveData rather than on each run of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `group_names` is watched, so writes to other tables do not re-run call; true marks the
    // callable as one that runs in a transaction, as call does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_names"}, true, new Callable<List<Name>>() {
      @Override
      public List<Name> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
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
            // An empty table yields an empty list rather than null, so observers get a list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused by every run of call, so it is released only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One page of rows, read on each subscription.
  @Override
  public Single<List<Name>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from group_names ORDER BY id LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT comes first in the SQL, so limit binds to parameter 1 and offset to 2.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Nothing is queried until subscription, and each subscriber runs call again with the same
    // bound values. Example: page(20, 10) binds LIMIT 10 OFFSET 20 and yields the 21st to 30th
    // rows by id, or fewer near the end.
    return RxRoom.createSingle(new Callable<List<Name>>() {
      @Override
      public List<Name> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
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
            __db.setTransactionSuccessful();
            // Past the last page the list is empty, not null.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused by every run of call, so it is released only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One row by primary key, or null.
  @Override
  public Name item(final long id) {
    final String _sql = "SELECT * FROM group_names WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final Name _result;
        // moveToFirst is false on an empty result; when more rows match, only the first is read.
        if (_cursor.moveToFirst()) {
          _result = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _result.setLang(_tmpLang);
        } else {
          // null when no row matches.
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

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
