/*
 * Maps ICEntity objects to and from the IC_LIST_T table through a RoomDatabase. The constructor
 * prepares an upsert adapter and a shared delete statement, which the write methods reuse on every
 * call. insert and deleteAll each wrap their statement in a database transaction. getAll runs a
 * plain query and rebuilds each entity column by column. Booleans are stored as 1 or 0 and read
 * back with a non-zero test, so the write and read paths must cover the same ten columns.
 */
package com.sysazo.local.navitimedrive.infra.database.customize;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.customize.data.ICEntity;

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
public final class ICDao_Impl implements ICDao {
  private final RoomDatabase __db;

  // Binds each ICEntity to the ten-placeholder upsert built in the constructor, and is reused for
  // every list passed to insert.
  private final EntityInsertionAdapter<ICEntity> __insertionAdapterOfICEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ICDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an entity whose icId matches an existing row replace that row
    // instead of failing, so loading the same list twice leaves one row per id.
    this.__insertionAdapterOfICEntity = new EntityInsertionAdapter<ICEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IC_LIST_T` (`icId`,`icName`,`isIcIn`,`isIcOut`,`isJunction`,`lat`,`lon`,`roadName`,`isEtcOnlyIn`,`isEtcOnlyOut`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ICEntity entity) {
        // Placeholder positions 1 to 10 follow the column order in createQuery; reordering one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getIcId());
        if (entity.getIcName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcName());
        }
        // Each boolean binds as 1 or 0, e.g. isIcIn true binds 1, and getAll turns any non-zero
        // value back into true.
        final int _tmp = entity.isIcIn() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isIcOut() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isJunction() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        statement.bindDouble(6, entity.getLat());
        statement.bindDouble(7, entity.getLon());
        if (entity.getRoadName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRoadName());
        }
        final int _tmp_3 = entity.isEtcOnlyIn() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        final int _tmp_4 = entity.isEtcOnlyOut() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
      }
    };
    // The delete is compiled once and handed out through acquire and release, so repeated
    // deleteAll calls reuse the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IC_LIST_T";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ICEntity> icEntityList) {
    // This RoomDatabase guard throws when the call arrives while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfICEntity.insert(icEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns for
    // reuse even when the delete throws.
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
  public List<ICEntity> getAll() {
    // There is no WHERE or ORDER BY, so every row comes back in SQLite's order, and an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM IC_LIST_T";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name, so a missing column throws instead of reading from a wrong
      // index.
      final int _cursorIndexOfIcId = CursorUtil.getColumnIndexOrThrow(_cursor, "icId");
      final int _cursorIndexOfIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "icName");
      final int _cursorIndexOfIsIcIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isIcIn");
      final int _cursorIndexOfIsIcOut = CursorUtil.getColumnIndexOrThrow(_cursor, "isIcOut");
      final int _cursorIndexOfIsJunction = CursorUtil.getColumnIndexOrThrow(_cursor, "isJunction");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfRoadName = CursorUtil.getColumnIndexOrThrow(_cursor, "roadName");
      final int _cursorIndexOfIsEtcOnlyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isEtcOnlyIn");
      final int _cursorIndexOfIsEtcOnlyOut = CursorUtil.getColumnIndexOrThrow(_cursor, "isEtcOnlyOut");
      // The list is sized from the row count, so it doesn't have to grow while it fills.
      final List<ICEntity> _result = new ArrayList<ICEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ICEntity _item;
        final int _tmpIcId;
        _tmpIcId = _cursor.getInt(_cursorIndexOfIcId);
        final String _tmpIcName;
        // A NULL text column becomes a null field instead of going through getString; roadName
        // follows the same pattern.
        if (_cursor.isNull(_cursorIndexOfIcName)) {
          _tmpIcName = null;
        } else {
          _tmpIcName = _cursor.getString(_cursorIndexOfIcName);
        }
        final boolean _tmpIsIcIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIcIn);
        // Any non-zero value reads as true, e.g. a stored 1 gives true and a 0 gives false.
        _tmpIsIcIn = _tmp != 0;
        final boolean _tmpIsIcOut;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIcOut);
        _tmpIsIcOut = _tmp_1 != 0;
        final boolean _tmpIsJunction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsJunction);
        _tmpIsJunction = _tmp_2 != 0;
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpRoadName;
        if (_cursor.isNull(_cursorIndexOfRoadName)) {
          _tmpRoadName = null;
        } else {
          _tmpRoadName = _cursor.getString(_cursorIndexOfRoadName);
        }
        final boolean _tmpIsEtcOnlyIn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEtcOnlyIn);
        _tmpIsEtcOnlyIn = _tmp_3 != 0;
        final boolean _tmpIsEtcOnlyOut;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEtcOnlyOut);
        _tmpIsEtcOnlyOut = _tmp_4 != 0;
        _item = new ICEntity(_tmpIcId,_tmpIcName,_tmpIsIcIn,_tmpIsIcOut,_tmpIsJunction,_tmpLat,_tmpLon,_tmpRoadName,_tmpIsEtcOnlyIn,_tmpIsEtcOnlyOut);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
