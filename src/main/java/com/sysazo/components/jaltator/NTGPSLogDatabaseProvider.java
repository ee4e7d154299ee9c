/*
 * Content provider backing the GPS log store, a SQLite database with a header table
 * (gps_log_header_t) and a per-point data table (gps_log_data_t). Callers pick the table and the
 * operation by the URI path, which mUriMatcher turns into a code; getTableName maps any matched
 * code to its table for insert, delete and update. query uses the code to choose between a plain
 * strict query and a count query built by SqlQueries. The static authority is only complete after
 * onCreate has prefixed the package name, and every operation lazily opens the database through
 * the single GpsLogDatabaseHelper returned by getDatabaseHelper.
 */
package com.sysazo.components.jaltator;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.sqlite.SqlQueries;

/**
 * SQLite データベース操作用コンテントプロバイダ
 */
public class NTGPSLogDatabaseProvider extends ContentProvider {

    /**
     * Tag for the warning that getContentUri logs.
     */
    private static final String TAG = NTGPSLogDatabaseProvider.class.getSimpleName();

    /** コンテントプロバイダのオーソリティ */
    public static String authority;
    /** ヘッダテーブルに対するコンテント URI 定数群  */
    private static final int DEFAULT_URI_HEADER = 0;
    /**
     * Header codes stay in 0..99, the range getTableName maps to gps_log_header_t, so any new
     * header code must stay below 100.
     */
    private static final int QUERY_COUNT_URI_HEADER = 1;
    private static final int QUERY_DISTINCT_COUNT_URI_HEADER = 2;

    /** データテーブルに対するコンテント URI 定数群 */
    private static final int DEFAULT_URI_DATA = 100;
    /**
     * Data codes start at 100 so getTableName can send every one of them to gps_log_data_t with a
     * single comparison.
     */
    private static final int QUERY_COUNT_URI_DATA = 101;
    private static final int QUERY_DISTINCT_COUNT_URI_DATA = 102;
    private static final int UPDATE_DEFAULT_URI_DATA = 103;

    /** データベースヘルパークラス */
    public GpsLogDatabaseHelper mDatabaseHelper = null;
    /** 本コンテントプロバイダに対する URI マッチクラス */
    public final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * The static authority holds only the suffix until onCreate prepends the package name, so a
     * package "com.example" ends up with "com.example.provider.gpslog".
     */
    public NTGPSLogDatabaseProvider() {
        // onCreate でパッケージ名を前に付ける
        authority = ".provider.gpslog";
    }

    /**
     * Returns the bare content URI of the authority, with no path, so callers still append a path
     * such as "d_default". It returns null only while no provider has been constructed; between
     * construction and onCreate the URI carries just the suffix.
     */
    public static Uri getContentUri() {
        if (authority == null) {
            Log.w(TAG, "The content provider doesn't exist.");
            return null;
        }

        return Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + authority);
    }

    /**
     * SQL for the header table, run once by GpsLogDatabaseHelper.onCreate.
     */
    public static String buildGpsLogHeaderTableSql() {
        return SqlQueries.createTableQuery("gps_log_header_t"
                , new SqlQueries.ColumnDef("version", int.class)
                , new SqlQueries.ColumnDef("uniq_id", int.class)
                , new SqlQueries.ColumnDef("interval_time", int.class)
                , new SqlQueries.ColumnDef("interval_dis", int.class)
                , new SqlQueries.ColumnDef("start_time_stamp", long.class, null, true)
                , new SqlQueries.ColumnDef("datum", byte.class)
                , new SqlQueries.ColumnDef("device_type", byte.class)
                , new SqlQueries.ColumnDef("post_number", int.class)
                , new SqlQueries.ColumnDef("log_type", short.class)
                , new SqlQueries.ColumnDef("reserve", byte[].class)
        );
    }

    /**
     * SQL for the data table, run by GpsLogDatabaseHelper.onCreate and again by onUpgrade when
     * rebuilding the table, so a column added here must also be handled in the onUpgrade copy.
     */
    public static String buildGpsLogDataTableSql() {
        return SqlQueries.createTableQuery("gps_log_data_t"
                , new SqlQueries.ColumnDef("id", int.class, null, true)
                , new SqlQueries.ColumnDef("start_time_stamp", long.class, null, true)
                , new SqlQueries.ColumnDef("time", int.class, null, true)
                , new SqlQueries.ColumnDef("lon", int.class)
                , new SqlQueries.ColumnDef("lat", int.class)
                , new SqlQueries.ColumnDef("altitude", int.class)
                , new SqlQueries.ColumnDef("route_match_type", short.class)
                , new SqlQueries.ColumnDef("accuracy", byte.class)
                , new SqlQueries.ColumnDef("rssi", byte.class)
                , new SqlQueries.ColumnDef("sensor_lon", int.class)
                , new SqlQueries.ColumnDef("sensor_lat", int.class)
                , new SqlQueries.ColumnDef("position_type", short.class)
                , new SqlQueries.ColumnDef("road_type", short.class)
                , new SqlQueries.ColumnDef("distance", short.class)
                , new SqlQueries.ColumnDef("direction", short.class)
                , new SqlQueries.ColumnDef("position_error", long.class)
                , new SqlQueries.ColumnDef("mf_provider", byte[].class)
                , new SqlQueries.ColumnDef("mf_update_month", short.class)
                , new SqlQueries.ColumnDef("mf_release_number", byte.class)
                , new SqlQueries.ColumnDef("mf_convert_number", byte.class)
                , new SqlQueries.ColumnDef("m_binary_mesh_code", long.class)
                , new SqlQueries.ColumnDef("m_link_id", long.class)
                , new SqlQueries.ColumnDef("route_uniq_id", byte[].class)
                , new SqlQueries.ColumnDef("reroute_cause", byte.class)
                , new SqlQueries.ColumnDef("route_search_device", byte.class)
                , new SqlQueries.ColumnDef("unix_time", int.class)
        );
    }

    @Override
    public boolean onCreate() {
        // The prefix must be in place before the addURI calls below, because the matcher compares
        // the full authority.
        authority = getContext().getPackageName() + authority;

        /* ヘッダテーブル用の Uri パターンコードを登録 */
        mUriMatcher.addURI(authority, "h_default", DEFAULT_URI_HEADER);
        // Count paths map to their own codes; insert, delete and update also accept them, and
        // getTableName resolves them to the same table.
        mUriMatcher.addURI(authority, "h_q_count", QUERY_COUNT_URI_HEADER);
        mUriMatcher.addURI(authority, "h_q_distinct_count", QUERY_DISTINCT_COUNT_URI_HEADER);

        /* データテーブル用の Uri パターンコードを登録 */
        mUriMatcher.addURI(authority, "d_default", DEFAULT_URI_DATA);
        mUriMatcher.addURI(authority, "d_q_count", QUERY_COUNT_URI_DATA);
        mUriMatcher.addURI(authority, "d_q_distinct_count", QUERY_DISTINCT_COUNT_URI_DATA);
        mUriMatcher.addURI(authority, "d_u_default", UPDATE_DEFAULT_URI_DATA);

        return false;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // All query branches share this readable handle, which the helper creates or upgrades on
        // first open.
        SQLiteDatabase db = getDatabaseHelper().getReadableDatabase();
        String tableName;
        String columns = null;
        int match = mUriMatcher.match(uri);

        // Joins the projection into a "distinct" column list, so {"uniq_id","start_time_stamp"}
        // becomes "distinct uniq_id,start_time_stamp"; only the header distinct-count branch uses
        // it, and an empty or null projection leaves columns null.
        if (projection != null && projection.length > 0) {
            StringBuilder sb = new StringBuilder("distinct ");
            boolean firstItem = true;
            for (String s : projection) {
                if (firstItem) {
                    firstItem = false;
                } else {
                    sb.append(",");
                }
                sb.append(s);
            }
            columns = sb.toString();
        }

        switch (match) {
            case DEFAULT_URI_HEADER:
                try {
                    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                    qb.setTables("gps_log_header_t");
                    // Strict mode makes the builder reject selections that could close or extend
                    // the generated statement.
                    qb.setStrict(true);
                    // Any SQLException from the query is turned into a null cursor rather than
                    // thrown to the caller.
                    return qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                } catch (SQLException e) {
                    return null;
                }

            case DEFAULT_URI_DATA:
                try {
                    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                    qb.setTables("gps_log_data_t");
                    qb.setStrict(true);
                    return qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                } catch (SQLException e) {
                    return null;
                }

            case QUERY_COUNT_URI_HEADER:
                tableName = "gps_log_header_t";
                try {
                    // Passes null for both the column list and the filter to
                    // SqlQueries.countQuery, and binds no arguments.
                    return db.rawQuery(SqlQueries.countQuery(tableName, null, null), null);
                } catch (SQLException e) {
                    return null;
                }

            case QUERY_DISTINCT_COUNT_URI_HEADER:
                tableName = "gps_log_header_t";
                try {
                    // Only the projection-derived column list reaches countQuery here; selection
                    // and selectionArgs are not used.
                    return db.rawQuery(SqlQueries.countQuery(tableName, columns, null), null);
                } catch (SQLException e) {
                    return null;
                }

            case QUERY_COUNT_URI_DATA:
                tableName = "gps_log_data_t";
                try {
                    return db.rawQuery(SqlQueries.countQuery(tableName, null, null), null);
                } catch (SQLException e) {
                    return null;
                }

            case QUERY_DISTINCT_COUNT_URI_DATA:
                tableName = "gps_log_data_t";
                try {
                    // This branch passes selection as countQuery's third argument, leaves the
                    // column list null, and binds selectionArgs to the raw query.
                    return db.rawQuery(SqlQueries.countQuery(tableName, null, selection), selectionArgs);
                } catch (SQLException e) {
                    return null;
                }

            // Unmatched URIs, and UPDATE_DEFAULT_URI_DATA, produce a null cursor.
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = getDatabaseHelper().getWritableDatabase();
        long id;

        // Any matched code selects a table, so inserting through "h_q_count" still writes to the
        // header table; an unmatched URI yields null.
        String tableName = getTableName(mUriMatcher.match(uri));
        if (tableName != null) {
            try {
                db.beginTransaction();
                try {
                    id = db.insert(tableName, null, values);
                    db.setTransactionSuccessful();
                    // SQLiteDatabase.insert returns -1 on failure instead of throwing, so the
                    // returned URI can end in "/-1".
                    uri = ContentUris.withAppendedId(uri, id);
                    getContext().getContentResolver().notifyChange(uri, null);
                    return uri;
                } finally {
                    db.endTransaction();
                }
            } catch (SQLException ignore) {
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = getDatabaseHelper().getWritableDatabase();
        // -1 is returned only when the delete throws SQLException; an unmatched URI returns 0
        // instead.
        int count = -1;

        String tableName = getTableName(mUriMatcher.match(uri));
        if (tableName != null) {
            try {
                db.beginTransaction();
                int deleted;
                try {
                    deleted = db.delete(tableName, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return deleted;
            } catch (SQLException ignore) {
            }
        } else {
            // An unmatched URI deletes nothing and reports 0.
            count = 0;
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = getDatabaseHelper().getWritableDatabase();
        int count = -1;

        // Same result rules as delete: the updated row count, 0 for an unmatched URI, or -1 on
        // SQLException.
        String tableName = getTableName(mUriMatcher.match(uri));
        if (tableName != null) {
            try {
                db.beginTransaction();
                int updated;
                try {
                    updated = db.update(tableName, values, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return updated;
            } catch (SQLException ignore) {
            }
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Maps a matcher code to its table: 103 gives gps_log_data_t, 1 gives gps_log_header_t, and
     * UriMatcher.NO_MATCH, which is -1, gives null.
     */
    public static String getTableName(int match) {
        if (match >= 100) {
            // データテーブル
            return "gps_log_data_t";

        } else if (match >= 0) {
            // ヘッダテーブル
            return "gps_log_header_t";
        }

        return null;
    }

    /**
     * Synchronized so concurrent binder calls create only one helper, which then owns the one
     * database connection for the provider.
     */
    public synchronized SQLiteOpenHelper getDatabaseHelper() {
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new GpsLogDatabaseHelper(getContext());
        }
        return mDatabaseHelper;
    }

    /**
     * Opens "jaltator_components.db", creating both tables on first open and rebuilding the data
     * table on upgrade.
     */
    public static final class GpsLogDatabaseHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "jaltator_components.db";
        /**
         * Raising this number makes the next open run onUpgrade, which rebuilds gps_log_data_t.
         */
        private static final int DATABASE_VERSION = 2;

        public GpsLogDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both tables are created in one transaction, so a failure leaves neither table
            // behind.
            db.beginTransaction();
            try {
                db.execSQL(buildGpsLogHeaderTableSql());
                db.execSQL(buildGpsLogDataTableSql());
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (db == null) {
                return;
            }

            // Nothing is migrated unless the version goes up, for example from 1 to 2.
            if (oldVersion >= newVersion) {
                return;
            }

            // The rename, create, copy, fill and drop steps share one transaction; on
            // SQLiteException the transaction ends unmarked and everything rolls back, leaving the
            // old table in place. The header table is not touched.
            db.beginTransaction();
            try {
                /* gps_log_data_t を作り直して既存データを移す */
                db.execSQL("ALTER TABLE gps_log_data_t RENAME TO tmp_gps_log_data_t;");
                db.execSQL(buildGpsLogDataTableSql());
                // These are the 25 data columns other than unix_time; the old table must already
                // have each of them or the copy fails and the upgrade rolls back.
                String[] columns = new String[]{
                        "id",
                        "start_time_stamp",
                        "time",
                        "lon",
                        "lat",
                        "altitude",
                        "route_match_type",
                        "accuracy",
                        "rssi",
                        "sensor_lon",
                        "sensor_lat",
                        "position_type",
                        "road_type",
                        "distance",
                        "direction",
                        "position_error",
                        "mf_provider",
                        "mf_update_month",
                        "mf_release_number",
                        "mf_convert_number",
                        "m_binary_mesh_code",
                        "m_link_id",
                        "route_uniq_id",
                        "reroute_cause",
                        "route_search_device"};
                // The same comma-joined list names both the target and the source columns, so
                // values copy position by position.
                String cs = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO gps_log_data_t"
                        + "(" + cs + ")"
                        + " SELECT " + cs
                        + " FROM tmp_gps_log_data_t;");
                // 追加した unix_time は 0 で初期化する.
                db.execSQL("UPDATE gps_log_data_t SET unix_time = '0';");
                // The old table is dropped only after its rows have been copied into the new one.
                db.execSQL("DROP TABLE tmp_gps_log_data_t;");

                // Marking success before endTransaction is what commits the migration.
                db.setTransactionSuccessful();

            } catch (SQLiteException e) {
                // 失敗時は何もしない

            } finally {
                db.endTransaction();
            }
        }

    }
}
