package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import android.content.Context;
import android.support.v4.media.g_2;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import m3.j_2;
import m3.v_2;
import m3.w_2;

import n3.AutoMigrationSpec;
import n3.Migration;

import o3.c_2;
import o3.e_2;

import q3.SupportSQLiteDatabase;
import q3.SupportSQLiteOpenHelper;

public final class VehicleInfoDatabase_Impl extends VehicleInfoDatabase {
    private volatile VehicleImageDao _vehicleImageDao;

    private volatile VehicleInfoDao _vehicleInfoDao;

    @Override
    public void clearAllTables() {
        // Both deletes and the VACUUM are blocking work, so calling this from the main thread is
        // refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().I0();
        try {
            // The two deletes share one transaction, so a failure partway leaves both tables as
            // they were.
            super.beginTransaction();
            supportSQLiteDatabase.q("DELETE FROM `VEHICLE_INFO_T`");
            supportSQLiteDatabase.q("DELETE FROM `VEHICLE_IMAGE_T`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction because SQLite rejects VACUUM inside a transaction. The
            // FULL checkpoint copies the write-ahead log back into the main file, so deleted rows
            // do not linger there. The result is closed at once.
            supportSQLiteDatabase.J0("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportSQLiteDatabase.c1())
                supportSQLiteDatabase.q("VACUUM");
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps stay empty. Only the two listed tables are
        // tracked, and a new table must be added here to be observed.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"VEHICLE_INFO_T", "VEHICLE_IMAGE_T"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(j_2 config) {
        w_2 openHelperCallback = new w_2(config, new w_2.a_2(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // VEHICLE_INFO_T uses AUTOINCREMENT, so a deleted MYCAR_ID is never handed out
                // again. VEHICLE_IMAGE_T declares no foreign key, so nothing in the database ties
                // its rows to VEHICLE_INFO_T.
                db.q("CREATE TABLE IF NOT EXISTS `VEHICLE_INFO_T` (`MYCAR_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `HOYU_ID` TEXT, `CHARGE_DIVISION` INTEGER NOT NULL, `CHARGE_DIVISION_NAME` TEXT, `REGULATION_DIVISION` INTEGER NOT NULL, `REGULATION_DIVISION_NAME` TEXT, `CAR_HEIGHT` INTEGER NOT NULL, `CAR_WIDTH` INTEGER NOT NULL, `CAR_LENGTH` INTEGER NOT NULL, `CAR_TOTAL_WEIGHT` INTEGER NOT NULL, `MAX_CAPACITY` INTEGER NOT NULL, `CAR_FUEL` REAL NOT NULL, `EXPIRATION_DATE` TEXT, `CAR_NAME_ID` TEXT, `CAR_NAME` TEXT, `MY_CAR_NAME` TEXT, `MAKER_ID` TEXT, `MAKER_NAME` TEXT, `GRADE` TEXT, `TYPE_NAME` TEXT, `DRIVE` TEXT, `fuel` TEXT, `TEIIN` INTEGER, `ENGINE_CC` INTEGER NOT NULL, `CAR_SIZE` INTEGER NOT NULL, `CAR_NUMBER` TEXT, `CAR_VERIFY_DATE` TEXT, `TRAVELED_DISTANCE` INTEGER, `DANGER_LETTER` TEXT, `COLOR` TEXT, `NICK_NAME` TEXT, `DISPLAY_FLG` INTEGER NOT NULL)");
                db.q("CREATE TABLE IF NOT EXISTS `VEHICLE_IMAGE_T` (`MYCAR_ID` INTEGER, `USER_CARD_COLOR` INTEGER, `VEHICLE_ICON` BLOB, `MY_LOCATION_ICON_ID` TEXT, PRIMARY KEY(`MYCAR_ID`))");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay identical to the first string passed after the callback
                // below. Row id 42 is the single row this table holds, and INSERT OR REPLACE
                // overwrites it rather than adding a second one.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38b13793f6d65e4549116219b1f1760b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.q("DROP TABLE IF EXISTS `VEHICLE_INFO_T`");
                db.q("DROP TABLE IF EXISTS `VEHICLE_IMAGE_T`");
                if (VehicleInfoDatabase_Impl.this.mCallbacks != null) {
                    int size = VehicleInfoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++)
                        Objects.requireNonNull((v_2.b_2)VehicleInfoDatabase_Impl.this.mCallbacks.get(i));
                } 
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (VehicleInfoDatabase_Impl.this.mCallbacks != null) {
                    int size = VehicleInfoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++)
                        Objects.requireNonNull((v_2.b_2)VehicleInfoDatabase_Impl.this.mCallbacks.get(i));
                } 
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and tracking is set up before callbacks run, so callbacks
                // see a fully initialised instance.
                VehicleInfoDatabase_Impl.this.mDatabase = db;
                VehicleInfoDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (VehicleInfoDatabase_Impl.this.mCallbacks != null) {
                    int size = VehicleInfoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++)
                        ((v_2.b_2)VehicleInfoDatabase_Impl.this.mCallbacks.get(i)).a(db);
                } 
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                c_2.a(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public w_2.b_2 onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 32 equals the number of VEHICLE_INFO_T columns. Every entry must mirror
                // the CREATE statement above: true lines up with NOT NULL, and only MYCAR_ID
                // carries 1 in the next position, matching its PRIMARY KEY. A mismatch in name,
                // type or flag makes validation fail.
                HashMap<String, e_2.a_2> hashMap = new HashMap<>(32);
                hashMap.put("MYCAR_ID", new e_2.a_2("MYCAR_ID", "INTEGER", false, 1, null, 1));
                hashMap.put("HOYU_ID", new e_2.a_2("HOYU_ID", "TEXT", false, 0, null, 1));
                hashMap.put("CHARGE_DIVISION", new e_2.a_2("CHARGE_DIVISION", "INTEGER", true, 0, null, 1));
                hashMap.put("CHARGE_DIVISION_NAME", new e_2.a_2("CHARGE_DIVISION_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("REGULATION_DIVISION", new e_2.a_2("REGULATION_DIVISION", "INTEGER", true, 0, null, 1));
                hashMap.put("REGULATION_DIVISION_NAME", new e_2.a_2("REGULATION_DIVISION_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_HEIGHT", new e_2.a_2("CAR_HEIGHT", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_WIDTH", new e_2.a_2("CAR_WIDTH", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_LENGTH", new e_2.a_2("CAR_LENGTH", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_TOTAL_WEIGHT", new e_2.a_2("CAR_TOTAL_WEIGHT", "INTEGER", true, 0, null, 1));
                hashMap.put("MAX_CAPACITY", new e_2.a_2("MAX_CAPACITY", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_FUEL", new e_2.a_2("CAR_FUEL", "REAL", true, 0, null, 1));
                hashMap.put("EXPIRATION_DATE", new e_2.a_2("EXPIRATION_DATE", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_NAME_ID", new e_2.a_2("CAR_NAME_ID", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_NAME", new e_2.a_2("CAR_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("MY_CAR_NAME", new e_2.a_2("MY_CAR_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("MAKER_ID", new e_2.a_2("MAKER_ID", "TEXT", false, 0, null, 1));
                hashMap.put("MAKER_NAME", new e_2.a_2("MAKER_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("GRADE", new e_2.a_2("GRADE", "TEXT", false, 0, null, 1));
                hashMap.put("TYPE_NAME", new e_2.a_2("TYPE_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("DRIVE", new e_2.a_2("DRIVE", "TEXT", false, 0, null, 1));
                hashMap.put("fuel", new e_2.a_2("fuel", "TEXT", false, 0, null, 1));
                hashMap.put("TEIIN", new e_2.a_2("TEIIN", "INTEGER", false, 0, null, 1));
                hashMap.put("ENGINE_CC", new e_2.a_2("ENGINE_CC", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_SIZE", new e_2.a_2("CAR_SIZE", "INTEGER", true, 0, null, 1));
                hashMap.put("CAR_NUMBER", new e_2.a_2("CAR_NUMBER", "TEXT", false, 0, null, 1));
                hashMap.put("CAR_VERIFY_DATE", new e_2.a_2("CAR_VERIFY_DATE", "TEXT", false, 0, null, 1));
                hashMap.put("TRAVELED_DISTANCE", new e_2.a_2("TRAVELED_DISTANCE", "INTEGER", false, 0, null, 1));
                hashMap.put("DANGER_LETTER", new e_2.a_2("DANGER_LETTER", "TEXT", false, 0, null, 1));
                hashMap.put("COLOR", new e_2.a_2("COLOR", "TEXT", false, 0, null, 1));
                hashMap.put("NICK_NAME", new e_2.a_2("NICK_NAME", "TEXT", false, 0, null, 1));
                HashSet columnSet = android.support.v4.media.session.a_2.g(hashMap, "DISPLAY_FLG", new e_2.a_2("DISPLAY_FLG", "INTEGER", true, 0, null, 1), 0);
                HashSet<e_2.d_2> foreignKeySet = new HashSet<>(0);
                e_2 imageAnnotation1 = new e_2("VEHICLE_INFO_T", hashMap, columnSet, foreignKeySet);
                e_2 imageAnnotation2 = e_2.a(db, "VEHICLE_INFO_T");
                // On mismatch, validation stops at the first table and returns false with both
                // expected and found definitions in the message. VEHICLE_IMAGE_T is then not
                // checked.
                if (!imageAnnotation1.equals(imageAnnotation2))
                    return new w_2.b_2(false, g_2.e("VEHICLE_INFO_T(com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleInfoEntity).\n Expected:\n", imageAnnotation1, "\n Found:\n", imageAnnotation2)); 
                // Capacity 4 equals the VEHICLE_IMAGE_T column count. The entries follow the same
                // rules as above.
                HashMap<String, e_2.a_2> hashMap1 = new HashMap<>(4);
                hashMap1.put("MYCAR_ID", new e_2.a_2("MYCAR_ID", "INTEGER", false, 1, null, 1));
                hashMap1.put("USER_CARD_COLOR", new e_2.a_2("USER_CARD_COLOR", "INTEGER", false, 0, null, 1));
                hashMap1.put("VEHICLE_ICON", new e_2.a_2("VEHICLE_ICON", "BLOB", false, 0, null, 1));
                HashSet columnSet1 = android.support.v4.media.session.a_2.g(hashMap1, "MY_LOCATION_ICON_ID", new e_2.a_2("MY_LOCATION_ICON_ID", "TEXT", false, 0, null, 1), 0);
                HashSet<e_2.d_2> foreignKeySet1 = new HashSet<>(0);
                e_2 imageAnnotation3 = new e_2("VEHICLE_IMAGE_T", hashMap1, columnSet1, foreignKeySet1);
                e_2 imageAnnotation4 = e_2.a(db, "VEHICLE_IMAGE_T");
                if (!imageAnnotation3.equals(imageAnnotation4))
                    return new w_2.b_2(false, g_2.e("VEHICLE_IMAGE_T(com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity).\n Expected:\n", imageAnnotation3, "\n Found:\n", imageAnnotation4)); 
                // True is returned only when both tables match.
                return new w_2.b_2(true, null);
            }
        }, "38b13793f6d65e4549116219b1f1760b", "ecaa0d796949c3493c173e104e338db3");
        Context context = config.b;
        String name = config.c;
        // The open helper cannot be built without a context, so a null context fails here before
        // any configuration exists.
        if (context == null)
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false);
        return config.a.a(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, and none need a spec.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> hashSet = new HashSet<>();
        return hashSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Object, Object> hashMap = new HashMap<>();
        // Each DAO maps to the converters its implementation reports as required.
        hashMap.put(VehicleInfoDao.class, VehicleInfoDao_Impl.getRequiredConverters());
        hashMap.put(VehicleImageDao.class, VehicleImageDao_Impl.getRequiredConverters());
        return (Map)hashMap;
    }

    @Override
    public VehicleImageDao vehicleImage() {
        // This first check skips the lock once the DAO exists. The field is volatile, so a
        // non-null value read here is fully constructed.
        if (this._vehicleImageDao != null)
            return this._vehicleImageDao;
        synchronized (this) {
            // This second check inside the lock keeps two racing threads from each creating an
            // instance. One DAO is created per database.
            if (this._vehicleImageDao == null)
                this._vehicleImageDao = new VehicleImageDao_Impl(this);
            return this._vehicleImageDao;
        }
    }

    @Override
    public VehicleInfoDao vehicleInfo() {
        if (this._vehicleInfoDao != null)
            return this._vehicleInfoDao;
        synchronized (this) {
            // Same double-checked creation as vehicleImage(), kept separate so each DAO is created
            // only on first use.
            if (this._vehicleInfoDao == null)
                this._vehicleInfoDao = new VehicleInfoDao_Impl(this);
            return this._vehicleInfoDao;
        }
    }
}
