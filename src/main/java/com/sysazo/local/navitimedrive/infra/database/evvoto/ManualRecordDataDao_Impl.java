/*
 * Persists manual drive records in the ManualRecordDataEntity table of a Room database and reads
 * them back. A DateConverter and a DriveRecordPosDataListConverter translate the entity's Date and
 * position list to column values and back. The constructor prepares one insertion adapter plus
 * shared statements for deleting one date and for clearing the table. Each write then runs inside
 * its own transaction, and selectFromDate maps at most one result row back into an entity.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.DateConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.converter.DriveRecordPosDataListConverter;
import com.sysazo.local.navitimedrive.infra.database.evvoto.data.ManualRecordDataEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualRecordDataDao_Impl implements ManualRecordDataDao {
  private final RoomDatabase __db;

  // Its bind step fills the placeholders in the INSERT column order: ID, date, address, then the
  // serialized posList.
  private final EntityInsertionAdapter<ManualRecordDataEntity> __insertionAdapterOfManualRecordDataEntity;

  private final DateConverter __dateConverter = new DateConverter();

  private final DriveRecordPosDataListConverter __driveRecordPosDataListConverter = new DriveRecordPosDataListConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statements are compiled once and must be acquired before use and released afterwards so
  // later calls can reuse them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ManualRecordDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualRecordDataEntity = new EntityInsertionAdapter<ManualRecordDataEntity>(__db) {
      @Override
      public String createQuery() {
        // An ID of 0 goes in as NULL through nullif, so the column's own key rule decides the
        // stored value; OR ABORT turns a constraint conflict into a failed insert instead of an
        // overwrite.
        return "INSERT OR ABORT INTO `ManualRecordDataEntity` (`ID`,`date`,`address`,`posList`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ManualRecordDataEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, __dateConverter.convertLong(value.getDate()));
        if (value.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress());
        }
        // The converter turns the list into one string; a null result binds SQL NULL.
        final String _tmp = __driveRecordPosDataListConverter.convertString(value.getPosList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ManualRecordDataEntity WHERE date = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ManualRecordDataEntity";
      }
    };
  }

  @Override
  public void insert(ManualRecordDataEntity data) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls back;
    // otherwise endTransaction commits.
    __db.beginTransaction();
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The converter's long for the date must match the form insert wrote for the equality to find
    // the rows.
    _stmt.bindLong(_argIndex, __dateConverter.convertLong(date));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back in finally, so it returns to reuse whether or not the
      // delete succeeds.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(List<Long> unusedDateList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // Rows whose date matches none of the listed values are deleted; the listed dates are the ones
    // kept.
    _stringBuilder.append("DELETE FROM ManualRecordDataEntity WHERE date NOT IN (");
    final int _inputSize = unusedDateList.size();
    // Each element adds one placeholder, so two dates yield NOT IN (?,?); since the text varies
    // with the list size, the statement is compiled fresh on each call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : unusedDateList) {
      // A NULL bound here follows SQL NOT IN semantics: unmatched dates then test as unknown and
      // are not deleted.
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
  public ManualRecordDataEntity selectFromDate(Date date) {
    final String _sql = "SELECT * FROM ManualRecordDataEntity WHERE date = ?";
    // Takes a pooled query object sized for one argument; _statement.release in finally gives it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.convertLong(date));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Looking columns up by name throws at once if the table lacks one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPosList = CursorUtil.getColumnIndexOrThrow(_cursor, "posList");
      final ManualRecordDataEntity _result;
      // Only the first row is mapped; any further rows with the same date are ignored, and no rows
      // yields null.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the converter objects this instance uses for both binding and reading.
  public static DateConverter getDateConverter(ManualRecordDataDao_Impl instance) {
    return instance.__dateConverter;
  }

  public static DriveRecordPosDataListConverter getPosDataListConverter(
      ManualRecordDataDao_Impl instance) {
    return instance.__driveRecordPosDataListConverter;
  }

  // No converter classes are requested from outside, because both converters are constructed in
  // this class's fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
