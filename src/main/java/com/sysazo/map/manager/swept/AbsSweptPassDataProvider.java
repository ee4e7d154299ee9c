/*
 * Content provider that keeps lat/lon rows in the sweptpass_t table of the SQLite file
 * sysazo_sweptpass.db. The constructor sets the static authority and registers only the bare
 * authority URI; insert, query, update and delete each check the URI against it and then act on
 * the whole table. onCreate only builds the helper, and each operation opens the database through
 * it. SQLiteFullException during insert or table creation sets the static databaseFull flag
 * instead of reaching the caller.
 */
package com.sysazo.map.manager.swept;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import app.db.SqlSchema;

/**
 *  通過済みデータを保持するProviderの抽象クラス
 */
public abstract class AbsSweptPassDataProvider extends ContentProvider {
    /**
     * The code uriMatcher returns for the bare authority URI; any other URI gives
     * UriMatcher.NO_MATCH (-1).
     */
    private static final int MATCH_TYPE_DIR = 1;
    /**
     * Static and assigned in the constructor, so it stays null until a provider instance exists;
     * getContentUri returns null until then.
     */
    public static String authority;

    /**
     * Set to true on SQLiteFullException in insert or in the helper's onCreate; nothing in this
     * class sets it back to false.
     */
    public static boolean databaseFull = false;

    public final UriMatcher uriMatcher;

    public SweptPassDbHelper dbHelper;

    public AbsSweptPassDataProvider() {
        authority = "com.sysazo.local.navitimedrive.provider.sweptpass";
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, null, MATCH_TYPE_DIR);
    }

    public static Uri getContentUri() {
        return authority == null ? null : Uri.parse("content://" + authority);
    }

    @Override
    public final boolean onCreate() {
        dbHelper = new SweptPassDbHelper(getContext());
        return false;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // The database is opened before the URI is checked and outside the try, so an open failure
        // reaches the caller even for a URI that would not match.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        if (match == MATCH_TYPE_DIR) {
            try {
                db.beginTransaction();
                try {
                    // SQLiteDatabase.insert returns -1 on failure; only a positive row id commits,
                    // so for -1 the transaction ends without success and is rolled back.
                    long id = db.insert("sweptpass_t", null, values);
                    if (id > 0) {
                        db.setTransactionSuccessful();
                        uri = ContentUris.withAppendedId(uri, id);
                        Context context = getContext();
                        if (context != null) {
                            context.getContentResolver().notifyChange(uri, null);
                        }
                        return uri;
                    }
                } catch (SQLiteFullException e) {
                    // Caught before the outer SQLException handler because SQLiteFullException is
                    // one of its subclasses; the finally block still ends the transaction and null
                    // is returned.
                    databaseFull = true;
                } finally {
                    db.endTransaction();
                }
            } catch (SQLException e) {
            }
        }
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        int match = uriMatcher.match(uri);
        if (match != MATCH_TYPE_DIR) {
            return null;
        }
        final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("sweptpass_t");
        Cursor cursor = null;
        try {
            // Group-by and having are null; on SQLException the cursor stays null, and a returned
            // cursor is left for the caller to close.
            cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (SQLException e) {
        }
        return cursor;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        if (match != MATCH_TYPE_DIR) {
            return 0;
        }
        try {
            db.beginTransaction();
            try {
                // Returns the changed row count, 0 for a non-matching URI and -1 on SQLException,
                // so callers must tell 0 and -1 apart.
                int result = db.update("sweptpass_t", values, selection, selectionArgs);
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } catch (SQLException e) {
            return -1;
        }
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        if (match != MATCH_TYPE_DIR) {
            return 0;
        }
        try {
            db.beginTransaction();
            try {
                // Same return rules as update; a null selection deletes every row in the table.
                int result = db.delete("sweptpass_t", selection, selectionArgs);
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } catch (SQLException e) {
            return -1;
        }
    }

    /**
     * Inner class, so each helper belongs to a provider instance. At version 1 with an empty
     * onUpgrade, raising the version runs no migration.
     */
    public final class SweptPassDbHelper extends SQLiteOpenHelper {
        public SweptPassDbHelper(Context context) {
            super(context, "sysazo_sweptpass.db", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // The CREATE statement runs in a transaction; on a full disk the flag is set and the
            // transaction ends without success.
            db.beginTransaction();
            try {
                db.execSQL(SqlSchema.createTable(
                        new SqlSchema.Column(),
                        new SqlSchema.Column("lat"),
                        new SqlSchema.Column("lon"))
                );
                db.setTransactionSuccessful();
            } catch (SQLiteFullException e) {
                databaseFull = true;
            } finally {
                db.endTransaction();
            }
        }
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

}
