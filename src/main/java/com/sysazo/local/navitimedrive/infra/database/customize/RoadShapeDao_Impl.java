/*
 * Stores and loads RoadShapeEntity objects in the ROAD_SHAPE_LIST_T table. The constructor builds
 * an upsert adapter and a reusable delete statement. insert and deleteAll each run inside a
 * RoomDatabase transaction. getAll looks up the four columns by name and builds a new entity for
 * each row. The json column is passed through as a plain string in both directions.
 */
package com.sysazo.local.navitimedrive.infra.database.customize;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.customize.data.RoadShapeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadShapeDao_Impl implements RoadShapeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoadShapeEntity> __insertionAdapterOfRoadShapeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoadShapeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoadShapeEntity = new EntityInsertionAdapter<RoadShapeEntity>(__db) {
      @Override
      public String createQuery() {
        // Any existing row with the same roadId is replaced, so inserting a list twice leaves one
        // row per id.
        return "INSERT OR REPLACE INTO `ROAD_SHAPE_LIST_T` (`roadId`,`name`,`shortName`,`json`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RoadShapeEntity entity) {
        // Bind indexes 1 to 4 must match the column order listed in createQuery.
        statement.bindLong(1, entity.getRoadId());
        // Each string field binds an explicit SQL NULL when its getter returns null, and otherwise
        // binds the text.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShortName());
        }
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ROAD_SHAPE_LIST_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RoadShapeEntity> roadShapeEntityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so an exception skips setTransactionSuccessful and
    // endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoadShapeEntity.insert(roadShapeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try and released in finally, which returns it to the
    // shared slot even if the delete fails.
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
  public List<RoadShapeEntity> getAll() {
    final String _sql = "SELECT * FROM ROAD_SHAPE_LIST_T";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Lookups by name throw if the table lacks a column, instead of reading from a wrong index.
      final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "roadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<RoadShapeEntity> _result = new ArrayList<RoadShapeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoadShapeEntity _item;
        final int _tmpRoadId;
        _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
        final String _tmpName;
        // NULL columns become null strings; shortName and json repeat the same check.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item = new RoadShapeEntity(_tmpRoadId,_tmpName,_tmpShortName,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released both on a normal return and on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
