/*
 * Content provider that owns "sysazo_location.db" with one table, location_t. onCreate builds the
 * database helper at once, and the helper creates the table the first time the database is opened.
 * Each data method opens the database through getDatabaseHelper before doing anything else.
 */
package com.sysazo.components.jaltator;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import app.sqlite.SqlQueries;

public class NTLocationDatabaseProvider extends ContentProvider {

    /**
     * Created once by getDatabaseHelper and reused on later calls.
     */
    public LocationDatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        getDatabaseHelper();
        return false;
    }

    /**
     * Builds the location_t schema; id gets the "PRIMARY KEY NOT NULL" constraint, while lat, lon
     * and time_stamp use the defaults.
     */
    public static String buildLocationTableSql() {
        return SqlQueries.createTableQuery("location_t"
                , new SqlQueries.ColumnDef("id", Integer.class, "PRIMARY KEY NOT NULL", false)
                , new SqlQueries.ColumnDef("lat", Integer.class)
                , new SqlQueries.ColumnDef("lon", Integer.class)
                , new SqlQueries.ColumnDef("time_stamp", Integer.class)
        );
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        getDatabaseHelper().getWritableDatabase();
        throw new NullPointerException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        getDatabaseHelper().getWritableDatabase();
        throw new NullPointerException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        getDatabaseHelper().getWritableDatabase();
        throw new NullPointerException();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        getDatabaseHelper().getReadableDatabase();
        throw new NullPointerException();
    }

    /**
     * Lazily creates the helper; onCreate calls this, so it normally exists before any query or
     * update arrives.
     */
    public SQLiteOpenHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = new LocationDatabaseHelper(getContext());
        }
        return databaseHelper;
    }

    /**
     * Opens the database at version 1 and creates location_t inside a transaction, so a failure
     * leaves no partial table.
     */
    public final class LocationDatabaseHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "sysazo_location.db";
        private static final int DATABASE_VERSION = 1;

        public LocationDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.beginTransaction();
            try {
                db.execSQL(buildLocationTableSql());
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
