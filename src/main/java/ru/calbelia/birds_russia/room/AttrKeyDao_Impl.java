/*
 * Implements AttrKeyDao against a RoomDatabase. Writes go through prebuilt insertion, deletion and
 * update adapters or two reusable shared statements, and each write runs in its own transaction
 * that commits only if the statement completes. Reads of AttrKey query attr_keys and collect the
 * distinct key values. One private helper then loads the matching attr_key_names rows and attaches
 * them as each AttrKey's names list. The row read and the name lookup share one transaction, and
 * the list, by-id, paged and LiveData reads all repeat the same mapping steps.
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

import ru.calbelia.birds_russia.repository.model.AttrKey;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.AttrKeyDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrKeyDao_Impl implements AttrKeyDao {
  // Database that every method opens its transactions on and runs its statements against.
  private final RoomDatabase __db;

  // Upserts with INSERT OR REPLACE; nullif turns an id of 0 into NULL, so an entity with id 0 gets
  // a new id instead of replacing a row whose id is 0.
  private final EntityInsertionAdapter<AttrKeyDb> __insertionAdapterOfAttrKeyDb;

  // Deletes by id alone; the other fields of the passed entity are not used.
  private final EntityDeletionOrUpdateAdapter<AttrKeyDb> __deletionAdapterOfAttrKeyDb;

  // Writes every column of the row whose id equals the entity's id; the id is bound at both
  // positions 1 and 5 so it stays unchanged, and OR ABORT makes a constraint conflict throw.
  private final EntityDeletionOrUpdateAdapter<AttrKeyDb> __updateAdapterOfAttrKeyDb;

  // Reusable compiled statement for delete(long); each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement for delete(), which clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public AttrKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttrKeyDb = new EntityInsertionAdapter<AttrKeyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attr_keys` (`id`,`attr`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrKeyDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getValue());
      }
    };
    this.__deletionAdapterOfAttrKeyDb = new EntityDeletionOrUpdateAdapter<AttrKeyDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attr_keys` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrKeyDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttrKeyDb = new EntityDeletionOrUpdateAdapter<AttrKeyDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `attr_keys` SET `id` = ?,`attr` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttrKeyDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getValue());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attr_keys WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attr_keys";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written.
  @Override
  public void insert(final List<AttrKeyDb> keys) {
    // Room check that rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttrKeyDb.insert(keys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AttrKeyDb key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      final long _result = __insertionAdapterOfAttrKeyDb.insertAndReturnId(key);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AttrKeyDb key) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, so the result is 0 when no row matched this id.
      _total +=__deletionAdapterOfAttrKeyDb.handle(key);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AttrKeyDb key) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows changed by the update; 0 means no row had this entity's id, and nothing is inserted
      // in that case.
      _total +=__updateAdapterOfAttrKeyDb.handle(key);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long key) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the statement is released only after
    // endTransaction in the finally block, so it goes back even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a missing id passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties attr_keys in one transaction, reusing the second shared statement.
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

  // Reads every row in key order and builds AttrKey objects with their names in two passes over
  // the cursor; the transaction opened before the query keeps the row read and the later name
  // lookup consistent with each other.
  @Override
  public List<AttrKey> items() {
    final String _sql = "SELECT * FROM attr_keys ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Maps each distinct key value to an empty name list, e.g. rows with keys 3, 3 and 7 give
        // two entries, {3, 7}, and both key-3 items later receive the same list object.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
        // Rewinds to before the first row, because the first pass left the cursor at its end and
        // the second loop must start from the top.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place with one IN query over all collected keys; this must run
        // before the second pass, which reads those lists.
        __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttrKey _item;
          ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          // Falls back to a fresh empty list for a key with no map entry; entries whose key has no
          // names stay empty.
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _item = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpKey_2;
          // The key is read as a long for the map lookup but stored on AttrKey as an int.
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_2);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          _item.setNames(_tmpNamesCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; a throw skips this step.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query object before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass read restricted to rows whose attr column equals the argument; an attr with no
  // rows yields an empty list, and the name helper then runs no query.
  @Override
  public List<AttrKey> items(final int attr) {
    final String _sql = "SELECT * FROM attr_keys WHERE attr=? ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attr);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttrKey _item;
          ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _item = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_2);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          _item.setNames(_tmpNamesCollection_1);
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

  // Looks up one row by id. The first pass still collects its key so its names get loaded, and a
  // missing id leaves the map empty, so no name query runs and null is returned.
  @Override
  public AttrKey item(final long id) {
    final String _sql = "SELECT * FROM attr_keys WHERE id=?";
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
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        final AttrKey _result;
        // Only the first row, if any, is mapped.
        if(_cursor.moveToFirst()) {
          ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _result = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _result.setAttr(_tmpAttr);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_2);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _result.setValue(_tmpValue);
          _result.setNames(_tmpNamesCollection_1);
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

  // Binds the query now but runs it only when the returned Single is subscribed through RxRoom,
  // and each subscription reruns it.
  @Override
  public Single<List<AttrKey>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from attr_keys ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT comes first in the SQL, so limit binds to position 1 and offset to position 2;
    // page(20, 10) becomes LIMIT 10 OFFSET 20 and yields rows 21 to 30 in key order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final Callable<List<AttrKey>> _callable = new Callable<List<AttrKey>>() {
      @Override
      public List<AttrKey> call() throws Exception {
        // The transaction covers both the page read and its name lookup, as in the blocking reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
            final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttrKey _item;
              ArrayList<Name> _tmpNamesCollection_1;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<Name>();
              }
              _item = new AttrKey();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpKey_2;
              _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_2);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              _item.setNames(_tmpNamesCollection_1);
              _result.add(_item);
            }
            // A page past the last row returns an empty list, not null.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is released only when this callable is garbage-collected, because later
      // subscriptions reuse it with the same arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    return RxRoom.createSingle(_callable);
  }

  // Returns LiveData that reruns the same two-pass read whenever Room's invalidation tracker
  // reports a change in attr_keys or attr_key_names, so edits to names refresh the list as well.
  @Override
  public LiveData<List<AttrKey>> liveData() {
    final String _sql = "SELECT * from attr_keys ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists both tables the result depends on; true makes Room run the callable on its
    // transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attr_key_names","attr_keys"}, true, new Callable<List<AttrKey>>() {
      @Override
      public List<AttrKey> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
            final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttrKey _item;
              ArrayList<Name> _tmpNamesCollection_1;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_1);
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<Name>();
              }
              _item = new AttrKey();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpKey_2;
              _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_2);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              _item.setNames(_tmpNamesCollection_1);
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

      // As with page, the query lives as long as the callable so each refresh can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column read here maps to a long, an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the attr_key_names rows whose key column is among the map's keys and appends each as a
  // Name to that key's list, changing the caller's lists in place. It opens no transaction of its
  // own, and every caller here already holds one.
  private void __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // No keys means no query, so the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Bound parameters are capped at RoomDatabase.MAX_BIND_PARAMETER_CNT, so larger maps are cut
    // into chunks of at most that many keys, each handled by a recursive call; with a cap of 999,
    // 2,100 keys give calls of 999, 999 and 102 keys. The chunk maps hold the same list objects,
    // so the results land in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk, which is skipped when the size was an exact multiple of
      // the cap.
      if(_tmpIndex > 0) {
        __fetchRelationshipattrKeyNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `attr_key_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key, matching the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's own order, which LongSparseArray keeps ascending.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // If the result has no key column, no row can be matched, so the lists are left untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while(_cursor.moveToNext()) {
        // Rows whose key is not in the map are skipped by the null check.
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
          // NULL name or lang columns are kept as null fields.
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
}
