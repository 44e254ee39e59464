/*
 * Implements the SpecDao contract on a Room database: it writes SpecDb rows to the specs table and
 * reads them back as Spec objects with their names, attribute values and synonyms attached. Writes
 * go through insertion, update and deletion adapters or shared statements that the constructor
 * builds, and each write runs in its own transaction. Every read takes the same path. It runs the
 * main query inside a transaction and walks the cursor once to gather distinct spec keys. It then
 * loads the three related tables for those keys through fetchSpecNames, fetchAttrValues and
 * fetchSpecSynonyms, rewinds, and builds one Spec per row. Most reads run on the caller's thread,
 * while page and liveData defer the same work to an RxJava Single and to a LiveData that
 * re-queries when any of the four tables changes.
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

import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.room.model.SpecDb;

/**
 * One instance holds a database handle plus statement wrappers that are built once in the
 * constructor and reused by every call, so the instance is meant to live as long as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecDao_Impl implements SpecDao {
  // Supplies transactions, query execution and the invalidation tracker used by liveData; every
  // adapter and shared statement below is bound to this same database.
  private final RoomDatabase __db;

  // Serves both insert overloads; its bind order must match the seven column placeholders in its
  // INSERT text.
  private final EntityInsertionAdapter<SpecDb> __insertionAdapterOfSpecDb;

  // Deletes by primary key only, so the id is the only field of the passed SpecDb that matters.
  private final EntityDeletionOrUpdateAdapter<SpecDb> __deletionAdapterOfSpecDb;

  // Rewrites all seven columns of the row whose id equals the passed object's id.
  private final EntityDeletionOrUpdateAdapter<SpecDb> __updateAdapterOfSpecDb;

  // Delete-by-id statement. acquire hands out a cached compiled statement and release returns it
  // for reuse, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Statement with no arguments that empties the specs table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds statement wrappers; each createQuery is called when its statement is first
  // acquired, so constructing this object does not run any SQL.
  public SpecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecDb = new EntityInsertionAdapter<SpecDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved SpecDb with id 0 lets SQLite
        // assign the key when id is an integer primary key, while a non-zero id is written as
        // given. OR REPLACE means a row that clashes on a primary or unique key is removed and
        // replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `specs` (`id`,`spec`,`group`,`file`,`order`,`type`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecDb value) {
        // Parameter positions 1 to 7 follow the column list in the query text; reordering either
        // side without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpec());
        stmt.bindLong(3, value.getGroup());
        // file is the only nullable value bound here, so a null path is stored as SQL NULL instead
        // of being passed to bindString, which rejects null.
        if (value.getFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFile());
        }
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers turn any
        // non-zero value back into true.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Removes whole rows by id; it backs delete(SpecDb) and reports how many rows were removed.
    this.__deletionAdapterOfSpecDb = new EntityDeletionOrUpdateAdapter<SpecDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `specs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecDb value) {
        // Only the id is bound, so other fields of the passed object may be stale without changing
        // which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSpecDb = new EntityDeletionOrUpdateAdapter<SpecDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and roll back its changes; an
        // id that matches no row changes nothing and is not an error.
        return "UPDATE OR ABORT `specs` SET `id` = ?,`spec` = ?,`group` = ?,`file` = ?,`order` = ?,`type` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpec());
        stmt.bindLong(3, value.getGroup());
        if (value.getFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFile());
        }
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The eighth parameter is the WHERE key. It is the same id as parameter 1, so this
        // statement cannot move a row to a different id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a raw id, so callers do not need a
        // SpecDb instance.
        final String _query = "DELETE FROM specs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of specs is removed.
        final String _query = "DELETE FROM specs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SpecDb> specs) {
    // Throws if the calling thread is inside a suspending Room transaction, because the blocking
    // transaction opened below cannot be mixed with one.
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction: an exception part way skips setTransactionSuccessful,
    // endTransaction rolls back, and none of the rows stay written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecDb.insert(specs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SpecDb spec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSpecDb.insertAndReturnId(spec);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SpecDb spec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the DELETE removed, so the result is 0 when no row had this
      // id and 1 when one did.
      _total +=__deletionAdapterOfSpecDb.handle(spec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SpecDb spec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the number of rows updated, so 0 means no row carried this id.
      _total +=__updateAdapterOfSpecDb.handle(spec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. The finally block ends the
    // transaction first and only then releases the statement, so it is handed back even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped because this overload returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run and release pattern as delete(long), with no argument to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Spec> items() {
    // Rows are sorted by the order column; rows with equal order values come in whatever sequence
    // SQLite returns.
    final String _sql = "SELECT * FROM specs ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction makes the main query and the three relation queries read one state of the
    // database. It is marked successful even though nothing is written, so it commits cleanly.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the result lacks the named column, so a schema change shows up as
        // an immediate failure instead of wrong values.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // Each map goes from a spec value to the list that will collect its related rows; the
        // first loop fills all three maps in step.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          // Relations are keyed on the spec column, not on id, so rows that share a spec value
          // share one list object.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        // Rewinds to before the first row so the building loop starts again at row 0; without it
        // moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Each fetch appends rows into the lists already stored in its map, so the maps hold the
        // finished relations afterwards. Example: cursor spec values 5, 7, 5 give keys 5 and 7,
        // one IN (?,?) query per related table, and both Spec objects with spec 5 receive the same
        // list instances.
        fetchSpecNames(_collectionNames);
        fetchAttrValues(_collectionAttrs);
        fetchSpecSynonyms(_collectionSynonyms);
        // The capacity equals the row count because exactly one Spec is added per cursor row.
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Spec _item;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          // Looks up the list the first pass stored for this row's spec value; an empty list
          // stands in when none is found, so setNames never gets null.
          ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpNames = _tmpNamesCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_tmpKey_4);
          if (_tmpAttrsCollection_1 == null) {
            _tmpAttrsCollection_1 = new ArrayList<AttrValue>();
          }
          final ArrayList<AttrValue> _tmpAttrs = _tmpAttrsCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_tmpKey_5);
          if (_tmpSynonymsCollection_1 == null) {
            _tmpSynonymsCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpSynonyms = _tmpSynonymsCollection_1;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          // A NULL file column becomes a null String, not an empty one.
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          // Any non-zero stored value reads as a favorite, and 0 reads as not a favorite.
          _tmpFavorite = _tmp != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNames);
          _item.setAttrs(_tmpAttrs);
          _item.setSynonyms(_tmpSynonyms);
          _result.add(_item);
        }
        // Success is marked only after every row is built, so an exception while mapping rolls the
        // read transaction back. The finally blocks close the cursor and release the pooled query
        // either way.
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
  public List<Spec> itemsExcept(final int group) {
    // `group`<>? keeps rows whose group differs from the argument; a row with a NULL group would
    // be dropped as well, since a comparison with NULL is never true.
    final String _sql = "SELECT * FROM specs WHERE `group`<>? ORDER BY `order`";
    // acquire takes a pooled query object sized for one argument, and the release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        // Relations are loaded only for spec values that survived the group filter, so excluded
        // rows add no keys to the relation queries.
        _cursor.moveToPosition(-1);
        fetchSpecNames(_collectionNames);
        fetchAttrValues(_collectionAttrs);
        fetchSpecSynonyms(_collectionSynonyms);
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Spec _item;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpNames = _tmpNamesCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_tmpKey_4);
          if (_tmpAttrsCollection_1 == null) {
            _tmpAttrsCollection_1 = new ArrayList<AttrValue>();
          }
          final ArrayList<AttrValue> _tmpAttrs = _tmpAttrsCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_tmpKey_5);
          if (_tmpSynonymsCollection_1 == null) {
            _tmpSynonymsCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpSynonyms = _tmpSynonymsCollection_1;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNames);
          _item.setAttrs(_tmpAttrs);
          _item.setSynonyms(_tmpSynonyms);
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
  public List<Spec> items(final int group) {
    // Exact match on group, sorted by order; an unknown group gives an empty list rather than
    // null.
    final String _sql = "SELECT * FROM specs WHERE `group`=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        // When no row matches, the maps stay empty and each fetch method returns without querying.
        _cursor.moveToPosition(-1);
        fetchSpecNames(_collectionNames);
        fetchAttrValues(_collectionAttrs);
        fetchSpecSynonyms(_collectionSynonyms);
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Spec _item;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpNames = _tmpNamesCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_tmpKey_4);
          if (_tmpAttrsCollection_1 == null) {
            _tmpAttrsCollection_1 = new ArrayList<AttrValue>();
          }
          final ArrayList<AttrValue> _tmpAttrs = _tmpAttrsCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_tmpKey_5);
          if (_tmpSynonymsCollection_1 == null) {
            _tmpSynonymsCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpSynonyms = _tmpSynonymsCollection_1;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNames);
          _item.setAttrs(_tmpAttrs);
          _item.setSynonyms(_tmpSynonyms);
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
  public List<Spec> items(final boolean favorite) {
    // favorite is compared as an integer because the column stores 1 or 0.
    final String _sql = "SELECT * FROM specs WHERE favorite=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, matching what the insert and update adapters store. A row
    // holding some other non-zero value would read back as a favorite but would not match
    // favorite=1.
    _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        fetchSpecNames(_collectionNames);
        fetchAttrValues(_collectionAttrs);
        fetchSpecSynonyms(_collectionSynonyms);
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Spec _item;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
          if (_tmpNamesCollection_1 == null) {
            _tmpNamesCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpNames = _tmpNamesCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_tmpKey_4);
          if (_tmpAttrsCollection_1 == null) {
            _tmpAttrsCollection_1 = new ArrayList<AttrValue>();
          }
          final ArrayList<AttrValue> _tmpAttrs = _tmpAttrsCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_tmpKey_5);
          if (_tmpSynonymsCollection_1 == null) {
            _tmpSynonymsCollection_1 = new ArrayList<Name>();
          }
          final ArrayList<Name> _tmpSynonyms = _tmpSynonymsCollection_1;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp_1;
          // A second temporary is needed because _tmp already holds the bound argument in this
          // method.
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp_1 != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNames);
          _item.setAttrs(_tmpAttrs);
          _item.setSynonyms(_tmpSynonyms);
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
  public Spec item(final long id) {
    // There is no ORDER BY, and only the first row of the result becomes the returned Spec.
    final String _sql = "SELECT * FROM specs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        // The key pass still walks every row, so relation queries cover every row that matched,
        // although only the first is turned into the result.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        fetchSpecNames(_collectionNames);
        fetchAttrValues(_collectionAttrs);
        fetchSpecSynonyms(_collectionSynonyms);
        final Spec _result;
        // moveToFirst is false for an empty result, which makes the method return null instead of
        // throwing.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection_2 = _collectionNames.get(_tmpKey_3);
          if (_tmpNamesCollection_2 == null) {
            _tmpNamesCollection_2 = new ArrayList<Name>();
          }
          _tmpNamesCollection_1 = _tmpNamesCollection_2;
          final ArrayList<AttrValue> _tmpAttrsCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection_2 = _collectionAttrs.get(_tmpKey_4);
          if (_tmpAttrsCollection_2 == null) {
            _tmpAttrsCollection_2 = new ArrayList<AttrValue>();
          }
          _tmpAttrsCollection_1 = _tmpAttrsCollection_2;
          final ArrayList<Name> _tmpSynonymsCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection_2 = _collectionSynonyms.get(_tmpKey_5);
          if (_tmpSynonymsCollection_2 == null) {
            _tmpSynonymsCollection_2 = new ArrayList<Name>();
          }
          _tmpSynonymsCollection_1 = _tmpSynonymsCollection_2;
          _result = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _result.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _result.setFavorite(_tmpFavorite);
          _result.setNames(_tmpNamesCollection_1);
          _result.setAttrs(_tmpAttrsCollection_1);
          _result.setSynonyms(_tmpSynonymsCollection_1);
        } else {
          // null means no row has this id, so callers must check for it.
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
  public Spec item(final int spec) {
    // Matches on the spec column instead of id. If several rows share this value, the one returned
    // depends on SQLite's row order, which this query does not fix.
    final String _sql = "SELECT * FROM specs WHERE spec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        fetchSpecNames(_collectionNames);
        fetchAttrValues(_collectionAttrs);
        fetchSpecSynonyms(_collectionSynonyms);
        final Spec _result;
        // Every matching row has the argument as its spec value, so each of the three maps holds
        // one key here and the lookups below all use it.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection_2 = _collectionNames.get(_tmpKey_3);
          if (_tmpNamesCollection_2 == null) {
            _tmpNamesCollection_2 = new ArrayList<Name>();
          }
          _tmpNamesCollection_1 = _tmpNamesCollection_2;
          final ArrayList<AttrValue> _tmpAttrsCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection_2 = _collectionAttrs.get(_tmpKey_4);
          if (_tmpAttrsCollection_2 == null) {
            _tmpAttrsCollection_2 = new ArrayList<AttrValue>();
          }
          _tmpAttrsCollection_1 = _tmpAttrsCollection_2;
          final ArrayList<Name> _tmpSynonymsCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection_2 = _collectionSynonyms.get(_tmpKey_5);
          if (_tmpSynonymsCollection_2 == null) {
            _tmpSynonymsCollection_2 = new ArrayList<Name>();
          }
          _tmpSynonymsCollection_1 = _tmpSynonymsCollection_2;
          _result = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _result.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _result.setFavorite(_tmpFavorite);
          _result.setNames(_tmpNamesCollection_1);
          _result.setAttrs(_tmpAttrsCollection_1);
          _result.setSynonyms(_tmpSynonymsCollection_1);
        } else {
          // Returns null when no row has this spec value.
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
  public Single<List<Spec>> page(final int offset, final int limit) {
    // LIMIT is placeholder 1 and OFFSET is placeholder 2, so limit is bound first even though
    // offset is the method's first parameter. Example: offset 20 and limit 10 return the 21st to
    // 30th rows in order sequence.
    final String _sql = "SELECT * from specs ORDER BY `order` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Arguments are bound now, but the query runs only when the Single is subscribed. It runs
    // again on each new subscription with the same bound values.
    return RxRoom.createSingle(new Callable<List<Spec>>() {
      @Override
      public List<Spec> call() throws Exception {
        // The transaction spans the main query and the three relation loads, so one page is built
        // from one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
            final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
              if (_tmpAttrsCollection == null) {
                _tmpAttrsCollection = new ArrayList<AttrValue>();
                _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
              if (_tmpSynonymsCollection == null) {
                _tmpSynonymsCollection = new ArrayList<Name>();
                _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            fetchSpecNames(_collectionNames);
            fetchAttrValues(_collectionAttrs);
            fetchSpecSynonyms(_collectionSynonyms);
            final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Spec _item;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<Name>();
              }
              final ArrayList<Name> _tmpNames = _tmpNamesCollection_1;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_tmpKey_4);
              if (_tmpAttrsCollection_1 == null) {
                _tmpAttrsCollection_1 = new ArrayList<AttrValue>();
              }
              final ArrayList<AttrValue> _tmpAttrs = _tmpAttrsCollection_1;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_tmpKey_5);
              if (_tmpSynonymsCollection_1 == null) {
                _tmpSynonymsCollection_1 = new ArrayList<Name>();
              }
              final ArrayList<Name> _tmpSynonyms = _tmpSynonymsCollection_1;
              _item = new Spec();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final String _tmpFile;
              if (_cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
              }
              _item.setFile(_tmpFile);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpFavorite;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp != 0;
              _item.setFavorite(_tmpFavorite);
              _item.setNames(_tmpNames);
              _item.setAttrs(_tmpAttrs);
              _item.setSynonyms(_tmpSynonyms);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the pooled statement stays bound so a
            // later subscription can run it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when this Callable is garbage collected, because the Single may
      // be subscribed any number of times and no single run knows it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Spec>> liveData() {
    // Reads the whole table in order sequence, with no filter or paging.
    final String _sql = "SELECT * from specs ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists every table the result depends on, so a change to specs or to any of
    // the three relation tables invalidates the LiveData, and the callable runs again while it has
    // active observers. true tells the tracker that the callable runs inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"spec_names","attr_values","spec_synonyms","specs"}, true, new Callable<List<Spec>>() {
      @Override
      public List<Spec> call() throws Exception {
        // Runs on a background executor supplied by the database, not on the observer's thread.
        // The transaction keeps each recomputed list consistent across the four tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
            final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
              if (_tmpAttrsCollection == null) {
                _tmpAttrsCollection = new ArrayList<AttrValue>();
                _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
              if (_tmpSynonymsCollection == null) {
                _tmpSynonymsCollection = new ArrayList<Name>();
                _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            fetchSpecNames(_collectionNames);
            fetchAttrValues(_collectionAttrs);
            fetchSpecSynonyms(_collectionSynonyms);
            // A fresh list is built on each run, so observers receive a new list object after
            // every invalidation.
            final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Spec _item;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<Name>();
              }
              final ArrayList<Name> _tmpNames = _tmpNamesCollection_1;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_tmpKey_4);
              if (_tmpAttrsCollection_1 == null) {
                _tmpAttrsCollection_1 = new ArrayList<AttrValue>();
              }
              final ArrayList<AttrValue> _tmpAttrs = _tmpAttrsCollection_1;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_tmpKey_5);
              if (_tmpSynonymsCollection_1 == null) {
                _tmpSynonymsCollection_1 = new ArrayList<Name>();
              }
              final ArrayList<Name> _tmpSynonyms = _tmpSynonymsCollection_1;
              _item = new Spec();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final String _tmpFile;
              if (_cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
              }
              _item.setFile(_tmpFile);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpFavorite;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp != 0;
              _item.setFavorite(_tmpFavorite);
              _item.setNames(_tmpNames);
              _item.setAttrs(_tmpAttrs);
              _item.setSynonyms(_tmpSynonyms);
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

      // Released at garbage collection for the same reason as in page: every invalidation reruns
      // this callable with this one statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a primitive, a String or a boolean stored
  // as an integer, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills in place the list stored under each key of _map with the spec_names rows whose key
  // column equals that map key. Lists are appended to, never replaced, so callers keep the
  // references they stored.
  private void fetchSpecNames(final LongSparseArray<ArrayList<Name>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay under SQLite's bound-variable limit
    if (_map.size() > 999) {
      // Chunk maps reuse the outer map's list objects, so rows fetched for each chunk land in the
      // caller's lists. Example: 2500 keys run as chunks of 999, 999 and 502, and the trailing
      // call below sends the last chunk.
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchSpecNames(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; it is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        fetchSpecNames(_tmpInnerMap);
      }
      // The chunked calls have filled every list, so the single-query path below must not run for
      // the oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key, so a map of 3 keys produces IN (?,?,?) with 3
    // bound arguments.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `spec_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt returns keys in ascending order and binds them to placeholders 1 to n; the order does
    // not change which rows match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // Without a key column no row can be matched, so the method returns early, and the finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // No ORDER BY is used, so names inside one list follow the order in which SQLite returns
      // rows.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in this map are ignored. Each matching row adds one Name to its
        // key's list, so a key with no rows keeps an empty list.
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
          // A NULL name or lang stays null on the Name object instead of becoming an empty string.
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

  // Same fill-in-place contract as fetchSpecNames, but rows come from attr_values and are matched
  // on their spec column against the spec values gathered from specs.
  private void fetchAttrValues(final LongSparseArray<ArrayList<AttrValue>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay under SQLite's bound-variable limit
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<AttrValue>> _tmpInnerMap = new LongSparseArray<ArrayList<AttrValue>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is sent and a fresh map started, so no single query binds more than 999
        // keys.
        if (_tmpIndex == 999) {
          fetchAttrValues(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AttrValue>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchAttrValues(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five AttrValue columns; unlike the name queries, the IN list filters on spec
    // rather than key.
    _stringBuilder.append("SELECT `id`,`attr`,`value`,`spec`,`key` FROM `attr_values` WHERE `spec` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping column here is spec, so this guard checks for spec rather than key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spec");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The spec value read from the row picks the owning list; values outside this chunk's map
        // are skipped.
        final ArrayList<AttrValue> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttrValue _item_1;
          _item_1 = new AttrValue();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpAttr;
          // The numeric fields are copied straight from the row, and the spec value is kept on
          // each AttrValue as well as being used for grouping.
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item_1.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item_1.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item_1.setSpec(_tmpSpec);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          // Each matching row adds one AttrValue; a spec with no attribute rows keeps the empty
          // list from the first pass.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same shape as fetchSpecNames but reads spec_synonyms, so names and synonyms arrive as separate
  // Name lists for the same spec value.
  private void fetchSpecSynonyms(final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay under SQLite's bound-variable limit
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<Name>> _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is sent and a fresh map started, so no single query binds more than 999
        // keys.
        if (_tmpIndex == 999) {
          fetchSpecSynonyms(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Name>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSpecSynonyms(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns match the spec_names query, so the same Name fields are filled from the synonyms
    // table.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `spec_synonyms` WHERE `key` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // Without a key column no synonyms can be matched, so the lists stay as they were and the
      // cursor is still closed by the finally block.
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
        // Synonym rows for spec values outside this map are skipped; a spec with no synonyms ends
        // up with an empty list, not null.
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
          // Rows are appended in the order SQLite returns them, which this query does not fix.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
