/*
 * Maps ImpactRecordDataEntity objects to SQL rows and back. The date becomes a long, and the coord
 * and position list become strings, through three converter instances owned by each DAO object.
 * The constructor builds the insert and update adapters and two reusable delete statements once.
 * Each write then binds its values, marks its transaction successful only after the statement
 * returns, and lets endTransaction roll back if anything threw. The read runs outside a
 * transaction and builds an entity from the first matching row only.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData;
import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.CoordConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.DateConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.DriveRecordPosDataListConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.data.ImpactRecordDataEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the ImpactRecordDataEntity table, which keeps the impact's coord beside the
 * columns of the loop and manual tables. Every write runs in its own transaction. Rows
 * are found and deleted by their date, which nothing here makes unique, so one call can affect
 * several rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImpactRecordDataDao_Impl implements ImpactRecordDataDao {
  // Supplies the transactions that wrap the writes and the query that runs the read.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one entity; it is created once and reused by every insert
  // call.
  private final EntityInsertionAdapter<ImpactRecordDataEntity> __insertionAdapterOfImpactRecordDataEntity;

  private final EntityDeletionOrUpdateAdapter<ImpactRecordDataEntity> __updateAdapterOfImpactRecordDataEntity;

  // Turns a Date into the long stored in the date column and back. The same instance binds
  // inserts, updates, deletes and the lookup, so stored and searched values are produced the same
  // way.
  private final DateConverter __dateConverter = new DateConverter();

  private final CoordConverter __coordConverter = new CoordConverter();

  private final DriveRecordPosDataListConverter __driveRecordPosDataListConverter = new DriveRecordPosDataListConverter();

  // Reusable statement for delete(Date); each use must acquire it first and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImpactRecordDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImpactRecordDataEntity = new EntityInsertionAdapter<ImpactRecordDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a new entity with id 0 gets a key that SQLite
        // assigns instead of 0. OR ABORT makes a conflict throw, and insert then rolls back.
        return "INSERT OR ABORT INTO `ImpactRecordDataEntity` (`ID`,`date`,`address`,`coord`,`posList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImpactRecordDataEntity value) {
        // Indexes follow the column list in the query: ID 1, date 2, address 3, coord 4, posList
        // 5.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, __dateConverter.convertLong(value.getDate()));
        if (value.getAddress() == null) {
          // A null address is stored as SQL NULL, and selectFromDate reads it back as null.
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress());
        }
        // The coord and the position list are each stored as one converted string.
        final String _tmpCoord = __coordConverter.convertString(value.getCoord());
        if (_tmpCoord == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpCoord);
        }
        final String _tmp = __driveRecordPosDataListConverter.convertString(value.getPosList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__updateAdapterOfImpactRecordDataEntity = new EntityDeletionOrUpdateAdapter<ImpactRecordDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its ID, the last parameter.
        return "UPDATE OR ABORT `ImpactRecordDataEntity` SET `ID` = ?,`date` = ?,`address` = ?,`coord` = ?,`posList` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImpactRecordDataEntity value) {
        // The same id goes to the SET ID parameter and to the WHERE parameter, so the row keeps
        // its key.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, __dateConverter.convertLong(value.getDate()));
        if (value.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress());
        }
        final String _tmpCoord = __coordConverter.convertString(value.getCoord());
        if (_tmpCoord == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpCoord);
        }
        final String _tmp = __driveRecordPosDataListConverter.convertString(value.getPosList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ImpactRecordDataEntity WHERE date = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ImpactRecordDataEntity";
      }
    };
  }

  @Override
  public void insert(ImpactRecordDataEntity data) {
    // Room fails fast here if the calling thread is inside a suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict throws here and skips setTransactionSuccessful, so endTransaction
      // rolls the insert back.
      __insertionAdapterOfImpactRecordDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ImpactRecordDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose ID matches no row changes nothing and raises no error.
      __updateAdapterOfImpactRecordDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Date date) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The release in finally returns it even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A row matches only when its stored long equals this converted value exactly.
    _stmt.bindLong(_argIndex, __dateConverter.convertLong(date));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(List<Long> unusedDateList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // Under SQL NOT IN rules, a NULL in the list turns every unmatched comparison into NULL rather
    // than true, so a null item means no row is deleted.
    _stringBuilder.append("DELETE FROM ImpactRecordDataEntity WHERE date NOT IN (");
    final int _inputSize = unusedDateList.size();
    // Adds one placeholder per item; three items give "?,?,?". The SQL text varies with the list
    // size, so it is compiled on each call rather than shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Items are bound in list order from index 1, matching the placeholders one to one.
    for (Long _item : unusedDateList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the try, so the release in finally runs only after acquire has succeeded.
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
  public ImpactRecordDataEntity selectFromDate(Date date) {
    final String _sql = "SELECT * FROM ImpactRecordDataEntity WHERE date = ?";
    // Takes a pooled query with one argument slot; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.convertLong(date));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Each lookup throws if the column is missing from the result, so a table without one of the
      // five columns fails here rather than producing a partly filled entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
      final int _cursorIndexOfPosList = CursorUtil.getColumnIndexOrThrow(_cursor, "posList");
      final ImpactRecordDataEntity _result;
      // Only the first row is read: if several rows share the date, the rest are ignored, and if
      // none match, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __dateConverter.convertDate(_tmp);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCoordText;
        if (_cursor.isNull(_cursorIndexOfCoord)) {
          _tmpCoordText = null;
        } else {
          _tmpCoordText = _cursor.getString(_cursorIndexOfCoord);
        }
        // The coord text is passed to the converter even when the column is NULL, so the converter
        // decides what a missing coord becomes.
        final Coord _tmpCoord = __coordConverter.convertCoord(_tmpCoordText);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPosList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPosList);
        }
        final List<DriveRecordPosData> _tmpPosList;
        _tmpPosList = __driveRecordPosDataListConverter.convertDriveRecordPosDataList(_tmp_1);
        _result = new ImpactRecordDataEntity(_tmpId,_tmpDate,_tmpAddress,_tmpCoord,_tmpPosList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the return path and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Exposes an instance's date converter to other code; it is the same object this DAO converts
  // dates with.
  public static DateConverter getDateConverter(ImpactRecordDataDao_Impl instance) {
    return instance.__dateConverter;
  }

  public static DriveRecordPosDataListConverter getPosDataListConverter(
      ImpactRecordDataDao_Impl instance) {
    return instance.__driveRecordPosDataListConverter;
  }

  // Lists no converter classes for the database to supply, because this class constructs each of
  // its converters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
