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
import ru.calbelia.birds_russia.repository.model.SettingEntry;
import ru.calbelia.birds_russia.room.model.SettingEntryDb;

/**
 * Room DAO for `setting_entries`. Reads attach to each SettingEntry the `setting_entry_names` rows
 * whose `key` equals the entry's `key`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingEntryDao_Impl implements SettingEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingEntryDb> __insertionAdapterOfSettingEntryDb;

  private final EntityDeletionOrUpdateAdapter<SettingEntryDb> __deletionAdapterOfSettingEntryDb;

  private final EntityDeletionOrUpdateAdapter<SettingEntryDb> __updateAdapterOfSettingEntryDb;

  // Delete by id; reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every row; reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public SettingEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingEntryDb = new EntityInsertionAdapter<SettingEntryDb>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL for an unset id of 0, so SQLite assigns a new one; a row with the same
        // id is replaced.
        return "INSERT OR REPLACE INTO `setting_entries` (`id`,`setting`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntryDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSetting());
        stmt.bindLong(3, value.getKey());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSettingEntryDb = new EntityDeletionOrUpdateAdapter<SettingEntryDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `setting_entries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntryDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSettingEntryDb = new EntityDeletionOrUpdateAdapter<SettingEntryDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `setting_entries` SET `id` = ?,`setting` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntryDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSetting());
        stmt.bindLong(3, value.getKey());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        // The WHERE id repeats the first parameter, so an update keeps the row on its id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM setting_entries WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM setting_entries";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so a failure on any row keeps none of them.
  @Override
  public void insert(final List<SettingEntryDb> settingEntrys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingEntryDb.insert(settingEntrys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the inserted or replacing row.
  @Override
  public long insert(final SettingEntryDb settingEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSettingEntryDb.insertAndReturnId(settingEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Matches by id only; returns the number of rows removed (0 when the id is absent).
  @Override
  public int delete(final SettingEntryDb settingEntry) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSettingEntryDb.handle(settingEntry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with this id; no row changes when none has it.
  @Override
  public void update(final SettingEntryDb settingEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSettingEntryDb.handle(settingEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id without needing a row object.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes every row of `setting_entries`.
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
  public List<SettingEntry> items() {
    final String _sql = "SELECT * FROM setting_entries ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        final List<SettingEntry> _result = new ArrayList<SettingEntry>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SettingEntry _item;
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          _tmpNamesCollection = _collectionNames.get(_tmpKey);
          _item = new SettingEntry();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSetting;
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _item.setSetting(_tmpSetting);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_1);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item.setValue(_tmpValue);
          ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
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

  // All rows, re-read whenever a watched table changes while the LiveData is observed.
  @Override
  public LiveData<List<SettingEntry>> liveData() {
    final String _sql = "SELECT * from setting_entries ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"setting_entry_names","setting_entries"}, true, new Callable<List<SettingEntry>>() {
      @Override
      public List<SettingEntry> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
            final List<SettingEntry> _result = new ArrayList<SettingEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SettingEntry _item;
              final ArrayList<Name> _tmpNamesCollection;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _tmpNamesCollection = _collectionNames.get(_tmpKey);
              _item = new SettingEntry();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSetting;
              _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
              _item.setSetting(_tmpSetting);
              final int _tmpKey_1;
              _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_1);
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _item.setValue(_tmpValue);
              ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
              // Never null: a row without related rows gets an empty list.
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<Name>();
              }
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
  public Single<List<SettingEntry>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from setting_entries ORDER BY id LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT comes first in the SQL, so limit binds to parameter 1 and offset to 2.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<SettingEntry>>() {
      @Override
      public List<SettingEntry> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
            final List<SettingEntry> _result = new ArrayList<SettingEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SettingEntry _item;
              final ArrayList<Name> _tmpNamesCollection;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
              _tmpNamesCollection = _collectionNames.get(_tmpKey);
              _item = new SettingEntry();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSetting;
              _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
              _item.setSetting(_tmpSetting);
              final int _tmpKey_1;
              _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_1);
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _item.setValue(_tmpValue);
              ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
              // Never null: a row without related rows gets an empty list.
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<Name>();
              }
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
  public SettingEntry item(final long id) {
    final String _sql = "SELECT * FROM setting_entries WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        final SettingEntry _result;
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfKey);
          _tmpNamesCollection = _collectionNames.get(_tmpKey);
          _result = new SettingEntry();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpSetting;
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _result.setSetting(_tmpSetting);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_1);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _result.setValue(_tmpValue);
          ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _result.setNames(_tmpNamesCollection_1);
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

  // Fills each list in _map with the `setting_entry_names` rows whose `key` equals an entry's `key`.
  // Rows whose key has no list in _map are skipped; an empty map runs no query.
  private void __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `setting_entry_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the caller's transaction; this helper opens none of its own.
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
      while (_cursor.moveToNext()) {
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
}
