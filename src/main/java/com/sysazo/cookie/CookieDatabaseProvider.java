/*
 * Stores cookie rows with version, domain, path, name, value, expiry and secure columns, and
 * serves insert, query, update and delete through the content provider interface. Each call gets
 * the database from a helper that is built lazily on first use, then switches on the URI match.
 * URIs that match nothing give 0 from delete and update and null from insert and query. Writes run
 * in a transaction, and SQLException is turned into a -1 or null result instead of being thrown.
 */
package com.sysazo.cookie;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * Content provider over table nt_cookie_t in sysazo_cookie.db. One authority serves three URIs:
 * the bare authority for the table, "query_count" and "last_row_id".
 */
public class CookieDatabaseProvider extends ContentProvider {

    /**
     * Static, and reassigned to the same value by every instance's constructor.
     */
    public static String authority;

    /**
     * Codes returned by uriMatcher, which the switch in each operation uses to choose its branch.
     */
    private static final int TYPE_TABLE = 1;
    private static final int TYPE_ROW_COUNT = 2;
    private static final int TYPE_LAST_ROW_ID = 3;

    private static final String DB_TABLE = "nt_cookie_t";
    /**
     * At version 1 the empty onUpgrade and onDowngrade are never given work to do.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String CREATE_TABLE_COOKIE = "CREATE TABLE " + DB_TABLE + " (" +
            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
            "version INTEGER," +
            "domain TEXT," +
            "path TEXT," +
            "name TEXT," +
            "value TEXT," +
            "expires INTEGER," +
            "secure INTEGER " +
            ");";

    public DbHelper dbHelper = null;
    /**
     * A no-match code of -1 means unmatched URIs fall through every switch below.
     */
    public final UriMatcher uriMatcher = new UriMatcher(-1);

    public final class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            super(context, "sysazo_cookie.db", null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The table is created inside a transaction, so a failed CREATE leaves no partial
            // schema.
            db.beginTransaction();
            try {
                db.execSQL(CREATE_TABLE_COOKIE);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVer, int newVer) {
        }
    }

    public CookieDatabaseProvider() {
        authority = "com.sysazo.local.navitimedrive.provider.cookie";
        uriMatcher.addURI("com.sysazo.local.navitimedrive.provider.cookie", null, TYPE_TABLE);
        uriMatcher.addURI("com.sysazo.local.navitimedrive.provider.cookie", "query_count", TYPE_ROW_COUNT);
        uriMatcher.addURI("com.sysazo.local.navitimedrive.provider.cookie", "last_row_id", TYPE_LAST_ROW_ID);
    }

    public SQLiteOpenHelper getHelper() {
        // The helper is built on the first operation, because getContext is used here and onCreate
        // does no setup.
        if (dbHelper == null) {
            dbHelper = new DbHelper(getContext());
        }
        return dbHelper;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case TYPE_TABLE:
                // Starting at -1 means an SQLException from the transaction returns -1, while
                // success replaces it with the deleted row count.
                count = -1;
                try {
                    db.beginTransaction();
                    int deleted;
                    try {
                        deleted = db.delete(DB_TABLE, selection, selectionArgs);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Assigned only after endTransaction returns, so a commit failure keeps the
                    // -1.
                    count = deleted;
                } catch (SQLException e1) {
                    // a failed transaction reports -1
                }
                break;
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri insertedRowUri = null;
        SQLiteDatabase db = getHelper().getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case TYPE_TABLE:
                try {
                    db.beginTransaction();
                    Uri rowUri;
                    try {
                        long row = db.insert(DB_TABLE, null, values);
                        db.setTransactionSuccessful();
                        // For row id 5, the URI becomes the request URI with /5 appended, and
                        // observers of that URI are notified.
                        rowUri = ContentUris.withAppendedId(uri, row);
                        getContext().getContentResolver().notifyChange(rowUri, null);
                    } finally {
                        db.endTransaction();
                    }
                    // Set only after endTransaction returns; an SQLException anywhere in the block
                    // leaves the result null.
                    insertedRowUri = rowUri;
                } catch (SQLException e1) {
                    // a failed transaction reports null
                }
                break;
        }
        return insertedRowUri;
    }

    @Override
    public boolean onCreate() {
        // Returns false and opens nothing here; the database is opened by getHelper on the first
        // call.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = getHelper().getReadableDatabase();
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case TYPE_ROW_COUNT:
                try {
                    // Returns a one-row, one-column cursor holding the table's row count.
                    cursor = db.rawQuery("select count(*) from nt_cookie_t;", null);
                } catch (SQLException e) {
                }
                break;
            case TYPE_LAST_ROW_ID:
                try {
                    // Returns a one-row cursor with SQLite's last_insert_rowid() value.
                    cursor = db.rawQuery("select last_insert_rowid();", null);
                } catch (SQLException e) {
                }
                break;
            case TYPE_TABLE:
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                builder.setTables(DB_TABLE);
                try {
                    // There is no grouping or having; a null projection gives all columns. On
                    // SQLException the cursor stays null.
                    cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                } catch (SQLException e2) {
                    break;
                }
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case TYPE_TABLE:
                // Uses the same -1-on-failure rule as delete; the success value is the number of
                // rows updated.
                count = -1;
                try {
                    db.beginTransaction();
                    int updated;
                    try {
                        updated = db.update(DB_TABLE, values, selection, selectionArgs);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    count = updated;
                } catch (SQLException e1) {
                    // a failed transaction reports -1
                }
                break;
        }
        return count;
    }
}
