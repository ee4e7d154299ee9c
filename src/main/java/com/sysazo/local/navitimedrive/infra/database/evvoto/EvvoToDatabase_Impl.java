/*
 * Builds and opens the SQLite database behind EvvoToDatabase, which keeps three record tables:
 * ImpactRecordDataEntity, LoopRecordDataEntity and ManualRecordDataEntity. createOpenHelper passes
 * a RoomOpenHelper a delegate that creates all three tables, checks each one's shape on open, and
 * stamps the schema's identity hash. Each of the three DAO accessors builds its DAO on first call
 * and then returns that same instance. clearAllTables empties all three tables in one transaction,
 * and the invalidation tracker watches all three, so a write to any of them notifies the observers
 * of that table.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

/**
 * Room's implementation of EvvoToDatabase, written as RouteCustomizeDatabase_Impl is: the three
 * recording tables, each with an auto-generated ID, the date, the address, the position list and,
 * for impacts, the coord.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvvoToDatabase_Impl extends EvvoToDatabase {
  // Created on first call to impactRecordDataDao; volatile so threads that skip the lock see a
  // fully built instance.
  private volatile ImpactRecordDataDao _impactRecordDataDao;

  // Created on first call to loopRecordDataDao, published the same way.
  private volatile LoopRecordDataDao _loopRecordDataDao;

  // Created on first call to manualRecordDataDao, published the same way.
  private volatile ManualRecordDataDao _manualRecordDataDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The whole database is at schema version 1. The two hash strings after the delegate must
    // match the one stored in room_master_table; after any schema change, all three agree only if
    // they are updated together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The impact table is the only one with a coord column. ID is quoted in upper case, and
        // the DAOs and the validation below must use that same spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImpactRecordDataEntity` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `address` TEXT, `coord` TEXT, `posList` TEXT)");
        // The loop table has the impact table's columns except coord.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoopRecordDataEntity` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `address` TEXT, `posList` TEXT)");
        // The manual table has the same shape as the loop table. Only date is required; address
        // and posList may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ManualRecordDataEntity` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `address` TEXT, `posList` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single room_master_table row with id 42, replacing any
        // row already there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c6f5b8e2d4a4e1f9a7b3c5d8e2f1a40')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Drops all three tables so that createAllTables can rebuild the whole schema.
        db.execSQL("DROP TABLE IF EXISTS `ImpactRecordDataEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LoopRecordDataEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ManualRecordDataEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised on it, and callbacks are told
        // only after that, so they open an already tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs before any migration; no FTS table exists in this schema, so there are no triggers
        // to remove.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Expected impact table, sized for five columns. ID is primary key position 1, date is a
        // required integer, and address, coord and posList are nullable text. None has a default,
        // and each is taken from the entity.
        final HashMap<String, TableInfo.Column> _columnsImpactRecordDataEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsImpactRecordDataEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsImpactRecordDataEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsImpactRecordDataEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsImpactRecordDataEntity.put("coord", new TableInfo.Column("coord", "TEXT", false, 0, null, 1));
        _columnsImpactRecordDataEntity.put("posList", new TableInfo.Column("posList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImpactRecordDataEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesImpactRecordDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImpactRecordDataEntity = new TableInfo("ImpactRecordDataEntity", _columnsImpactRecordDataEntity, _foreignKeysImpactRecordDataEntity, _indicesImpactRecordDataEntity);
        // If the table on disk differs from the expected shape in any column or key, validation
        // stops here and the loop and manual tables are not checked.
        final TableInfo _existingImpactRecordDataEntity = TableInfo.read(db, "ImpactRecordDataEntity");
        if (! _infoImpactRecordDataEntity.equals(_existingImpactRecordDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ImpactRecordDataEntity(com.sysazo.local.navitimedrive.infra.database.evvoto.data.ImpactRecordDataEntity).\n"
                  + " Expected:\n" + _infoImpactRecordDataEntity + "\n"
                  + " Found:\n" + _existingImpactRecordDataEntity);
        }
        // Expected loop table: four columns, the impact set without coord.
        final HashMap<String, TableInfo.Column> _columnsLoopRecordDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLoopRecordDataEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsLoopRecordDataEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsLoopRecordDataEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsLoopRecordDataEntity.put("posList", new TableInfo.Column("posList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLoopRecordDataEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLoopRecordDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoopRecordDataEntity = new TableInfo("LoopRecordDataEntity", _columnsLoopRecordDataEntity, _foreignKeysLoopRecordDataEntity, _indicesLoopRecordDataEntity);
        // A mismatch reports the loop table's expected and found shapes and ends validation.
        final TableInfo _existingLoopRecordDataEntity = TableInfo.read(db, "LoopRecordDataEntity");
        if (! _infoLoopRecordDataEntity.equals(_existingLoopRecordDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoopRecordDataEntity(com.sysazo.local.navitimedrive.infra.database.evvoto.data.LoopRecordDataEntity).\n"
                  + " Expected:\n" + _infoLoopRecordDataEntity + "\n"
                  + " Found:\n" + _existingLoopRecordDataEntity);
        }
        // Expected manual table, with the same four columns as the loop table.
        final HashMap<String, TableInfo.Column> _columnsManualRecordDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsManualRecordDataEntity.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsManualRecordDataEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsManualRecordDataEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsManualRecordDataEntity.put("posList", new TableInfo.Column("posList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysManualRecordDataEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesManualRecordDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualRecordDataEntity = new TableInfo("ManualRecordDataEntity", _columnsManualRecordDataEntity, _foreignKeysManualRecordDataEntity, _indicesManualRecordDataEntity);
        // The manual table is checked last; a mismatch fails validation here.
        final TableInfo _existingManualRecordDataEntity = TableInfo.read(db, "ManualRecordDataEntity");
        if (! _infoManualRecordDataEntity.equals(_existingManualRecordDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ManualRecordDataEntity(com.sysazo.local.navitimedrive.infra.database.evvoto.data.ManualRecordDataEntity).\n"
                  + " Expected:\n" + _infoManualRecordDataEntity + "\n"
                  + " Found:\n" + _existingManualRecordDataEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0c6f5b8e2d4a4e1f9a7b3c5d8e2f1a40", "0c6f5b8e2d4a4e1f9a7b3c5d8e2f1a40");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context cannot open a database file; a null name gives an in-memory database instead.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Neither the no-backup directory nor data loss on recovery is allowed.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker follows just the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImpactRecordDataEntity","LoopRecordDataEntity","ManualRecordDataEntity");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so the call is refused on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All three deletes share one transaction, so they either all take effect or none does; for
      // example, if the loop table's delete throws, the impact rows remain.
      _db.execSQL("DELETE FROM `ImpactRecordDataEntity`");
      _db.execSQL("DELETE FROM `LoopRecordDataEntity`");
      _db.execSQL("DELETE FROM `ManualRecordDataEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the file, and
      // VACUUM then reclaims the space, but only outside any transaction the caller still holds,
      // since VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, each holding the converters that DAO's implementation reports.
    _typeConvertersMap.put(ImpactRecordDataDao.class, ImpactRecordDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoopRecordDataDao.class, LoopRecordDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualRecordDataDao.class, ManualRecordDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ImpactRecordDataDao impactRecordDataDao() {
    // Unlocked fast path; the second null check under synchronized(this) means threads racing on
    // first use still share one impact DAO.
    if (_impactRecordDataDao != null) {
      return _impactRecordDataDao;
    } else {
      synchronized(this) {
        if(_impactRecordDataDao == null) {
          _impactRecordDataDao = new ImpactRecordDataDao_Impl(this);
        }
        return _impactRecordDataDao;
      }
    }
  }

  @Override
  public LoopRecordDataDao loopRecordDataDao() {
    // Same double-checked creation for the loop DAO. All three accessors lock on this database, so
    // first uses of different DAOs wait for one another.
    if (_loopRecordDataDao != null) {
      return _loopRecordDataDao;
    } else {
      synchronized(this) {
        if(_loopRecordDataDao == null) {
          _loopRecordDataDao = new LoopRecordDataDao_Impl(this);
        }
        return _loopRecordDataDao;
      }
    }
  }

  @Override
  public ManualRecordDataDao manualRecordDataDao() {
    // Same double-checked creation for the manual DAO, under the same shared lock.
    if (_manualRecordDataDao != null) {
      return _manualRecordDataDao;
    } else {
      synchronized(this) {
        if(_manualRecordDataDao == null) {
          _manualRecordDataDao = new ManualRecordDataDao_Impl(this);
        }
        return _manualRecordDataDao;
      }
    }
  }
}
