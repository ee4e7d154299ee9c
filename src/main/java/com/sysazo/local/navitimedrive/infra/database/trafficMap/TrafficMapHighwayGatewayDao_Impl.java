/*
 * Stores gateway rows in the TRAFFIC_MAP_HIGHWAY_GATEWAY_T table and reads them back, all through
 * the RoomDatabase given to the constructor. The two writes, a bulk insert and a delete of every
 * row, each wrap their statement in a transaction of their own, so a batch lands whole or not at
 * all. The two reads run the same SELECT * with a different one-argument filter, ic_id or
 * circle_path_code, and turn every cursor row into a TrafficMapHighwayGateway through its
 * twelve-argument constructor. The insert adapter and the delete statement are built once and
 * reused by every call, while each read takes a pooled query object and hands it back when done.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapHighwayGateway;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrafficMapHighwayGatewayDao_Impl implements TrafficMapHighwayGatewayDao {
  /**
   * Database shared by every method here; it supplies the transactions, the compiled statements
   * and the cursors.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT below and binds one entity per execution; insert(List) runs it once for each
   * element.
   */
  private final EntityInsertionAdapter<TrafficMapHighwayGateway> __insertionAdapterOfTrafficMapHighwayGateway;

  /**
   * One reusable DELETE statement; deleteAll acquires it and releases it again so later calls can
   * reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the insert and delete helpers; no SQL is run until a method is called.
   */
  public TrafficMapHighwayGatewayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapHighwayGateway = new EntityInsertionAdapter<TrafficMapHighwayGateway>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash throw and stop the statement. nullif(?, 0)
        // turns a unique id of 0 into NULL, so when unique_id is an integer primary key SQLite
        // assigns the id itself; any other value is stored as given, e.g. 5 stays 5.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_HIGHWAY_GATEWAY_T` (`unique_id`,`ic_id`,`circle_path_code`,`ic_name`,`ic_name_en`,`ic_ruby`,`is_ic_in`,`is_ic_out`,`lat`,`lon`,`road_name`,`road_name_en`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrafficMapHighwayGateway value) {
        // D0 binds a long, X0 binds null, r0 binds a string
        stmt.bindLong(1, value.getUniqueId());
        if (value.getIcId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcId());
        }
        if (value.getCirclePathCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCirclePathCode());
        }
        if (value.getIcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcName());
        }
        if (value.getIcNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcNameEn());
        }
        if (value.getIcRuby() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcRuby());
        }
        if (value.isIcIn() == null) {
          stmt.bindNull(7);
        } else {
          // is_ic_in and is_ic_out are stored as text exactly as their getters return them, not as
          // numbers.
          stmt.bindString(7, value.isIcIn());
        }
        if (value.isIcOut() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isIcOut());
        }
        if (value.getLat() == null) {
          stmt.bindNull(9);
        } else {
          // Latitude and longitude go in as strings too, and the reads below take them back with
          // getString, so no number conversion happens in this class.
          stmt.bindString(9, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLon());
        }
        if (value.getRoadName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoadName());
        }
        if (value.getRoadNameEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoadNameEn());
        }
      }
    };
    // Shared statement that empties the whole table; it takes no arguments, so the same compiled
    // form serves every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRAFFIC_MAP_HIGHWAY_GATEWAY_T";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws when called from inside a coroutine-held transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block, so the statement
    // goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is dropped; an already empty
      // table simply deletes 0 rows.
      _stmt.executeUpdateDelete();
      // Marks the work for commit; if the delete throws first, this line is skipped and
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released, in that order, on both the success
      // and the failure path.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final List<TrafficMapHighwayGateway> gateways) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT once per list element inside the one transaction opened above. With three
      // gateways where the second clashes with a stored key, the exception skips
      // setTransactionSuccessful and the first row is rolled back too, so none are kept. An empty
      // list just commits an empty transaction.
      __insertionAdapterOfTrafficMapHighwayGateway.insert(gateways);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrafficMapHighwayGateway> selectCircleList(final String ic_id) {
    // Returns every row whose ic_id equals the argument, in no order the query fixes.
    final String _sql = "SELECT * FROM TRAFFIC_MAP_HIGHWAY_GATEWAY_T WHERE ic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL ic_id = NULL is never true, so it yields an
    // empty list rather than the rows with a null ic_id.
    if (ic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ic_id);
    }
    __db.assertNotSuspendingTransaction();
    // The null second argument means the query has no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indices are looked up once by name before the loop; a name missing from the result
      // throws IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIcId = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_id");
      final int _cursorIndexOfCirclePathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_path_code");
      final int _cursorIndexOfIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_name");
      final int _cursorIndexOfIcNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_name_en");
      final int _cursorIndexOfIcRuby = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_ruby");
      final int _cursorIndexOfIsIcIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ic_in");
      final int _cursorIndexOfIsIcOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ic_out");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfRoadName = CursorUtil.getColumnIndexOrThrow(_cursor, "road_name");
      final int _cursorIndexOfRoadNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "road_name_en");
      // Sized to the row count so the list does not grow while filling; zero matching rows give an
      // empty list, never null.
      final List<TrafficMapHighwayGateway> _result = new ArrayList<TrafficMapHighwayGateway>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrafficMapHighwayGateway _item;
        final int _tmpUniqueId;
        // unique_id is read with getInt and has no null check, unlike the text columns below.
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        final String _tmpIcId;
        // Each text column is tested with isNull first so a SQL NULL comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfIcId)) {
          _tmpIcId = null;
        } else {
          _tmpIcId = _cursor.getString(_cursorIndexOfIcId);
        }
        final String _tmpCirclePathCode;
        if (_cursor.isNull(_cursorIndexOfCirclePathCode)) {
          _tmpCirclePathCode = null;
        } else {
          _tmpCirclePathCode = _cursor.getString(_cursorIndexOfCirclePathCode);
        }
        final String _tmpIcName;
        if (_cursor.isNull(_cursorIndexOfIcName)) {
          _tmpIcName = null;
        } else {
          _tmpIcName = _cursor.getString(_cursorIndexOfIcName);
        }
        final String _tmpIcNameEn;
        if (_cursor.isNull(_cursorIndexOfIcNameEn)) {
          _tmpIcNameEn = null;
        } else {
          _tmpIcNameEn = _cursor.getString(_cursorIndexOfIcNameEn);
        }
        final String _tmpIcRuby;
        if (_cursor.isNull(_cursorIndexOfIcRuby)) {
          _tmpIcRuby = null;
        } else {
          _tmpIcRuby = _cursor.getString(_cursorIndexOfIcRuby);
        }
        final String _tmpIs_ic_in;
        if (_cursor.isNull(_cursorIndexOfIsIcIn)) {
          _tmpIs_ic_in = null;
        } else {
          _tmpIs_ic_in = _cursor.getString(_cursorIndexOfIsIcIn);
        }
        final String _tmpIs_ic_out;
        if (_cursor.isNull(_cursorIndexOfIsIcOut)) {
          _tmpIs_ic_out = null;
        } else {
          _tmpIs_ic_out = _cursor.getString(_cursorIndexOfIsIcOut);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpRoadName;
        if (_cursor.isNull(_cursorIndexOfRoadName)) {
          _tmpRoadName = null;
        } else {
          _tmpRoadName = _cursor.getString(_cursorIndexOfRoadName);
        }
        final String _tmpRoadNameEn;
        if (_cursor.isNull(_cursorIndexOfRoadNameEn)) {
          _tmpRoadNameEn = null;
        } else {
          _tmpRoadNameEn = _cursor.getString(_cursorIndexOfRoadNameEn);
        }
        // Arguments go in the same order as the columns in the INSERT, from unique id through the
        // English road name, and must stay in step with the constructor's parameter order.
        _item = new TrafficMapHighwayGateway(_tmpUniqueId,_tmpIcId,_tmpCirclePathCode,_tmpIcName,_tmpIcNameEn,_tmpIcRuby,_tmpIs_ic_in,_tmpIs_ic_out,_tmpLat,_tmpLon,_tmpRoadName,_tmpRoadNameEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool, also when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as selectCircleList except that rows are filtered by circle_path_code; the column mapping
   * below repeats the one above and must be changed in both places together.
   */
  @Override
  public List<TrafficMapHighwayGateway> selectCircleListFromPathCode(final String code) {
    final String _sql = "SELECT * FROM TRAFFIC_MAP_HIGHWAY_GATEWAY_T WHERE circle_path_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with ic_id, a null code is bound as NULL and matches no row.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIcId = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_id");
      final int _cursorIndexOfCirclePathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_path_code");
      final int _cursorIndexOfIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_name");
      final int _cursorIndexOfIcNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_name_en");
      final int _cursorIndexOfIcRuby = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_ruby");
      final int _cursorIndexOfIsIcIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ic_in");
      final int _cursorIndexOfIsIcOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ic_out");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfRoadName = CursorUtil.getColumnIndexOrThrow(_cursor, "road_name");
      final int _cursorIndexOfRoadNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "road_name_en");
      final List<TrafficMapHighwayGateway> _result = new ArrayList<TrafficMapHighwayGateway>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrafficMapHighwayGateway _item;
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        final String _tmpIcId;
        if (_cursor.isNull(_cursorIndexOfIcId)) {
          _tmpIcId = null;
        } else {
          _tmpIcId = _cursor.getString(_cursorIndexOfIcId);
        }
        final String _tmpCirclePathCode;
        if (_cursor.isNull(_cursorIndexOfCirclePathCode)) {
          _tmpCirclePathCode = null;
        } else {
          _tmpCirclePathCode = _cursor.getString(_cursorIndexOfCirclePathCode);
        }
        final String _tmpIcName;
        if (_cursor.isNull(_cursorIndexOfIcName)) {
          _tmpIcName = null;
        } else {
          _tmpIcName = _cursor.getString(_cursorIndexOfIcName);
        }
        final String _tmpIcNameEn;
        if (_cursor.isNull(_cursorIndexOfIcNameEn)) {
          _tmpIcNameEn = null;
        } else {
          _tmpIcNameEn = _cursor.getString(_cursorIndexOfIcNameEn);
        }
        final String _tmpIcRuby;
        if (_cursor.isNull(_cursorIndexOfIcRuby)) {
          _tmpIcRuby = null;
        } else {
          _tmpIcRuby = _cursor.getString(_cursorIndexOfIcRuby);
        }
        final String _tmpIs_ic_in;
        if (_cursor.isNull(_cursorIndexOfIsIcIn)) {
          _tmpIs_ic_in = null;
        } else {
          _tmpIs_ic_in = _cursor.getString(_cursorIndexOfIsIcIn);
        }
        final String _tmpIs_ic_out;
        if (_cursor.isNull(_cursorIndexOfIsIcOut)) {
          _tmpIs_ic_out = null;
        } else {
          _tmpIs_ic_out = _cursor.getString(_cursorIndexOfIsIcOut);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpRoadName;
        if (_cursor.isNull(_cursorIndexOfRoadName)) {
          _tmpRoadName = null;
        } else {
          _tmpRoadName = _cursor.getString(_cursorIndexOfRoadName);
        }
        final String _tmpRoadNameEn;
        if (_cursor.isNull(_cursorIndexOfRoadNameEn)) {
          _tmpRoadNameEn = null;
        } else {
          _tmpRoadNameEn = _cursor.getString(_cursorIndexOfRoadNameEn);
        }
        _item = new TrafficMapHighwayGateway(_tmpUniqueId,_tmpIcId,_tmpCirclePathCode,_tmpIcName,_tmpIcNameEn,_tmpIcRuby,_tmpIs_ic_in,_tmpIs_ic_out,_tmpLat,_tmpLon,_tmpRoadName,_tmpRoadNameEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to the shared pool, so it must not be used after this
      // line.
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to a Java string or int, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
