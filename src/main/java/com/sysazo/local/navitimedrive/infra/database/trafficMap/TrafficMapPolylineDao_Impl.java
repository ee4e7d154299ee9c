/*
 * Writes, clears and reads polyline shape rows of the TRAFFIC_MAP_SHAPE_POLYLINE_T table through a
 * Room database, mapping each row to a TrafficMapShapePolyline. The constructor builds one
 * insertion adapter and one reusable delete statement, both bound to the same database held in
 * __db. insert and deleteAll each run their statement inside a transaction of their own, so a
 * batch either lands or is rolled back in full. selectShapePolyline builds its SQL at call time
 * because the number of placeholders depends on how many ids are asked for.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapePolyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrafficMapPolylineDao_Impl implements TrafficMapPolylineDao {
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT and the mapping from entity getters to its eleven bind positions.
   */
  private final EntityInsertionAdapter<TrafficMapShapePolyline> __insertionAdapterOfTrafficMapShapePolyline;

  /**
   * Reused across deleteAll calls; each call must acquire it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrafficMapPolylineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapShapePolyline = new EntityInsertionAdapter<TrafficMapShapePolyline>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uniqueId of 0 into NULL, so 0 means no key of the caller's own, while any
        // other value is written as given. OR ABORT makes a constraint conflict throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_SHAPE_POLYLINE_T` (`uniqueId`,`id`,`path_code`,`area_tag`,`fill`,`stroke`,`stroke_width`,`stroke_linecap`,`stroke_linejoin`,`opacity`,`points`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrafficMapShapePolyline value) {
        // Positions follow the column list in the INSERT above, starting at 1, so reordering
        // either side shifts every value into the wrong column.
        statement.bindLong(1, value.getUniqueId());
        statement.bindLong(2, value.getId());
        // The text fields are nullable and are bound as SQL NULL rather than as empty strings, and
        // selectShapePolyline reads NULL back as null.
        if (value.getPathCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPathCode());
        }
        if (value.getAreaTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAreaTag());
        }
        if (value.getFill() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFill());
        }
        if (value.getStroke() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStroke());
        }
        if (value.getStrokeWidth() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStrokeWidth());
        }
        if (value.getStrokeLinecap() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStrokeLinecap());
        }
        if (value.getStrokeLinejoin() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getStrokeLinejoin());
        }
        if (value.getOpacity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getOpacity());
        }
        if (value.getPoints() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPoints());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRAFFIC_MAP_SHAPE_POLYLINE_T";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast when called from inside a coroutine-based Room transaction, where this blocking
    // call could not join that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement returns to the shared slot whether
      // the delete succeeded or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(List<TrafficMapShapePolyline> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list; if any row aborts, the exception skips
    // setTransactionSuccessful and endTransaction rolls back rows already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrafficMapShapePolyline.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrafficMapShapePolyline> selectShapePolyline(List<Integer> ids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM TRAFFIC_MAP_SHAPE_POLYLINE_T WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id, for example three ids give IN (?,?,?); an
    // empty list gives IN (), which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Borrows a query object sized for exactly one argument per id; it is handed back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL, and id IN (NULL) never matches, so such entries add no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name, so a schema without one of them throws here rather than reading
      // the wrong column.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "path_code");
      final int _cursorIndexOfAreaTag = CursorUtil.getColumnIndexOrThrow(_cursor, "area_tag");
      final int _cursorIndexOfFill = CursorUtil.getColumnIndexOrThrow(_cursor, "fill");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_width");
      final int _cursorIndexOfStrokeLinecap = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_linecap");
      final int _cursorIndexOfStrokeLinejoin = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_linejoin");
      final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      // Sized to the row count so the list does not grow while filling; row order is whatever
      // SQLite returns, since the query has no ORDER BY.
      final List<TrafficMapShapePolyline> _result = new ArrayList<TrafficMapShapePolyline>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrafficMapShapePolyline _item_1;
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPathCode;
        if (_cursor.isNull(_cursorIndexOfPathCode)) {
          _tmpPathCode = null;
        } else {
          _tmpPathCode = _cursor.getString(_cursorIndexOfPathCode);
        }
        final String _tmpAreaTag;
        if (_cursor.isNull(_cursorIndexOfAreaTag)) {
          _tmpAreaTag = null;
        } else {
          _tmpAreaTag = _cursor.getString(_cursorIndexOfAreaTag);
        }
        final String _tmpFill;
        if (_cursor.isNull(_cursorIndexOfFill)) {
          _tmpFill = null;
        } else {
          _tmpFill = _cursor.getString(_cursorIndexOfFill);
        }
        final String _tmpStroke;
        if (_cursor.isNull(_cursorIndexOfStroke)) {
          _tmpStroke = null;
        } else {
          _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
        }
        final String _tmpStrokeWidth;
        if (_cursor.isNull(_cursorIndexOfStrokeWidth)) {
          _tmpStrokeWidth = null;
        } else {
          _tmpStrokeWidth = _cursor.getString(_cursorIndexOfStrokeWidth);
        }
        final String _tmpStrokeLinecap;
        if (_cursor.isNull(_cursorIndexOfStrokeLinecap)) {
          _tmpStrokeLinecap = null;
        } else {
          _tmpStrokeLinecap = _cursor.getString(_cursorIndexOfStrokeLinecap);
        }
        final String _tmpStrokeLinejoin;
        if (_cursor.isNull(_cursorIndexOfStrokeLinejoin)) {
          _tmpStrokeLinejoin = null;
        } else {
          _tmpStrokeLinejoin = _cursor.getString(_cursorIndexOfStrokeLinejoin);
        }
        final String _tmpOpacity;
        if (_cursor.isNull(_cursorIndexOfOpacity)) {
          _tmpOpacity = null;
        } else {
          _tmpOpacity = _cursor.getString(_cursorIndexOfOpacity);
        }
        final String _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
        }
        // Argument order must match the TrafficMapShapePolyline constructor, which takes the same
        // order as the INSERT column list.
        _item_1 = new TrafficMapShapePolyline(_tmpUniqueId,_tmpId,_tmpPathCode,_tmpAreaTag,_tmpFill,_tmpStroke,_tmpStrokeWidth,_tmpStrokeLinecap,_tmpStrokeLinejoin,_tmpOpacity,_tmpPoints);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
