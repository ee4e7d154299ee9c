/*
 * Stores and reads route search spots in the ROUTE_SEARCH_SPOT_T table, one row per spot keyed by
 * its index column. Insert, update and the two bulk statements are built once in the constructor
 * and reused on every call. Each write method wraps its work in its own transaction, so a failure
 * partway through leaves the table as it was. Spot search type and road category pass through the
 * two converters as integers on the way in and back into objects on the way out, so both
 * directions must agree. getAll returns every row in whatever order SQLite yields, since its query
 * has no ORDER BY.
 */
package com.sysazo.local.navitimedrive.infra.database.route;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysazo.local.navitimedrive.data.route.RoadCategory;
import com.sysazo.local.navitimedrive.infra.database.route.data.RoadCategoryConverter;
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpot;
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType;
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The insert path, the update path and getAll all share one instance of each converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteSpotDao_Impl implements RouteSpotDao {
  // All statements run against this database, which also opens and ends every transaction used
  // here.
  private final RoomDatabase __db;

  private final SpotSearchTypeConverter __spotSearchTypeConverter = new SpotSearchTypeConverter();

  private final RoadCategoryConverter __roadCategoryConverter = new RoadCategoryConverter();

  // Built once in the constructor and reused for each insertAll call.
  private final EntityInsertionAdapter<RouteSearchSpot> __insertionAdapterOfRouteSearchSpot;

  private final EntityDeletionOrUpdateAdapter<RouteSearchSpot> __updateAdapterOfRouteSearchSpot;

  // A shared statement is handed out by acquire and must be returned by release before the next
  // caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSpotStart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteSpotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one RouteSearchSpot per row into the ten placeholders of the INSERT statement.
    this.__insertionAdapterOfRouteSearchSpot = new EntityInsertionAdapter<RouteSearchSpot>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a spot whose index is already stored fails instead of overwriting that row.
        // So index, the primary key, holds at most one spot.
        return "INSERT OR ABORT INTO `ROUTE_SEARCH_SPOT_T` (`index`,`lat`,`lon`,`name`,`spot_search_type`,`road_category`,`code`,`node_id`,`intersection_id`,`is_exclude_tunnel`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteSearchSpot entity) {
        // Positions 1 to 10 follow the column list in the INSERT text. Nullable fields bind NULL
        // in their own branch instead of being passed to bindLong or bindString.
        statement.bindLong(1, entity.getIndex());
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLon());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // Bound with no null branch, which matches the NOT NULL spot_search_type column.
        statement.bindLong(5, __spotSearchTypeConverter.fromId(entity.getSpotSearchType()));
        // A road category the converter maps to null is stored as NULL, and getAll hands NULL back
        // to the same converter.
        final Integer _tmp = __roadCategoryConverter.fromId(entity.getRoadCategory());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCode());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNodeId());
        }
        if (entity.getIntersectionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIntersectionId());
        }
        // The flag is stored as the integer the entity holds, in a NOT NULL column.
        statement.bindLong(10, entity.isExcludeTunnel());
      }
    };
    // Rows are matched on the index key. A spot whose index has no row changes nothing and raises
    // no error.
    this.__updateAdapterOfRouteSearchSpot = new EntityDeletionOrUpdateAdapter<RouteSearchSpot>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ROUTE_SEARCH_SPOT_T` SET `index` = ?,`lat` = ?,`lon` = ?,`name` = ?,`spot_search_type` = ?,`road_category` = ?,`code` = ?,`node_id` = ?,`intersection_id` = ?,`is_exclude_tunnel` = ? WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteSearchSpot entity) {
        statement.bindLong(1, entity.getIndex());
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLon());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, __spotSearchTypeConverter.fromId(entity.getSpotSearchType()));
        final Integer _tmp = __roadCategoryConverter.fromId(entity.getRoadCategory());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCode());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNodeId());
        }
        if (entity.getIntersectionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIntersectionId());
        }
        statement.bindLong(10, entity.isExcludeTunnel());
        // Parameter 11 is the WHERE key and takes the same index as parameter 1, so an update
        // never moves a spot to another index.
        statement.bindLong(11, entity.getIndex());
      }
    };
    this.__preparedStmtOfUpdateSpotStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only touches the row at index 0 whose name is NULL and whose type equals currentType.
        // For example, with newType 5 and currentType 2, a row (index 0, name NULL, type 2)
        // becomes type 5, while a row at index 0 with a name, or with type 3, stays unchanged.
        final String _query = "UPDATE ROUTE_SEARCH_SPOT_T SET spot_search_type = ? WHERE `index` = 0 AND `name` IS NULL AND `spot_search_type` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ROUTE_SEARCH_SPOT_T";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. Inserts use OR ABORT, so one repeated index throws,
  // setTransactionSuccessful is skipped, and the rows this call already wrote are rolled back. An
  // empty list commits nothing.
  @Override
  public void insertAll(final List<RouteSearchSpot> routeSpots) {
    // Rejects a blocking call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteSearchSpot.insert(routeSpots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the one spot inside a transaction. The row is chosen by the spot's own index.
  @Override
  public void update(final RouteSearchSpot routeSpot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteSearchSpot.handle(routeSpot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSpotStart(final int newType, final int currentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpotStart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the pool on both the success
      // path and the failure path.
      __preparedStmtOfUpdateSpotStart.release(_stmt);
    }
  }

  // Empties the table in one transaction. The index values are free again afterwards, so insertAll
  // can reuse them without hitting OR ABORT.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<RouteSearchSpot> getAll() {
    final String _sql = "SELECT * FROM ROUTE_SEARCH_SPOT_T";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are looked up by name, so the order of columns in SELECT * does not matter. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSpotSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_search_type");
      final int _cursorIndexOfRoadCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "road_category");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
      final int _cursorIndexOfIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection_id");
      final int _cursorIndexOfIsExcludeTunnel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exclude_tunnel");
      // The row count is used as the list's starting capacity, so the list does not have to grow
      // while rows are added.
      final List<RouteSearchSpot> _result = new ArrayList<RouteSearchSpot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteSearchSpot _item;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final Integer _tmpLat;
        // Lat and lon use boxed Integer, so a NULL column stays null instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getInt(_cursorIndexOfLat);
        }
        final Integer _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getInt(_cursorIndexOfLon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final SpotSearchType _tmpSpotSearchType;
        final int _tmp;
        // spot_search_type is NOT NULL, so it is read with no null check before being converted
        // back.
        _tmp = _cursor.getInt(_cursorIndexOfSpotSearchType);
        _tmpSpotSearchType = __spotSearchTypeConverter.toSpotSearchType(_tmp);
        final RoadCategory _tmpRoadCategory;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRoadCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRoadCategory);
        }
        // The converter gets null when road_category is NULL and decides what that maps to.
        _tmpRoadCategory = __roadCategoryConverter.toRoadCategory(_tmp_1);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNodeId;
        if (_cursor.isNull(_cursorIndexOfNodeId)) {
          _tmpNodeId = null;
        } else {
          _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        }
        final String _tmpIntersectionId;
        if (_cursor.isNull(_cursorIndexOfIntersectionId)) {
          _tmpIntersectionId = null;
        } else {
          _tmpIntersectionId = _cursor.getString(_cursorIndexOfIntersectionId);
        }
        final int _tmpIsExcludeTunnel;
        _tmpIsExcludeTunnel = _cursor.getInt(_cursorIndexOfIsExcludeTunnel);
        // Constructor arguments follow the same ten-column order as the table.
        _item = new RouteSearchSpot(_tmpIndex,_tmpLat,_tmpLon,_tmpName,_tmpSpotSearchType,_tmpRoadCategory,_tmpCode,_tmpNodeId,_tmpIntersectionId,_tmpIsExcludeTunnel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: both converters are created inside this DAO, so nothing has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
