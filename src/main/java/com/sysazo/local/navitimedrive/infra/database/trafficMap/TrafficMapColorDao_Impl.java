/*
 * Implements TrafficMapColorDao over a Room database. insert writes rows of id, state code and rgb
 * text in one transaction, and deleteAll empties the table with a reused DELETE statement.
 * selectRgb reads a single column from the first matching row. All three methods block the calling
 * thread and refuse to run inside a suspending transaction.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeColor;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrafficMapColorDao_Impl implements TrafficMapColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrafficMapShapeColor> __insertionAdapterOfTrafficMapShapeColor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrafficMapColorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapShapeColor = new EntityInsertionAdapter<TrafficMapShapeColor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so 0 becomes NULL while 7 stays 7. OR ABORT
        // makes a constraint conflict throw, which rolls back the whole batch in insert.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_SHAPE_COLOR_T` (`id`,`state_code`,`rgb`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TrafficMapShapeColor value) {
        statement.bindLong(1, value.getId());
        if (value.getStateCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStateCode());
        }
        if (value.getRgb() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRgb());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRAFFIC_MAP_SHAPE_COLOR_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TrafficMapShapeColor> colors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back every
      // row from this call.
      __insertionAdapterOfTrafficMapShapeColor.insert(colors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public String selectRgb(final String stateCode) {
    final String _sql = "SELECT rgb FROM TRAFFIC_MAP_SHAPE_COLOR_T WHERE \"state_code\" = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stateCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // Only the first row is read. Without an ORDER BY, the query does not fix which of several
      // rows with the same state code that is. Both no row and a NULL rgb give null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
