/*
 * Stores TrafficMapShapeLine rows, each holding fill, stroke, opacity and x1 to y2 values as text,
 * in TRAFFIC_MAP_SHAPE_LINE_T and reads them back by a set of keys. Writes are a bulk insert and a
 * delete of every row, each run in its own transaction on the RoomDatabase from the constructor,
 * with the insert adapter and delete statement built once there and reused. The two reads build
 * their SQL per call, with one placeholder for each element of the given list, match on id or on
 * path_code, and map each row through the fourteen-argument TrafficMapShapeLine constructor.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeLine;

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

public final class TrafficMapLineDao_Impl implements TrafficMapLineDao {
  /**
   * Database shared by every method; it supplies transactions, statements and cursors.
   */
  private final RoomDatabase __db;

  /**
   * Binds one TrafficMapShapeLine per run of the INSERT below; insert(List) runs it for each
   * element.
   */
  private final EntityInsertionAdapter<TrafficMapShapeLine> __insertionAdapterOfTrafficMapShapeLine;

  /**
   * Reusable DELETE for the whole table, acquired and released by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrafficMapLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapShapeLine = new EntityInsertionAdapter<TrafficMapShapeLine>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in uniqueId when the bound value is 0, letting SQLite pick the
        // value when uniqueId is an integer primary key; id, the column the shape-code query
        // matches on, is separate and goes in unchanged. INSERT OR ABORT throws on a constraint
        // clash.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_SHAPE_LINE_T` (`uniqueId`,`id`,`path_code`,`area_tag`,`fill`,`stroke`,`stroke_width`,`stroke_linecap`,`stroke_linejoin`,`opacity`,`x1`,`y1`,`x2`,`y2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 14 follow the column list above; uniqueId and id are bound as numbers with
      // no null check, and every other field is text that becomes NULL when its getter returns
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrafficMapShapeLine value) {
        // D0 binds a long, X0 binds null, r0 binds a string
        stmt.bindLong(1, value.getUniqueId());
        stmt.bindLong(2, value.getId());
        if (value.getPathCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPathCode());
        }
        if (value.getAreaTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaTag());
        }
        if (value.getFill() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFill());
        }
        if (value.getStroke() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStroke());
        }
        if (value.getStrokeWidth() == null) {
          stmt.bindNull(7);
        } else {
          // Stroke width, like opacity, is stored as text, not as a number.
          stmt.bindString(7, value.getStrokeWidth());
        }
        if (value.getStrokeLinecap() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStrokeLinecap());
        }
        if (value.getStrokeLinejoin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStrokeLinejoin());
        }
        if (value.getOpacity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOpacity());
        }
        if (value.getX1() == null) {
          stmt.bindNull(11);
        } else {
          // The end points x1, y1, x2 and y2 are also kept as strings, so any numeric use has to
          // parse them after reading.
          stmt.bindString(11, value.getX1());
        }
        if (value.getY1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getY1());
        }
        if (value.getX2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getX2());
        }
        if (value.getY2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getY2());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRAFFIC_MAP_SHAPE_LINE_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TrafficMapShapeLine> shapeLine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted in turn inside the one transaction; if any throws,
      // setTransactionSuccessful is skipped and the rows already inserted in this call are rolled
      // back.
      __insertionAdapterOfTrafficMapShapeLine.insert(shapeLine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches the shapeCodes values against the id column, not uniqueId, and returns the matching
   * rows in no order the query fixes.
   */
  @Override
  public List<TrafficMapShapeLine> selectShapeLine(final List<Integer> shapeCodes) {
    // The SQL is built per call because the IN list length depends on the input. For shapeCodes
    // [3, 7] it becomes SELECT * FROM TRAFFIC_MAP_SHAPE_LINE_T WHERE id IN (?,?) with 3 bound at 1
    // and 7 at 2.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM TRAFFIC_MAP_SHAPE_LINE_T WHERE id IN (");
    final int _inputSize = shapeCodes.size();
    // one "?" placeholder per argument of the IN clause
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An empty list gives IN (), which SQLite accepts and which matches no row, so the result is
    // an empty list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the IN clause holds the only placeholders; it
    // must match the number of binds below.
    final int _argCount = 0 + _inputSize;
    // Takes a pooled query sized for this many arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : shapeCodes) {
      // A null element is bound as NULL, which never equals any id, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Placeholders are numbered from 1, so the index moves on after every element, bound or
      // null.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The null second argument means no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Indices are resolved once by column name; a missing column throws IllegalArgumentException
      // before any row is read.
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
      final int _cursorIndexOfX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "x1");
      final int _cursorIndexOfY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "y1");
      final int _cursorIndexOfX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "x2");
      final int _cursorIndexOfY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "y2");
      // Presized to the row count; no match gives an empty list, never null.
      final List<TrafficMapShapeLine> _result = new ArrayList<TrafficMapShapeLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrafficMapShapeLine _item_1;
        final int _tmpUniqueId;
        // uniqueId and id are read with getInt, without the isNull check the text columns get.
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPathCode;
        // A SQL NULL in a text column is kept as a Java null.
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
        final String _tmpX1;
        if (_cursor.isNull(_cursorIndexOfX1)) {
          _tmpX1 = null;
        } else {
          _tmpX1 = _cursor.getString(_cursorIndexOfX1);
        }
        final String _tmpY1;
        if (_cursor.isNull(_cursorIndexOfY1)) {
          _tmpY1 = null;
        } else {
          _tmpY1 = _cursor.getString(_cursorIndexOfY1);
        }
        final String _tmpX2;
        if (_cursor.isNull(_cursorIndexOfX2)) {
          _tmpX2 = null;
        } else {
          _tmpX2 = _cursor.getString(_cursorIndexOfX2);
        }
        final String _tmpY2;
        if (_cursor.isNull(_cursorIndexOfY2)) {
          _tmpY2 = null;
        } else {
          _tmpY2 = _cursor.getString(_cursorIndexOfY2);
        }
        // Argument order mirrors the INSERT column order, from uniqueId to y2, and must stay in
        // step with the constructor.
        _item_1 = new TrafficMapShapeLine(_tmpUniqueId,_tmpId,_tmpPathCode,_tmpAreaTag,_tmpFill,_tmpStroke,_tmpStrokeWidth,_tmpStrokeLinecap,_tmpStrokeLinejoin,_tmpOpacity,_tmpX1,_tmpY1,_tmpX2,_tmpY2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closes the cursor, then hands the query back to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, in the finally block, so the
    // statement is returned whatever the delete does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call endTransaction would roll the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same as selectShapeLine except that it matches path_code strings; the row mapping below
   * duplicates the one above, and the two must change together.
   */
  @Override
  public List<TrafficMapShapeLine> selectShapeLineFromPathCodes(final List<String> pathCodes) {
    // For pathCodes ["A1", "B2", "C3"] this yields path_code IN (?,?,?) with the three strings
    // bound at 1, 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM TRAFFIC_MAP_SHAPE_LINE_T WHERE path_code IN (");
    final int _inputSize = pathCodes.size();
    // one "?" placeholder per argument of the IN clause
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The placeholder count grows with the list, so it is bounded by SQLite's limit on host
    // parameters per statement.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pathCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Strings are bound as given; a null element binds NULL and matches no row.
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column lookups and per-row reads follow selectShapeLine line for line.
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
      final int _cursorIndexOfX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "x1");
      final int _cursorIndexOfY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "y1");
      final int _cursorIndexOfX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "x2");
      final int _cursorIndexOfY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "y2");
      final List<TrafficMapShapeLine> _result = new ArrayList<TrafficMapShapeLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrafficMapShapeLine _item_1;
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
        final String _tmpX1;
        if (_cursor.isNull(_cursorIndexOfX1)) {
          _tmpX1 = null;
        } else {
          _tmpX1 = _cursor.getString(_cursorIndexOfX1);
        }
        final String _tmpY1;
        if (_cursor.isNull(_cursorIndexOfY1)) {
          _tmpY1 = null;
        } else {
          _tmpY1 = _cursor.getString(_cursorIndexOfY1);
        }
        final String _tmpX2;
        if (_cursor.isNull(_cursorIndexOfX2)) {
          _tmpX2 = null;
        } else {
          _tmpX2 = _cursor.getString(_cursorIndexOfX2);
        }
        final String _tmpY2;
        if (_cursor.isNull(_cursorIndexOfY2)) {
          _tmpY2 = null;
        } else {
          _tmpY2 = _cursor.getString(_cursorIndexOfY2);
        }
        _item_1 = new TrafficMapShapeLine(_tmpUniqueId,_tmpId,_tmpPathCode,_tmpAreaTag,_tmpFill,_tmpStroke,_tmpStrokeWidth,_tmpStrokeLinecap,_tmpStrokeLinejoin,_tmpOpacity,_tmpX1,_tmpY1,_tmpX2,_tmpY2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a Java int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
