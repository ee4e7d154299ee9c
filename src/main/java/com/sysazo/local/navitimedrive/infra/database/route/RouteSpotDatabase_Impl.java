/*
 * Creates, checks and opens the SQLite file behind RouteSpotDatabase at schema version 3. The file
 * holds one table, ROUTE_SEARCH_SPOT_T. createOpenHelper gives Room a delegate that creates,
 * drops, validates and opens that table. The two hash strings passed with the delegate let the
 * open helper tell whether the stored schema matches this one. routeSpot builds one
 * RouteSpotDao_Impl on first use and then reuses it. clearAllTables empties the table and then
 * compacts the file.
 */
package com.sysazo.local.navitimedrive.infra.database.route;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteSpotDatabase_Impl extends RouteSpotDatabase {
  // Declared volatile so that the unlocked read in routeSpot sees a fully built DAO written by
  // another thread.
  private volatile RouteSpotDao _routeSpotDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 3. Opening a file stored at another version goes through Room's migration
    // handling.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match onValidateSchema and the DAO binds,
        // or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ROUTE_SEARCH_SPOT_T` (`index` INTEGER NOT NULL, `lat` INTEGER, `lon` INTEGER, `name` TEXT, `spot_search_type` INTEGER NOT NULL, `road_category` INTEGER, `code` TEXT, `node_id` TEXT, `intersection_id` TEXT, `is_exclude_tunnel` INTEGER NOT NULL, PRIMARY KEY(`index`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash. It must equal the first hash given to RoomOpenHelper
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17a5ab7d008b89b692f7ebc61c5a2ada')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ROUTE_SEARCH_SPOT_T`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking set up before any registered callback's
        // onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsRouteSearchSpot = new HashMap<String, TableInfo.Column>(10);
        // true marks a NOT NULL column, and 1 marks index as the first and only primary key
        // column; 0 means the column is not part of the key.
        _columnsRouteSearchSpot.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("lat", new TableInfo.Column("lat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("lon", new TableInfo.Column("lon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("spot_search_type", new TableInfo.Column("spot_search_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("road_category", new TableInfo.Column("road_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("node_id", new TableInfo.Column("node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("intersection_id", new TableInfo.Column("intersection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchSpot.put("is_exclude_tunnel", new TableInfo.Column("is_exclude_tunnel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table is expected to have no foreign keys and no indices, so extra ones
        // in the file also count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteSearchSpot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteSearchSpot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteSearchSpot = new TableInfo("ROUTE_SEARCH_SPOT_T", _columnsRouteSearchSpot, _foreignKeysRouteSearchSpot, _indicesRouteSearchSpot);
        final TableInfo _existingRouteSearchSpot = TableInfo.read(db, "ROUTE_SEARCH_SPOT_T");
        if (! _infoRouteSearchSpot.equals(_existingRouteSearchSpot)) {
          return new RoomOpenHelper.ValidationResult(false, "ROUTE_SEARCH_SPOT_T(com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpot).\n"
                  + " Expected:\n" + _infoRouteSearchSpot + "\n"
                  + " Found:\n" + _existingRouteSearchSpot);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17a5ab7d008b89b692f7ebc61c5a2ada", "03f2df74bd7e1462477d705644eafa39");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected before the SQLite helper is built, because the helper needs it to
    // open the file.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides which SQLite helper implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ROUTE_SEARCH_SPOT_T");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ROUTE_SEARCH_SPOT_T`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint writes logged pages back into the main file first. VACUUM then runs
      // only when no transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RouteSpotDao.class, RouteSpotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public RouteSpotDao routeSpot() {
    if (_routeSpotDao != null) {
      return _routeSpotDao;
    } else {
      synchronized(this) {
        if(_routeSpotDao == null) {
          _routeSpotDao = new RouteSpotDao_Impl(this);
        }
        return _routeSpotDao;
      }
    }
  }
}
