/*
 * Creates, opens, migrates, checks and empties a SQLite database of twenty-one tables through
 * Room, and hands out the DAO objects that read and write it. createOpenHelper gives Room a
 * delegate whose methods run when the file is created, dropped, opened or migrated.
 * onValidateSchema compares the file against the expected table layout. createInvalidationTracker,
 * clearAllTables and getRequiredTypeConverters tell Room which tables exist, how to empty them and
 * which converters each DAO needs. The table definitions are repeated in createAllTables,
 * dropAllTables, onValidateSchema, the tracker list and clearAllTables, so a change to one table
 * must be made in all five places and must agree with the identity hash. Each DAO is built lazily,
 * once, and cached in a volatile field guarded by this object's monitor.
 */
package ru.calbelia.birds_russia.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete BRoomDb that Room's builder instantiates. It implements the abstract DAO accessors and
 * the schema hooks RoomDatabase calls during open, and it holds one lazily built instance of each
 * of the twenty-one DAO types.
 */
@SuppressWarnings("unchecked")
public final class BRoomDb_Impl extends BRoomDb {
  /**
   * Cached GroupNameDao. It is null until groupNameDao() first runs and afterwards holds that one
   * instance for the life of this database object. volatile lets the unlocked first check in the
   * getter safely see an instance fully built by another thread. Every DAO field below follows the
   * same rule with its own getter.
   */
  private volatile GroupNameDao _groupNameDao;

  /**
   * Filled only by groupTitleDao(), under the instance lock.
   */
  private volatile GroupTitleDao _groupTitleDao;

  private volatile SpecNameDao _specNameDao;

  private volatile SpecSynonymDao _specSynonymDao;

  private volatile AttrNameDao _attrNameDao;

  private volatile AttrKeyNameDao _attrKeyNameDao;

  private volatile SoundNameDao _soundNameDao;

  private volatile SoundDetailDao _soundDetailDao;

  private volatile SettingGroupNameDao _settingGroupNameDao;

  private volatile SettingNameDao _settingNameDao;

  private volatile SettingEntryNameDao _settingEntryNameDao;

  /**
   * Filled only by translateDao(), under the instance lock.
   */
  private volatile TranslateDao _translateDao;

  /**
   * Filled only by groupDao(), under the instance lock.
   */
  private volatile GroupDao _groupDao;

  private volatile SpecDao _specDao;

  private volatile AttrDao _attrDao;

  private volatile AttrKeyDao _attrKeyDao;

  private volatile AttrValueDao _attrValueDao;

  private volatile SoundDao _soundDao;

  private volatile SettingGroupDao _settingGroupDao;

  private volatile SettingDao _settingDao;

  /**
   * Filled only by settingEntryDao(), under the instance lock.
   */
  private volatile SettingEntryDao _settingEntryDao;

  /**
   * Builds the SupportSQLiteOpenHelper Room uses for every connection. RoomOpenHelper wraps the
   * delegate below and translates create, upgrade and open events into calls on it, and the
   * resulting helper is returned to RoomDatabase, which keeps it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) declares schema version 3, which the open helper compares with the file's stored
    // version to choose between creating, upgrading or simply opening. The two hash strings passed
    // after the delegate are what Room checks against room_master_table on open. The first equals
    // the value inserted at the end of createAllTables, and a stored hash matching neither makes
    // the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs for a brand-new file, and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so running it where a table already exists leaves that
      // table as it is instead of throwing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Four-column layout shared by the *_names tables: an autoincrement id, a non-null integer
        // key, and nullable name and lang text. key carries no unique constraint, so several rows
        // may hold the same key with different lang values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        // The non-unique index speeds lookups by key; onValidateSchema expects exactly this index
        // name and column, so renaming it here alone breaks validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_names_key` ON `group_names` (`key`)");
        // group_titles has the same columns and key index as group_names; only the table and index
        // names differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_titles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_titles_key` ON `group_titles` (`key`)");
        // spec_names repeats the four-column layout with its own key index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spec_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_names_key` ON `spec_names` (`key`)");
        // spec_synonyms also uses the four-column layout, so several synonym rows can share one
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spec_synonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_synonyms_key` ON `spec_synonyms` (`key`)");
        // attr_names repeats the four-column layout and key index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attr_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_names_key` ON `attr_names` (`key`)");
        // attr_key_names repeats the four-column layout and key index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attr_key_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_key_names_key` ON `attr_key_names` (`key`)");
        // sound_names repeats the four-column layout and key index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sound_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sound_names_key` ON `sound_names` (`key`)");
        // sound_details adds a non-null integer spec column ahead of key. Only key is indexed, so
        // filtering on spec alone finds no index to use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sound_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `spec` INTEGER NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sound_details_key` ON `sound_details` (`key`)");
        // The three setting_*_names tables return to the plain four-column layout, each with an
        // index on key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_group_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_group_names_key` ON `setting_group_names` (`key`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_names_key` ON `setting_names` (`key`)");
        // setting_entry_names is the last of the eleven four-column tables; the ones after it each
        // have their own layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_entry_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_entry_names_key` ON `setting_entry_names` (`key`)");
        // translates differs from the name tables: key is nullable TEXT instead of a non-null
        // INTEGER, and a fifth nullable text column, sym, gets its own index. Rows can therefore
        // be found quickly by either key or sym.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `lang` TEXT, `name` TEXT, `sym` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_translates_key` ON `translates` (`key`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_translates_sym` ON `translates` (`sym`)");
        // `group` and `order` are SQL keywords, so the backtick quoting used on every identifier
        // is what lets them serve as column names here; dropping the quotes would make this
        // statement a syntax error. All seven columns are NOT NULL, and file is an INTEGER in this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `count` INTEGER NOT NULL, `order` INTEGER NOT NULL, `file` INTEGER NOT NULL, `type` INTEGER NOT NULL, `virtual` INTEGER NOT NULL)");
        // Index names follow index_<table>_<column>, and onValidateSchema repeats each one
        // verbatim.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_order` ON `groups` (`order`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_type` ON `groups` (`type`)");
        // In specs, file is nullable TEXT, unlike the non-null INTEGER file column of groups.
        // favorite, order and type are non-null integers, and the table is indexed on group and on
        // order separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `spec` INTEGER NOT NULL, `group` INTEGER NOT NULL, `file` TEXT, `order` INTEGER NOT NULL, `type` INTEGER NOT NULL, `favorite` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_specs_group` ON `specs` (`group`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_specs_order` ON `specs` (`order`)");
        // In attrs, color is the only nullable column. attr and key get two single-column indices
        // rather than one composite index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attrs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr` INTEGER NOT NULL, `key` INTEGER NOT NULL, `count` INTEGER NOT NULL, `color` TEXT, `visible` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attrs_attr` ON `attrs` (`attr`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attrs_key` ON `attrs` (`key`)");
        // attr_keys holds only non-null integers and is indexed on attr and on key separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attr_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_keys_attr` ON `attr_keys` (`attr`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_keys_key` ON `attr_keys` (`key`)");
        // attr_values has four non-null integer columns besides id, but only spec is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attr_values` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr` INTEGER NOT NULL, `value` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `key` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_values_spec` ON `attr_values` (`spec`)");
        // sounds stores seven non-null integers, including paid, and only spec is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sounds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `key` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `type` INTEGER NOT NULL, `paid` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sounds_spec` ON `sounds` (`spec`)");
        // setting_groups is indexed on group. name may be null, while edited must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `name` TEXT, `edited` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_groups_group` ON `setting_groups` (`group`)");
        // In settings, key, value and type are nullable TEXT while group, setting and edited are
        // non-null integers. Two indices allow lookups by group or by setting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `setting` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `edited` INTEGER NOT NULL, `type` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_group` ON `settings` (`group`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_setting` ON `settings` (`setting`)");
        // setting_entries uses an INTEGER key, unlike the TEXT key of settings, and value is
        // nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setting` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_entries_setting` ON `setting_entries` (`setting`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_entries_key` ON `setting_entries` (`key`)");
        // room_master_table holds the identity hash that Room reads on later opens to detect a
        // file whose schema no longer matches this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed primary key keeps exactly one row. Re-running this after
        // a destructive migration overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a80cf53ed51405b54fdac6f44f69183')");
      }

      // Room calls this for a destructive migration, when no migration path covers the version
      // change and the builder allows falling back. It drops each of the twenty-one tables created
      // above, together with their indices, but not room_master_table. createAllTables then
      // rebuilds them empty, so all stored rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys link these tables, so the order of the drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `group_names`");
        _db.execSQL("DROP TABLE IF EXISTS `group_titles`");
        _db.execSQL("DROP TABLE IF EXISTS `spec_names`");
        _db.execSQL("DROP TABLE IF EXISTS `spec_synonyms`");
        _db.execSQL("DROP TABLE IF EXISTS `attr_names`");
        _db.execSQL("DROP TABLE IF EXISTS `attr_key_names`");
        _db.execSQL("DROP TABLE IF EXISTS `sound_names`");
        _db.execSQL("DROP TABLE IF EXISTS `sound_details`");
        _db.execSQL("DROP TABLE IF EXISTS `setting_group_names`");
        _db.execSQL("DROP TABLE IF EXISTS `setting_names`");
        _db.execSQL("DROP TABLE IF EXISTS `setting_entry_names`");
        _db.execSQL("DROP TABLE IF EXISTS `translates`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `specs`");
        _db.execSQL("DROP TABLE IF EXISTS `attrs`");
        _db.execSQL("DROP TABLE IF EXISTS `attr_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `attr_values`");
        _db.execSQL("DROP TABLE IF EXISTS `sounds`");
        _db.execSQL("DROP TABLE IF EXISTS `setting_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `setting_entries`");
        // Callbacks hear onDestructiveMigration only after all tables are gone. The null check
        // lets a database built without callbacks skip the loop.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added while the loop runs is not
          // visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards the event to each registered
      // callback in list order. The tables already exist when the callbacks run, so a callback may
      // insert initial rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after Room's identity check has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection before anything else, so RoomDatabase methods that need the open
        // database work for the tracker set-up and the callbacks below.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection for the tables named in
        // createInvalidationTracker. It runs before any callback can write, so writes made by
        // callbacks are tracked too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content-sync triggers, so migration
      // statements do not run into them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after the migrated schema has passed onValidateSchema. Nothing needs restoring here
      // because the schema defines no views or FTS tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn, reads the real one from the file,
      // and returns an invalid result with an Expected/Found message at the first difference,
      // which makes Room fail the open with that text. Tables are checked in the same order as
      // createAllTables. A valid result is returned only after all twenty-one tables have matched.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count. Column arguments are name, type affinity, notNull,
        // primary-key position (1 for id, 0 for every other column), default value (none) and a
        // marker saying the definition comes from the entity.
        final HashMap<String, TableInfo.Column> _columnsGroupNames = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name and lang pass notNull false because the CREATE statement leaves them nullable;
        // changing the nullability on only one side makes validation fail.
        _columnsGroupNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key set still takes part in the comparison, so adding a FOREIGN KEY
        // clause to the CREATE statement without listing it here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupNames = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, matching the plain CREATE INDEX used above.
        _indicesGroupNames.add(new TableInfo.Index("index_group_names_key", false, Arrays.asList("key")));
        final TableInfo _infoGroupNames = new TableInfo("group_names", _columnsGroupNames, _foreignKeysGroupNames, _indicesGroupNames);
        // Reads the table's columns, foreign keys and indices from the open file. A table missing
        // from the file yields a TableInfo that cannot equal the expected one.
        final TableInfo _existingGroupNames = TableInfo.read(_db, "group_names");
        // equals compares the name, columns, foreign keys and indices. An extra index in the file,
        // or a column whose affinity differs, counts as a mismatch, just as a missing one does.
        if (! _infoGroupNames.equals(_existingGroupNames)) {
          // The message names the table and its entity class and then prints both definitions, so
          // the differing column or index can be spotted by comparing the two blocks.
          return new RoomOpenHelper.ValidationResult(false, "group_names(ru.calbelia.birds_russia.room.model.GroupNameDb).\n"
                  + " Expected:\n" + _infoGroupNames + "\n"
                  + " Found:\n" + _existingGroupNames);
        }
        // group_titles is checked against the same four-column definition as group_names, under
        // its own index name.
        final HashMap<String, TableInfo.Column> _columnsGroupTitles = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupTitles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTitles.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTitles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTitles.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTitles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTitles = new HashSet<TableInfo.Index>(1);
        _indicesGroupTitles.add(new TableInfo.Index("index_group_titles_key", false, Arrays.asList("key")));
        final TableInfo _infoGroupTitles = new TableInfo("group_titles", _columnsGroupTitles, _foreignKeysGroupTitles, _indicesGroupTitles);
        final TableInfo _existingGroupTitles = TableInfo.read(_db, "group_titles");
        if (! _infoGroupTitles.equals(_existingGroupTitles)) {
          return new RoomOpenHelper.ValidationResult(false, "group_titles(ru.calbelia.birds_russia.room.model.GroupTitleDb).\n"
                  + " Expected:\n" + _infoGroupTitles + "\n"
                  + " Found:\n" + _existingGroupTitles);
        }
        // spec_names uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsSpecNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSpecNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecNames = new HashSet<TableInfo.Index>(1);
        _indicesSpecNames.add(new TableInfo.Index("index_spec_names_key", false, Arrays.asList("key")));
        final TableInfo _infoSpecNames = new TableInfo("spec_names", _columnsSpecNames, _foreignKeysSpecNames, _indicesSpecNames);
        final TableInfo _existingSpecNames = TableInfo.read(_db, "spec_names");
        if (! _infoSpecNames.equals(_existingSpecNames)) {
          return new RoomOpenHelper.ValidationResult(false, "spec_names(ru.calbelia.birds_russia.room.model.SpecNameDb).\n"
                  + " Expected:\n" + _infoSpecNames + "\n"
                  + " Found:\n" + _existingSpecNames);
        }
        // spec_synonyms uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsSpecSynonyms = new HashMap<String, TableInfo.Column>(4);
        _columnsSpecSynonyms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecSynonyms.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecSynonyms.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecSynonyms.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecSynonyms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecSynonyms = new HashSet<TableInfo.Index>(1);
        _indicesSpecSynonyms.add(new TableInfo.Index("index_spec_synonyms_key", false, Arrays.asList("key")));
        final TableInfo _infoSpecSynonyms = new TableInfo("spec_synonyms", _columnsSpecSynonyms, _foreignKeysSpecSynonyms, _indicesSpecSynonyms);
        final TableInfo _existingSpecSynonyms = TableInfo.read(_db, "spec_synonyms");
        if (! _infoSpecSynonyms.equals(_existingSpecSynonyms)) {
          return new RoomOpenHelper.ValidationResult(false, "spec_synonyms(ru.calbelia.birds_russia.room.model.SpecSynonymDb).\n"
                  + " Expected:\n" + _infoSpecSynonyms + "\n"
                  + " Found:\n" + _existingSpecSynonyms);
        }
        // attr_names uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsAttrNames = new HashMap<String, TableInfo.Column>(4);
        _columnsAttrNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrNames = new HashSet<TableInfo.Index>(1);
        _indicesAttrNames.add(new TableInfo.Index("index_attr_names_key", false, Arrays.asList("key")));
        final TableInfo _infoAttrNames = new TableInfo("attr_names", _columnsAttrNames, _foreignKeysAttrNames, _indicesAttrNames);
        final TableInfo _existingAttrNames = TableInfo.read(_db, "attr_names");
        if (! _infoAttrNames.equals(_existingAttrNames)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_names(ru.calbelia.birds_russia.room.model.AttrNameDb).\n"
                  + " Expected:\n" + _infoAttrNames + "\n"
                  + " Found:\n" + _existingAttrNames);
        }
        // attr_key_names uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsAttrKeyNames = new HashMap<String, TableInfo.Column>(4);
        _columnsAttrKeyNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeyNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeyNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeyNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrKeyNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrKeyNames = new HashSet<TableInfo.Index>(1);
        _indicesAttrKeyNames.add(new TableInfo.Index("index_attr_key_names_key", false, Arrays.asList("key")));
        final TableInfo _infoAttrKeyNames = new TableInfo("attr_key_names", _columnsAttrKeyNames, _foreignKeysAttrKeyNames, _indicesAttrKeyNames);
        final TableInfo _existingAttrKeyNames = TableInfo.read(_db, "attr_key_names");
        if (! _infoAttrKeyNames.equals(_existingAttrKeyNames)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_key_names(ru.calbelia.birds_russia.room.model.AttrKeyNameDb).\n"
                  + " Expected:\n" + _infoAttrKeyNames + "\n"
                  + " Found:\n" + _existingAttrKeyNames);
        }
        // sound_names uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsSoundNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSoundNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundNames = new HashSet<TableInfo.Index>(1);
        _indicesSoundNames.add(new TableInfo.Index("index_sound_names_key", false, Arrays.asList("key")));
        final TableInfo _infoSoundNames = new TableInfo("sound_names", _columnsSoundNames, _foreignKeysSoundNames, _indicesSoundNames);
        final TableInfo _existingSoundNames = TableInfo.read(_db, "sound_names");
        if (! _infoSoundNames.equals(_existingSoundNames)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_names(ru.calbelia.birds_russia.room.model.SoundNameDb).\n"
                  + " Expected:\n" + _infoSoundNames + "\n"
                  + " Found:\n" + _existingSoundNames);
        }
        // Capacity is 5 because sound_details has the extra spec column. spec is notNull and has
        // no index, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSoundDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsSoundDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundDetails = new HashSet<TableInfo.Index>(1);
        _indicesSoundDetails.add(new TableInfo.Index("index_sound_details_key", false, Arrays.asList("key")));
        final TableInfo _infoSoundDetails = new TableInfo("sound_details", _columnsSoundDetails, _foreignKeysSoundDetails, _indicesSoundDetails);
        final TableInfo _existingSoundDetails = TableInfo.read(_db, "sound_details");
        if (! _infoSoundDetails.equals(_existingSoundDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_details(ru.calbelia.birds_russia.room.model.SoundDetailDb).\n"
                  + " Expected:\n" + _infoSoundDetails + "\n"
                  + " Found:\n" + _existingSoundDetails);
        }
        // setting_group_names uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsSettingGroupNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingGroupNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroupNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroupNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroupNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingGroupNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingGroupNames = new HashSet<TableInfo.Index>(1);
        _indicesSettingGroupNames.add(new TableInfo.Index("index_setting_group_names_key", false, Arrays.asList("key")));
        final TableInfo _infoSettingGroupNames = new TableInfo("setting_group_names", _columnsSettingGroupNames, _foreignKeysSettingGroupNames, _indicesSettingGroupNames);
        final TableInfo _existingSettingGroupNames = TableInfo.read(_db, "setting_group_names");
        if (! _infoSettingGroupNames.equals(_existingSettingGroupNames)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_group_names(ru.calbelia.birds_russia.room.model.SettingGroupNameDb).\n"
                  + " Expected:\n" + _infoSettingGroupNames + "\n"
                  + " Found:\n" + _existingSettingGroupNames);
        }
        // setting_names uses the same four-column expectation and key index.
        final HashMap<String, TableInfo.Column> _columnsSettingNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingNames = new HashSet<TableInfo.Index>(1);
        _indicesSettingNames.add(new TableInfo.Index("index_setting_names_key", false, Arrays.asList("key")));
        final TableInfo _infoSettingNames = new TableInfo("setting_names", _columnsSettingNames, _foreignKeysSettingNames, _indicesSettingNames);
        final TableInfo _existingSettingNames = TableInfo.read(_db, "setting_names");
        if (! _infoSettingNames.equals(_existingSettingNames)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_names(ru.calbelia.birds_russia.room.model.SettingNameDb).\n"
                  + " Expected:\n" + _infoSettingNames + "\n"
                  + " Found:\n" + _existingSettingNames);
        }
        // setting_entry_names is the last of the four-column checks.
        final HashMap<String, TableInfo.Column> _columnsSettingEntryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingEntryNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntryNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntryNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntryNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingEntryNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingEntryNames = new HashSet<TableInfo.Index>(1);
        _indicesSettingEntryNames.add(new TableInfo.Index("index_setting_entry_names_key", false, Arrays.asList("key")));
        final TableInfo _infoSettingEntryNames = new TableInfo("setting_entry_names", _columnsSettingEntryNames, _foreignKeysSettingEntryNames, _indicesSettingEntryNames);
        final TableInfo _existingSettingEntryNames = TableInfo.read(_db, "setting_entry_names");
        if (! _infoSettingEntryNames.equals(_existingSettingEntryNames)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_entry_names(ru.calbelia.birds_russia.room.model.SettingEntryNameDb).\n"
                  + " Expected:\n" + _infoSettingEntryNames + "\n"
                  + " Found:\n" + _existingSettingEntryNames);
        }
        // For translates, key is TEXT and nullable, unlike the non-null INTEGER key of each table
        // checked before it. Two indices are expected, one on key and one on sym.
        final HashMap<String, TableInfo.Column> _columnsTranslates = new HashMap<String, TableInfo.Column>(5);
        _columnsTranslates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("sym", new TableInfo.Column("sym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslates = new HashSet<TableInfo.Index>(2);
        _indicesTranslates.add(new TableInfo.Index("index_translates_key", false, Arrays.asList("key")));
        _indicesTranslates.add(new TableInfo.Index("index_translates_sym", false, Arrays.asList("sym")));
        final TableInfo _infoTranslates = new TableInfo("translates", _columnsTranslates, _foreignKeysTranslates, _indicesTranslates);
        final TableInfo _existingTranslates = TableInfo.read(_db, "translates");
        if (! _infoTranslates.equals(_existingTranslates)) {
          return new RoomOpenHelper.ValidationResult(false, "translates(ru.calbelia.birds_russia.room.model.TranslateDb).\n"
                  + " Expected:\n" + _infoTranslates + "\n"
                  + " Found:\n" + _existingTranslates);
        }
        // All seven groups columns are expected to be notNull integers, and the index set must
        // contain both order and type.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(7);
        _columnsGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("file", new TableInfo.Column("file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("virtual", new TableInfo.Column("virtual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(2);
        _indicesGroups.add(new TableInfo.Index("index_groups_order", false, Arrays.asList("order")));
        _indicesGroups.add(new TableInfo.Index("index_groups_type", false, Arrays.asList("type")));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(ru.calbelia.birds_russia.room.model.GroupDb).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // For specs, file is expected to be nullable TEXT, and the two indices cover group and
        // order.
        final HashMap<String, TableInfo.Column> _columnsSpecs = new HashMap<String, TableInfo.Column>(7);
        _columnsSpecs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecs = new HashSet<TableInfo.Index>(2);
        _indicesSpecs.add(new TableInfo.Index("index_specs_group", false, Arrays.asList("group")));
        _indicesSpecs.add(new TableInfo.Index("index_specs_order", false, Arrays.asList("order")));
        final TableInfo _infoSpecs = new TableInfo("specs", _columnsSpecs, _foreignKeysSpecs, _indicesSpecs);
        final TableInfo _existingSpecs = TableInfo.read(_db, "specs");
        if (! _infoSpecs.equals(_existingSpecs)) {
          return new RoomOpenHelper.ValidationResult(false, "specs(ru.calbelia.birds_russia.room.model.SpecDb).\n"
                  + " Expected:\n" + _infoSpecs + "\n"
                  + " Found:\n" + _existingSpecs);
        }
        // For attrs, color is the only column passed notNull false, and there are two separate
        // indices, on attr and on key.
        final HashMap<String, TableInfo.Column> _columnsAttrs = new HashMap<String, TableInfo.Column>(6);
        _columnsAttrs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("attr", new TableInfo.Column("attr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrs = new HashSet<TableInfo.Index>(2);
        _indicesAttrs.add(new TableInfo.Index("index_attrs_attr", false, Arrays.asList("attr")));
        _indicesAttrs.add(new TableInfo.Index("index_attrs_key", false, Arrays.asList("key")));
        final TableInfo _infoAttrs = new TableInfo("attrs", _columnsAttrs, _foreignKeysAttrs, _indicesAttrs);
        final TableInfo _existingAttrs = TableInfo.read(_db, "attrs");
        if (! _infoAttrs.equals(_existingAttrs)) {
          return new RoomOpenHelper.ValidationResult(false, "attrs(ru.calbelia.birds_russia.room.model.AttrDb).\n"
                  + " Expected:\n" + _infoAttrs + "\n"
                  + " Found:\n" + _existingAttrs);
        }
        // attr_keys expects four non-null integer columns and two single-column indices.
        final HashMap<String, TableInfo.Column> _columnsAttrKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsAttrKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeys.put("attr", new TableInfo.Column("attr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeys.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrKeys = new HashSet<TableInfo.Index>(2);
        _indicesAttrKeys.add(new TableInfo.Index("index_attr_keys_attr", false, Arrays.asList("attr")));
        _indicesAttrKeys.add(new TableInfo.Index("index_attr_keys_key", false, Arrays.asList("key")));
        final TableInfo _infoAttrKeys = new TableInfo("attr_keys", _columnsAttrKeys, _foreignKeysAttrKeys, _indicesAttrKeys);
        final TableInfo _existingAttrKeys = TableInfo.read(_db, "attr_keys");
        if (! _infoAttrKeys.equals(_existingAttrKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_keys(ru.calbelia.birds_russia.room.model.AttrKeyDb).\n"
                  + " Expected:\n" + _infoAttrKeys + "\n"
                  + " Found:\n" + _existingAttrKeys);
        }
        // attr_values expects a single index, on spec. Adding an index on another column to the
        // CREATE statement without adding it here would fail validation.
        final HashMap<String, TableInfo.Column> _columnsAttrValues = new HashMap<String, TableInfo.Column>(5);
        _columnsAttrValues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("attr", new TableInfo.Column("attr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrValues = new HashSet<TableInfo.Index>(1);
        _indicesAttrValues.add(new TableInfo.Index("index_attr_values_spec", false, Arrays.asList("spec")));
        final TableInfo _infoAttrValues = new TableInfo("attr_values", _columnsAttrValues, _foreignKeysAttrValues, _indicesAttrValues);
        final TableInfo _existingAttrValues = TableInfo.read(_db, "attr_values");
        if (! _infoAttrValues.equals(_existingAttrValues)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_values(ru.calbelia.birds_russia.room.model.AttrValueDb).\n"
                  + " Expected:\n" + _infoAttrValues + "\n"
                  + " Found:\n" + _existingAttrValues);
        }
        // sounds expects seven non-null integers and one index, on spec.
        final HashMap<String, TableInfo.Column> _columnsSounds = new HashMap<String, TableInfo.Column>(7);
        _columnsSounds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("sound", new TableInfo.Column("sound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSounds = new HashSet<TableInfo.Index>(1);
        _indicesSounds.add(new TableInfo.Index("index_sounds_spec", false, Arrays.asList("spec")));
        final TableInfo _infoSounds = new TableInfo("sounds", _columnsSounds, _foreignKeysSounds, _indicesSounds);
        final TableInfo _existingSounds = TableInfo.read(_db, "sounds");
        if (! _infoSounds.equals(_existingSounds)) {
          return new RoomOpenHelper.ValidationResult(false, "sounds(ru.calbelia.birds_russia.room.model.SoundDb).\n"
                  + " Expected:\n" + _infoSounds + "\n"
                  + " Found:\n" + _existingSounds);
        }
        // setting_groups expects a nullable name, a non-null edited value and an index on group.
        final HashMap<String, TableInfo.Column> _columnsSettingGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroups.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroups.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingGroups = new HashSet<TableInfo.Index>(1);
        _indicesSettingGroups.add(new TableInfo.Index("index_setting_groups_group", false, Arrays.asList("group")));
        final TableInfo _infoSettingGroups = new TableInfo("setting_groups", _columnsSettingGroups, _foreignKeysSettingGroups, _indicesSettingGroups);
        final TableInfo _existingSettingGroups = TableInfo.read(_db, "setting_groups");
        if (! _infoSettingGroups.equals(_existingSettingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_groups(ru.calbelia.birds_russia.room.model.SettingGroupDb).\n"
                  + " Expected:\n" + _infoSettingGroups + "\n"
                  + " Found:\n" + _existingSettingGroups);
        }
        // settings expects three nullable TEXT columns (key, value, type) and indices on group and
        // on setting.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("setting", new TableInfo.Column("setting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(2);
        _indicesSettings.add(new TableInfo.Index("index_settings_group", false, Arrays.asList("group")));
        _indicesSettings.add(new TableInfo.Index("index_settings_setting", false, Arrays.asList("setting")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(ru.calbelia.birds_russia.room.model.SettingDb).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // setting_entries expects an INTEGER notNull key and two indices; it is the last table
        // checked.
        final HashMap<String, TableInfo.Column> _columnsSettingEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntries.put("setting", new TableInfo.Column("setting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntries.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntries.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingEntries = new HashSet<TableInfo.Index>(2);
        _indicesSettingEntries.add(new TableInfo.Index("index_setting_entries_setting", false, Arrays.asList("setting")));
        _indicesSettingEntries.add(new TableInfo.Index("index_setting_entries_key", false, Arrays.asList("key")));
        final TableInfo _infoSettingEntries = new TableInfo("setting_entries", _columnsSettingEntries, _foreignKeysSettingEntries, _indicesSettingEntries);
        final TableInfo _existingSettingEntries = TableInfo.read(_db, "setting_entries");
        if (! _infoSettingEntries.equals(_existingSettingEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_entries(ru.calbelia.birds_russia.room.model.SettingEntryDb).\n"
                  + " Expected:\n" + _infoSettingEntries + "\n"
                  + " Found:\n" + _existingSettingEntries);
        }
        // Reached only when every table matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a80cf53ed51405b54fdac6f44f69183", "4d88d6e19a805c6ba5f0f8496875db08");
    // The helper takes the file name from Room's configuration, and an in-memory builder gives a
    // null name and so no file. The callback built above routes create, upgrade and open events to
    // the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration, normally the framework SQLite helper unless the
    // builder supplied another. No file is opened yet; that happens when a readable or writable
    // database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names every table whose changes Room should report to its observers, such as observable
   * queries. A table left out here could change without observers being told.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must match the twenty-one tables of createAllTables; any table added there needs
    // its name here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group_names","group_titles","spec_names","spec_synonyms","attr_names","attr_key_names","sound_names","sound_details","setting_group_names","setting_names","setting_entry_names","translates","groups","specs","attrs","attr_keys","attr_values","sounds","setting_groups","settings","setting_entries");
  }

  /**
   * Deletes every row of every table in one transaction, then shrinks the file. room_master_table
   * is not cleared, so the identity check still passes on the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    // Requesting the writable database may first run creation or migration if that has not
    // happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods instead of the raw connection, so Room's
      // invalidation tracking sees these deletes and can notify observers when the transaction
      // ends.
      super.beginTransaction();
      // No foreign keys exist, so the deletion order is free. DELETE does not reset AUTOINCREMENT
      // counters in sqlite_sequence, so new rows continue numbering after the old highest ids.
      _db.execSQL("DELETE FROM `group_names`");
      _db.execSQL("DELETE FROM `group_titles`");
      _db.execSQL("DELETE FROM `spec_names`");
      _db.execSQL("DELETE FROM `spec_synonyms`");
      _db.execSQL("DELETE FROM `attr_names`");
      _db.execSQL("DELETE FROM `attr_key_names`");
      _db.execSQL("DELETE FROM `sound_names`");
      _db.execSQL("DELETE FROM `sound_details`");
      _db.execSQL("DELETE FROM `setting_group_names`");
      _db.execSQL("DELETE FROM `setting_names`");
      _db.execSQL("DELETE FROM `setting_entry_names`");
      _db.execSQL("DELETE FROM `translates`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `specs`");
      _db.execSQL("DELETE FROM `attrs`");
      _db.execSQL("DELETE FROM `attr_keys`");
      _db.execSQL("DELETE FROM `attr_values`");
      _db.execSQL("DELETE FROM `sounds`");
      _db.execSQL("DELETE FROM `setting_groups`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `setting_entries`");
      // Without this mark endTransaction rolls everything back. For example, if the delete on
      // settings throws, none of the tables end up empty.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, so the transaction is never left open, and
      // the cleanup below runs in that case too.
      super.endTransaction();
      // In WAL mode this copies the write-ahead log into the main file so VACUUM can shrink it.
      // The returned cursor is closed at once because its result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller still holds an outer transaction,
      // the file is left unshrunk instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map, keyed by DAO interface, to check that the type converters each DAO needs
   * were registered on the builder. Each DAO implementation supplies its own list.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupNameDao.class, GroupNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupTitleDao.class, GroupTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecNameDao.class, SpecNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecSynonymDao.class, SpecSynonymDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrNameDao.class, AttrNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrKeyNameDao.class, AttrKeyNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundNameDao.class, SoundNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundDetailDao.class, SoundDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingGroupNameDao.class, SettingGroupNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingNameDao.class, SettingNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingEntryNameDao.class, SettingEntryNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslateDao.class, TranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecDao.class, SpecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrDao.class, AttrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrKeyDao.class, AttrKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrValueDao.class, AttrValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundDao.class, SoundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingGroupDao.class, SettingGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingEntryDao.class, SettingEntryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns a cached DAO quickly, and the second
   * check under the lock stops two threads that both saw null from building two instances. All the
   * getters lock this same database object, so first calls to different getters briefly wait on
   * each other.
   */
  @Override
  public GroupNameDao groupNameDao() {
    if (_groupNameDao != null) {
      return _groupNameDao;
    } else {
      synchronized(this) {
        if(_groupNameDao == null) {
          _groupNameDao = new GroupNameDao_Impl(this);
        }
        // Returning inside the lock hands back whichever instance this thread built or found
        // already set.
        return _groupNameDao;
      }
    }
  }

  /**
   * Same lazy pattern as groupNameDao; the instance lasts as long as this database object.
   */
  @Override
  public GroupTitleDao groupTitleDao() {
    if (_groupTitleDao != null) {
      return _groupTitleDao;
    } else {
      synchronized(this) {
        if(_groupTitleDao == null) {
          _groupTitleDao = new GroupTitleDao_Impl(this);
        }
        return _groupTitleDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SpecNameDao.
   */
  @Override
  public SpecNameDao specNameDao() {
    if (_specNameDao != null) {
      return _specNameDao;
    } else {
      synchronized(this) {
        if(_specNameDao == null) {
          _specNameDao = new SpecNameDao_Impl(this);
        }
        return _specNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SpecSynonymDao.
   */
  @Override
  public SpecSynonymDao specSynonymDao() {
    if (_specSynonymDao != null) {
      return _specSynonymDao;
    } else {
      synchronized(this) {
        if(_specSynonymDao == null) {
          _specSynonymDao = new SpecSynonymDao_Impl(this);
        }
        return _specSynonymDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for AttrNameDao.
   */
  @Override
  public AttrNameDao attrNameDao() {
    if (_attrNameDao != null) {
      return _attrNameDao;
    } else {
      synchronized(this) {
        if(_attrNameDao == null) {
          _attrNameDao = new AttrNameDao_Impl(this);
        }
        return _attrNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for AttrKeyNameDao.
   */
  @Override
  public AttrKeyNameDao attrKeyNameDao() {
    if (_attrKeyNameDao != null) {
      return _attrKeyNameDao;
    } else {
      synchronized(this) {
        if(_attrKeyNameDao == null) {
          _attrKeyNameDao = new AttrKeyNameDao_Impl(this);
        }
        return _attrKeyNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SoundNameDao.
   */
  @Override
  public SoundNameDao soundNameDao() {
    if (_soundNameDao != null) {
      return _soundNameDao;
    } else {
      synchronized(this) {
        if(_soundNameDao == null) {
          _soundNameDao = new SoundNameDao_Impl(this);
        }
        return _soundNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SoundDetailDao.
   */
  @Override
  public SoundDetailDao soundDetailDao() {
    if (_soundDetailDao != null) {
      return _soundDetailDao;
    } else {
      synchronized(this) {
        if(_soundDetailDao == null) {
          _soundDetailDao = new SoundDetailDao_Impl(this);
        }
        return _soundDetailDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SettingGroupNameDao.
   */
  @Override
  public SettingGroupNameDao settingGroupNameDao() {
    if (_settingGroupNameDao != null) {
      return _settingGroupNameDao;
    } else {
      synchronized(this) {
        if(_settingGroupNameDao == null) {
          _settingGroupNameDao = new SettingGroupNameDao_Impl(this);
        }
        return _settingGroupNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SettingNameDao.
   */
  @Override
  public SettingNameDao settingNameDao() {
    if (_settingNameDao != null) {
      return _settingNameDao;
    } else {
      synchronized(this) {
        if(_settingNameDao == null) {
          _settingNameDao = new SettingNameDao_Impl(this);
        }
        return _settingNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SettingEntryNameDao.
   */
  @Override
  public SettingEntryNameDao settingEntryNameDao() {
    if (_settingEntryNameDao != null) {
      return _settingEntryNameDao;
    } else {
      synchronized(this) {
        if(_settingEntryNameDao == null) {
          _settingEntryNameDao = new SettingEntryNameDao_Impl(this);
        }
        return _settingEntryNameDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for TranslateDao.
   */
  @Override
  public TranslateDao translateDao() {
    if (_translateDao != null) {
      return _translateDao;
    } else {
      synchronized(this) {
        if(_translateDao == null) {
          _translateDao = new TranslateDao_Impl(this);
        }
        return _translateDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for GroupDao.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SpecDao.
   */
  @Override
  public SpecDao specDao() {
    if (_specDao != null) {
      return _specDao;
    } else {
      synchronized(this) {
        if(_specDao == null) {
          _specDao = new SpecDao_Impl(this);
        }
        return _specDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for AttrDao.
   */
  @Override
  public AttrDao attrDao() {
    if (_attrDao != null) {
      return _attrDao;
    } else {
      synchronized(this) {
        if(_attrDao == null) {
          _attrDao = new AttrDao_Impl(this);
        }
        return _attrDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for AttrKeyDao.
   */
  @Override
  public AttrKeyDao attrKeyDao() {
    if (_attrKeyDao != null) {
      return _attrKeyDao;
    } else {
      synchronized(this) {
        if(_attrKeyDao == null) {
          _attrKeyDao = new AttrKeyDao_Impl(this);
        }
        return _attrKeyDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for AttrValueDao.
   */
  @Override
  public AttrValueDao attrValueDao() {
    if (_attrValueDao != null) {
      return _attrValueDao;
    } else {
      synchronized(this) {
        if(_attrValueDao == null) {
          _attrValueDao = new AttrValueDao_Impl(this);
        }
        return _attrValueDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SoundDao.
   */
  @Override
  public SoundDao soundDao() {
    if (_soundDao != null) {
      return _soundDao;
    } else {
      synchronized(this) {
        if(_soundDao == null) {
          _soundDao = new SoundDao_Impl(this);
        }
        return _soundDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SettingGroupDao.
   */
  @Override
  public SettingGroupDao settingGroupDao() {
    if (_settingGroupDao != null) {
      return _settingGroupDao;
    } else {
      synchronized(this) {
        if(_settingGroupDao == null) {
          _settingGroupDao = new SettingGroupDao_Impl(this);
        }
        return _settingGroupDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern for SettingDao.
   */
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * Last of the lazy getters; once built, SettingEntryDao is returned without taking the lock.
   */
  @Override
  public SettingEntryDao settingEntryDao() {
    if (_settingEntryDao != null) {
      return _settingEntryDao;
    } else {
      synchronized(this) {
        if(_settingEntryDao == null) {
          _settingEntryDao = new SettingEntryDao_Impl(this);
        }
        return _settingEntryDao;
      }
    }
  }
}
