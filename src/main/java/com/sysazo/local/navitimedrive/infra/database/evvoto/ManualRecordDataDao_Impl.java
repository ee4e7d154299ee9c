package com.sysazo.local.navitimedrive.infra.database.evvoto;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.DateConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.DriveRecordPosDataListConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.data.ManualRecordDataEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import m3.m_2;
import m3.v_2;
import m3.x_2;
import m3.z_2;

import o3.b_2;
import o3.d_2;

import q3.f_2;

/**
 * Data access for the ManualRecordDataEntity table. Each write is wrapped in its own transaction.
 * Rows are addressed by date, which nothing here makes unique, so one call may touch several rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualRecordDataDao_Impl implements ManualRecordDataDao {
  private final v_2 __db;

  private final m_2<ManualRecordDataEntity> __insertionAdapterOfManualRecordDataEntity;

  private final DateConverter __dateConverter = new DateConverter();

  private final DriveRecordPosDataListConverter __driveRecordPosDataListConverter = new DriveRecordPosDataListConverter();

  private final z_2 __preparedStmtOfDelete;

  private final z_2 __preparedStmtOfDeleteAll;

  public ManualRecordDataDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualRecordDataEntity = new m_2<ManualRecordDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an ID of 0 into NULL, so an entity without an ID is not written as 0. OR
        // ABORT fails the call on any constraint conflict.
        return "INSERT OR ABORT INTO `ManualRecordDataEntity` (`ID`,`date`,`address`,`posList`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(f_2 statement, ManualRecordDataEntity value) {
        statement.D0(1, value.getId());
        statement.D0(2, __dateConverter.convertLong(value.getDate()));
        if (value.getAddress() == null) {
          statement.X0(3);
        } else {
          statement.r0(3, value.getAddress());
        }
        // The position list is persisted as a single converted string. A null result is handled
        // apart from text, and reads decode it with the same converter.
        final String _tmp = __driveRecordPosDataListConverter.convertString(value.getPosList());
        if (_tmp == null) {
          statement.X0(4);
        } else {
          statement.r0(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new z_2(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ManualRecordDataEntity WHERE date = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ManualRecordDataEntity";
      }
    };
  }

  @Override
  public void insert(ManualRecordDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction is marked successful only after the insert returns. If the insert throws, it
    // ends unmarked and the exception reaches the caller.
    try {
      __insertionAdapterOfManualRecordDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Date date) {
    __db.assertNotSuspendingTransaction();
    // The date is bound before the transaction begins. The pooled statement goes back in finally,
    // after the transaction ends, even if execution fails.
    final f_2 _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Equality is on the exact converted date, and all rows sharing it are removed.
    _stmt.D0(_argIndex, __dateConverter.convertLong(date));
    __db.beginTransaction();
    try {
      _stmt.v();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Rows whose date is in the list survive; all other rows are deleted.
  @Override
  public void delete(List<Long> unusedDateList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM ManualRecordDataEntity WHERE date NOT IN (");
    final int _inputSize = unusedDateList.size();
    // The SQL text varies with the list length, so this statement is compiled fresh on each call
    // instead of being pooled.
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f_2 _stmt = __db.compileStatement(_sql);
    // Placeholder numbering starts at 1 and follows list order, one placeholder per element.
    int _argIndex = 1;
    for (Long _item : unusedDateList) {
      if (_item == null) {
        _stmt.X0(_argIndex);
      } else {
        _stmt.D0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.v();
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

  // Yields the first matching row, or null if there is none. With no ORDER BY, which duplicate
  // comes first is not defined.
  @Override
  public ManualRecordDataEntity selectFromDate(Date date) {
    final String _sql = "SELECT * FROM ManualRecordDataEntity WHERE date = ?";
    final x_2 _statement = x_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, __dateConverter.convertLong(date));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "ID");
      final int _cursorIndexOfDate = b_2.a(_cursor, "date");
      final int _cursorIndexOfAddress = b_2.a(_cursor, "address");
      final int _cursorIndexOfPosList = b_2.a(_cursor, "posList");
      final ManualRecordDataEntity _result;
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
        final String _tmp_1;
        // A NULL posList is still handed to the converter, which decides what a missing list turns
        // into.
        if (_cursor.isNull(_cursorIndexOfPosList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPosList);
        }
        final List<DriveRecordPosData> _tmpPosList;
        _tmpPosList = __driveRecordPosDataListConverter.convertDriveRecordPosDataList(_tmp_1);
        _result = new ManualRecordDataEntity(_tmpId,_tmpDate,_tmpAddress,_tmpPosList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Reached on every path, including a throwing converter, so the cursor is always closed.
      _cursor.close();
      _statement.p();
    }
  }

  public static DateConverter getDateConverter(ManualRecordDataDao_Impl instance) {
    return instance.__dateConverter;
  }

  public static DriveRecordPosDataListConverter getPosDataListConverter(
      ManualRecordDataDao_Impl instance) {
    return instance.__driveRecordPosDataListConverter;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
