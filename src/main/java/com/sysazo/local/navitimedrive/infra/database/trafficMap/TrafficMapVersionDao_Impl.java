package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapVersion;

import java.util.Collections;
import java.util.List;

import m3.m_2;
import m3.v_2;
import m3.x_2;
import m3.z_2;

import q3.f_2;

/**
 * Holds the version serial, which is read back only from the row with id 1.
 */
public final class TrafficMapVersionDao_Impl implements TrafficMapVersionDao {
  private final v_2 __db;

  private final m_2<TrafficMapVersion> __insertionAdapterOfTrafficMapVersion;

  private final z_2 __preparedStmtOfDeleteAll;

  public TrafficMapVersionDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapVersion = new m_2<TrafficMapVersion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert that conflicts with an existing row throw instead of replacing
        // it. The transaction then ends without setTransactionSuccessful.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_VERSION_T` (`id`,`version`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 statement, TrafficMapVersion value) {
        statement.D0(1, value.getId());
        if (value.getVersion() == null) {
          statement.X0(2);
        } else {
          statement.r0(2, value.getVersion());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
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
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.v();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String selectSerial() {
    // Only id 1 is read, so a version inserted under any other id is never returned.
    final String _sql = "SELECT version FROM TRAFFIC_MAP_VERSION_T WHERE id = 1";
    final x_2 _statement = x_2.g(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // An empty result gives null, the same as a NULL version, and only the first row is looked
      // at.
      if(_cursor.moveToFirst()) {
        // Index 0 is version, the only selected column.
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
      _statement.p();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
