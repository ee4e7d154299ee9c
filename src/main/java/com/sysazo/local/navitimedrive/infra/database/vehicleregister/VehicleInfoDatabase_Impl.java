/*
 * Defines the SQLite persistence for registered vehicles: two tables, one with vehicle attributes
 * keyed by an auto-incremented MYCAR_ID and one with image and colour data keyed by MYCAR_ID.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates these
 * tables. The table names listed in createInvalidationTracker are the same ones clearAllTables
 * empties. The two DAO accessors lazily build one implementation each on first use and share it
 * afterwards, locking on this database object.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database for the vehicle tables at schema version 1; every DAO it hands out is bound to
 * this instance.
 */
public final class VehicleInfoDatabase_Impl extends VehicleInfoDatabase {
    /**
     * Lazily created on first vehicleImage() call; volatile so a thread taking the unlocked fast
     * path sees a fully constructed object.
     */
    private volatile VehicleImageDao _vehicleImageDao;

    private volatile VehicleInfoDao _vehicleInfoDao;

    /**
     * Empties both tables but keeps their schema; calling it on the main thread fails in
     * assertNotMainThread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            supportSQLiteDatabase.execSQL("DELETE FROM `VEHICLE_INFO_T`");
            supportSQLiteDatabase.execSQL("DELETE FROM `VEHICLE_IMAGE_T`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so an unsuccessful transaction is rolled back
            // instead of left open.
            super.endTransaction();
            // A full WAL checkpoint moves the deletions into the main file before VACUUM compacts
            // it; SQLite refuses VACUUM inside a transaction, hence the inTransaction check.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportSQLiteDatabase.inTransaction())
                supportSQLiteDatabase.execSQL("VACUUM");
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only the two listed tables are tracked and writes to
        // either notify observers.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"VEHICLE_INFO_T", "VEHICLE_IMAGE_T"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version written to and compared with the
        // database file.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // MYCAR_ID is nullable, so inserting a null key lets SQLite assign the next id;
                // the NOT NULL columns are the same ones validated with notNull true below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VEHICLE_INFO_T` (`MYCAR_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `HOYU_ID` TEXT, `CHARGE_DIVISION` INTEGER NOT NULL, `CHARGE_DIVISION_NAME` TEXT, `REGULATION_DIVISION` INTEGER NOT NULL, `REGULATION_DIVISION_NAME` TEXT, `CAR_HEIGHT` INTEGER NOT NULL, `CAR_WIDTH` INTEGER NOT NULL, `CAR_LENGTH` INTEGER NOT NULL, `CAR_TOTAL_WEIGHT` INTEGER NOT NULL, `MAX_CAPACITY` INTEGER NOT NULL, `CAR_FUEL` REAL NOT NULL, `EXPIRATION_DATE` TEXT, `CAR_NAME_ID` TEXT, `CAR_NAME` TEXT, `MY_CAR_NAME` TEXT, `MAKER_ID` TEXT, `MAKER_NAME` TEXT, `GRADE` TEXT, `TYPE_NAME` TEXT, `DRIVE` TEXT, `fuel` TEXT, `TEIIN` INTEGER, `ENGINE_CC` INTEGER NOT NULL, `CAR_SIZE` INTEGER NOT NULL, `CAR_NUMBER` TEXT, `CAR_VERIFY_DATE` TEXT, `TRAVELED_DISTANCE` INTEGER, `DANGER_LETTER` TEXT, `COLOR` TEXT, `NICK_NAME` TEXT, `DISPLAY_FLG` INTEGER NOT NULL)");
                // The image table reuses MYCAR_ID as its primary key but declares no foreign key,
                // so deleting a vehicle row does not delete its image row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VEHICLE_IMAGE_T` (`MYCAR_ID` INTEGER, `USER_CARD_COLOR` INTEGER, `VEHICLE_ICON` BLOB, `MY_LOCATION_ICON_ID` TEXT, PRIMARY KEY(`MYCAR_ID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity string, the same one passed to the helper
                // below, which compares them when the file is opened.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38b13793f6d65e4549116219b1f1760b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `VEHICLE_INFO_T`");
                db.execSQL("DROP TABLE IF EXISTS `VEHICLE_IMAGE_T`");
                if (VehicleInfoDatabase_Impl.this.mCallbacks != null) {
                    int size = VehicleInfoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++)
                        Objects.requireNonNull((RoomDatabase.Callback)VehicleInfoDatabase_Impl.this.mCallbacks.get(i));
                } 
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (VehicleInfoDatabase_Impl.this.mCallbacks != null) {
                    int size = VehicleInfoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++)
                        Objects.requireNonNull((RoomDatabase.Callback)VehicleInfoDatabase_Impl.this.mCallbacks.get(i));
                } 
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before callbacks run,
                // so a callback's onOpen can already query and be observed.
                VehicleInfoDatabase_Impl.this.mDatabase = db;
                VehicleInfoDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (VehicleInfoDatabase_Impl.this.mCallbacks != null) {
                    int size = VehicleInfoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++)
                        ((RoomDatabase.Callback)VehicleInfoDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                } 
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migrating; this schema defines no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file; the first mismatch returns false with an Expected/Found text
                // and the open fails.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(32);
                // Column arguments are name, type, notNull, primary key position, default and
                // origin; here MYCAR_ID is key position 1 and nullable, matching its table
                // definition.
                hashMap.put("MYCAR_ID", new TableInfo.Column("MYCAR_ID", "INTEGER", false, 1, null, 1));
                hashMap.put("HOYU_ID", new TableInfo.Column("HOYU_ID", "TEXT", false, 0, null, 1));
                // notNull true matches the NOT NULL in CREATE TABLE; for example, CHARGE_DIVISION
                // is true while CHARGE_DIVISION_NAME is false.
                hashMap.put("CHARGE_DIVISION", new TableInfo.Column("CHARGE_DIVISION", "INTEGER", true, 0, null, 1));
                hashMap.put("CHARGE_DIVISION_NAME", new TableInfo.Column("CHARGE_DIVISION_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("REGULATION_DIVISION", new TableInfo.Column("REGULATION_DIVISION", "INTEGER", true, 0, null, 1));
                hashMap.put("REGULATION_DIVISION_NAME", new TableInfo.Column("REGULATION_DIVISION_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_HEIGHT", new TableInfo.Column("CAR_HEIGHT", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_WIDTH", new TableInfo.Column("CAR_WIDTH", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_LENGTH", new TableInfo.Column("CAR_LENGTH", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_TOTAL_WEIGHT", new TableInfo.Column("CAR_TOTAL_WEIGHT", "INTEGER", true, 0, null, 1));
                hashMap.put("MAX_CAPACITY", new TableInfo.Column("MAX_CAPACITY", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_FUEL", new TableInfo.Column("CAR_FUEL", "REAL", true, 0, null, 1));
                hashMap.put("EXPIRATION_DATE", new TableInfo.Column("EXPIRATION_DATE", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_NAME_ID", new TableInfo.Column("CAR_NAME_ID", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_NAME", new TableInfo.Column("CAR_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("MY_CAR_NAME", new TableInfo.Column("MY_CAR_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("MAKER_ID", new TableInfo.Column("MAKER_ID", "TEXT", false, 0, null, 1));
                hashMap.put("MAKER_NAME", new TableInfo.Column("MAKER_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("GRADE", new TableInfo.Column("GRADE", "TEXT", false, 0, null, 1));
                hashMap.put("TYPE_NAME", new TableInfo.Column("TYPE_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("DRIVE", new TableInfo.Column("DRIVE", "TEXT", false, 0, null, 1));
                hashMap.put("fuel", new TableInfo.Column("fuel", "TEXT", false, 0, null, 1));
                hashMap.put("TEIIN", new TableInfo.Column("TEIIN", "INTEGER", false, 0, null, 1));
                hashMap.put("ENGINE_CC", new TableInfo.Column("ENGINE_CC", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_SIZE", new TableInfo.Column("CAR_SIZE", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_NUMBER", new TableInfo.Column("CAR_NUMBER", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_VERIFY_DATE", new TableInfo.Column("CAR_VERIFY_DATE", "TEXT", false, 0, null, 1));
                hashMap.put("TRAVELED_DISTANCE", new TableInfo.Column("TRAVELED_DISTANCE", "INTEGER", false, 0, null, 1));
                hashMap.put("DANGER_LETTER", new TableInfo.Column("DANGER_LETTER", "TEXT", false, 0, null, 1));
                hashMap.put("COLOR", new TableInfo.Column("COLOR", "TEXT", false, 0, null, 1));
                hashMap.put("NICK_NAME", new TableInfo.Column("NICK_NAME", "TEXT", false, 0, null, 1));
                // DISPLAY_FLG goes into the column map through putAndNewSet, and the set it
                // returns is passed as the third TableInfo argument.
                HashSet columnSet = android.support.v4.media.session.EnumValuesAndSets.putAndNewSet(hashMap, "DISPLAY_FLG", new TableInfo.Column("DISPLAY_FLG", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> foreignKeySet = new HashSet<>(0);
                TableInfo imageAnnotation1 = new TableInfo("VEHICLE_INFO_T", hashMap, columnSet, foreignKeySet);
                TableInfo imageAnnotation2 = TableInfo.read(db, "VEHICLE_INFO_T");
                // Any difference in a column's type, nullability or key position fails the check
                // for VEHICLE_INFO_T before the image table is read.
                if (!imageAnnotation1.equals(imageAnnotation2))
                    return new RoomOpenHelper.ValidationResult(false, "VEHICLE_INFO_T(com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleInfoEntity).\n Expected:\n" + imageAnnotation1 + "\n Found:\n" + imageAnnotation2); 
                // Same check for the image table with its four columns, MYCAR_ID again the single
                // key column.
                HashMap<String, TableInfo.Column> hashMap1 = new HashMap<>(4);
                hashMap1.put("MYCAR_ID", new TableInfo.Column("MYCAR_ID", "INTEGER", false, 1, null, 1));
                hashMap1.put("USER_CARD_COLOR", new TableInfo.Column("USER_CARD_COLOR", "INTEGER", false, 0, null, 1));
                hashMap1.put("VEHICLE_ICON", new TableInfo.Column("VEHICLE_ICON", "BLOB", false, 0, null, 1));
                HashSet columnSet1 = android.support.v4.media.session.EnumValuesAndSets.putAndNewSet(hashMap1, "MY_LOCATION_ICON_ID", new TableInfo.Column("MY_LOCATION_ICON_ID", "TEXT", false, 0, null, 1), 0);
                HashSet<TableInfo.Index> foreignKeySet1 = new HashSet<>(0);
                TableInfo imageAnnotation3 = new TableInfo("VEHICLE_IMAGE_T", hashMap1, columnSet1, foreignKeySet1);
                TableInfo imageAnnotation4 = TableInfo.read(db, "VEHICLE_IMAGE_T");
                if (!imageAnnotation3.equals(imageAnnotation4))
                    return new RoomOpenHelper.ValidationResult(false, "VEHICLE_IMAGE_T(com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity).\n Expected:\n" + imageAnnotation3 + "\n Found:\n" + imageAnnotation4); 
                // Both tables matched, so no migration message is produced.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "38b13793f6d65e4549116219b1f1760b", "ecaa0d796949c3493c173e104e338db3");
        Context context = config.context;
        String name = config.name;
        // Checked before the configuration is built so a missing context fails with a clear
        // message.
        if (context == null)
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false);
        // The factory in the configuration chooses the SQLite implementation that wraps this
        // delegate.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations exist; the spec map is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set, so no auto-migration spec classes must be supplied.
        HashSet<Class<? extends AutoMigrationSpec>> hashSet = new HashSet<>();
        return hashSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; the raw map
        // is cast to the declared type.
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put(VehicleInfoDao.class, VehicleInfoDao_Impl.getRequiredConverters());
        hashMap.put(VehicleImageDao.class, VehicleImageDao_Impl.getRequiredConverters());
        return (Map)hashMap;
    }

    /**
     * Double-checked locking: the unlocked check serves the common case, and the second check
     * inside the lock stops two threads from each creating an instance.
     */
    @Override
    public VehicleImageDao vehicleImage() {
        if (this._vehicleImageDao != null)
            return this._vehicleImageDao;
        synchronized (this) {
            if (this._vehicleImageDao == null)
                this._vehicleImageDao = new VehicleImageDao_Impl(this);
            return this._vehicleImageDao;
        }
    }

    /**
     * Same pattern as vehicleImage(), locking the same monitor, so creating either DAO briefly
     * blocks creating the other.
     */
    @Override
    public VehicleInfoDao vehicleInfo() {
        if (this._vehicleInfoDao != null)
            return this._vehicleInfoDao;
        synchronized (this) {
            if (this._vehicleInfoDao == null)
                this._vehicleInfoDao = new VehicleInfoDao_Impl(this);
            return this._vehicleInfoDao;
        }
    }
}
