/*
 * Keeps the traffic-map version string in TRAFFIC_MAP_VERSION_T through Room, read from the row
 * whose id is 1. insert and deleteAll each run inside their own transaction, while selectSerial is
 * a plain query that returns null when there is no such row.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapVersion;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrafficMapVersionDao_Impl implements TrafficMapVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrafficMapVersion> __insertionAdapterOfTrafficMapVersion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrafficMapVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapVersion = new EntityInsertionAdapter<TrafficMapVersion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means inserting an id that already exists throws, so replacing the stored
        // version needs deleteAll before insert.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_VERSION_T` (`id`,`version`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrafficMapVersion value) {
        statement.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVersion());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRAFFIC_MAP_VERSION_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(TrafficMapVersion trafficMapVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrafficMapVersion.insert(trafficMapVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after it ends.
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
  public String selectSerial() {
    // Only the row with id 1 is read; rows with any other id never reach the caller.
    final String _sql = "SELECT version FROM TRAFFIC_MAP_VERSION_T WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // moveToFirst is false when no row has id 1, and a NULL version gives null as well, so
      // callers cannot tell these two cases apart.
      if(_cursor.moveToFirst()) {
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

  /**
   * Both columns map to plain types, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
