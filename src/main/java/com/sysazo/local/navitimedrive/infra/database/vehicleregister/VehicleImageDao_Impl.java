/*
 * Stores and reads vehicle image rows in the VEHICLE_IMAGE_T table through a Room database,
 * implementing VehicleImageDao as suspend-style methods. Each method takes a Continuation and
 * hands a Callable to CoroutinesRoom.execute. Writes run with the transaction flag set and wrap
 * their statement in beginTransaction, setTransactionSuccessful and endTransaction, so a thrown
 * exception rolls back. Reads take a pooled RoomSQLiteQuery, map each cursor row into a
 * VehicleImageEntity with four nullable fields, and close the cursor and release the query in
 * finally. The insert and update adapters and the two delete statements are built once in the
 * constructor and reused for the object's lifetime.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The column order MYCAR_ID, USER_CARD_COLOR, VEHICLE_ICON, MY_LOCATION_ICON_ID is shared by every
 * bind and by the entity constructor used in reads, so changing it in one place means changing it
 * in all of them.
 */
public final class VehicleImageDao_Impl implements VehicleImageDao {
  /**
   * Shared with the adapters and statements built in the constructor, which compile their SQL
   * against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleImageEntity> __insertionAdapterOfVehicleImageEntity;

  private final EntityDeletionOrUpdateAdapter<VehicleImageEntity> __updateAdapterOfVehicleImageEntity;

  /**
   * Shared statements are handed out by acquire, and every acquire must be paired with release so
   * later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleImageEntity = new EntityInsertionAdapter<VehicleImageEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails only this statement and throws. insert lets
        // the exception escape, so its transaction rolls back.
        return "INSERT OR ABORT INTO `VEHICLE_IMAGE_T` (`MYCAR_ID`,`USER_CARD_COLOR`,`VEHICLE_ICON`,`MY_LOCATION_ICON_ID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VehicleImageEntity entity) {
        // Placeholders are 1-based and follow the column list: 1 is MYCAR_ID, 2 is
        // USER_CARD_COLOR, 3 is VEHICLE_ICON as a blob and 4 is MY_LOCATION_ICON_ID as text. A
        // null field binds SQL NULL.
        if (entity.getMycarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMycarId());
        }
        if (entity.getUserCardColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserCardColor());
        }
        if (entity.getVehicleIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, entity.getVehicleIcon());
        }
        if (entity.getMyLocationIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMyLocationIconId());
        }
      }
    };
    this.__updateAdapterOfVehicleImageEntity = new EntityDeletionOrUpdateAdapter<VehicleImageEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by MYCAR_ID, and MYCAR_ID is set to that same value, so only the
        // other three columns of an existing row actually change.
        return "UPDATE OR ABORT `VEHICLE_IMAGE_T` SET `MYCAR_ID` = ?,`USER_CARD_COLOR` = ?,`VEHICLE_ICON` = ?,`MY_LOCATION_ICON_ID` = ? WHERE `MYCAR_ID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VehicleImageEntity entity) {
        if (entity.getMycarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMycarId());
        }
        if (entity.getUserCardColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserCardColor());
        }
        if (entity.getVehicleIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, entity.getVehicleIcon());
        }
        if (entity.getMyLocationIconId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMyLocationIconId());
        }
        // Placeholder 5 is the WHERE key and is bound from the same getter as placeholder 1. A
        // null id binds NULL, and MYCAR_ID = NULL is never true in SQL, so such an entity updates
        // no row.
        if (entity.getMycarId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMycarId());
        }
      }
    };
    // Built once. delete binds the id to the single placeholder before each run.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VEHICLE_IMAGE_T WHERE MYCAR_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VEHICLE_IMAGE_T";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns. An ABORT conflict therefore
   * leaves the table unchanged, and the exception reaches the calling coroutine.
   */
  @Override
  public Object insert(final VehicleImageEntity vehicleImage,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleImageEntity.insert(vehicleImage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * handle returns the number of rows changed, but that count is discarded here. An entity whose
   * id matches no row completes normally with nothing written.
   */
  @Override
  public Object update(final VehicleImageEntity vehicleImage,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVehicleImageEntity.handle(vehicleImage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The statement is acquired and bound before the transaction opens. It is released in the same
   * finally after the transaction ends, so it goes back for reuse even if the delete throws. An id
   * with no row deletes nothing and still completes with Unit.
   */
  @Override
  public Object delete(final int mycarId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, mycarId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The query is taken from the pool with zero arguments outside the callable, and the false flag
   * runs it without a transaction. The CancellationSignal lets a cancelled coroutine stop the
   * query.
   */
  @Override
  public Object getAll(final Continuation<? super List<VehicleImageEntity>> $completion) {
    final String _sql = "SELECT * FROM VEHICLE_IMAGE_T";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleImageEntity>>() {
      @Override
      public List<VehicleImageEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indices are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading from a wrong index.
          final int _cursorIndexOfMycarId = CursorUtil.getColumnIndexOrThrow(_cursor, "MYCAR_ID");
          final int _cursorIndexOfUserCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CARD_COLOR");
          final int _cursorIndexOfVehicleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "VEHICLE_ICON");
          final int _cursorIndexOfMyLocationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_LOCATION_ICON_ID");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<VehicleImageEntity> _result = new ArrayList<VehicleImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleImageEntity _item;
            final Integer _tmpMycarId;
            // isNull is checked first because getInt cannot return null. This way a NULL MYCAR_ID
            // stays null in the entity instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfMycarId)) {
              _tmpMycarId = null;
            } else {
              _tmpMycarId = _cursor.getInt(_cursorIndexOfMycarId);
            }
            final Integer _tmpUserCardColor;
            if (_cursor.isNull(_cursorIndexOfUserCardColor)) {
              _tmpUserCardColor = null;
            } else {
              _tmpUserCardColor = _cursor.getInt(_cursorIndexOfUserCardColor);
            }
            final byte[] _tmpVehicleIcon;
            if (_cursor.isNull(_cursorIndexOfVehicleIcon)) {
              _tmpVehicleIcon = null;
            } else {
              _tmpVehicleIcon = _cursor.getBlob(_cursorIndexOfVehicleIcon);
            }
            final String _tmpMyLocationIconId;
            if (_cursor.isNull(_cursorIndexOfMyLocationIconId)) {
              _tmpMyLocationIconId = null;
            } else {
              _tmpMyLocationIconId = _cursor.getString(_cursorIndexOfMyLocationIconId);
            }
            // The constructor arguments follow the same column order the adapters bind.
            _item = new VehicleImageEntity(_tmpMycarId,_tmpUserCardColor,_tmpVehicleIcon,_tmpMyLocationIconId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws, and the
          // query object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same SQL and mapping as getAll, so both return the same rows for the same table
   * state.
   */
  @Override
  public Object selectAll(final Continuation<? super List<VehicleImageEntity>> $completion) {
    final String _sql = "SELECT * FROM VEHICLE_IMAGE_T";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleImageEntity>>() {
      @Override
      public List<VehicleImageEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfMycarId = CursorUtil.getColumnIndexOrThrow(_cursor, "MYCAR_ID");
          final int _cursorIndexOfUserCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CARD_COLOR");
          final int _cursorIndexOfVehicleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "VEHICLE_ICON");
          final int _cursorIndexOfMyLocationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_LOCATION_ICON_ID");
          final List<VehicleImageEntity> _result = new ArrayList<VehicleImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleImageEntity _item;
            final Integer _tmpMycarId;
            if (_cursor.isNull(_cursorIndexOfMycarId)) {
              _tmpMycarId = null;
            } else {
              _tmpMycarId = _cursor.getInt(_cursorIndexOfMycarId);
            }
            final Integer _tmpUserCardColor;
            if (_cursor.isNull(_cursorIndexOfUserCardColor)) {
              _tmpUserCardColor = null;
            } else {
              _tmpUserCardColor = _cursor.getInt(_cursorIndexOfUserCardColor);
            }
            final byte[] _tmpVehicleIcon;
            if (_cursor.isNull(_cursorIndexOfVehicleIcon)) {
              _tmpVehicleIcon = null;
            } else {
              _tmpVehicleIcon = _cursor.getBlob(_cursorIndexOfVehicleIcon);
            }
            final String _tmpMyLocationIconId;
            if (_cursor.isNull(_cursorIndexOfMyLocationIconId)) {
              _tmpMyLocationIconId = null;
            } else {
              _tmpMyLocationIconId = _cursor.getString(_cursorIndexOfMyLocationIconId);
            }
            _item = new VehicleImageEntity(_tmpMycarId,_tmpUserCardColor,_tmpVehicleIcon,_tmpMyLocationIconId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds mycarId to the single placeholder at index 1 before the callable runs.
   */
  @Override
  public Object selectById(final int mycarId,
      final Continuation<? super VehicleImageEntity> $completion) {
    final String _sql = "SELECT * FROM VEHICLE_IMAGE_T WHERE MYCAR_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mycarId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleImageEntity>() {
      @Override
      public VehicleImageEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfMycarId = CursorUtil.getColumnIndexOrThrow(_cursor, "MYCAR_ID");
          final int _cursorIndexOfUserCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CARD_COLOR");
          final int _cursorIndexOfVehicleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "VEHICLE_ICON");
          final int _cursorIndexOfMyLocationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_LOCATION_ICON_ID");
          final VehicleImageEntity _result;
          // Only the first row is mapped, and if the query finds none the result is null. For
          // example, selectById(7) with no row for id 7 completes with null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpMycarId;
            if (_cursor.isNull(_cursorIndexOfMycarId)) {
              _tmpMycarId = null;
            } else {
              _tmpMycarId = _cursor.getInt(_cursorIndexOfMycarId);
            }
            final Integer _tmpUserCardColor;
            if (_cursor.isNull(_cursorIndexOfUserCardColor)) {
              _tmpUserCardColor = null;
            } else {
              _tmpUserCardColor = _cursor.getInt(_cursorIndexOfUserCardColor);
            }
            final byte[] _tmpVehicleIcon;
            if (_cursor.isNull(_cursorIndexOfVehicleIcon)) {
              _tmpVehicleIcon = null;
            } else {
              _tmpVehicleIcon = _cursor.getBlob(_cursorIndexOfVehicleIcon);
            }
            final String _tmpMyLocationIconId;
            if (_cursor.isNull(_cursorIndexOfMyLocationIconId)) {
              _tmpMyLocationIconId = null;
            } else {
              _tmpMyLocationIconId = _cursor.getString(_cursorIndexOfMyLocationIconId);
            }
            _result = new VehicleImageEntity(_tmpMycarId,_tmpUserCardColor,_tmpVehicleIcon,_tmpMyLocationIconId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * If several rows share the color, moveToFirst lands on whichever one SQLite returns first,
   * since there is no ORDER BY, and the rest are ignored. No match yields null.
   */
  @Override
  public Object selectByColor(final int userCardColor,
      final Continuation<? super VehicleImageEntity> $completion) {
    final String _sql = "SELECT * FROM VEHICLE_IMAGE_T WHERE USER_CARD_COLOR = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userCardColor);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleImageEntity>() {
      @Override
      public VehicleImageEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfMycarId = CursorUtil.getColumnIndexOrThrow(_cursor, "MYCAR_ID");
          final int _cursorIndexOfUserCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CARD_COLOR");
          final int _cursorIndexOfVehicleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "VEHICLE_ICON");
          final int _cursorIndexOfMyLocationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "MY_LOCATION_ICON_ID");
          final VehicleImageEntity _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpMycarId;
            if (_cursor.isNull(_cursorIndexOfMycarId)) {
              _tmpMycarId = null;
            } else {
              _tmpMycarId = _cursor.getInt(_cursorIndexOfMycarId);
            }
            final Integer _tmpUserCardColor;
            if (_cursor.isNull(_cursorIndexOfUserCardColor)) {
              _tmpUserCardColor = null;
            } else {
              _tmpUserCardColor = _cursor.getInt(_cursorIndexOfUserCardColor);
            }
            final byte[] _tmpVehicleIcon;
            if (_cursor.isNull(_cursorIndexOfVehicleIcon)) {
              _tmpVehicleIcon = null;
            } else {
              _tmpVehicleIcon = _cursor.getBlob(_cursorIndexOfVehicleIcon);
            }
            final String _tmpMyLocationIconId;
            if (_cursor.isNull(_cursorIndexOfMyLocationIconId)) {
              _tmpMyLocationIconId = null;
            } else {
              _tmpMyLocationIconId = _cursor.getString(_cursorIndexOfMyLocationIconId);
            }
            _result = new VehicleImageEntity(_tmpMycarId,_tmpUserCardColor,_tmpVehicleIcon,_tmpMyLocationIconId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empties the table inside a transaction. The statement has no placeholders, so nothing is bound
   * between acquire and execute.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps to Integer, byte[] or String, none of which
   * needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
