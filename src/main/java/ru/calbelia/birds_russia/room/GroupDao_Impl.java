/*
 * Maps rows of the `groups` table to and from Room entities and Group models, and attaches each
 * group's names and titles from `group_names` and `group_titles`. Writes run inside a database
 * transaction, either through entity adapters or through reusable prepared statements. Every read
 * follows one scheme: a first cursor pass gathers the `group` column values as keys, one batched
 * IN query per child table fills a list for each key, and a second pass builds Group objects that
 * share those lists. Reads come back directly, as an RxJava Single, or as LiveData that reloads
 * when any of the three tables changes.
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

import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.room.model.GroupDb;

/**
 * Implements GroupDao on top of one RoomDatabase, and every method wraps its SQL in a transaction
 * on it. When a body throws, endTransaction runs without setTransactionSuccessful having been
 * called, so the work is rolled back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Database that every adapter and statement below is bound to. Transactions, queries and
  // invalidation tracking all go through it.
  private final RoomDatabase __db;

  // Writes GroupDb rows with INSERT OR REPLACE. insert(List) and insert(GroupDb) both use it.
  private final EntityInsertionAdapter<GroupDb> __insertionAdapterOfGroupDb;

  // Deletes one GroupDb row matched only by its id. The other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<GroupDb> __deletionAdapterOfGroupDb;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<GroupDb> __updateAdapterOfGroupDb;

  // Reusable statement that deletes a single row by id. It backs delete(long).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes every row in the table. It backs delete().
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // The constructor only supplies SQL text and binding logic. The statements are prepared when
  // they are first used.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupDb = new EntityInsertionAdapter<GroupDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so a new entity can leave
        // its id at 0. Because of OR REPLACE, a row that breaks a uniqueness constraint is deleted
        // and the new one takes its place; the insert does not fail.
        return "INSERT OR REPLACE INTO `groups` (`id`,`group`,`count`,`order`,`file`,`type`,`virtual`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getOrder());
        stmt.bindLong(5, value.getFile());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // SQLite has no boolean type, so virtual is stored as 1 for true and 0 for false.
        // items(int) depends on exactly these two values.
        _tmp = value.getVirtual() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfGroupDb = new EntityDeletionOrUpdateAdapter<GroupDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGroupDb = new EntityDeletionOrUpdateAdapter<GroupDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. The id is both SET and
        // matched in WHERE, so an update can never move a row to a different id.
        return "UPDATE OR ABORT `groups` SET `id` = ?,`group` = ?,`count` = ?,`order` = ?,`file` = ?,`type` = ?,`virtual` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getOrder());
        stmt.bindLong(5, value.getFile());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        _tmp = value.getVirtual() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The eighth placeholder is the WHERE key. It holds the same id as placeholder 1, so the
        // row is found by the entity's current id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id and needs no entity object.
        return "DELETE FROM groups WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table. Child rows in `group_names` and
        // `group_titles` are not touched by this statement.
        return "DELETE FROM groups";
      }
    };
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls back the rows
  // inserted before it. An empty list commits without writing anything.
  @Override
  public void insert(final List<GroupDb> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupDb.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that SQLite reports for the inserted row. When the id was 0, this is the id
  // SQLite assigned in place of the NULL.
  @Override
  public long insert(final GroupDb group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupDb.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: 1 when a row with the entity's id existed, 0 when none
  // did.
  @Override
  public int delete(final GroupDb group) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // handle reports the count of affected rows. It is added to the starting 0 to give the
      // result.
      _result = __deletionAdapterOfGroupDb.handle(group) + _result;
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing, so the caller cannot tell an update that matched no id, and changed nothing,
  // from one that succeeded.
  @Override
  public void update(final GroupDb group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupDb.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this id. An id with no matching row removes nothing and raises no error.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one while another caller holds it.
    // It must be paired with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs in the finally block, after the transaction has ended, so the statement is
      // returned to the pool even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes all rows in a single transaction, using the same acquire/release pattern as
  // delete(long).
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

  // Returns every group sorted by `order`, each with its names and titles filled in. An empty
  // table gives an empty list, not null.
  @Override
  public List<Group> items() {
    final String _sql = "SELECT * FROM groups ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from inside a suspending (coroutine) transaction. This blocking call
    // would not be part of that transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the main query and both child queries, so all of them read the same
    // committed state.
    __db.beginTransaction();
    try {
      // The cursor is read twice, first for keys and then for values. It must therefore support
      // being moved back to its start, which moveToPosition(-1) does below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
        // Both maps are keyed by the `group` column value, not by `id`. Child rows are matched to
        // a group by that value.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
        // First pass: put one empty list per distinct `group` value. For example, rows with group
        // 5, 5, 7 create two keys, 5 and 7, in each map.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpTitlesCollection = _collectionTitles.get(_tmpKey_1);
          if (_tmpTitlesCollection == null) {
            _tmpTitlesCollection = new ArrayList<Name>();
            _collectionTitles.put(_tmpKey_1, _tmpTitlesCollection);
          }
        }
        // Rewinds to just before the first row so that the second pass starts at row 0.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because the lists the Group objects receive are filled
        // here, in place.
        __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionTitles);
        // Presizes the result to the number of rows. The second pass adds exactly one Group per
        // row.
        final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Group _item;
          final ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_2;
          // Looks up the list for this row's `group` value. Rows that share a value get the very
          // same ArrayList instance, not a copy.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpTitlesCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpTitlesCollection_1 = _collectionTitles.get(_tmpKey_3);
          _item = new Group();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          // The key is read as a long for the map lookup, but the model stores `group` as an int.
          // A value outside int range would not survive this read.
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.setCount(_tmpCount);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpFile;
          _tmpFile = _cursor.getInt(_cursorIndexOfFile);
          _item.setFile(_tmpFile);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpVirtual;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVirtual);
          // Any nonzero stored value reads back as true. Only 0 gives false.
          _tmpVirtual = _tmp != 0;
          _item.setVirtual(_tmpVirtual);
          ArrayList<Name> _tmpNamesCollection_2 = _tmpNamesCollection_1;
          // The first pass created a list for every key, so this lookup finds one. The fallback
          // still keeps names non-null, empty rather than missing.
          if (_tmpNamesCollection_2 == null) {
            _tmpNamesCollection_2 = new ArrayList<Name>();
          }
          _item.setNames(_tmpNamesCollection_2);
          ArrayList<Name> _tmpTitlesCollection_2 = _tmpTitlesCollection_1;
          if (_tmpTitlesCollection_2 == null) {
            _tmpTitlesCollection_2 = new ArrayList<Name>();
          }
          _item.setTitles(_tmpTitlesCollection_2);
          _result.add(_item);
        }
        // The read is marked successful only after every row is mapped. A mapping exception ends
        // the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the query object to Room's pool, even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the groups whose stored `virtual` column equals the argument, sorted by `order`.
  // Stored values are 1 or 0, so pass 1 for virtual groups and 0 for the others; any other number
  // matches nothing written by the adapters.
  @Override
  public List<Group> items(int virtual) {
    final String _sql = "SELECT * FROM groups WHERE `virtual`=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as is and never turned into a boolean, which is why the caller must
    // use the 1/0 encoding.
    _statement.bindLong(_argIndex, virtual);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
        // The key gathering and the two-pass mapping match items(). Only the row set differs,
        // narrowed by the WHERE clause.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpTitlesCollection = _collectionTitles.get(_tmpKey_1);
          if (_tmpTitlesCollection == null) {
            _tmpTitlesCollection = new ArrayList<Name>();
            _collectionTitles.put(_tmpKey_1, _tmpTitlesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionTitles);
        final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Group _item;
          final ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpTitlesCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpTitlesCollection_1 = _collectionTitles.get(_tmpKey_3);
          _item = new Group();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.setCount(_tmpCount);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpFile;
          _tmpFile = _cursor.getInt(_cursorIndexOfFile);
          _item.setFile(_tmpFile);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpVirtual;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVirtual);
          _tmpVirtual = _tmp != 0;
          _item.setVirtual(_tmpVirtual);
          ArrayList<Name> _tmpNamesCollection_2 = _tmpNamesCollection_1;
          if (_tmpNamesCollection_2 == null) {
            _tmpNamesCollection_2 = new ArrayList<Name>();
          }
          _item.setNames(_tmpNamesCollection_2);
          ArrayList<Name> _tmpTitlesCollection_2 = _tmpTitlesCollection_1;
          if (_tmpTitlesCollection_2 == null) {
            _tmpTitlesCollection_2 = new ArrayList<Name>();
          }
          _item.setTitles(_tmpTitlesCollection_2);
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

  // Looks up a single group by primary id. Returns null when no row has that id.
  @Override
  public Group item(long id) {
    final String _sql = "SELECT * FROM groups WHERE id=?";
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
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
        // The first pass still walks the whole cursor, so the child lookups cover every returned
        // row. With a primary-key match that is at most one key.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpTitlesCollection = _collectionTitles.get(_tmpKey_1);
          if (_tmpTitlesCollection == null) {
            _tmpTitlesCollection = new ArrayList<Name>();
            _collectionTitles.put(_tmpKey_1, _tmpTitlesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionTitles);
        final Group _result;
        // moveToFirst both rewinds the cursor and reports whether any row exists. An empty result
        // takes the else branch and returns null.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpTitlesCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpTitlesCollection_1 = _collectionTitles.get(_tmpKey_3);
          _result = new Group();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.setCount(_tmpCount);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final int _tmpFile;
          _tmpFile = _cursor.getInt(_cursorIndexOfFile);
          _result.setFile(_tmpFile);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpVirtual;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVirtual);
          _tmpVirtual = _tmp != 0;
          _result.setVirtual(_tmpVirtual);
          ArrayList<Name> _tmpNamesCollection_2 = _tmpNamesCollection_1;
          if (_tmpNamesCollection_2 == null) {
            _tmpNamesCollection_2 = new ArrayList<Name>();
          }
          _result.setNames(_tmpNamesCollection_2);
          ArrayList<Name> _tmpTitlesCollection_2 = _tmpTitlesCollection_1;
          if (_tmpTitlesCollection_2 == null) {
            _tmpTitlesCollection_2 = new ArrayList<Name>();
          }
          _result.setTitles(_tmpTitlesCollection_2);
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

  // Looks up a group by its `group` value instead of its id, and returns null when none matches.
  @Override
  public Group item(int group) {
    // There is no ORDER BY. If several rows share this `group` value, the one returned is
    // whichever SQLite yields first, while child lists are still loaded for that shared key.
    final String _sql = "SELECT * FROM groups WHERE `group`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
          // All rows here share the bound `group` value, so each map ends up with at most one key.
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
          ArrayList<Name> _tmpTitlesCollection = _collectionTitles.get(_tmpKey_1);
          if (_tmpTitlesCollection == null) {
            _tmpTitlesCollection = new ArrayList<Name>();
            _collectionTitles.put(_tmpKey_1, _tmpTitlesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
        __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionTitles);
        final Group _result;
        // Only the first row is mapped into a Group. Any later rows with the same `group` value
        // are not returned.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpTitlesCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
          _tmpTitlesCollection_1 = _collectionTitles.get(_tmpKey_3);
          _result = new Group();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.setCount(_tmpCount);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final int _tmpFile;
          _tmpFile = _cursor.getInt(_cursorIndexOfFile);
          _result.setFile(_tmpFile);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpVirtual;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVirtual);
          _tmpVirtual = _tmp != 0;
          _result.setVirtual(_tmpVirtual);
          ArrayList<Name> _tmpNamesCollection_2 = _tmpNamesCollection_1;
          if (_tmpNamesCollection_2 == null) {
            _tmpNamesCollection_2 = new ArrayList<Name>();
          }
          _result.setNames(_tmpNamesCollection_2);
          ArrayList<Name> _tmpTitlesCollection_2 = _tmpTitlesCollection_1;
          if (_tmpTitlesCollection_2 == null) {
            _tmpTitlesCollection_2 = new ArrayList<Name>();
          }
          _result.setTitles(_tmpTitlesCollection_2);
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

  // Returns at most count groups in `order` sequence, after skipping the first skip rows. Nothing
  // is queried until the Single is subscribed.
  @Override
  public Single<List<Group>> page(int skip, int count) {
    // LIMIT comes before OFFSET in the SQL, so count is bound to placeholder 1 and skip to
    // placeholder 2. For example, skip 20 and count 10 return the rows at sorted positions 20 to
    // 29; skip past the end gives an empty list.
    final String _sql = "SELECT * from groups ORDER BY `order` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, skip);
    // The arguments are bound once, here. Each subscription runs call() again with those same
    // values.
    return RxRoom.createSingle(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // call() runs on whatever thread subscribes, so the suspending-transaction check used by
        // the blocking methods is not made here.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
            // Same two-pass mapping as items(). The maps only see the rows inside this page, so
            // child queries fetch only the names and titles the page needs.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
              ArrayList<Name> _tmpTitlesCollection = _collectionTitles.get(_tmpKey_1);
              if (_tmpTitlesCollection == null) {
                _tmpTitlesCollection = new ArrayList<Name>();
                _collectionTitles.put(_tmpKey_1, _tmpTitlesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
            __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionTitles);
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Group _item;
              final ArrayList<Name> _tmpNamesCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
              final ArrayList<Name> _tmpTitlesCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
              _tmpTitlesCollection_1 = _collectionTitles.get(_tmpKey_3);
              _item = new Group();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              _item.setCount(_tmpCount);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final int _tmpFile;
              _tmpFile = _cursor.getInt(_cursorIndexOfFile);
              _item.setFile(_tmpFile);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpVirtual;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVirtual);
              _tmpVirtual = _tmp != 0;
              _item.setVirtual(_tmpVirtual);
              ArrayList<Name> _tmpNamesCollection_2 = _tmpNamesCollection_1;
              if (_tmpNamesCollection_2 == null) {
                _tmpNamesCollection_2 = new ArrayList<Name>();
              }
              _item.setNames(_tmpNamesCollection_2);
              ArrayList<Name> _tmpTitlesCollection_2 = _tmpTitlesCollection_1;
              if (_tmpTitlesCollection_2 == null) {
                _tmpTitlesCollection_2 = new ArrayList<Name>();
              }
              _item.setTitles(_tmpTitlesCollection_2);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per call. The query object must outlive the call so the
            // Single can be subscribed again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is returned only when this Callable is garbage-collected, that is, once
      // nothing can subscribe to the Single anymore.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding all groups sorted by `order`. It reloads the full list whenever a
  // watched table changes while the LiveData is observed.
  @Override
  public LiveData<List<Group>> liveData() {
    final String _sql = "SELECT * from groups ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are watched, so a change to a name or a title also triggers a reload, not
    // only changes to `groups`. The true flag makes each reload run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_names","group_titles","groups"}, true, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
            // Same key gathering and mapping as items(), repeated on every reload against the
            // current table contents.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
              ArrayList<Name> _tmpTitlesCollection = _collectionTitles.get(_tmpKey_1);
              if (_tmpTitlesCollection == null) {
                _tmpTitlesCollection = new ArrayList<Name>();
                _collectionTitles.put(_tmpKey_1, _tmpTitlesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionNames);
            __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_collectionTitles);
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Group _item;
              final ArrayList<Name> _tmpNamesCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
              final ArrayList<Name> _tmpTitlesCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
              _tmpTitlesCollection_1 = _collectionTitles.get(_tmpKey_3);
              _item = new Group();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              _item.setCount(_tmpCount);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final int _tmpFile;
              _tmpFile = _cursor.getInt(_cursorIndexOfFile);
              _item.setFile(_tmpFile);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpVirtual;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVirtual);
              _tmpVirtual = _tmp != 0;
              _item.setVirtual(_tmpVirtual);
              ArrayList<Name> _tmpNamesCollection_2 = _tmpNamesCollection_1;
              if (_tmpNamesCollection_2 == null) {
                _tmpNamesCollection_2 = new ArrayList<Name>();
              }
              _item.setNames(_tmpNamesCollection_2);
              ArrayList<Name> _tmpTitlesCollection_2 = _tmpTitlesCollection_1;
              if (_tmpTitlesCollection_2 == null) {
                _tmpTitlesCollection_2 = new ArrayList<Name>();
              }
              _item.setTitles(_tmpTitlesCollection_2);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // As in page(), the query object stays alive across reloads and is only closed per
            // cursor.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query once the LiveData's callable is collected. No reload can happen
      // after that point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column here maps directly to a primitive, a String or a boolean, so no type converter
  // classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the `group_names` rows whose `key` equals that list's map key.
  // Lists are changed in place and nothing is returned, so callers read the results through their
  // own map references.
  private void __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // No keys means nothing to fetch, and no query with an empty IN () is built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind. Larger maps are split into batches
    // no bigger than the limit: with a limit of 999, 2100 keys become batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that fit into the bind parameter limit
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so rows fetched for a batch
        // land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once by the recursive call. A fresh map is then started for
        // the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final, partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipgroupNamesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      // The chunked path is finished, so the single-query code below must not run again for the
      // full map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only these four columns are selected. The Name fields set below come from them.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `group_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key. For 3 keys the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order.
    // The IN list does not depend on that order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false means the cursor is read once, front to back, with no need to copy or rewind it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // Without a `key` column no row could be matched to a list. The method then returns, leaving
      // every list empty.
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
        // A row whose key has no list in this map is skipped. The lists are only ever added to
        // here.
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          // The key is read again as an int for the model. The long read above is used only for
          // the map lookup.
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          final String _tmpName;
          // A NULL `name` becomes a Java null, not an empty string, and the same goes for `lang`
          // below.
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

  // Same batching and mapping as the names fetch, but against `group_titles`. Items() and the
  // other readers call it right after the names fetch, with a separate map whose lists become each
  // Group's titles.
  private void __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(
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
          __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipgroupTitlesAsruCalbeliaBirdsRussiaRepositoryModelName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column set is the same as for names, so each title row maps into the same Name model.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `group_titles` WHERE `key` IN (");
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
        // Titles for keys not in this batch are skipped, just as in the names fetch.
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
          // Appends the title to the list shared by every Group row with this `group` value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
