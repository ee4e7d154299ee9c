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

import m3.j_2;
import m3.v_2;
import m3.w_2;

import o3.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteCustomizeDatabase_Impl extends RouteCustomizeDatabase {
  // volatile so that the double-checked init in roadShape and ic publishes a fully built DAO.
  private volatile RoadShapeDao _roadShapeDao;

  private volatile ICDao _iCDao;

  @Override
  public q3.c_2 createOpenHelper(final j_2 config) {
    final w_2 _openCallback = new w_2(config, new w_2.a_2(2) {
      @Override
      public void createAllTables(final q3.b_2 db) {
        db.q("CREATE TABLE IF NOT EXISTS `ROAD_SHAPE_LIST_T` (`roadId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`roadId`))");
        db.q("CREATE TABLE IF NOT EXISTS `IC_LIST_T` (`icId` INTEGER NOT NULL, `icName` TEXT NOT NULL, `isIcIn` INTEGER NOT NULL, `isIcOut` INTEGER NOT NULL, `isJunction` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `roadName` TEXT NOT NULL, `isEtcOnlyIn` INTEGER NOT NULL, `isEtcOnlyOut` INTEGER NOT NULL, PRIMARY KEY(`icId`))");
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed to w_2 below.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e73d1aa08bcf4abfcfd5cf143c7fd9c6')");
      }

      @Override
      public void dropAllTables(final q3.b_2 db) {
        // Only the two entity tables are dropped. room_master_table is left in place.
        db.q("DROP TABLE IF EXISTS `ROAD_SHAPE_LIST_T`");
        db.q("DROP TABLE IF EXISTS `IC_LIST_T`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((v_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final q3.b_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((v_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final q3.b_2 db) {
        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // receive the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((v_2.b_2) mCallbacks.get(_i)).a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final q3.b_2 db) {
        o3.c_2.a(db);
      }

      @Override
      public void onPostMigrate(final q3.b_2 db) {
      }

      @Override
      public w_2.b_2 onValidateSchema(
          final q3.b_2 db) {
        // Expected layout of each table. The capacities 4 and 10 match the column counts, roadId
        // and icId sit at primary-key position 1, and every column is non-null.
        final HashMap<String, e_2.a_2> _columnsRoadShapeList = new HashMap<String, e_2.a_2>(4);
        _columnsRoadShapeList.put("roadId", new e_2.a_2("roadId", "INTEGER", true, 1, null, 1));
        _columnsRoadShapeList.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsRoadShapeList.put("shortName", new e_2.a_2("shortName", "TEXT", true, 0, null, 1));
        _columnsRoadShapeList.put("json", new e_2.a_2("json", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRoadShapeList = new HashSet(0);
        final HashSet<e_2.d_2> _indicesRoadShapeList = new HashSet<e_2.d_2>(0);
        final e_2 _infoRoadShapeList = new e_2("ROAD_SHAPE_LIST_T", _columnsRoadShapeList, _foreignKeysRoadShapeList, _indicesRoadShapeList);
        final e_2 _existingRoadShapeList = e_2.a(db, "ROAD_SHAPE_LIST_T");
        // Tables are checked in order, and the first mismatch is returned with both the expected
        // and the found layout. IC_LIST_T is not checked once ROAD_SHAPE_LIST_T fails.
        if (! _infoRoadShapeList.equals(_existingRoadShapeList)) {
          return new w_2.b_2(false, "ROAD_SHAPE_LIST_T(com.sysazo.local.navitimedrive.infra.database.customize.data.RoadShapeEntity).\n"
                  + " Expected:\n" + _infoRoadShapeList + "\n"
                  + " Found:\n" + _existingRoadShapeList);
        }
        final HashMap<String, e_2.a_2> _columnsIcList = new HashMap<String, e_2.a_2>(10);
        _columnsIcList.put("icId", new e_2.a_2("icId", "INTEGER", true, 1, null, 1));
        _columnsIcList.put("icName", new e_2.a_2("icName", "TEXT", true, 0, null, 1));
        _columnsIcList.put("isIcIn", new e_2.a_2("isIcIn", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("isIcOut", new e_2.a_2("isIcOut", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("isJunction", new e_2.a_2("isJunction", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("lat", new e_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsIcList.put("lon", new e_2.a_2("lon", "REAL", true, 0, null, 1));
        _columnsIcList.put("roadName", new e_2.a_2("roadName", "TEXT", true, 0, null, 1));
        _columnsIcList.put("isEtcOnlyIn", new e_2.a_2("isEtcOnlyIn", "INTEGER", true, 0, null, 1));
        _columnsIcList.put("isEtcOnlyOut", new e_2.a_2("isEtcOnlyOut", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysIcList = new HashSet(0);
        final HashSet<e_2.d_2> _indicesIcList = new HashSet<e_2.d_2>(0);
        final e_2 _infoIcList = new e_2("IC_LIST_T", _columnsIcList, _foreignKeysIcList, _indicesIcList);
        final e_2 _existingIcList = e_2.a(db, "IC_LIST_T");
        if (! _infoIcList.equals(_existingIcList)) {
          return new w_2.b_2(false, "IC_LIST_T(com.sysazo.local.navitimedrive.infra.database.customize.data.ICEntity).\n"
                  + " Expected:\n" + _infoIcList + "\n"
                  + " Found:\n" + _existingIcList);
        }
        return new w_2.b_2(true, null);
      }
    }, "e73d1aa08bcf4abfcfd5cf143c7fd9c6", "b3ea40a8a264ae33e9b873ffea82f452");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws here before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final q3.c_2.b_2 _sqliteConfig = new q3.c_2.b_2(_context, _name, _openCallback, false);
    final q3.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables. A table added to the schema must also be listed in the
    // tracker below, or its changes go untracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ROAD_SHAPE_LIST_T","IC_LIST_T");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row blocks, so a call on the main thread is rejected up front.
    super.assertNotMainThread();
    final q3.b_2 _db = super.getOpenHelper().I0();
    try {
      super.beginTransaction();
      // Both tables are emptied in one transaction, so a failure partway leaves neither marked as
      // cleared.
      _db.q("DELETE FROM `ROAD_SHAPE_LIST_T`");
      _db.q("DELETE FROM `IC_LIST_T`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because SQLite refuses VACUUM inside a
      // transaction. VACUUM is skipped when c1() is true.
      _db.J0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.c1()) {
        _db.q("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoadShapeDao.class, RoadShapeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICDao.class, ICDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends n3.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends n3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<n3.b_2> getAutoMigrations(
      final Map<Class<? extends n3.a_2>, n3.a_2> autoMigrationSpecs) {
    // No auto-migrations are defined, so the list is empty.
    final List<n3.b_2> _autoMigrations = Arrays.asList(new n3.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public RoadShapeDao roadShape() {
    // Double-checked locking. The unsynchronized read serves the common case, and the second null
    // check inside the lock stops two threads building separate instances.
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
    // Same pattern as roadShape, applied to the IC DAO.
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
