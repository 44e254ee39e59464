/*
 * Loads every settings group as a tree of objects. items() reads `setting_groups` inside one
 * transaction and makes a first pass that puts an empty list into a LongSparseArray for each
 * distinct `group` value. The fetch helpers then fill those same list objects in place: group
 * names, and settings, which in turn fetch setting names and entries, and entries fetch entry
 * names. A second pass over the rewound cursor builds the SettingGroup objects and attaches the
 * filled lists. Each helper splits a key map larger than RoomDatabase.MAX_BIND_PARAMETER_CNT into
 * chunks, and chunks share list objects with the full map.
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
import ru.calbelia.birds_russia.repository.model.SettingGroup;

/**
 * Room DAO for `setting_groups`. Reads attach to each SettingGroup its names (`setting_group_names`,
 * `key` = group) and its settings (`settings`, `group` = group), each setting with its names and
 * entries as SettingDao_Impl reads them. No list is ever null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingGroupDao_Impl implements SettingGroupDao {
  // Database that every query and the transaction in items() go through; each fetch helper uses it
  // while that transaction is still open.
  private final RoomDatabase __db;

  public SettingGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // All rows sorted by group. An empty table gives an empty list.
  @Override
  public List<SettingGroup> items() {
    // Same SQL as the @Query on SettingGroupDao.items(). ORDER BY `group` sets the order of the
    // returned list; rows with equal `group` values come in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM setting_groups ORDER BY `group`";
    // The query has no `?`, so 0 bind arguments. The statement comes from Room's pool and goes
    // back in the inner finally through release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made while a coroutine-based transaction is active
    // on this thread.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the main query and all nested relation queries, so they read one
    // consistent state. If anything throws before setTransactionSuccessful, endTransaction in the
    // outer finally still ends the transaction.
    __db.beginTransaction();
    try {
      // maybeCopy is true, so Room may copy the rows into memory when they don't fit one cursor
      // window. This cursor is walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if a column is absent. The query selects *, so the table
        // must have all four of these columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
        // Both maps are keyed by the `group` value of a row, not by `id`, because both relations
        // join on `group`.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Setting>> _collectionSettings = new LongSparseArray<ArrayList<Setting>>();
        // First pass only registers keys and builds no objects. Rows with the same `group` share
        // one list: two rows with group 3 both get the single list stored under key 3.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // The key is read as a long to match the LongSparseArray key type and the long values
          // bound in the helpers.
          _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Setting> _tmpSettingsCollection = _collectionSettings.get(_tmpKey_1);
          if (_tmpSettingsCollection == null) {
            _tmpSettingsCollection = new ArrayList<Setting>();
            _collectionSettings.put(_tmpKey_1, _tmpSettingsCollection);
          }
        }
        // Rewinds to before the first row. Without this, the second loop's moveToNext would return
        // false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Both fetches must finish before the second pass, which hands out these very list
        // objects. Since the lists are filled in place, the order of the two calls doesn't matter.
        __fetchRelationshipsettingGroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        __fetchRelationshipsettingsAsruCalbeliaBirdsRussiaRepositoryModelSetting(_collectionSettings);
        // Capacity is the row count, since every row becomes exactly one SettingGroup.
        final List<SettingGroup> _result = new ArrayList<SettingGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SettingGroup _item;
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey;
          // Looks up the lists filled above under the same `group` key used in the first pass.
          _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
          _tmpNamesCollection = _collectionNames.get(_tmpKey);
          final ArrayList<Setting> _tmpSettingsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpSettingsCollection = _collectionSettings.get(_tmpKey_1);
          _item = new SettingGroup();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          // The same `group` column that served as the relation key is stored on the object as an
          // int.
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpName;
          // A NULL `name` stays null on the object instead of being read as a string.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEdited);
          // `edited` is stored as an integer: 0 gives false, and any other value, such as 1, gives
          // true.
          _tmpEdited = _tmp != 0;
          _item.setEdited(_tmpEdited);
          ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _item.setNames(_tmpNamesCollection_1);
          ArrayList<Setting> _tmpSettingsCollection_1 = _tmpSettingsCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpSettingsCollection_1 == null) {
            _tmpSettingsCollection_1 = new ArrayList<Setting>();
          }
          _item.setSettings(_tmpSettingsCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every object is built. The inner finally then closes the
        // cursor and releases the statement before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the statement to Room's pool; it must not be used after this.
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

  // Fills each list in _map with the `setting_group_names` rows whose `key` equals a settings
  // group's `group`. Rows whose key has no list in _map are skipped; an empty map runs no query.
  private void __fetchRelationshipsettingGroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // Returning early also avoids building the invalid SQL `IN ()` with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // A single IN list can't bind more arguments than the limit. With a limit of 999 and 2,100
    // keys, the loop makes recursive calls with 999, 999 and then 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the very same list objects as _map, so whatever the recursive call adds
        // shows up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched right away, and a fresh map starts the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsettingGroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk. It is skipped when the key count is an exact
      // multiple of the limit, because that chunk was already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipsettingGroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      // Stops here so the full map isn't queried again below with too many arguments.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `setting_group_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // Adds one `?` per key, so 3 keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // Keys are bound in LongSparseArray order, which is ascending by key. The order doesn't
      // affect which rows come back.
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the caller's transaction; this helper opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // If the `key` column is missing from the result, no list is filled and the finally still
      // closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The `key` value decides which group's list this name joins; a group with no matching
        // rows keeps its empty list.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          // The same `key` value is stored on the Name as an int.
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
          // All groups that share one `group` value share this list, so each of them sees this
          // name.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the `settings` rows whose `group` equals a settings group's
  // `group`, each with its names and entries. Rows whose key has no list in _map are skipped; an
  // empty map runs no query.
  private void __fetchRelationshipsettingsAsruCalbeliaBirdsRussiaRepositoryModelSetting(
      final LongSparseArray<ArrayList<Setting>> _map) {
    // Nothing to fetch for an empty map, and it avoids an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as for group names. Recursive calls reach the query below with at most the
    // limit's number of keys, and they fill the shared Setting lists in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<Setting>> _tmpInnerMap = new LongSparseArray<ArrayList<Setting>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsettingsAsruCalbeliaBirdsRussiaRepositoryModelSetting(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Setting>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsettingsAsruCalbeliaBirdsRussiaRepositoryModelSetting(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects `setting` as well as `group`. `group` matches the parent keys, and `setting` is the
    // key for this setting's names and entries.
    _stringBuilder.append("SELECT `id`,`group`,`setting`,`key`,`value`,`edited`,`type` FROM `settings` WHERE `group` IN (");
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
    // Runs inside the caller's transaction, and so do the nested fetches below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The parent key column is looked up without throwing; -1 means no Setting is added to any
      // list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The nested lists are collected and filled before any Setting is built, so this cursor is
      // walked twice.
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      final LongSparseArray<ArrayList<SettingEntry>> _collectionEntries = new LongSparseArray<ArrayList<SettingEntry>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Nested maps are keyed by the `setting` value, not `id`. Two setting rows with the same
        // `setting` value share one names list and one entries list.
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
      // Rewinds so the building pass starts again at the first row.
      _cursor.moveToPosition(-1);
      // Setting names and entries are fetched before any Setting exists. Each fetch keeps at most
      // the bind limit's number of keys per query.
      __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
      __fetchRelationshipsettingEntriesAsruCalbeliaBirdsRussiaRepositoryModelSettingEntry(_collectionEntries);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Here the key is `group`, which picks the parent group's list. The `setting` value was
        // used only for the nested maps.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Setting> _tmpRelation = _map.get(_tmpKey);
        // A row whose `group` has no list in _map gets no Setting built for it.
        if (_tmpRelation != null) {
          final Setting _item_1;
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_1;
          // Reads `setting` again to find the already filled names list of this setting.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetting);
          _tmpNamesCollection = _collectionNames.get(_tmpKey_1);
          final ArrayList<SettingEntry> _tmpEntriesCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSetting);
          _tmpEntriesCollection = _collectionEntries.get(_tmpKey_2);
          _item_1 = new Setting();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item_1.setGroup(_tmpGroup);
          final int _tmpSetting;
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _item_1.setSetting(_tmpSetting);
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfKey);
          }
          _item_1.setKey(_tmpKey_3);
          final String _tmpValue;
          // A NULL `value` stays null rather than becoming an empty string.
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item_1.setValue(_tmpValue);
          final boolean _tmpEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEdited);
          // As for groups, a nonzero `edited` is true.
          _tmpEdited = _tmp != 0;
          _item_1.setEdited(_tmpEdited);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          ArrayList<Name> _tmpNamesCollection_1 = _tmpNamesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          _item_1.setNames(_tmpNamesCollection_1);
          ArrayList<SettingEntry> _tmpEntriesCollection_1 = _tmpEntriesCollection;
          // Never null: a row without related rows gets an empty list.
          if (_tmpEntriesCollection_1 == null) {
            _tmpEntriesCollection_1 = new ArrayList<SettingEntry>();
          }
          _item_1.setEntries(_tmpEntriesCollection_1);
          // The Setting goes into the list that items() will give to every group with this `group`
          // value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the `setting_names` rows whose `key` equals a setting's `setting`.
  // Rows whose key has no list in _map are skipped; an empty map runs no query.
  private void __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share their Name lists with _map, so filling a chunk fills the caller's lists.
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
          __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsettingNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Setting names join on their `key` column, which holds a setting's `setting` value.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `setting_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Argument count equals the number of keys, one per placeholder.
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
      // A result without a `key` column leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Names are matched by `key`; keys with no rows keep their empty lists.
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
          // Every Setting that shares this `setting` value holds this same list.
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
    // Nothing to fetch for an empty map, and this avoids an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking, with shared SettingEntry lists, so recursive calls fill the caller's entries
    // in place.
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
    // Entries join their setting on `setting`. Their own `key` column is what links them to entry
    // names.
    _stringBuilder.append("SELECT `id`,`setting`,`key`,`value` FROM `setting_entries` WHERE `setting` IN (");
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
    // Runs inside the caller's transaction, and so do the nested fetches below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // `setting` picks the parent list; -1 means the column is missing, and no entries are added.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Entry names are keyed by the entry's `key`, not its `id`. Entries with equal `key`
        // values share one names list.
        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
        if (_tmpNamesCollection == null) {
          _tmpNamesCollection = new ArrayList<Name>();
          _collectionNames.put(_tmpKey, _tmpNamesCollection);
        }
      }
      // Rewinds so the building pass sees every row again.
      _cursor.moveToPosition(-1);
      // Entry names are filled before any SettingEntry is built, because each entry takes the list
      // by reference.
      __fetchRelationshipsettingEntryNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The parent key is the entry's `setting`, matched against the keys of _map.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SettingEntry> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SettingEntry _item_1;
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_1;
          // Reads `key` again to find this entry's already filled names list.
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
          // The join key `key` is also stored on the entry as an int.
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
          // The entry joins the entries list shared by all settings with this `setting` value.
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
    // An empty map means no entry was loaded, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the other helpers; the lists of each chunk are those of _map.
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
    // Entry names join on their `key` column, which holds an entry's `key` value.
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
      // If the `key` column is missing, no Name is added to any list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key read here decides which entries' shared names list gets this Name.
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
          // Entries without matching rows keep the empty list the caller created for them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
