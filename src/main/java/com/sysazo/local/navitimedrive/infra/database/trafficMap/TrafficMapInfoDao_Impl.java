/*
 * Writes TrafficMapShapeInfo rows into TRAFFIC_MAP_SHAPE_INFO_T and empties that table; it offers
 * no read. Both methods run their statement in a transaction of their own on the RoomDatabase
 * given to the constructor, reusing the insert adapter and delete statement built there.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeInfo;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrafficMapInfoDao_Impl implements TrafficMapInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrafficMapShapeInfo> __insertionAdapterOfTrafficMapShapeInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrafficMapInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficMapShapeInfo = new EntityInsertionAdapter<TrafficMapShapeInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other tables, id is bound as given with no nullif, so an id of 0 is stored as
        // 0, and a second row with the same id aborts when id is unique.
        return "INSERT OR ABORT INTO `TRAFFIC_MAP_SHAPE_INFO_T` (`id`,`area_tag`,`shape_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrafficMapShapeInfo value) {
        // D0 binds a long, X0 binds null, r0 binds a string
        stmt.bindLong(1, value.getId());
        if (value.getAreaTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaTag());
        }
        // shape_code is bound as a number with no null check.
        stmt.bindLong(3, value.getShapeCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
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
      // Inserts a single row; a constraint clash throws, skips the commit and leaves the table
      // unchanged.
      __insertionAdapterOfTrafficMapShapeInfo.insert(shapeInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the transaction and the statement release follow the same order as in
      // the gateway DAO.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No type converters are needed for these int and string columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
