/*
 * Builds the Room database for surveys. createOpenHelper wraps a delegate that creates, drops,
 * opens and validates five tables at schema version 3, then hands it to the configured SQLite
 * helper factory; the five tables are Surveys plus four child tables tied to it by surveyId. On
 * each open the delegate turns on foreign keys and starts the invalidation tracker, whose watched
 * tables come from createInvalidationTracker. clearAllTables empties every table in one
 * transaction, and surveyStore lazily creates the one SurveyStore_Impl shared by all callers. The
 * table names in the create, drop, validate, tracker and clear steps must be kept in step whenever
 * the schema changes.
 */
package com.calrelor.anywhere.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDatabase_Impl extends SurveyDatabase {
  // Cached data-access object; volatile so that the unlocked read in surveyStore sees a fully
  // built instance published by another thread.
  private volatile SurveyStore _surveyStore;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version. The identity hash passed after the delegate must equal the
    // one that createAllTables writes into room_master_table, because the helper compares the
    // stored hash with it on open to detect a file whose schema differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent table; its id is the text key that every child table's surveyId points at. id,
        // version and downloadedTimestamp are NOT NULL, matching the @NonNull id and the Java int
        // and long fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Surveys` (`id` TEXT NOT NULL, `title` TEXT, `nickname` TEXT, `version` INTEGER NOT NULL, `downloadedTimestamp` INTEGER NOT NULL, `encodedTitles` TEXT, PRIMARY KEY(`id`))");
        // Each child table's foreign key uses ON DELETE CASCADE, so deleting a Surveys row also
        // deletes its rows here, but only while foreign_keys is on, as onOpen sets it. surveyId
        // itself is nullable, and SQLite does not check a null surveyId against Surveys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyContents` (`id` TEXT NOT NULL, `surveyId` TEXT, `languageId` TEXT, `surveyJson` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`surveyId`) REFERENCES `Surveys`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SurveyContents_surveyId` ON `SurveyContents` (`surveyId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyResponses` (`id` TEXT NOT NULL, `responseJson` TEXT, `surveyId` TEXT, `languageId` TEXT, `collectorId` TEXT, `status` INTEGER, `startedTimestamp` INTEGER NOT NULL, `modifiedTimestamp` INTEGER NOT NULL, `timeSpentMsec` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`surveyId`) REFERENCES `Surveys`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Because surveyId is the leading column, this composite index serves lookups on surveyId
        // alone as well as on surveyId plus collectorId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SurveyResponses_surveyId_collectorId` ON `SurveyResponses` (`surveyId`, `collectorId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyImages` (`id` TEXT NOT NULL, `surveyId` TEXT, `originalUrl` TEXT, `filePath` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`surveyId`) REFERENCES `Surveys`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SurveyImages_surveyId` ON `SurveyImages` (`surveyId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyCollectors` (`id` TEXT NOT NULL, `title` TEXT, `surveyId` TEXT, `status` INTEGER, `flaggedToClose` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`surveyId`) REFERENCES `Surveys`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SurveyCollectors_surveyId` ON `SurveyCollectors` (`surveyId`)");
        // The master table keeps one row whose identity_hash records the schema this code created.
        // INSERT OR REPLACE on the fixed id overwrites that row on re-creation instead of adding a
        // second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71aff7d6a2c75e007d6a2cfb95996377')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five data tables and leaves room_master_table, whose row createAllTables
        // later replaces. Callbacks are told afterwards, so they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `Surveys`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyContents`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyResponses`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyImages`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyCollectors`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created, after createAllTables, and forwards
        // to each registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run; no table in this
        // schema is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo of each table and compares it, table by table, with what
        // TableInfo.read finds in the file. The first mismatch returns a failed result that names
        // the table, its entity class and both descriptions, and later tables are not checked. A
        // Column's arguments are name, SQL type, NOT NULL flag, primary key position, default and
        // origin: id is (TEXT, not null, position 1) and title is (TEXT, nullable, 0). Each
        // HashMap's capacity equals its column count, 6 for Surveys.
        final HashMap<String, TableInfo.Column> _columnsSurveys = new HashMap<String, TableInfo.Column>(6);
        _columnsSurveys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("downloadedTimestamp", new TableInfo.Column("downloadedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("encodedTitles", new TableInfo.Column("encodedTitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveys = new TableInfo("Surveys", _columnsSurveys, _foreignKeysSurveys, _indicesSurveys);
        final TableInfo _existingSurveys = TableInfo.read(_db, "Surveys");
        // Any difference in columns, foreign keys or indices counts as a mismatch, so a migration
        // that adds a column without a matching change to these expectations makes validation
        // fail.
        if (!_infoSurveys.equals(_existingSurveys)) {
          return new RoomOpenHelper.ValidationResult(false, "Surveys(com.calrelor.anywhere.db.SurveyEntity).\n"
                  + " Expected:\n" + _infoSurveys + "\n"
                  + " Found:\n" + _existingSurveys);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyContents = new HashMap<String, TableInfo.Column>(4);
        _columnsSurveyContents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyContents.put("surveyId", new TableInfo.Column("surveyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyContents.put("languageId", new TableInfo.Column("languageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyContents.put("surveyJson", new TableInfo.Column("surveyJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyContents = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, on-delete action, on-update action, child columns and
        // parent columns; they must match the foreign key clause of the SurveyContents CREATE
        // TABLE exactly.
        _foreignKeysSurveyContents.add(new TableInfo.ForeignKey("Surveys", "CASCADE", "NO ACTION",Arrays.asList("surveyId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyContents = new HashSet<TableInfo.Index>(1);
        // The index is non-unique with one ascending column, and its name must equal the one
        // created in createAllTables.
        _indicesSurveyContents.add(new TableInfo.Index("index_SurveyContents_surveyId", false, Arrays.asList("surveyId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyContents = new TableInfo("SurveyContents", _columnsSurveyContents, _foreignKeysSurveyContents, _indicesSurveyContents);
        final TableInfo _existingSurveyContents = TableInfo.read(_db, "SurveyContents");
        if (!_infoSurveyContents.equals(_existingSurveyContents)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyContents(com.calrelor.anywhere.db.SurveyContentsEntity).\n"
                  + " Expected:\n" + _infoSurveyContents + "\n"
                  + " Found:\n" + _existingSurveyContents);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyResponses = new HashMap<String, TableInfo.Column>(9);
        _columnsSurveyResponses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("responseJson", new TableInfo.Column("responseJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("surveyId", new TableInfo.Column("surveyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("languageId", new TableInfo.Column("languageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("collectorId", new TableInfo.Column("collectorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("startedTimestamp", new TableInfo.Column("startedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("modifiedTimestamp", new TableInfo.Column("modifiedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponses.put("timeSpentMsec", new TableInfo.Column("timeSpentMsec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyResponses = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyResponses.add(new TableInfo.ForeignKey("Surveys", "CASCADE", "NO ACTION",Arrays.asList("surveyId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyResponses = new HashSet<TableInfo.Index>(1);
        _indicesSurveyResponses.add(new TableInfo.Index("index_SurveyResponses_surveyId_collectorId", false, Arrays.asList("surveyId", "collectorId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSurveyResponses = new TableInfo("SurveyResponses", _columnsSurveyResponses, _foreignKeysSurveyResponses, _indicesSurveyResponses);
        final TableInfo _existingSurveyResponses = TableInfo.read(_db, "SurveyResponses");
        if (!_infoSurveyResponses.equals(_existingSurveyResponses)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyResponses(com.calrelor.anywhere.db.SurveyResponseEntity).\n"
                  + " Expected:\n" + _infoSurveyResponses + "\n"
                  + " Found:\n" + _existingSurveyResponses);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyImages = new HashMap<String, TableInfo.Column>(4);
        _columnsSurveyImages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyImages.put("surveyId", new TableInfo.Column("surveyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyImages.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyImages.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyImages.add(new TableInfo.ForeignKey("Surveys", "CASCADE", "NO ACTION",Arrays.asList("surveyId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyImages = new HashSet<TableInfo.Index>(1);
        _indicesSurveyImages.add(new TableInfo.Index("index_SurveyImages_surveyId", false, Arrays.asList("surveyId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyImages = new TableInfo("SurveyImages", _columnsSurveyImages, _foreignKeysSurveyImages, _indicesSurveyImages);
        final TableInfo _existingSurveyImages = TableInfo.read(_db, "SurveyImages");
        if (!_infoSurveyImages.equals(_existingSurveyImages)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyImages(com.calrelor.anywhere.db.SurveyImageEntity).\n"
                  + " Expected:\n" + _infoSurveyImages + "\n"
                  + " Found:\n" + _existingSurveyImages);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyCollectors = new HashMap<String, TableInfo.Column>(5);
        _columnsSurveyCollectors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCollectors.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCollectors.put("surveyId", new TableInfo.Column("surveyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCollectors.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCollectors.put("flaggedToClose", new TableInfo.Column("flaggedToClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyCollectors = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyCollectors.add(new TableInfo.ForeignKey("Surveys", "CASCADE", "NO ACTION",Arrays.asList("surveyId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyCollectors = new HashSet<TableInfo.Index>(1);
        _indicesSurveyCollectors.add(new TableInfo.Index("index_SurveyCollectors_surveyId", false, Arrays.asList("surveyId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyCollectors = new TableInfo("SurveyCollectors", _columnsSurveyCollectors, _foreignKeysSurveyCollectors, _indicesSurveyCollectors);
        final TableInfo _existingSurveyCollectors = TableInfo.read(_db, "SurveyCollectors");
        if (!_infoSurveyCollectors.equals(_existingSurveyCollectors)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyCollectors(com.calrelor.anywhere.db.SurveyCollectorEntity).\n"
                  + " Expected:\n" + _infoSurveyCollectors + "\n"
                  + " Found:\n" + _existingSurveyCollectors);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "71aff7d6a2c75e007d6a2cfb95996377", "66603a1059a8cae3fb40555eefe5ac4e");
    // Uses the configuration's context and database name and plugs in the callback above, so every
    // create, upgrade and open of the file goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. Writes to the
    // five listed tables notify observers, and a new table must be added to this list to be
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Surveys","SurveyContents","SurveyResponses","SurveyImages","SurveyCollectors");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. Foreign key checks are deferred to commit, so deleting
    // parents before children raises no violation partway through the transaction. All five
    // deletes commit together or not at all.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Surveys`");
      _db.execSQL("DELETE FROM `SurveyContents`");
      _db.execSQL("DELETE FROM `SurveyResponses`");
      _db.execSQL("DELETE FROM `SurveyImages`");
      _db.execSQL("DELETE FROM `SurveyCollectors`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete fails. After the transaction ends, a full WAL checkpoint writes the
      // changes into the main file. VACUUM runs only when no outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the data-access class to the converter classes that SurveyStore_Impl reports it needs;
    // this database adds no other entries.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SurveyStore.class, SurveyStore_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared here, and getAutoMigrations returns none, so moving an
    // older file to version 3 depends on the Migration objects or fallback set in the
    // configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SurveyStore surveyStore() {
    // Double-checked locking: the fast path skips the lock once the store exists. The second null
    // check inside the lock stops two threads that both saw null from each creating an instance.
    if (_surveyStore != null) {
      return _surveyStore;
    } else {
      synchronized(this) {
        if(_surveyStore == null) {
          _surveyStore = new SurveyStore_Impl(this);
        }
        return _surveyStore;
      }
    }
  }
}
