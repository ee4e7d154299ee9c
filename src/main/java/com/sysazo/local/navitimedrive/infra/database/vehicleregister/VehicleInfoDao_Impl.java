/*
 * Maps VehicleInfoEntity objects to and from rows of the VEHICLE_INFO_T table through Room. The
 * constructor prepares four reusable statements that the write methods borrow: a 32-column insert,
 * an update keyed on MYCAR_ID, a keyed delete and a full delete. Each write wraps its statement in
 * a transaction that is rolled back unless the statement finishes. Each read builds a pooled query
 * and binds its arguments before handing off to CoroutinesRoom, then turns cursor rows into
 * entities, a list of strings or one string. The column order in the insert and update text must
 * stay aligned with the bind positions and with the column order the readers pass to the entity
 * constructor.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for VEHICLE_INFO_T. Each suspend method returns Object and hands its work to CoroutinesRoom
 * together with the caller's continuation. Writes run inside their own transaction, and reads
 * close their cursor in a finally block.
 */
public final class VehicleInfoDao_Impl implements VehicleInfoDao {
    /**
     * The database that every statement and query runs against; it also supplies the
     * beginTransaction and endTransaction calls used by each write.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter built once in the constructor; it holds the INSERT text and binds the 32
     * columns of one entity, and is reused by both insert and insertAll.
     */
    private final EntityInsertionAdapter<VehicleInfoEntity> __insertionAdapterOfVehicleInfoEntity;
    /**
     * Update adapter; it binds the same 32 columns plus MYCAR_ID a second time for the WHERE
     * clause, so an update only touches rows whose MYCAR_ID equals the entity's own id.
     */
    private final EntityDeletionOrUpdateAdapter<VehicleInfoEntity> __updateAdapterOfVehicleInfoEntity;
    /**
     * Shared statement for deleting one id; delete acquires it, binds the id and releases it
     * afterwards so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Shared statement for clearing the table; it takes no arguments, so deleteAll only acquires
     * it, executes it and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Returns an empty list because no column needs a type converter: every field binds directly
     * as a long, double, string or NULL, and the boolean flag is stored as 1 or 0.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Only stores the database and creates the adapter and statement objects; no SQL is executed
     * here.
     */
    public VehicleInfoDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Used by insert and insertAll; each call binds one entity through bind below and executes
        // the INSERT.
        this.__insertionAdapterOfVehicleInfoEntity = new EntityInsertionAdapter<VehicleInfoEntity>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint makes SQLite abort this
                // statement and throw, and the enclosing transaction in insert or insertAll then
                // ends without being marked successful. The 32 placeholders match the 32 bind
                // calls below, at positions 1 to 32 in column order.
                return "INSERT OR ABORT INTO `VEHICLE_INFO_T` (`MYCAR_ID`,`HOYU_ID`,`CHARGE_DIVISION`,`CHARGE_DIVISION_NAME`,`REGULATION_DIVISION`,`REGULATION_DIVISION_NAME`,`CAR_HEIGHT`,`CAR_WIDTH`,`CAR_LENGTH`,`CAR_TOTAL_WEIGHT`,`MAX_CAPACITY`,`CAR_FUEL`,`EXPIRATION_DATE`,`CAR_NAME_ID`,`CAR_NAME`,`MY_CAR_NAME`,`MAKER_ID`,`MAKER_NAME`,`GRADE`,`TYPE_NAME`,`DRIVE`,`fuel`,`TEIIN`,`ENGINE_CC`,`CAR_SIZE`,`CAR_NUMBER`,`CAR_VERIFY_DATE`,`TRAVELED_DISTANCE`,`DANGER_LETTER`,`COLOR`,`NICK_NAME`,`DISPLAY_FLG`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity in column order. Nullable fields (boxed Integer or String) go
            // through a null check and bindNull, while primitive fields are bound directly, so
            // this adapter never writes NULL into those columns.
            @Override
            public void bind(SupportSQLiteStatement statement, VehicleInfoEntity value) {
                // A null id binds SQL NULL at position 1 instead of failing on unboxing.
                if (value.getMycarId() == null) {
                    statement.bindNull(1);
                } else {
                    // The boxed id is unboxed to int and widened to long for bindLong; for example
                    // an id of 7 binds as 7L.
                    statement.bindLong(1, value.getMycarId().intValue());
                }
                if (value.getHoyuId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getHoyuId());
                }
                // Primitive int column with no null branch; it is always bound as its value,
                // including 0.
                statement.bindLong(3, value.getChargeDivision());
                if (value.getChargeDivisionName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getChargeDivisionName());
                }
                statement.bindLong(5, value.getRegulationDivision());
                if (value.getRegulationDivisionName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRegulationDivisionName());
                }
                statement.bindLong(7, value.getCarHeight());
                statement.bindLong(8, value.getCarWidth());
                statement.bindLong(9, value.getCarLength());
                statement.bindLong(10, value.getCarTotalWeight());
                statement.bindLong(11, value.getMaxCapacity());
                // CAR_FUEL is the only floating-point column and is bound with bindDouble, so a
                // value such as 12.5 keeps its fraction.
                statement.bindDouble(12, value.getCarFuel());
                if (value.getExpirationDate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getExpirationDate());
                }
                if (value.getCarNameId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCarNameId());
                }
                if (value.getCarName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCarName());
                }
                if (value.getMycarName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getMycarName());
                }
                if (value.getMakerId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getMakerId());
                }
                if (value.getMakerName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getMakerName());
                }
                if (value.getGrade() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getGrade());
                }
                if (value.getTypeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getTypeName());
                }
                if (value.getDrive() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getDrive());
                }
                if (value.getFuel() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getFuel());
                }
                if (value.getTeiin() == null) {
                    statement.bindNull(23);
                } else {
                    // TEIIN is a nullable Integer, so it gets a null branch unlike the primitive
                    // columns around it.
                    statement.bindLong(23, value.getTeiin().intValue());
                }
                // ENGINE_CC and CAR_SIZE are primitive ints, unlike TEIIN and TRAVELED_DISTANCE,
                // which are nullable Integers.
                statement.bindLong(24, value.getEngineCc());
                statement.bindLong(25, value.getCarSize());
                if (value.getCarNumber() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getCarNumber());
                }
                if (value.getCarVerifyDate() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getCarVerifyDate());
                }
                if (value.getTraveledDistance() == null) {
                    statement.bindNull(28);
                } else {
                    // Same unboxing and widening to long as the id; a null distance takes the
                    // bindNull branch above.
                    statement.bindLong(28, value.getTraveledDistance().intValue());
                }
                if (value.getDangerLetter() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getDangerLetter());
                }
                if (value.getColor() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getColor());
                }
                if (value.getNickName() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getNickName());
                }
                // The boolean is stored as an integer: true writes 1 and false writes 0. The
                // readers map any non-zero value back to true.
                statement.bindLong(32, value.getDisplayFlg() ? 1L : 0L);
            }
        };
        // Update adapter used by update; its handle call binds one entity through bind below and
        // runs this UPDATE.
        this.__updateAdapterOfVehicleInfoEntity = new EntityDeletionOrUpdateAdapter<VehicleInfoEntity>(database) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including MYCAR_ID, but it is set to the same value
                // the WHERE clause matches, so the id itself never changes. If the entity's id is
                // null, the WHERE clause binds NULL, and MYCAR_ID = NULL is never true in SQL, so
                // no row is updated and no error is raised.
                return "UPDATE OR ABORT `VEHICLE_INFO_T` SET `MYCAR_ID` = ?,`HOYU_ID` = ?,`CHARGE_DIVISION` = ?,`CHARGE_DIVISION_NAME` = ?,`REGULATION_DIVISION` = ?,`REGULATION_DIVISION_NAME` = ?,`CAR_HEIGHT` = ?,`CAR_WIDTH` = ?,`CAR_LENGTH` = ?,`CAR_TOTAL_WEIGHT` = ?,`MAX_CAPACITY` = ?,`CAR_FUEL` = ?,`EXPIRATION_DATE` = ?,`CAR_NAME_ID` = ?,`CAR_NAME` = ?,`MY_CAR_NAME` = ?,`MAKER_ID` = ?,`MAKER_NAME` = ?,`GRADE` = ?,`TYPE_NAME` = ?,`DRIVE` = ?,`fuel` = ?,`TEIIN` = ?,`ENGINE_CC` = ?,`CAR_SIZE` = ?,`CAR_NUMBER` = ?,`CAR_VERIFY_DATE` = ?,`TRAVELED_DISTANCE` = ?,`DANGER_LETTER` = ?,`COLOR` = ?,`NICK_NAME` = ?,`DISPLAY_FLG` = ? WHERE `MYCAR_ID` = ?";
            }

            // Positions 1 to 32 repeat the insert adapter's bindings exactly, and position 33
            // fills the WHERE placeholder. A new column must be added to both adapters, and the
            // WHERE binding then moves to position 34.
            @Override
            public void bind(SupportSQLiteStatement statement, VehicleInfoEntity value) {
                if (value.getMycarId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getMycarId().intValue());
                }
                if (value.getHoyuId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getHoyuId());
                }
                statement.bindLong(3, value.getChargeDivision());
                if (value.getChargeDivisionName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getChargeDivisionName());
                }
                statement.bindLong(5, value.getRegulationDivision());
                if (value.getRegulationDivisionName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRegulationDivisionName());
                }
                statement.bindLong(7, value.getCarHeight());
                statement.bindLong(8, value.getCarWidth());
                statement.bindLong(9, value.getCarLength());
                statement.bindLong(10, value.getCarTotalWeight());
                statement.bindLong(11, value.getMaxCapacity());
                statement.bindDouble(12, value.getCarFuel());
                if (value.getExpirationDate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getExpirationDate());
                }
                if (value.getCarNameId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCarNameId());
                }
                if (value.getCarName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCarName());
                }
                if (value.getMycarName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getMycarName());
                }
                if (value.getMakerId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getMakerId());
                }
                if (value.getMakerName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getMakerName());
                }
                if (value.getGrade() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getGrade());
                }
                if (value.getTypeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getTypeName());
                }
                if (value.getDrive() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getDrive());
                }
                if (value.getFuel() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getFuel());
                }
                if (value.getTeiin() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getTeiin().intValue());
                }
                statement.bindLong(24, value.getEngineCc());
                statement.bindLong(25, value.getCarSize());
                if (value.getCarNumber() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getCarNumber());
                }
                if (value.getCarVerifyDate() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getCarVerifyDate());
                }
                if (value.getTraveledDistance() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getTraveledDistance().intValue());
                }
                if (value.getDangerLetter() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getDangerLetter());
                }
                if (value.getColor() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getColor());
                }
                if (value.getNickName() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getNickName());
                }
                statement.bindLong(32, value.getDisplayFlg() ? 1L : 0L);
                // WHERE clause key
                if (value.getMycarId() == null) {
                    // A null id leaves the WHERE placeholder NULL, so the statement runs but
                    // matches nothing.
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.getMycarId().intValue());
                }
            }
        };
        // Delete-by-id statement; delete binds its single placeholder before executing it.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deleting an id that has no row removes nothing and does not throw.
                return "DELETE FROM VEHICLE_INFO_T WHERE MYCAR_ID = ?";
            }
        };
        // Removes every row, since the statement has no WHERE clause; used by deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM VEHICLE_INFO_T";
            }
        };
    }

    /**
     * Inserts one entity. Passing true asks CoroutinesRoom to run the callable as a transaction,
     * and the callable also opens its own transaction around the insert.
     */
    @Override
    public Object insert(final VehicleInfoEntity vehicleInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The order is begin, insert, mark successful, then end in the finally block. If
                // the insert throws, for example on an OR ABORT conflict, the success mark is
                // skipped, endTransaction rolls back, and the exception reaches the caller through
                // the continuation.
                VehicleInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The adapter binds this entity into its INSERT and executes it once.
                    VehicleInfoDao_Impl.this.__insertionAdapterOfVehicleInfoEntity.insert(vehicleInfo);
                    // Must come after the insert succeeds and before endTransaction; without it,
                    // endTransaction discards the inserted row.
                    VehicleInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the success and the exception path, so the transaction is
                    // always closed.
                    VehicleInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction. If the third of five entities breaks a
     * constraint, the first two rows are rolled back too and none remain. An empty list inserts
     * nothing and commits an empty transaction.
     */
    @Override
    public Object insertAll(final List<VehicleInfoEntity> vehicleInfoList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                VehicleInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The adapter runs the same INSERT once per entity in list order, rebinding
                    // the values each time.
                    VehicleInfoDao_Impl.this.__insertionAdapterOfVehicleInfoEntity.insert(vehicleInfoList);
                    VehicleInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VehicleInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates the row whose MYCAR_ID equals the entity's id. A missing row or a null id updates
     * nothing without an error, and the result is Unit either way.
     */
    @Override
    public Object update(final VehicleInfoEntity vehicleInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                VehicleInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows changed, but the count is discarded here,
                    // so zero is indistinguishable from one to the caller.
                    VehicleInfoDao_Impl.this.__updateAdapterOfVehicleInfoEntity.handle(vehicleInfo);
                    VehicleInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VehicleInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the rows with the given id. The shared statement is acquired and bound before the
     * transaction begins, and it is released only after the transaction ends in the finally block.
     */
    @Override
    public Object delete(final int mycarId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Borrows the shared compiled statement; the release in the finally block below
                // hands it back for the next call.
                SupportSQLiteStatement acquire = VehicleInfoDao_Impl.this.__preparedStmtOfDelete.acquire();
                // The int id is widened to long and bound at the only placeholder.
                acquire.bindLong(1, mycarId);
                VehicleInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the number of removed rows, which is ignored; removing zero rows is
                    // a normal outcome.
                    acquire.executeUpdateDelete();
                    VehicleInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VehicleInfoDao_Impl.this.__db.endTransaction();
                    // Runs after endTransaction, so the statement is returned whether the delete
                    // succeeded or threw.
                    VehicleInfoDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Removes all rows in one transaction, using the same acquire, execute and release order as
     * delete but with nothing to bind.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = VehicleInfoDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                VehicleInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count is ignored, so clearing an already empty table is not
                    // an error.
                    acquire.executeUpdateDelete();
                    VehicleInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VehicleInfoDao_Impl.this.__db.endTransaction();
                    // Returned for reuse on every path, after the transaction has ended.
                    VehicleInfoDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Loads every row as a list of entities. The query is acquired with 0 argument slots before
     * the hand-off and released together with the cursor in the callable's finally block. Passing
     * false means no transaction wraps this read.
     */
    @Override
    public Object getAll(Continuation<? super List<VehicleInfoEntity>> continuation) {
        // There is no ORDER BY, so the list follows whatever row order SQLite returns.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM VEHICLE_INFO_T", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<VehicleInfoEntity>>() {
            @Override
            public List<VehicleInfoEntity> call() throws Exception {
                String expirationDate;
                String fuel;
                String drive;
                String carNumber;
                String carVerifyDate;
                // The cursor is opened before the try block, so once it exists the finally block
                // closes it on every path.
                Cursor query = VehicleInfoDao_Impl.this.__db.query(acquire, null);
                try {
                    // Column indexes are looked up once before the loop and reused for every row.
                    // getColumnIndexOrThrow throws when the result has no column of that name, so
                    // a renamed column fails here instead of filling the wrong field.
                    int mycarIdIndex = CursorUtil.getColumnIndexOrThrow(query, "MYCAR_ID");
                    int hoyuIdIndex = CursorUtil.getColumnIndexOrThrow(query, "HOYU_ID");
                    int chargeDivisionIndex = CursorUtil.getColumnIndexOrThrow(query, "CHARGE_DIVISION");
                    int chargeDivisionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "CHARGE_DIVISION_NAME");
                    int regulationDivisionIndex = CursorUtil.getColumnIndexOrThrow(query, "REGULATION_DIVISION");
                    int regulationDivisionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "REGULATION_DIVISION_NAME");
                    int carHeightIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_HEIGHT");
                    int carWidthIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_WIDTH");
                    int carLengthIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_LENGTH");
                    int carTotalWeightIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_TOTAL_WEIGHT");
                    int maxCapacityIndex = CursorUtil.getColumnIndexOrThrow(query, "MAX_CAPACITY");
                    int carFuelIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_FUEL");
                    int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(query, "EXPIRATION_DATE");
                    int carNameIdIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_NAME_ID");
                    int carNameIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_NAME");
                    int mycarNameIndex = CursorUtil.getColumnIndexOrThrow(query, "MY_CAR_NAME");
                    int makerIdIndex = CursorUtil.getColumnIndexOrThrow(query, "MAKER_ID");
                    int makerNameIndex = CursorUtil.getColumnIndexOrThrow(query, "MAKER_NAME");
                    int gradeIndex = CursorUtil.getColumnIndexOrThrow(query, "GRADE");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "TYPE_NAME");
                    int driveIndex = CursorUtil.getColumnIndexOrThrow(query, "DRIVE");
                    int fuelIndex = CursorUtil.getColumnIndexOrThrow(query, "fuel");
                    int teiinIndex = CursorUtil.getColumnIndexOrThrow(query, "TEIIN");
                    int engineCcIndex = CursorUtil.getColumnIndexOrThrow(query, "ENGINE_CC");
                    int carSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_SIZE");
                    int carNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_NUMBER");
                    int carVerifyDateIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_VERIFY_DATE");
                    int traveledDistanceIndex = CursorUtil.getColumnIndexOrThrow(query, "TRAVELED_DISTANCE");
                    int dangerLetterIndex = CursorUtil.getColumnIndexOrThrow(query, "DANGER_LETTER");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "COLOR");
                    int nickNameIndex = CursorUtil.getColumnIndexOrThrow(query, "NICK_NAME");
                    int displayFlgIndex = CursorUtil.getColumnIndexOrThrow(query, "DISPLAY_FLG");
                    // The list is presized to the row count; an empty table gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The cursor starts before the first row, so each pass reads exactly one row,
                    // and a result with no rows skips the loop entirely.
                    while (query.moveToNext()) {
                        // Declared inside the loop, so teiin starts as null for each row and is
                        // set only when that row's TEIIN is not NULL.
                        Integer teiin = null;
                        // Nullable columns are checked with isNull before reading, so a stored
                        // NULL becomes a Java null instead of a default number; for example, a row
                        // with MYCAR_ID NULL yields a mycarId of null.
                        Integer mycarId = query.isNull(mycarIdIndex) ? null : Integer.valueOf(query.getInt(mycarIdIndex));
                        String hoyuId = query.isNull(hoyuIdIndex) ? null : query.getString(hoyuIdIndex);
                        // Primitive columns are read with getInt without a null check, matching
                        // the insert adapter, which never binds NULL for them.
                        int chargeDivision = query.getInt(chargeDivisionIndex);
                        String chargeDivisionName = query.isNull(chargeDivisionNameIndex) ? null : query.getString(chargeDivisionNameIndex);
                        int regulationDivision = query.getInt(regulationDivisionIndex);
                        String regulationDivisionName = query.isNull(regulationDivisionNameIndex) ? null : query.getString(regulationDivisionNameIndex);
                        int carHeight = query.getInt(carHeightIndex);
                        int carWidth = query.getInt(carWidthIndex);
                        int carLength = query.getInt(carLengthIndex);
                        int carTotalWeight = query.getInt(carTotalWeightIndex);
                        int maxCapacity = query.getInt(maxCapacityIndex);
                        double carFuel = query.getDouble(carFuelIndex);
                        if (query.isNull(expirationDateIndex)) {
                            expirationDate = null;
                        } else {
                            expirationDate = query.getString(expirationDateIndex);
                        }
                        String carNameId = query.isNull(carNameIdIndex) ? null : query.getString(carNameIdIndex);
                        String carName = query.isNull(carNameIndex) ? null : query.getString(carNameIndex);
                        String mycarName = query.isNull(mycarNameIndex) ? null : query.getString(mycarNameIndex);
                        String makerId = query.isNull(makerIdIndex) ? null : query.getString(makerIdIndex);
                        String makerName = query.isNull(makerNameIndex) ? null : query.getString(makerNameIndex);
                        String grade = query.isNull(gradeIndex) ? null : query.getString(gradeIndex);
                        String typeName = query.isNull(typeNameIndex) ? null : query.getString(typeNameIndex);
                        String driveValue = query.isNull(driveIndex) ? null : query.getString(driveIndex);
                        String fuelValue = query.isNull(fuelIndex) ? null : query.getString(fuelIndex);
                        // Only teiin depends on this check; fuel and drive receive the same values
                        // on both paths.
                        if (query.isNull(teiinIndex)) {
                            fuel = fuelValue;
                            drive = driveValue;
                        } else {
                            fuel = fuelValue;
                            teiin = Integer.valueOf(query.getInt(teiinIndex));
                            drive = driveValue;
                        }
                        int engineCc = query.getInt(engineCcIndex);
                        int carSize = query.getInt(carSizeIndex);
                        String carNumberValue = query.isNull(carNumberIndex) ? null : query.getString(carNumberIndex);
                        // Only carVerifyDate depends on this check; carNumber receives the same
                        // value on both paths.
                        if (query.isNull(carVerifyDateIndex)) {
                            carNumber = carNumberValue;
                            carVerifyDate = null;
                        } else {
                            carNumber = carNumberValue;
                            carVerifyDate = query.getString(carVerifyDateIndex);
                        }
                        Integer traveledDistance = query.isNull(traveledDistanceIndex) ? null : Integer.valueOf(query.getInt(traveledDistanceIndex));
                        String dangerLetter = query.isNull(dangerLetterIndex) ? null : query.getString(dangerLetterIndex);
                        String color = query.isNull(colorIndex) ? null : query.getString(colorIndex);
                        String nickName = query.isNull(nickNameIndex) ? null : query.getString(nickNameIndex);
                        // Any non-zero value reads as true: a stored 1 or 2 gives true, and 0
                        // gives false.
                        boolean displayFlg = query.getInt(displayFlgIndex) != 0;
                        // The 32 values are passed in the same column order the insert adapter
                        // binds, so a change to the column list must be applied here, in
                        // getVehicleInfoById and in both adapters.
                        arrayList.add(new VehicleInfoEntity(mycarId, hoyuId, chargeDivision, chargeDivisionName, regulationDivision, regulationDivisionName, carHeight, carWidth, carLength, carTotalWeight, maxCapacity, carFuel, expirationDate, carNameId, carName, mycarName, makerId, makerName, grade, typeName, drive, fuel, teiin, engineCc, carSize, carNumber, carVerifyDate, traveledDistance, dangerLetter, color, nickName, displayFlg));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the pooled query to Room whether the mapping
                    // succeeded or threw, so acquire must not be used after this point.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the entity whose MYCAR_ID matches, or null when none does. Only the first row is
     * read, so if several rows share the id, the others are ignored.
     */
    @Override
    public Object getVehicleInfoById(final int mycarId, Continuation<? super VehicleInfoEntity> continuation) {
        // The query has one argument slot, and the id is bound here before execution starts; it is
        // released in the callable's finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM VEHICLE_INFO_T WHERE MYCAR_ID = ?", 1);
        acquire.bindLong(1, mycarId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<VehicleInfoEntity>() {
            @Override
            public VehicleInfoEntity call() throws Exception {
                VehicleInfoEntity vehicleInfoEntity;
                Integer teiin;
                String carNameId;
                String carName;
                String mycarName;
                String makerId;
                String makerName;
                String grade;
                String typeName;
                String drive;
                Cursor query = VehicleInfoDao_Impl.this.__db.query(acquire, null);
                try {
                    int mycarIdIndex = CursorUtil.getColumnIndexOrThrow(query, "MYCAR_ID");
                    int hoyuIdIndex = CursorUtil.getColumnIndexOrThrow(query, "HOYU_ID");
                    int chargeDivisionIndex = CursorUtil.getColumnIndexOrThrow(query, "CHARGE_DIVISION");
                    int chargeDivisionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "CHARGE_DIVISION_NAME");
                    int regulationDivisionIndex = CursorUtil.getColumnIndexOrThrow(query, "REGULATION_DIVISION");
                    int regulationDivisionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "REGULATION_DIVISION_NAME");
                    int carHeightIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_HEIGHT");
                    int carWidthIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_WIDTH");
                    int carLengthIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_LENGTH");
                    int carTotalWeightIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_TOTAL_WEIGHT");
                    int maxCapacityIndex = CursorUtil.getColumnIndexOrThrow(query, "MAX_CAPACITY");
                    int carFuelIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_FUEL");
                    int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(query, "EXPIRATION_DATE");
                    int carNameIdIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_NAME_ID");
                    int carNameIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_NAME");
                    int mycarNameIndex = CursorUtil.getColumnIndexOrThrow(query, "MY_CAR_NAME");
                    int makerIdIndex = CursorUtil.getColumnIndexOrThrow(query, "MAKER_ID");
                    int makerNameIndex = CursorUtil.getColumnIndexOrThrow(query, "MAKER_NAME");
                    int gradeIndex = CursorUtil.getColumnIndexOrThrow(query, "GRADE");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "TYPE_NAME");
                    int driveIndex = CursorUtil.getColumnIndexOrThrow(query, "DRIVE");
                    int fuelIndex = CursorUtil.getColumnIndexOrThrow(query, "fuel");
                    int teiinIndex = CursorUtil.getColumnIndexOrThrow(query, "TEIIN");
                    int engineCcIndex = CursorUtil.getColumnIndexOrThrow(query, "ENGINE_CC");
                    int carSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_SIZE");
                    int carNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_NUMBER");
                    int carVerifyDateIndex = CursorUtil.getColumnIndexOrThrow(query, "CAR_VERIFY_DATE");
                    int traveledDistanceIndex = CursorUtil.getColumnIndexOrThrow(query, "TRAVELED_DISTANCE");
                    int dangerLetterIndex = CursorUtil.getColumnIndexOrThrow(query, "DANGER_LETTER");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "COLOR");
                    int nickNameIndex = CursorUtil.getColumnIndexOrThrow(query, "NICK_NAME");
                    int displayFlgIndex = CursorUtil.getColumnIndexOrThrow(query, "DISPLAY_FLG");
                    // moveToFirst returns false for an empty result, which sends control to the
                    // null branch.
                    if (query.moveToFirst()) {
                        Integer mycarIdValue = query.isNull(mycarIdIndex) ? null : Integer.valueOf(query.getInt(mycarIdIndex));
                        String hoyuId = query.isNull(hoyuIdIndex) ? null : query.getString(hoyuIdIndex);
                        int chargeDivision = query.getInt(chargeDivisionIndex);
                        String chargeDivisionName = query.isNull(chargeDivisionNameIndex) ? null : query.getString(chargeDivisionNameIndex);
                        int regulationDivision = query.getInt(regulationDivisionIndex);
                        String regulationDivisionName = query.isNull(regulationDivisionNameIndex) ? null : query.getString(regulationDivisionNameIndex);
                        int carHeight = query.getInt(carHeightIndex);
                        int carWidth = query.getInt(carWidthIndex);
                        int carLength = query.getInt(carLengthIndex);
                        int carTotalWeight = query.getInt(carTotalWeightIndex);
                        int maxCapacity = query.getInt(maxCapacityIndex);
                        double carFuel = query.getDouble(carFuelIndex);
                        String expirationDate = query.isNull(expirationDateIndex) ? null : query.getString(expirationDateIndex);
                        if (query.isNull(carNameIdIndex)) {
                            carNameId = null;
                        } else {
                            carNameId = query.getString(carNameIdIndex);
                        }
                        if (query.isNull(carNameIndex)) {
                            carName = null;
                        } else {
                            carName = query.getString(carNameIndex);
                        }
                        if (query.isNull(mycarNameIndex)) {
                            mycarName = null;
                        } else {
                            mycarName = query.getString(mycarNameIndex);
                        }
                        if (query.isNull(makerIdIndex)) {
                            makerId = null;
                        } else {
                            makerId = query.getString(makerIdIndex);
                        }
                        if (query.isNull(makerNameIndex)) {
                            makerName = null;
                        } else {
                            makerName = query.getString(makerNameIndex);
                        }
                        if (query.isNull(gradeIndex)) {
                            grade = null;
                        } else {
                            grade = query.getString(gradeIndex);
                        }
                        if (query.isNull(typeNameIndex)) {
                            typeName = null;
                        } else {
                            typeName = query.getString(typeNameIndex);
                        }
                        if (query.isNull(driveIndex)) {
                            drive = null;
                        } else {
                            drive = query.getString(driveIndex);
                        }
                        // Like every nullable text column, a NULL fuel value becomes a Java null.
                        String fuel = query.isNull(fuelIndex) ? null : query.getString(fuelIndex);
                        if (query.isNull(teiinIndex)) {
                            teiin = null;
                        } else {
                            teiin = Integer.valueOf(query.getInt(teiinIndex));
                        }
                        // The last nine columns are read inline as constructor arguments, with the
                        // same null checks as the other fields, and DISPLAY_FLG maps any non-zero
                        // value to true. All reads come from the first row, because the cursor is
                        // not moved again.
                        vehicleInfoEntity = new VehicleInfoEntity(mycarIdValue, hoyuId, chargeDivision, chargeDivisionName, regulationDivision, regulationDivisionName, carHeight, carWidth, carLength, carTotalWeight, maxCapacity, carFuel, expirationDate, carNameId, carName, mycarName, makerId, makerName, grade, typeName, drive, fuel, teiin, query.getInt(engineCcIndex), query.getInt(carSizeIndex), query.isNull(carNumberIndex) ? null : query.getString(carNumberIndex), query.isNull(carVerifyDateIndex) ? null : query.getString(carVerifyDateIndex), query.isNull(traveledDistanceIndex) ? null : Integer.valueOf(query.getInt(traveledDistanceIndex)), query.isNull(dangerLetterIndex) ? null : query.getString(dangerLetterIndex), query.isNull(colorIndex) ? null : query.getString(colorIndex), query.isNull(nickNameIndex) ? null : query.getString(nickNameIndex), query.getInt(displayFlgIndex) != 0);
                    } else {
                        // With no matching row, the method resolves to null instead of throwing.
                        vehicleInfoEntity = null;
                    }
                    return vehicleInfoEntity;
                } finally {
                    // The cursor and the pooled query are freed on every path, including when the
                    // id is not found.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the MY_CAR_NAME value of each row, one string per row in SQLite's order. NULL names
     * stay as null entries, so rows holding "A", NULL and "B" give the list [A, null, B], whose
     * length equals the row count.
     */
    @Override
    public Object getVehicleInfoMyCarName(Continuation<? super List<String>> continuation) {
        // Only one column is selected, so the reader below uses index 0 instead of looking up the
        // column by name.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MY_CAR_NAME FROM VEHICLE_INFO_T", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor query = VehicleInfoDao_Impl.this.__db.query(acquire, null);
                try {
                    // Presized to the row count; an empty table gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The isNull check keeps a NULL name from being read through getString and
                        // stores null instead.
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the NICK_NAME for the given id. It gives null both when no row matches and when the
     * row's NICK_NAME is NULL, so callers cannot tell these two cases apart from the result.
     */
    @Override
    public Object getVehicleInfoNickNameById(final int mycarId, Continuation<? super String> continuation) {
        // One argument slot, bound with the id before execution; the pooled query is released in
        // the finally block below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT NICK_NAME FROM VEHICLE_INFO_T WHERE MYCAR_ID = ?", 1);
        acquire.bindLong(1, mycarId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                String nickName = null;
                Cursor query = VehicleInfoDao_Impl.this.__db.query(acquire, null);
                try {
                    // The short-circuit skips the NULL check on an empty result; when several rows
                    // share the id, only the first is read.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        nickName = query.getString(0);
                    }
                    // nickName keeps its initial null when either check fails.
                    return nickName;
                } finally {
                    // Closes the cursor and releases the pooled query whether or not a name was
                    // found.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
