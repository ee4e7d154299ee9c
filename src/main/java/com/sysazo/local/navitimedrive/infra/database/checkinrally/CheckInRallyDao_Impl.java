/*
 * Carries out the CheckInRallyDao operations on the CheckedInSpotEntity table through the
 * RoomDatabase it is given. Both selects bind their argument into a pooled RoomSQLiteQuery and
 * pass it to query, which turns the cursor rows into entities. insert goes through an insertion
 * adapter that reuses one prepared statement. delete builds an IN list sized to the number of IDs
 * passed.
 */
package com.sysazo.local.navitimedrive.infra.database.checkinrally;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the CheckedInSpotEntity table, written as the other DAO implementations are.
 * Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInRallyDao_Impl implements CheckInRallyDao {
  private final RoomDatabase __db;

  // Compiles the INSERT from createQuery once and rebinds it for each entity.
  private final EntityInsertionAdapter<CheckedInSpotEntity> __insertionAdapterOfCheckedInSpotEntity;

  public CheckInRallyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckedInSpotEntity = new EntityInsertionAdapter<CheckedInSpotEntity>(__db) {
      @Override
      public String createQuery() {
        // An ID of 0 reaches the table as NULL, so the table numbers the row itself.
        return "INSERT OR ABORT INTO `CheckedInSpotEntity` (`id`,`rallyId`,`rallySpotId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CheckedInSpotEntity value) {
        // Passing 0 asks for a new row. Any other id is stored as given, and under OR ABORT an id
        // that already exists fails the insert with a constraint error.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getRallyId());
        statement.bindString(3, value.getRallySpotId());
      }
    };
  }

  @Override
  public List<CheckedInSpotEntity> selectFromRallyId(String rallyId) {
    final String _sql = "SELECT * FROM CheckedInSpotEntity WHERE rallyId = ?";
    // Takes a pooled statement with one argument slot; query releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, rallyId);
    return query(_statement);
  }

  @Override
  public List<CheckedInSpotEntity> select() {
    final String _sql = "SELECT * FROM CheckedInSpotEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  private List<CheckedInSpotEntity> query(RoomSQLiteQuery _statement) {
    // Room refuses a blocking call from a thread that is holding a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "rallyId");
      final int _cursorIndexOfRallySpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "rallySpotId");
      // Sized to the row count; when no rows match, the result is an empty list, not null.
      final List<CheckedInSpotEntity> _result = new ArrayList<CheckedInSpotEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CheckedInSpotEntity(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfRallyId), _cursor.getString(_cursorIndexOfRallySpotId)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(CheckedInSpotEntity checkedInSpot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckedInSpotEntity.insert(checkedInSpot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<String> rallySpotIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM CheckedInSpotEntity WHERE rallySpotId IN (");
    // Adds one placeholder per ID, so three IDs produce "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, rallySpotIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : rallySpotIds) {
      // A null entry is bound as NULL, and rallySpotId IN (NULL) matches no row, so that entry
      // removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction and executed inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The entity uses only plain column types, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
