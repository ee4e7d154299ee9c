package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeInfo;

import java.util.Collections;
import java.util.List;

import m3.m_2;
import m3.v_2;
import m3.z_2;

import q3.f_2;

/**
 * Writes TRAFFIC_MAP_SHAPE_INFO_T only. This DAO has no read methods.
 */
public final class TrafficMapInfoDao_Impl implements TrafficMapInfoDao {
  private final v_2 __db;

  private final m_2<TrafficMapShapeInfo> __insertionAdapterOfTrafficMapShapeInfo;

  private final z_2 __preparedStmtOfDeleteAll;

  public TrafficMapInfoDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapShapeInfo = new m_2<TrafficMapShapeInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the gateway and line tables, id has no nullif here, so an id of 0 is stored as 0.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_SHAPE_INFO_T` (`id`,`area_tag`,`shape_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, TrafficMapShapeInfo value) {
        // D0 binds a long, X0 binds null, r0 binds a string
        stmt.D0(1, value.getId());
        if (value.getAreaTag() == null) {
          stmt.X0(2);
        } else {
          stmt.r0(2, value.getAreaTag());
        }
        // shape_code is always bound as a number, so this insert never writes NULL into it.
        stmt.D0(3, value.getShapeCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRAFFIC_MAP_SHAPE_INFO_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TrafficMapShapeInfo shapeInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrafficMapShapeInfo.insert(shapeInfo);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
