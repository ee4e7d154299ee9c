/*
 * Implements TrafficMapCircleDao on a Room database, turning TrafficMapShapeCircle objects into
 * rows of TRAFFIC_MAP_SHAPE_CIRCLE_T and back again. The constructor builds two reusable helpers,
 * an insertion adapter that binds fifteen columns per object and a shared DELETE statement, and
 * insert and deleteAll use them inside their own transactions. The two queries use the same row
 * mapping, written out twice. selectCircleList runs it on the calling thread, while
 * selectCircleListByPathCode hands it to CoroutinesRoom.execute so that the caller suspends until
 * the list is ready. Each text column keeps SQL NULL as Java null, and no type converter is
 * involved.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeCircle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrafficMapCircleDao_Impl implements TrafficMapCircleDao {
  // The database that every statement, query and transaction in this class runs against. It is
  // also handed to the adapter and to the shared statement.
  private final RoomDatabase __db;

  // Holds the INSERT text and the bind logic that maps each circle field to its numbered
  // placeholder.
  private final EntityInsertionAdapter<TrafficMapShapeCircle> __insertionAdapterOfTrafficMapShapeCircle;

  // A single DELETE statement kept for reuse. It must be acquired before use and released
  // afterwards, as deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insertion adapter and the DELETE holder once, and every later insert or deleteAll
  // call reuses them.
  public TrafficMapCircleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapShapeCircle = new EntityInsertionAdapter<TrafficMapShapeCircle>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind: 1 is uniqueId, 2 is
        // id, 3 is path_code, and so on through 15, sapa_info. nullif(?, 0) stores a uniqueId of 0
        // as NULL, so 0 becomes NULL while 12 stays 12. OR ABORT makes a constraint conflict throw
        // instead of skipping or replacing the row.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_SHAPE_CIRCLE_T` (`uniqueId`,`id`,`path_code`,`area_tag`,`fill`,`stroke`,`stroke_width`,`stroke_linecap`,`stroke_linejoin`,`opacity`,`cx`,`cy`,`r`,`type`,`sapa_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrafficMapShapeCircle value) {
        // uniqueId and id are bound with no null check, unlike the text fields below.
        statement.bindLong(1, value.getUniqueId());
        statement.bindLong(2, value.getId());
        // Each text field binds NULL when the value is absent, because bindString does not accept
        // null. The same pattern repeats for placeholders 3 through 15.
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
        if (value.getCx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCx());
        }
        if (value.getCy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCy());
        }
        // Geometry values such as cx, cy and r are stored as text, not as numbers, so their form
        // is whatever the caller put in the object.
        if (value.getR() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getR());
        }
        if (value.getType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getType());
        }
        if (value.getSapa_info() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getSapa_info());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM TRAFFIC_MAP_SHAPE_CIRCLE_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TrafficMapShapeCircle> circles) {
    // Throws if called from inside a suspending Room transaction, because this method blocks the
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction. If any row throws, for example a
      // conflict on the third of ten, setTransactionSuccessful is skipped and endTransaction rolls
      // back the two rows already inserted.
      __insertionAdapterOfTrafficMapShapeCircle.insert(circles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released last in finally, so it goes
    // back for reuse even if the delete throws.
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
  public Object selectCircleListByPathCode(final String pathCode,
      final Continuation<? super List<TrafficMapShapeCircle>> arg1) {
    // A NULL pathCode would match no row, because = compared with NULL is never true in SQL, so
    // the result would be an empty list.
    final String _sql = "SELECT * FROM TRAFFIC_MAP_SHAPE_CIRCLE_T WHERE \"path_code\" = ?";
    // Takes a pooled query with one argument slot. It must be released after the cursor closes,
    // which the finally block inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathCode);
    }
    // Handed to CoroutinesRoom.execute, which can cancel it when the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened around the read. The Callable runs on Room's query
    // executor and its list is delivered to the continuation. The returned Object is either that
    // result or the suspension marker, following Kotlin's suspend-function convention.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrafficMapShapeCircle>>() {
      @Override
      public List<TrafficMapShapeCircle> call() throws Exception {
        // Column positions are looked up by name once per query, before the loop.
        // getColumnIndexOrThrow throws if a column named here is missing from the result.
        final Cursor _cursor = __db.query(_statement, null);
        try {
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
          final int _cursorIndexOfCx = CursorUtil.getColumnIndexOrThrow(_cursor, "cx");
          final int _cursorIndexOfCy = CursorUtil.getColumnIndexOrThrow(_cursor, "cy");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSapaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sapa_info");
          // Pre-sized to the row count. The loop starts before the first row, so an empty result
          // leaves the list empty rather than null.
          final List<TrafficMapShapeCircle> _result = new ArrayList<TrafficMapShapeCircle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrafficMapShapeCircle _item;
            final int _tmpUniqueId;
            // The two integer columns are read directly. Each text column below checks isNull
            // first, so SQL NULL becomes Java null.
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
            final String _tmpCx;
            if (_cursor.isNull(_cursorIndexOfCx)) {
              _tmpCx = null;
            } else {
              _tmpCx = _cursor.getString(_cursorIndexOfCx);
            }
            final String _tmpCy;
            if (_cursor.isNull(_cursorIndexOfCy)) {
              _tmpCy = null;
            } else {
              _tmpCy = _cursor.getString(_cursorIndexOfCy);
            }
            final String _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getString(_cursorIndexOfR);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSapa_info;
            if (_cursor.isNull(_cursorIndexOfSapaInfo)) {
              _tmpSapa_info = null;
            } else {
              _tmpSapa_info = _cursor.getString(_cursorIndexOfSapaInfo);
            }
            // Arguments follow the constructor's order, which matches the column order of the
            // INSERT: uniqueId, id, then the thirteen text fields.
            _item = new TrafficMapShapeCircle(_tmpUniqueId,_tmpId,_tmpPathCode,_tmpAreaTag,_tmpFill,_tmpStroke,_tmpStrokeWidth,_tmpStrokeLinecap,_tmpStrokeLinejoin,_tmpOpacity,_tmpCx,_tmpCy,_tmpR,_tmpType,_tmpSapa_info);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, so the pooled statement goes back
          // only once nothing reads from it. Both steps run even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public List<TrafficMapShapeCircle> selectCircleList(final String areaTag) {
    // Uses the same row mapping as selectCircleListByPathCode, but filters on area_tag and runs on
    // the calling thread.
    final String _sql = "SELECT * FROM TRAFFIC_MAP_SHAPE_CIRCLE_T WHERE \"area_tag\" = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null areaTag binds NULL, which matches no row and gives an empty list.
    if (areaTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaTag);
    }
    // Checked after binding but before any database access, so a call inside a suspending
    // transaction fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // A blocking read with no cancellation signal. The cursor is closed and the query released in
    // the finally block below.
    final Cursor _cursor = __db.query(_statement, null);
    try {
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
      final int _cursorIndexOfCx = CursorUtil.getColumnIndexOrThrow(_cursor, "cx");
      final int _cursorIndexOfCy = CursorUtil.getColumnIndexOrThrow(_cursor, "cy");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSapaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sapa_info");
      // When no rows match, the method returns an empty list, never null.
      final List<TrafficMapShapeCircle> _result = new ArrayList<TrafficMapShapeCircle>(_cursor.getCount());
      // Builds one object per row, in cursor order. There is no ORDER BY, so the order is whatever
      // SQLite returns.
      while (_cursor.moveToNext()) {
        final TrafficMapShapeCircle _item;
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
        final String _tmpCx;
        if (_cursor.isNull(_cursorIndexOfCx)) {
          _tmpCx = null;
        } else {
          _tmpCx = _cursor.getString(_cursorIndexOfCx);
        }
        final String _tmpCy;
        if (_cursor.isNull(_cursorIndexOfCy)) {
          _tmpCy = null;
        } else {
          _tmpCy = _cursor.getString(_cursorIndexOfCy);
        }
        final String _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getString(_cursorIndexOfR);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSapa_info;
        if (_cursor.isNull(_cursorIndexOfSapaInfo)) {
          _tmpSapa_info = null;
        } else {
          _tmpSapa_info = _cursor.getString(_cursorIndexOfSapaInfo);
        }
        // Uses the same constructor order as the suspending query, so both copies must stay in
        // step if the entity's fields change.
        _item = new TrafficMapShapeCircle(_tmpUniqueId,_tmpId,_tmpPathCode,_tmpAreaTag,_tmpFill,_tmpStroke,_tmpStrokeWidth,_tmpStrokeLinecap,_tmpStrokeLinejoin,_tmpOpacity,_tmpCx,_tmpCy,_tmpR,_tmpType,_tmpSapa_info);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps straight to an int or String column, so this DAO needs no
    // type converter.
    return Collections.emptyList();
  }
}
