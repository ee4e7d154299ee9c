/*
 * Defines a Room database of seven SQLite tables at schema version 2: circle, line and polyline
 * shape rows, shape info, shape colours, a version row and highway gateway rows. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, opens and validates the tables, then passes
 * the result to the configured open-helper factory. createInvalidationTracker watches the same
 * seven tables so observers hear of writes, and clearAllTables empties them all in one
 * transaction. The seven DAO accessors each build their implementation lazily, at most once per
 * database instance. The CREATE statements, the validation entries, the tracked table names and
 * the identity hash all describe one schema and must change together.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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

/**
 * Concrete subclass of TrafficMapDatabase that supplies the schema, the open helper and the seven
 * DAO instances; every DAO implementation receives this object and runs its queries through it.
 */
public final class TrafficMapDatabase_Impl extends TrafficMapDatabase {
  /**
   * Each DAO field is null until its accessor first runs. It is volatile so that a DAO written
   * inside the synchronized block is fully visible to threads that take the unsynchronized fast
   * path.
   */
  private volatile TrafficMapCircleDao _trafficMapCircleDao;

  private volatile TrafficMapInfoDao _trafficMapInfoDao;

  private volatile TrafficMapLineDao _trafficMapLineDao;

  private volatile TrafficMapPolylineDao _trafficMapPolylineDao;

  private volatile TrafficMapColorDao _trafficMapColorDao;

  private volatile TrafficMapVersionDao _trafficMapVersionDao;

  /**
   * Like the six fields above, this one is written only by its accessor, under the lock on this
   * database.
   */
  private volatile TrafficMapHighwayGatewayDao _trafficMapHighwayGatewayDao;

  @Override
  public void clearAllTables() {
    // Room makes this throw when called on the main thread, unless main-thread queries were
    // allowed when the database was built, because emptying and vacuuming can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the RoomDatabase transaction wrappers rather than _db lets Room's
      // invalidation tracker see the deletes and notify observers once the transaction ends. If
      // any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
      // no table is left half cleared.
      super.beginTransaction();
      // The order of the deletes does not matter: the validation below declares no foreign keys on
      // any table.
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_SHAPE_CIRCLE_T`");
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_SHAPE_INFO_T`");
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_SHAPE_LINE_T`");
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_SHAPE_POLYLINE_T`");
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_SHAPE_COLOR_T`");
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_VERSION_T`");
      _db.execSQL("DELETE FROM `TRAFFIC_MAP_HIGHWAY_GATEWAY_T`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs when a DELETE failed, so the checkpoint and VACUUM are
      // attempted after a rollback too.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content back into the main database file so the
      // VACUUM that follows can reclaim the freed pages; the returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. If the caller had already opened an
      // outer transaction, endTransaction above only closes the nested level, so the vacuum is
      // skipped and the emptied pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views, so each tracked name
    // maps straight to a real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The varargs list must name exactly the tables created below. A table missing here would
    // never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TRAFFIC_MAP_SHAPE_CIRCLE_T","TRAFFIC_MAP_SHAPE_INFO_T","TRAFFIC_MAP_SHAPE_LINE_T","TRAFFIC_MAP_SHAPE_POLYLINE_T","TRAFFIC_MAP_SHAPE_COLOR_T","TRAFFIC_MAP_VERSION_T","TRAFFIC_MAP_HIGHWAY_GATEWAY_T");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // stored database version to decide whether migrations must run, and compares the first
    // trailing hash string with the one stored in room_master_table to detect a schema that
    // changed without a version bump.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uniqueId is the autoincrement key and id is a plain required integer, so several circle
        // rows may share one id. Here stroke_width, stroke_linecap, stroke_linejoin and sapa_info
        // are the only columns that may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_SHAPE_CIRCLE_T` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `path_code` TEXT NOT NULL, `area_tag` TEXT NOT NULL, `fill` TEXT NOT NULL, `stroke` TEXT NOT NULL, `stroke_width` TEXT, `stroke_linecap` TEXT, `stroke_linejoin` TEXT, `opacity` TEXT NOT NULL, `cx` TEXT NOT NULL, `cy` TEXT NOT NULL, `r` TEXT NOT NULL, `type` TEXT NOT NULL, `sapa_info` TEXT)");
        // Unlike the shape tables, this one is keyed on id itself, so at most one row exists per
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_SHAPE_INFO_T` (`id` INTEGER NOT NULL, `area_tag` TEXT NOT NULL, `shape_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Line rows differ from circle rows in nullability: stroke_width and stroke_linecap are
        // NOT NULL here, and only stroke_linejoin may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_SHAPE_LINE_T` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `path_code` TEXT NOT NULL, `area_tag` TEXT NOT NULL, `fill` TEXT NOT NULL, `stroke` TEXT NOT NULL, `stroke_width` TEXT NOT NULL, `stroke_linecap` TEXT NOT NULL, `stroke_linejoin` TEXT, `opacity` TEXT NOT NULL, `x1` TEXT NOT NULL, `y1` TEXT NOT NULL, `x2` TEXT NOT NULL, `y2` TEXT NOT NULL)");
        // Every polyline column is NOT NULL; points holds the whole vertex list in one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_SHAPE_POLYLINE_T` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `path_code` TEXT NOT NULL, `area_tag` TEXT NOT NULL, `fill` TEXT NOT NULL, `stroke` TEXT NOT NULL, `stroke_width` TEXT NOT NULL, `stroke_linecap` TEXT NOT NULL, `stroke_linejoin` TEXT NOT NULL, `opacity` TEXT NOT NULL, `points` TEXT NOT NULL)");
        // rgb is the only nullable column, so a state_code row may exist without a colour value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_SHAPE_COLOR_T` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state_code` TEXT NOT NULL, `rgb` TEXT)");
        // id is the primary key without AUTOINCREMENT, so inserts must supply it, and only one row
        // can exist for each id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_VERSION_T` (`id` INTEGER NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All gateway fields, including lat, lon and the is_ic_in and is_ic_out flags, are stored
        // as TEXT, so readers must convert them to numbers or booleans themselves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRAFFIC_MAP_HIGHWAY_GATEWAY_T` (`unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ic_id` TEXT NOT NULL, `circle_path_code` TEXT NOT NULL, `ic_name` TEXT NOT NULL, `ic_name_en` TEXT NOT NULL, `ic_ruby` TEXT NOT NULL, `is_ic_in` TEXT NOT NULL, `is_ic_out` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `road_name` TEXT NOT NULL, `road_name_en` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again
        // overwrites the stored hash instead of adding a second row. The hash here must equal the
        // first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b08a5d5d68af88d4709bfad4d34e0af')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_SHAPE_CIRCLE_T`");
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_SHAPE_INFO_T`");
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_SHAPE_LINE_T`");
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_SHAPE_POLYLINE_T`");
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_SHAPE_COLOR_T`");
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_VERSION_T`");
        _db.execSQL("DROP TABLE IF EXISTS `TRAFFIC_MAP_HIGHWAY_GATEWAY_T`");
        // mCallbacks is null when no callbacks were registered while building the database, hence
        // the guard in this and the two following hooks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the callbacks run,
        // so queries issued from a callback's onOpen use this connection and are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS content syncing before any migration alters
        // tables, so a migration does not fire stale triggers against changed columns.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Each table is checked in the same way: build the expected TableInfo from the entity
        // definition, read the live one from the file, and compare them. The map capacity equals
        // the column count, 15 here.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPSHAPECIRCLET = new HashMap<String, TableInfo.Column>(15);
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 for a column outside the key) and default value (none for
        // every column here).
        _columnsTRAFFICMAPSHAPECIRCLET.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id has position 0, so it is not part of the key; this matches the CREATE statement,
        // where only uniqueId is the primary key.
        _columnsTRAFFICMAPSHAPECIRCLET.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("path_code", new TableInfo.Column("path_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("area_tag", new TableInfo.Column("area_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("fill", new TableInfo.Column("fill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("stroke", new TableInfo.Column("stroke", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks stroke_width as nullable, matching the CREATE statement. The line table's
        // stroke_width entry uses true, so copying this entry there would make validation fail
        // against the real table.
        _columnsTRAFFICMAPSHAPECIRCLET.put("stroke_width", new TableInfo.Column("stroke_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("stroke_linecap", new TableInfo.Column("stroke_linecap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("stroke_linejoin", new TableInfo.Column("stroke_linejoin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("opacity", new TableInfo.Column("opacity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("cx", new TableInfo.Column("cx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("cy", new TableInfo.Column("cy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("r", new TableInfo.Column("r", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECIRCLET.put("sapa_info", new TableInfo.Column("sapa_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPSHAPECIRCLET = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPSHAPECIRCLET = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPSHAPECIRCLET = new TableInfo("TRAFFIC_MAP_SHAPE_CIRCLE_T", _columnsTRAFFICMAPSHAPECIRCLET, _foreignKeysTRAFFICMAPSHAPECIRCLET, _indicesTRAFFICMAPSHAPECIRCLET);
        // TableInfo.read inspects the table as it exists in the file; equals then compares its
        // name, columns, foreign keys and indices with the expected description.
        final TableInfo _existingTRAFFICMAPSHAPECIRCLET = TableInfo.read(_db, "TRAFFIC_MAP_SHAPE_CIRCLE_T");
        // Returns on the first mismatch, so later tables are not checked. The message names the
        // entity class and prints both descriptions so the differing column can be found.
        if (! _infoTRAFFICMAPSHAPECIRCLET.equals(_existingTRAFFICMAPSHAPECIRCLET)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_SHAPE_CIRCLE_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeCircle).\n"
                  + " Expected:\n" + _infoTRAFFICMAPSHAPECIRCLET + "\n"
                  + " Found:\n" + _existingTRAFFICMAPSHAPECIRCLET);
        }
        // Three columns, with id in primary key position 1, matching PRIMARY KEY(`id`) in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPSHAPEINFOT = new HashMap<String, TableInfo.Column>(3);
        _columnsTRAFFICMAPSHAPEINFOT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEINFOT.put("area_tag", new TableInfo.Column("area_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEINFOT.put("shape_code", new TableInfo.Column("shape_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPSHAPEINFOT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPSHAPEINFOT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPSHAPEINFOT = new TableInfo("TRAFFIC_MAP_SHAPE_INFO_T", _columnsTRAFFICMAPSHAPEINFOT, _foreignKeysTRAFFICMAPSHAPEINFOT, _indicesTRAFFICMAPSHAPEINFOT);
        final TableInfo _existingTRAFFICMAPSHAPEINFOT = TableInfo.read(_db, "TRAFFIC_MAP_SHAPE_INFO_T");
        if (! _infoTRAFFICMAPSHAPEINFOT.equals(_existingTRAFFICMAPSHAPEINFOT)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_SHAPE_INFO_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeInfo).\n"
                  + " Expected:\n" + _infoTRAFFICMAPSHAPEINFOT + "\n"
                  + " Found:\n" + _existingTRAFFICMAPSHAPEINFOT);
        }
        // Fourteen columns; stroke_linejoin is the only one flagged nullable, as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPSHAPELINET = new HashMap<String, TableInfo.Column>(14);
        _columnsTRAFFICMAPSHAPELINET.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("path_code", new TableInfo.Column("path_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("area_tag", new TableInfo.Column("area_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("fill", new TableInfo.Column("fill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("stroke", new TableInfo.Column("stroke", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("stroke_width", new TableInfo.Column("stroke_width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("stroke_linecap", new TableInfo.Column("stroke_linecap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("stroke_linejoin", new TableInfo.Column("stroke_linejoin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("opacity", new TableInfo.Column("opacity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("x1", new TableInfo.Column("x1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("y1", new TableInfo.Column("y1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("x2", new TableInfo.Column("x2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPELINET.put("y2", new TableInfo.Column("y2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPSHAPELINET = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPSHAPELINET = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPSHAPELINET = new TableInfo("TRAFFIC_MAP_SHAPE_LINE_T", _columnsTRAFFICMAPSHAPELINET, _foreignKeysTRAFFICMAPSHAPELINET, _indicesTRAFFICMAPSHAPELINET);
        final TableInfo _existingTRAFFICMAPSHAPELINET = TableInfo.read(_db, "TRAFFIC_MAP_SHAPE_LINE_T");
        if (! _infoTRAFFICMAPSHAPELINET.equals(_existingTRAFFICMAPSHAPELINET)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_SHAPE_LINE_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeLine).\n"
                  + " Expected:\n" + _infoTRAFFICMAPSHAPELINET + "\n"
                  + " Found:\n" + _existingTRAFFICMAPSHAPELINET);
        }
        // Eleven columns, all flagged NOT NULL, so a NULL in any polyline column found in an
        // existing file fails validation.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPSHAPEPOLYLINET = new HashMap<String, TableInfo.Column>(11);
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("path_code", new TableInfo.Column("path_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("area_tag", new TableInfo.Column("area_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("fill", new TableInfo.Column("fill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("stroke", new TableInfo.Column("stroke", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("stroke_width", new TableInfo.Column("stroke_width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("stroke_linecap", new TableInfo.Column("stroke_linecap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("stroke_linejoin", new TableInfo.Column("stroke_linejoin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("opacity", new TableInfo.Column("opacity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPEPOLYLINET.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPSHAPEPOLYLINET = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPSHAPEPOLYLINET = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPSHAPEPOLYLINET = new TableInfo("TRAFFIC_MAP_SHAPE_POLYLINE_T", _columnsTRAFFICMAPSHAPEPOLYLINET, _foreignKeysTRAFFICMAPSHAPEPOLYLINET, _indicesTRAFFICMAPSHAPEPOLYLINET);
        final TableInfo _existingTRAFFICMAPSHAPEPOLYLINET = TableInfo.read(_db, "TRAFFIC_MAP_SHAPE_POLYLINE_T");
        if (! _infoTRAFFICMAPSHAPEPOLYLINET.equals(_existingTRAFFICMAPSHAPEPOLYLINET)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_SHAPE_POLYLINE_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapePolyline).\n"
                  + " Expected:\n" + _infoTRAFFICMAPSHAPEPOLYLINET + "\n"
                  + " Found:\n" + _existingTRAFFICMAPSHAPEPOLYLINET);
        }
        // Three columns; id is key position 1 and rgb alone is nullable.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPSHAPECOLORT = new HashMap<String, TableInfo.Column>(3);
        _columnsTRAFFICMAPSHAPECOLORT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECOLORT.put("state_code", new TableInfo.Column("state_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPSHAPECOLORT.put("rgb", new TableInfo.Column("rgb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPSHAPECOLORT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPSHAPECOLORT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPSHAPECOLORT = new TableInfo("TRAFFIC_MAP_SHAPE_COLOR_T", _columnsTRAFFICMAPSHAPECOLORT, _foreignKeysTRAFFICMAPSHAPECOLORT, _indicesTRAFFICMAPSHAPECOLORT);
        final TableInfo _existingTRAFFICMAPSHAPECOLORT = TableInfo.read(_db, "TRAFFIC_MAP_SHAPE_COLOR_T");
        if (! _infoTRAFFICMAPSHAPECOLORT.equals(_existingTRAFFICMAPSHAPECOLORT)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_SHAPE_COLOR_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeColor).\n"
                  + " Expected:\n" + _infoTRAFFICMAPSHAPECOLORT + "\n"
                  + " Found:\n" + _existingTRAFFICMAPSHAPECOLORT);
        }
        // Two columns, both required, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPVERSIONT = new HashMap<String, TableInfo.Column>(2);
        _columnsTRAFFICMAPVERSIONT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPVERSIONT.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPVERSIONT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPVERSIONT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPVERSIONT = new TableInfo("TRAFFIC_MAP_VERSION_T", _columnsTRAFFICMAPVERSIONT, _foreignKeysTRAFFICMAPVERSIONT, _indicesTRAFFICMAPVERSIONT);
        final TableInfo _existingTRAFFICMAPVERSIONT = TableInfo.read(_db, "TRAFFIC_MAP_VERSION_T");
        if (! _infoTRAFFICMAPVERSIONT.equals(_existingTRAFFICMAPVERSIONT)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_VERSION_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapVersion).\n"
                  + " Expected:\n" + _infoTRAFFICMAPVERSIONT + "\n"
                  + " Found:\n" + _existingTRAFFICMAPVERSIONT);
        }
        // Twelve columns; the key is unique_id, spelled differently from uniqueId in the shape
        // tables, and the expected name must match that exact spelling.
        final HashMap<String, TableInfo.Column> _columnsTRAFFICMAPHIGHWAYGATEWAYT = new HashMap<String, TableInfo.Column>(12);
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("ic_id", new TableInfo.Column("ic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("circle_path_code", new TableInfo.Column("circle_path_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("ic_name", new TableInfo.Column("ic_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("ic_name_en", new TableInfo.Column("ic_name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("ic_ruby", new TableInfo.Column("ic_ruby", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("is_ic_in", new TableInfo.Column("is_ic_in", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("is_ic_out", new TableInfo.Column("is_ic_out", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("road_name", new TableInfo.Column("road_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRAFFICMAPHIGHWAYGATEWAYT.put("road_name_en", new TableInfo.Column("road_name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRAFFICMAPHIGHWAYGATEWAYT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRAFFICMAPHIGHWAYGATEWAYT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRAFFICMAPHIGHWAYGATEWAYT = new TableInfo("TRAFFIC_MAP_HIGHWAY_GATEWAY_T", _columnsTRAFFICMAPHIGHWAYGATEWAYT, _foreignKeysTRAFFICMAPHIGHWAYGATEWAYT, _indicesTRAFFICMAPHIGHWAYGATEWAYT);
        final TableInfo _existingTRAFFICMAPHIGHWAYGATEWAYT = TableInfo.read(_db, "TRAFFIC_MAP_HIGHWAY_GATEWAY_T");
        if (! _infoTRAFFICMAPHIGHWAYGATEWAYT.equals(_existingTRAFFICMAPHIGHWAYGATEWAYT)) {
          return new RoomOpenHelper.ValidationResult(false, "TRAFFIC_MAP_HIGHWAY_GATEWAY_T(com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapHighwayGateway).\n"
                  + " Expected:\n" + _infoTRAFFICMAPHIGHWAYGATEWAYT + "\n"
                  + " Found:\n" + _existingTRAFFICMAPHIGHWAYGATEWAYT);
        }
        // Reached only when all seven tables matched their descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2b08a5d5d68af88d4709bfad4d34e0af", "0e3f7782048faa1599d005afc77ff8ca");
    // The context is required; the database name is passed on as it stands.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags leave the optional Configuration behaviours off; the open callback
    // carries the create, drop, migrate and validate logic defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The actual SQLite helper comes from the factory chosen in the configuration; this method
    // only supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The schema declares no auto-migrations, so this returns an empty list and any upgrade must
    // come from migrations added when the database is built.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration exists that would need a spec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // at build time that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrafficMapCircleDao.class, TrafficMapCircleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficMapInfoDao.class, TrafficMapInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficMapLineDao.class, TrafficMapLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficMapPolylineDao.class, TrafficMapPolylineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficMapColorDao.class, TrafficMapColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficMapVersionDao.class, TrafficMapVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficMapHighwayGatewayDao.class, TrafficMapHighwayGatewayDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TrafficMapCircleDao trafficMapCircle() {
    if (_trafficMapCircleDao != null) {
      return _trafficMapCircleDao;
    } else {
      // All seven accessors lock on this database, so first-time creation of different DAOs is
      // serialized too.
      synchronized(this) {
        if(_trafficMapCircleDao == null) {
          _trafficMapCircleDao = new TrafficMapCircleDao_Impl(this);
        }
        return _trafficMapCircleDao;
      }
    }
  }

  @Override
  public TrafficMapInfoDao trafficMapInfo() {
    if (_trafficMapInfoDao != null) {
      return _trafficMapInfoDao;
    } else {
      synchronized(this) {
        if(_trafficMapInfoDao == null) {
          _trafficMapInfoDao = new TrafficMapInfoDao_Impl(this);
        }
        return _trafficMapInfoDao;
      }
    }
  }

  @Override
  public TrafficMapLineDao trafficMapLine() {
    if (_trafficMapLineDao != null) {
      return _trafficMapLineDao;
    } else {
      synchronized(this) {
        if(_trafficMapLineDao == null) {
          _trafficMapLineDao = new TrafficMapLineDao_Impl(this);
        }
        return _trafficMapLineDao;
      }
    }
  }

  @Override
  public TrafficMapPolylineDao trafficMapPolyline() {
    if (_trafficMapPolylineDao != null) {
      return _trafficMapPolylineDao;
    } else {
      synchronized(this) {
        if(_trafficMapPolylineDao == null) {
          _trafficMapPolylineDao = new TrafficMapPolylineDao_Impl(this);
        }
        return _trafficMapPolylineDao;
      }
    }
  }

  @Override
  public TrafficMapColorDao trafficMapColor() {
    if (_trafficMapColorDao != null) {
      return _trafficMapColorDao;
    } else {
      synchronized(this) {
        if(_trafficMapColorDao == null) {
          _trafficMapColorDao = new TrafficMapColorDao_Impl(this);
        }
        return _trafficMapColorDao;
      }
    }
  }

  @Override
  public TrafficMapVersionDao trafficMapVersion() {
    if (_trafficMapVersionDao != null) {
      return _trafficMapVersionDao;
    } else {
      synchronized(this) {
        if(_trafficMapVersionDao == null) {
          _trafficMapVersionDao = new TrafficMapVersionDao_Impl(this);
        }
        return _trafficMapVersionDao;
      }
    }
  }

  @Override
  public TrafficMapHighwayGatewayDao trafficMapHighwayGateway() {
    if (_trafficMapHighwayGatewayDao != null) {
      return _trafficMapHighwayGatewayDao;
    } else {
      synchronized(this) {
        if(_trafficMapHighwayGatewayDao == null) {
          _trafficMapHighwayGatewayDao = new TrafficMapHighwayGatewayDao_Impl(this);
        }
        return _trafficMapHighwayGatewayDao;
      }
    }
  }
}
