/*
 * Reads every `settings` row into a Setting and attaches its related rows in batches rather than
 * with one query per setting. items walks the main cursor once to collect one empty list per
 * distinct `setting` value for names and for entries. It then rewinds, lets the fetch helpers fill
 * those lists with IN queries, and walks the cursor again to build each Setting. The entries
 * helper repeats this pattern one level down, collecting name lists per entry `key` before
 * building the SettingEntry objects. All helpers run inside the transaction that items opens, and
 * a helper given more keys than the bind-parameter limit splits them and calls itself once per
 * chunk.
 */
package ru.calbelia.birds_russia.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingEntry;

/**
 * Room DAO for `settings`. Reads attach to each Setting its names (`setting_names`, `key` = setting)
 * and its entries (`setting_entries`, `setting` = setting), each entry with its names
 * (`setting_entry_names`, `key` = entry key). Names and entries are never null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // Only the database is held; each helper opens its own cursor on it within the caller's
  // transaction.
  private final RoomDatabase __db;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // All rows sorted by group, setting. An empty table gives an empty list.
  @Override
  public List<Setting> items() {
    final String _sql = "SELECT * FROM settings ORDER BY `group`, setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true is passed for both cursors that are rewound and walked twice, this one and the
      // entries cursor; the names helpers pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // All seven columns must be in the result, since getColumnIndexOrThrow throws otherwise.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // Both maps are keyed by the `setting` column, not by `id`, and LongSparseArray keeps its
        // keys in ascending order, which sets the bind order in the helpers.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<SettingEntry>> _collectionEntries = new LongSparseArray<ArrayList<SettingEntry>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // Example: rows with setting 3, 7, 3 create lists for keys 3 and 7 only; the second row
          // with 3 finds the existing list, so both of those Setting objects later share that one
          // list instance.
          _tmpKey = _cursor.getLong(_cursorIndexOfSetting);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetting);
          ArrayList<SettingEntry> _tmpEntriesCollection = _collectionEntries.get(_tmpKey_1);
          if (_tmpEntriesCollection == null) {
            _tmpEntriesCollection = new ArrayList<SettingEntry>();
            _collectionEntries.put(_tmpKey_1, _tmpEntriesCollection);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row one;
        // without it the second loop would add nothing.
        _cursor.moveToPosition(-1);
        // Both fetches must finish before the second loop, because that loop hands out the filled
        // lists.
        __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        __fetchRelationshipsettingEntriesAsruCalbeliaBirdsRussiaRepositoryModelSettingEntry(_collectionEntries);
        final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Setting _item;
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey;
          // The same `setting` column is read again as a long to find the lists filled above.
          _tmpKey = _cursor.getLong(_cursorIndexOfSetting);
          _tmpNamesCollection = _collectionNames.get(_tmpKey);
          final ArrayList<SettingEntry> _tmpEntriesCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetting);
          _tmpEntriesCollection = _collectionEntries.get(_tmpKey_1);
          _item = new Setting();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final int _tmpSetting;
          // setting is read as an int for the Setting, but as a long for the map keys; both come
          // from the same column.
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _item.setSetting(_tmpSetting);
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
          }
          _item.setKey(_tmpKey_2);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item.setValue(_tmpValue);
          final boolean _tmpEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEdited);
          // Any nonzero stored value counts as edited, and 0 as not edited.
          _tmpEdited = _tmp != 0;
          _item.setEdited(_tmpEdited);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item.setType(_tmpType);
          ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _item.setNames(_tmpNamesCollection_1);
          ArrayList<SettingEntry> _tmpEntriesCollection_1 = _tmpEntriesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpEntriesCollection_1 == null) {
            _tmpEntriesCollection_1 = new ArrayList<SettingEntry>();
          }
          _item.setEntries(_tmpEntriesCollection_1);
          _result.add(_item);
        }
        // Reached only after the helpers and all mapping finish, so an exception in any fetch ends
        // the transaction unmarked.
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

  // Fills each list in _map with the `setting_names` rows whose `key` equals a setting's `setting`.
  // Rows whose key has no list in _map are skipped; an empty map runs no query.
  private void __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // An empty settings table leaves nothing to fetch.
    if (_map.isEmpty()) {
      return;
    }
    // Example: with limit L and 2L+5 keys, the loop below recurses twice with L keys each and the
    // tail check sends the last 5; each recursive call holds at most L keys and so takes the query
    // path.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added by the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          // A fresh map for each chunk keeps earlier keys from being queried again.
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder; this is skipped when the key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `setting_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: with keys 3 and 7 the SQL ends in IN (?,?), with 3 bound first and
    // 7 second.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the caller's transaction; this helper opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex gives -1 instead of throwing; in that case the lists stay empty and the
      // cursor is still closed in finally.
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
        // A row whose key has no list here is skipped; rows sharing a key are appended to one list
        // in cursor order.
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          // key is read as an int for the Name, although the lookup above read it as a long.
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

  // Fills each list in _map with the `setting_entries` rows whose `setting` equals a setting's
  // `setting`, each with its names. Rows whose key has no list in _map are skipped; an empty map
  // runs no query. Rows of one setting come in rowid order (table scan or index on `setting`), so a
  // setting's entries keep the order of their ids, which the list dialog shows.
  private void __fetchRelationshipsettingEntriesAsruCalbeliaBirdsRussiaRepositoryModelSettingEntry(
      final LongSparseArray<ArrayList<SettingEntry>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversize key sets the same way the settings-names helper does; the chunk maps share
    // the caller's list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<SettingEntry>> _tmpInnerMap = new LongSparseArray<ArrayList<SettingEntry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsettingEntriesAsruCalbeliaBirdsRussiaRepositoryModelSettingEntry(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SettingEntry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsettingEntriesAsruCalbeliaBirdsRussiaRepositoryModelSettingEntry(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Entries are matched on their `setting` column, the same value that items used as the map
    // key.
    _stringBuilder.append("SELECT `id`,`setting`,`key`,`value` FROM `setting_entries` WHERE `setting` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys bound below, one per placeholder.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the caller's transaction, and so do the nested fetches below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The entries are looked up in _map by `setting`, while their nested names below are keyed
      // by the entry's `key`.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "setting");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The nested lists are collected and filled before any SettingEntry is built, so this cursor is
      // walked twice.
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      // One list per distinct entry key. Example: entries (setting 5, key 2) and (setting 7, key
      // 2) share one names list, filled with the `setting_entry_names` rows whose key is 2.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
        if (_tmpNamesCollection == null) {
          _tmpNamesCollection = new ArrayList<Name>();
          _collectionNames.put(_tmpKey, _tmpNamesCollection);
        }
      }
      // Rewinds so the second walk, run after the names are fetched, starts at the first entry
      // row.
      _cursor.moveToPosition(-1);
      // Runs before any SettingEntry is built, so each entry can take its already-filled list.
      __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The lookup uses the `setting` index found by getColumnIndex, while the entry fields use
        // the OrThrow indexes of the same columns.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SettingEntry> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SettingEntry _item_1;
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
          _tmpNamesCollection = _collectionNames.get(_tmpKey_1);
          _item_1 = new SettingEntry();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpSetting;
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _item_1.setSetting(_tmpSetting);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_2);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item_1.setValue(_tmpValue);
          ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _item_1.setNames(_tmpNamesCollection_1);
          // The entries of one setting are appended in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the `setting_entry_names` rows whose `key` equals an entry's `key`.
  // Rows whose key has no list in _map are skipped; an empty map runs no query.
  private void __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same chunking as the settings-names helper, bounded by the same parameter limit.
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
    // Entry names are matched on the entry's `key` column, not on its id.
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
      // -1 means the result has no key column, and the method returns with every list empty.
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
        // Keys that were not asked for are ignored; matching rows are appended in cursor order.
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
      // Closed on every path, including the early return above.
      _cursor.close();
    }
  }
}
