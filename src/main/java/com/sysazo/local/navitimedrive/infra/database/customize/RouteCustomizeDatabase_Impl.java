/*
 * Concrete Room database for the ROAD_SHAPE_LIST_T and IC_LIST_T tables. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema at version 2, then
 * passes it to the configured SQLite open-helper factory. The DAO accessors lazily build one
 * RoadShapeDao_Impl and one ICDao_Impl per database instance, and both DAOs use this database for
 * their transactions. clearAllTables empties both tables. The converter, migration-spec and
 * auto-migration methods all report empty results.
 */
package com.sysazo.local.navitimedrive.infra.database.customize;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteCustomizeDatabase_Impl extends RouteCustomizeDatabase {
  // The field is volatile so that the unlocked first read in roadShape sees a fully built DAO that
  // another thread published.
  private volatile RoadShapeDao _roadShapeDao;

  private volatile ICDao _iCDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2 is what RoomOpenHelper compares with the file's version when it decides
    // between creating and migrating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run harmlessly on a file that already has the table. The column
        // types and NOT NULL flags must match the TableInfo built in onValidateSchema, or
        // validation fails when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ROAD_SHAPE_LIST_T` (`roadId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`roadId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IC_LIST_T` (`icId` INTEGER NOT NULL, `icName` TEXT NOT NULL, `isIcIn` INTEGER NOT NULL, `isIcOut` INTEGER NOT NULL, `isJunction` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `roadName` TEXT NOT NULL, `isEtcOnlyIn` INTEGER NOT NULL, `isEtcOnlyOut` INTEGER NOT NULL, PRIMARY KEY(`icId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e73d1aa08bcf4abfcfd5cf143c7fd9c6')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Drops both data tables; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `ROAD_SHAPE_LIST_T`");
        db.execSQL("DROP TABLE IF EXISTS `IC_LIST_T`");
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
        // The handle is stored before the invalidation tracker is set up and before each
        // registered callback's onOpen receives it.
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
        // Removes any FTS sync triggers before a migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Expected shape of ROAD_SHAPE_LIST_T: each Column gives its name, SQL type, NOT NULL flag
        // and primary-key position, which is 1 for roadId and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsRoadShapeList = new HashMap<String, TableInfo.Column>(4);
        _columnsRoadShapeList.put("roadId", new TableInfo.Column("roadId", "INTEGER", true, 1, null, 1));
        _columnsRoadShapeList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRoadShapeList.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsRoadShapeList.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRoadShapeList = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRoadShapeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoadShapeList = new TableInfo("ROAD_SHAPE_LIST_T", _columnsRoadShapeList, _foreignKeysRoadShapeList, _indicesRoadShapeList);
        // Reads the file's actual schema; any difference in columns, foreign keys or indices makes
        // equals return false.
        final TableInfo _existingRoadShapeList = TableInfo.read(db, "ROAD_SHAPE_LIST_T");
        // A mismatch returns a failed result holding both descriptions instead of throwing here,
        // and RoomOpenHelper decides what to do with it.
        if (! _infoRoadShapeList.equals(_existingRoadShapeList)) {
          return new RoomOpenHelper.ValidationResult(false, "ROAD_SHAPE_LIST_T(com.sysazo.local.navitimedrive.infra.database.customize.data.RoadShapeEntity).\n"
                  + " Expected:\n" + _infoRoadShapeList + "\n"
                  + " Found:\n" + _existingRoadShapeList);
        }
        // The same check for IC_LIST_T, with icId as the only primary-key column, booleans
        // expected as INTEGER and coordinates as REAL.
        final HashMap<String, TableInfo.Column> _columnsIcList = new HashMap<String, TableInfo.Column>(10);
        _columnsIcList.put("icId", new TableInfo.Column("icId", "INTEGER", true, 1, null, 1));
        _columnsIcList.put("icName", new TableInfo.Column("icName", "TEXT", true, 0, null, 1));
        _columnsIcList.put("isIcIn", new TableInfo.Column("isIcIn", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("isIcOut", new TableInfo.Column("isIcOut", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("isJunction", new TableInfo.Column("isJunction", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsIcList.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsIcList.put("roadName", new TableInfo.Column("roadName", "TEXT", true, 0, null, 1));
        _columnsIcList.put("isEtcOnlyIn", new TableInfo.Column("isEtcOnlyIn", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("isEtcOnlyOut", new TableInfo.Column("isEtcOnlyOut", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysIcList = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesIcList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcList = new TableInfo("IC_LIST_T", _columnsIcList, _foreignKeysIcList, _indicesIcList);
        final TableInfo _existingIcList = TableInfo.read(db, "IC_LIST_T");
        if (! _infoIcList.equals(_existingIcList)) {
          return new RoomOpenHelper.ValidationResult(false, "IC_LIST_T(com.sysazo.local.navitimedrive.infra.database.customize.data.ICEntity).\n"
                  + " Expected:\n" + _infoIcList + "\n"
                  + " Found:\n" + _existingIcList);
        }
        // Reached only when both tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e73d1aa08bcf4abfcfd5cf143c7fd9c6", "b3ea40a8a264ae33e9b873ffea82f452");
    final Context _context = config.context;
    final String _name = config.name;
    // Only the context is checked here; the name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration picks the concrete helper, and the delegate above
    // supplies all of its schema callbacks.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow or view tables, the tracker watches only the two data tables, by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ROAD_SHAPE_LIST_T","IC_LIST_T");
  }

  @Override
  public void clearAllTables() {
    // It must run off the main thread because it performs blocking deletes and a VACUUM.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so neither table is emptied unless both deletes
      // succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ROAD_SHAPE_LIST_T`");
      _db.execSQL("DELETE FROM `IC_LIST_T`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM can't run inside a transaction, so it is skipped while an outer transaction is
      // still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to its list of converters, and both lists are empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoadShapeDao.class, RoadShapeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICDao.class, ICDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, because no auto-migration specs are declared.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // A zero-length array gives an empty, fixed-size list of auto-migrations.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public RoadShapeDao roadShape() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each building an instance.
    if (_roadShapeDao != null) {
      return _roadShapeDao;
    } else {
      synchronized(this) {
        if(_roadShapeDao == null) {
          _roadShapeDao = new RoadShapeDao_Impl(this);
        }
        return _roadShapeDao;
      }
    }
  }

  @Override
  public ICDao ic() {
    // Uses the same lazy, once-per-database construction as roadShape and locks on the same
    // monitor.
    if (_iCDao != null) {
      return _iCDao;
    } else {
      synchronized(this) {
        if(_iCDao == null) {
          _iCDao = new ICDao_Impl(this);
        }
        return _iCDao;
      }
    }
  }
}
