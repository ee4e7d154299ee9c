/*
 * Stores byte payloads keyed by a text id in one SQLite file that holds two tables of identical
 * shape, with the table chosen by a name argument on each call. Most static entry points validate
 * their arguments, open the shared helper (created on first use), run one helper operation and
 * close the database again, so each call is a full open, work, close cycle; getAlogCursor is the
 * exception and relies on a database the caller has already opened. The helper keeps the open
 * SQLiteDatabase in a field that its public query methods check before use. When opening fails, or
 * a delete or execSQL statement throws, the whole database file is deleted rather than repaired.
 * Creating a new file also removes database files left under older names.
 */
package com.android.alog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * alog DB 処理.
 */
class DataAlogDBManager {
    private static final String TAG = "DataAlogDBManager";
    /**
     * Column positions match the column order in CREATE_TABLE, so cursors from both the two-column
     * query and "SELECT *" in getAlogCursor read the id at 0 and the payload at 1.
     */
    public static final int COLUMN_INDEX_ALOGID = 0;
    public static final int COLUMN_INDEX_ALOG = 1;
    public static final String TABLE_NAME = "alogtable";
    public static final String TABLE_NAME_SEND = "alogsendtable";
    private static final String DATABASE_NAME = "alog_5.db";
    private static final String DATABASE_NAME_OLD = "alog.db";
    /**
     * Regex for older numbered file names: "alog_3.db" matches and is deleted by
     * deleteOldDataBase, "alog_x.db" does not match, and "alog_5.db" also matches but is skipped
     * first because it equals DATABASE_NAME.
     */
    private static final String DATABASE_NAME_OLD_MATCH_STR = "alog_[0-9]+\\.db";
    /**
     * onUpgrade and onDowngrade only log, so changing this number leaves existing tables and rows
     * exactly as they are.
     */
    private static final int DB_VERSION = 1;
    private static final String COLUMN_NAME_ALOGID = "alogid";
    private static final String COLUMN_NAME_ALOG = "alogdata";
    /**
     * The id is the primary key, so inserting an id that already exists fails; setAlog avoids this
     * by updating when isExist finds the id.
     */
    private static final String CREATE_TABLE = "create table "
            + TABLE_NAME + " ( "
            + COLUMN_NAME_ALOGID + " text primary key,"
            + COLUMN_NAME_ALOG + " blob not null );";
    private static final String CREATE_TABLE_SEND = "create table "
            + TABLE_NAME_SEND + " ( "
            + COLUMN_NAME_ALOGID + " text primary key,"
            + COLUMN_NAME_ALOG + " blob not null );";
    /**
     * Counts sqlite_master rows for the table; isTableExist reads the count as a string and treats
     * only "1" as present.
     */
    private static final String CHECK_TABLE_EXIST =
            "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='" + TABLE_NAME + "';";
    private static final String CHECK_TABLE_SEND_EXIST =
            "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='" + TABLE_NAME_SEND + "';";
    /**
     * One helper shared by every static method; it is created lazily in openAlogDataBase and kept
     * afterwards, so the Context passed on the first open stays in use.
     */
    private static AlogSQLiteOpenHelper mAlogIDSQLiteHelper = null;

    /**
     * sqlite helper.
     */
    public static class AlogSQLiteOpenHelper extends SQLiteOpenHelper {

        private static final String TAG = "AlogSQLiteOpenHelper";
        /**
         * Kept so that failure paths can delete the database file without a Context being passed
         * in.
         */
        private Context mContext;
        /**
         * Set by openDataBase and cleared by closeDataBase; the query methods treat null or a
         * closed database as "not open" and return their failure value.
         */
        private SQLiteDatabase mSQLiteDatabase = null;

        /**
         * constructor.
         *
         * @param context context
         */
        public AlogSQLiteOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DB_VERSION);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DebugLog.debugLog(TAG, "onCreate");
            // onCreate runs only when the current file does not exist yet, so older files are
            // removed once, when a fresh file is created.
            deleteOldDataBase(mContext);
            // A failure here is only logged; openAlogDataBase checks both tables after each open
            // and creates any that are missing.
            try {
                db.execSQL(CREATE_TABLE);
                db.execSQL(CREATE_TABLE_SEND);
            } catch (SQLException e) {
                DebugLog.errorLog(TAG, "SQLException", e);
            }
            DebugLog.debugLog(TAG, "end - onCreate");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DebugLog.debugLog(TAG, "onUpgrade");
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Overriding this stops SQLiteOpenHelper's default downgrade handling, which throws; a
            // file with a higher version simply opens as it is.
            DebugLog.debugLog(TAG, "onDowngrade");
        }

        /**
         * check table exist.
         *
         * @param query query
         * @return true:exist
         */
        public boolean isTableExist(String query) {
            // Expects a query that returns one count column; returns false when the database is
            // not open, no row comes back or the count is anything other than "1".
            DebugLog.debugLog(TAG, "start - isTableExist query = " + query);
            boolean ret = false;
            if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
                Cursor cursor = mSQLiteDatabase.rawQuery(query, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            ret = cursor.getString(0).equals("1");
                        }
                    } catch (CursorIndexOutOfBoundsException e) {
                        DebugLog.exceptionInformation(TAG, e);
                    } finally {
                        cursor.close();
                    }
                }
                DebugLog.debugLog(TAG, "end - isTableExist ret = " + ret);
            } else {
                DebugLog.debugLog(TAG, "isTableExist mSQLiteDatabase == null");
            }
            return ret;
        }

        /**
         * open DataBase.
         * @param isReadOnly isReadOnly
         * @return true:success
         */
        public boolean openDataBase(boolean isReadOnly) {
            // Opening through SQLiteOpenHelper is what triggers onCreate for a new file; any
            // SQLiteException is logged and turned into false instead of being propagated.
            DebugLog.debugLog(TAG, "start - openDataBase");
            try {
                if (isReadOnly) {
                    mSQLiteDatabase = super.getReadableDatabase();
                    DebugLog.debugLog(TAG, "openDataBase getReadableDatabase = " + mSQLiteDatabase);
                } else {
                    mSQLiteDatabase = super.getWritableDatabase();
                    DebugLog.debugLog(TAG, "openDataBase getWritableDatabase = " + mSQLiteDatabase);
                }
            } catch (SQLiteException e) {
                DebugLog.errorLog(TAG, "SQLiteException", e);
                DebugLog.debugLog(TAG, "end1 - openDataBase(boolean)");
                return false;
            }
            if (mSQLiteDatabase == null) {
                DebugLog.debugLog(TAG, "mSQLiteDatabase get err");
                DebugLog.debugLog(TAG, "end1 - openDataBase");
                return false;
            } else {
                DebugLog.debugLog(TAG, "end - openDataBase");
                return true;
            }
        }

        /**
         * Takes an already quoted, comma-separated list built by the deleteAlog overloads and does
         * not check the database state itself, so callers must check it first; a null or empty
         * list or table name gives false without running anything.
         */
        private boolean deleteExecute(String in, String tableName) {
            DebugLog.debugLog(TAG, "start - deleteExecute in:" + in);
            if (in == null || in.equals("") || tableName == null || tableName.equals("")) {
                return false;
            }
            // Example: in = "'a','b'" on alogtable gives DELETE FROM alogtable WHERE alogid IN
            // ('a','b'); ids that are not present are skipped without error.
            String statement = "DELETE FROM " + tableName + " WHERE " + COLUMN_NAME_ALOGID + " IN ("
                    + in + ")";
            DebugLog.debugLog(TAG, "deleteAlogID statement:" + statement);
            try {
                SQLiteStatement sqLiteStatement = mSQLiteDatabase.compileStatement(statement);
                sqLiteStatement.execute();
            } catch (SQLException e) {
                DebugLog.errorLog(TAG, "SQLException", e);
                // On failure the whole file is removed and false returned; the next open builds
                // both tables again through onCreate.
                deleteDataBase(mContext);
                return false;
            }
            DebugLog.debugLog(TAG, "end - deleteExecute");
            return true;

        }

        /**
         * close data base.
         */
        public void closeDataBase() {
            // Clearing the field after close makes every later method report "not open" until
            // openDataBase runs again.
            DebugLog.debugLog(TAG, "start - closeDataBase");
            if (mSQLiteDatabase != null) {
                mSQLiteDatabase.close();
                mSQLiteDatabase = null;
            }
            DebugLog.debugLog(TAG, "end - closeDataBase");

        }

        /**
         * get cursor.
         *
         * @return cursor
         */
        public Cursor getAlogCursor(List<String> alogIDs, String tableName) {
            // The returned cursor belongs to the caller, who must close it and read it while the
            // database is still open. A null id list selects every row with two columns; otherwise
            // a SELECT * with an IN list of quoted ids is run. Returns null when the database is
            // not open.
            DebugLog.debugLog(TAG, "start - getAlogCursor");
            if (mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()) {
                DebugLog.debugLog(TAG, "getAlogCursor mSQLiteDatabase == null");
                return null;
            }

            Cursor cursor = null;
            if (alogIDs == null) {
                // 取得対象が指定されていない時は、全てを指定
                cursor = mSQLiteDatabase.query(tableName,
                        new String[]{COLUMN_NAME_ALOGID,
                                COLUMN_NAME_ALOG},
                        null,
                        null,
                        null,
                        null,
                        null);
            } else {
                // Builds the IN list; example ids ["a", "x'y"] give 'a','x''y'.
                StringBuilder ids = new StringBuilder();
                for(int i=0; i<alogIDs.size(); i++) {
                    String alogID = alogIDs.get(i);
                    ids.append("'");
                    // quotes inside the id are doubled so they stay inside the SQL literal
                    ids.append(alogID == null ? null : alogID.replace("'", "''"));
                    ids.append("'");
                    // A comma is added only between items, so a one-item list has none.
                    if (i < alogIDs.size() - 1) {
                        ids.append(",");
                    }
                }
                String query = "SELECT * FROM " + tableName + " WHERE " + COLUMN_NAME_ALOGID + " IN ("
                        + ids.toString() + ")";
                cursor = mSQLiteDatabase.rawQuery(query, null);
            }
            DebugLog.debugLog(TAG, "end - getAlogCursor");
            return cursor;
        }

        /**
         * execute SQL.
         *
         * @param sql sql
         * @return true:success
         */
        public boolean execSQL(String sql) {
            // Returns true only when the statement ran; on an SQLException the database file is
            // deleted and false returned. openAlogDataBase uses this to create missing tables.
            DebugLog.debugLog(TAG, "start - execSQL(String) query = " + sql);
            boolean ret = false;
            if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
                try {
                    mSQLiteDatabase.execSQL(sql);
                    ret = true;
                } catch (SQLException e) {
                    DebugLog.errorLog(TAG, "SQLException", e);
                    deleteDataBase(mContext);
                }
                DebugLog.debugLog(TAG, "end - execSQL(String)");
            } else {
                DebugLog.debugLog(TAG, "execSQL mSQLiteDatabase == null");
            }
            return ret;
        }

        /**
         * delete most old alog.
         *
         * @param tableName table name
         * @return true:success
         */
        public boolean deleteMostOldAlog(String tableName) {
            // The "oldest" row is the one whose id is smallest by SQLite text comparison: with ids
            // "20" and "100", MIN returns "100" because '1' sorts before '2'. Only that one row is
            // removed, through the single-id deleteAlog.
            DebugLog.debugLog(TAG, "start - deleteMostOldAlog table = " + tableName);
            boolean ret = false;
            if (mSQLiteDatabase != null && mSQLiteDatabase.isOpen()) {
                String query = "SELECT MIN(alogid) FROM " + tableName;
                DebugLog.debugLog(TAG, "deleteMostOldAlog statement:" + query);
                Cursor cursor = mSQLiteDatabase.rawQuery(query, null);
                try {
                    // The count check avoids reading from an empty cursor; the single MIN value is
                    // then passed to deleteAlog, which quotes it and calls deleteExecute.
                    if ((cursor != null) && (cursor.getCount() > 0)) {
                        if (cursor.moveToFirst()) {
                            String in = cursor.getString(0);
                            ret = deleteAlog(in, tableName);
                        }
                    }
                } catch (CursorIndexOutOfBoundsException e) {
                    DebugLog.exceptionInformation(TAG, e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                DebugLog.debugLog(TAG, "end - deleteMostOldAlog");
            } else {
                DebugLog.debugLog(TAG, "deleteMostOldAlog mSQLiteDatabase == null");
            }
            return ret;
        }

        /**
         * set alog.
         *
         * @param alogID      alog id
         * @param data        alog data
         * @param tableName   table name
         * @return succes:true
         */
        public boolean setAlog(String alogID, byte[] data, String tableName) {
            // Needs an open database that is not read-only. It updates the payload when the id
            // exists and inserts a new row otherwise; only the insert path can return false,
            // because insert returns -1 on error.
            DebugLog.debugLog(TAG, "start - setAlog");
            if (mSQLiteDatabase == null || !mSQLiteDatabase.isOpen() || mSQLiteDatabase.isReadOnly()) {
                DebugLog.debugLog(TAG, "setAlogID mSQLiteDatabase err");
                return false;
            }
            ContentValues values = new ContentValues();

            // Checking first means a repeated id replaces the stored payload instead of hitting
            // the primary-key constraint on insert.
            if (isExist(alogID, tableName)) {
                DebugLog.debugLog(TAG, "setAlog update db");
                values.put(COLUMN_NAME_ALOG, data);
                mSQLiteDatabase.update(tableName,
                        values,
                        COLUMN_NAME_ALOGID + " = ?",
                        new String[]{alogID});
            } else {
                DebugLog.debugLog(TAG, "setAlog insert db");
                values.put(COLUMN_NAME_ALOGID, alogID);
                values.put(COLUMN_NAME_ALOG, data);
                long ret = mSQLiteDatabase.insert(tableName, null, values);
                if (ret < 0) {
                    DebugLog.debugLog(TAG, "setAlog insert db error");
                    return false;
                }
            }
            DebugLog.debugLog(TAG, "end - setAlog");
            return true;
        }

        /**
         * delete alogs.
         *
         * @param alogIDs alog id list
         * @param tableName table name
         * @return true:success
         */
        public boolean deleteAlog(List<String> alogIDs, String tableName) {
            // Quotes each id the same way as getAlogCursor and hands the list to deleteExecute. An
            // empty list builds an empty string, which deleteExecute rejects, so the result is
            // false and nothing is deleted.
            DebugLog.debugLog(TAG, "start - deleteAlog");
            if (mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()
                    || alogIDs == null || tableName == null || tableName.equals("")) {
                DebugLog.debugLog(TAG, "deleteAlog mSQLiteDatabase == null");
                return false;
            }
            StringBuilder ids = new StringBuilder();
            for(int i=0; i<alogIDs.size(); i++) {
                String alogID = alogIDs.get(i);
                ids.append("'");
                ids.append(alogID == null ? null : alogID.replace("'", "''"));
                ids.append("'");
                if (i < alogIDs.size() - 1) {
                    ids.append(",");
                }
            }
            DebugLog.debugLog(TAG, "deleteAlog in:" + ids);
            boolean ret = deleteExecute(ids.toString(), tableName);
            DebugLog.debugLog(TAG, "end - deleteAlog");
            return ret;
        }

        /**
         * delete alog.
         *
         * @param alogID alogID
         * @param tableName table name
         * @return true:success
         */
        public boolean deleteAlog(String alogID, String tableName) {
            // Wraps one id as a single quoted literal with inner quotes doubled, e.g. a'b becomes
            // 'a''b', then reuses deleteExecute; the empty-table-name check is left to
            // deleteExecute.
            DebugLog.debugLog(TAG, "start - deleteAlogID");
            if (mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()) {
                DebugLog.debugLog(TAG, "deleteAlogID mSQLiteDatabase == null");
                return false;
            }
            StringBuilder in = new StringBuilder();
            in.append("'");
            in.append(alogID == null ? null : alogID.replace("'", "''"));
            in.append("'");
            DebugLog.debugLog(TAG, "deleteAlog in:" + in);
            boolean ret = deleteExecute(in.toString(), tableName);
            DebugLog.debugLog(TAG, "end - deleteAlogID");
            return ret;

        }

        /**
         * check alog exist.
         *
         * @param alogID alog id
         * @param tableName table name
         * @return true:exist
         */
        public boolean isExist(String alogID, String tableName) {
            // The id is passed as a bound argument, so no quoting is needed here; only the number
            // of matching rows is used, and the cursor is closed before returning.
            DebugLog.debugLog(TAG, "start - isExist");
            boolean ret = false;
            if (mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()) {
                DebugLog.debugLog(TAG, "isExist mSQLiteDatabase == null");
                return false;
            }
            Cursor cursor = mSQLiteDatabase.query(tableName,
                    new String[]{COLUMN_NAME_ALOGID},
                    COLUMN_NAME_ALOGID + " = ?",
                    new String[]{alogID},
                    null,
                    null,
                    null);
            if (cursor == null) {
                DebugLog.debugLog(TAG, "isExist query Cursor == null");
                return ret;
            }
            int tgtCount = cursor.getCount();
            DebugLog.debugLog(TAG, "isExist count:" + tgtCount);
            cursor.close();
            if (tgtCount > 0) {
                ret = true;
            }
            DebugLog.debugLog(TAG, "end - isExist ret:" + ret);
            return ret;

        }
    }

    /**
     * open alog db.
     *
     * @param context       context
     * @param isReadOnly    readonly
     * @return true:open success
     */
    public static boolean openAlogDataBase(Context context,
                                           boolean isReadOnly) {
        // Opens the shared helper and makes sure both tables exist, since table creation in
        // onCreate can fail without stopping the open. Returns true only when the open and any
        // needed CREATE statements succeed; a failed open deletes the file.
        DebugLog.debugLog(TAG, "start - openAlogDataBase");

        if (mAlogIDSQLiteHelper == null) {
            mAlogIDSQLiteHelper = new AlogSQLiteOpenHelper(context);
        }
        boolean ret = mAlogIDSQLiteHelper.openDataBase(isReadOnly);
        if (ret) {
            if (!mAlogIDSQLiteHelper.isTableExist(CHECK_TABLE_EXIST)) {
                DebugLog.debugLog(TAG, "alogtable not exist");
                ret = mAlogIDSQLiteHelper.execSQL(CREATE_TABLE);
            }
            if (!mAlogIDSQLiteHelper.isTableExist(CHECK_TABLE_SEND_EXIST)) {
                DebugLog.debugLog(TAG, "alogsendtable not exist");
                // execSQL is evaluated before "&& ret", so the second table is still created when
                // creating the first failed, and an earlier false is kept.
                ret = mAlogIDSQLiteHelper.execSQL(CREATE_TABLE_SEND) && ret;
            }
        } else {
            // Deleting the file after a failed open means the next attempt starts from an empty
            // file and runs onCreate.
            deleteDataBase(context);
        }
        DebugLog.debugLog(TAG, "end - openAlogDataBase");
        return ret;
    }

    /**
     * close alog db.
     */
    public static void closeAlogDataBase() {
        DebugLog.debugLog(TAG, "start - closeAlogDataBase");
        if (mAlogIDSQLiteHelper != null) {
            mAlogIDSQLiteHelper.closeDataBase();
        }
        DebugLog.debugLog(TAG, "end - closeAlogDataBase");
    }

    /**
     * delete database.
     */
    public static void deleteDataBase(Context context) {
        DebugLog.debugLog(TAG, "start - deleteDataBase(Context)");
        // Context.deleteDatabase returns true only if the file was removed; the result is just
        // logged.
        boolean ret = context.deleteDatabase(DATABASE_NAME);
        DebugLog.debugLog(TAG, "end - deleteDataBase(Context) ret = " + ret);
    }

    /**
     * delete most old alog.
     * @param tableName table name
     */
    public static void deleteMostOldAlog(Context context, String tableName) {
        // Opens writable, removes the row with the smallest id and closes; the outcome is only
        // logged, and nothing is done for a null context or an empty table name.
        DebugLog.debugLog(TAG, "start - deleteMostOldAlog");
        if (context == null || tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "deleteMostOldAlog param error");
            return;
        }
        if (!openAlogDataBase(context, false)) {
            DebugLog.debugLog(TAG, "deleteMostOldAlog openAlogIDDataBase error");
            return;
        }
        boolean ret = mAlogIDSQLiteHelper.deleteMostOldAlog(tableName);
        closeAlogDataBase();
        DebugLog.debugLog(TAG, "end - deleteMostOldAlog ret:" + ret);
    }

    /**
     * set alog.
     *
     * @param alogID alog id
     * @param data   alog data
     * @param tableName table name
     * @return succes:true
     */
    public static boolean setAlog(Context context, String alogID, byte[] data, String tableName) {
        // An empty id or a null payload is rejected before the database is opened. The database is
        // closed again whatever setAlog returns.
        DebugLog.debugLog(TAG, "start - setAlog setAlog:" + alogID);
        if (context == null || alogID == null || alogID.equals("")
                || data == null || tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "setAlog param error");
            return false;
        }
        if (!openAlogDataBase(context, false)) {
            DebugLog.debugLog(TAG, "setAlog openAlogIDDataBase error");
            return false;
        }
        boolean ret = mAlogIDSQLiteHelper.setAlog(alogID, data, tableName);
        closeAlogDataBase();
        DebugLog.debugLog(TAG, "end - setAlog ret:" + ret);
        return ret;
    }

    /**
     * delete alogs
     * @param alogIDs alog id list
     * @param tableName table name
     * @return true:success
     */
    public static boolean delete(Context context, List<String> alogIDs, String tableName) {
        // A null list is rejected here, while an empty list reaches deleteAlog and returns false
        // there; the database is closed after the delete either way.
        DebugLog.debugLog(TAG, "start - delete");
        if (context == null || alogIDs == null || tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "delete param error");
            return false;
        }
        if (!openAlogDataBase(context, false)) {
            DebugLog.debugLog(TAG, "delete openAlogIDDataBase error");
            return false;
        }
        boolean ret = mAlogIDSQLiteHelper.deleteAlog(alogIDs, tableName);
        closeAlogDataBase();
        DebugLog.debugLog(TAG, "end - delete ret:" + ret);
        return ret;
    }

    /**
     * delete alog
     * @param alogID alog id
     * @param tableName table name
     * @return true:success
     */
    public static boolean delete(Context context, String alogID, String tableName) {
        // Same open, delete and close cycle for one id; an empty id is rejected before opening.
        DebugLog.debugLog(TAG, "start - delete");
        if (context == null || alogID == null || alogID.equals("")
                ||tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "delete param error");
            return false;
        }
        if (!openAlogDataBase(context, false)) {
            DebugLog.debugLog(TAG, "delete openAlogIDDataBase error");
            return false;
        }
        boolean ret = mAlogIDSQLiteHelper.deleteAlog(alogID, tableName);
        closeAlogDataBase();
        DebugLog.debugLog(TAG, "end - delete ret:" + ret);
        return ret;
    }

    /**
     * get alog cursor.
     * @param alogIDs alog id list
     * @param tableName table name
     * @return cursor
     */
    public static Cursor getAlogCursor(Context context, List<String> alogIDs,
                                       String tableName) {
        // Unlike the other static methods this one neither opens nor closes the database: it reads
        // from whatever the shared helper currently has open, returns null when that database is
        // closed, and leaves closing the cursor to the caller.
        DebugLog.debugLog(TAG, "start - getAlogCursor");
        if (context == null || tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "getAlogCursor param error");
            return null;
        }
        Cursor cursor = mAlogIDSQLiteHelper.getAlogCursor(alogIDs, tableName);
        DebugLog.debugLog(TAG, "end - getAlogCursor");
        return cursor;
    }

    /**
     * get list of alog id in DB.
     * @param tableName table name
     * @return alog id list
     */
    public static List<String> getAlogIDList(Context context, String tableName) {
        // Opens read-only and collects every id from the table. It returns null for bad arguments,
        // a failed open or a null cursor, and an empty list for an empty table, so callers can
        // tell the two cases apart.
        DebugLog.debugLog(TAG, "start - getAlogIDList");
        if (context == null || tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "getAlogIDList param error");
            return null;
        }
        if (!openAlogDataBase(context, true)) {
            DebugLog.debugLog(TAG, "getAlogIDList openAlogIDDataBase error");
            return null;
        }

        Cursor cursor = mAlogIDSQLiteHelper.getAlogCursor(null, tableName); // すべて取得
        if (cursor == null) {
            DebugLog.debugLog(TAG, "getAlogIDList Cursor null");
            return null;
        }
        List<String> alogIDList = new ArrayList<>();
        int cnt = cursor.getCount();
        DebugLog.debugLog(TAG, "getAlogIDList count:" + cnt);
        try {
            if (cursor.moveToFirst()) {
                // The loop is bounded by both the row count and moveToNext, so it stops at the end
                // of the cursor even if the two disagree.
                for (int i = 0; i < cnt; i++) {
                    String alogID = cursor.getString(COLUMN_INDEX_ALOGID);
                    DebugLog.debugLog(TAG, "getAlogIDList alogID:" + alogID);
                    alogIDList.add(alogID);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }

        } catch (CursorIndexOutOfBoundsException e) {
            DebugLog.exceptionInformation(TAG, e);
        } finally {
            cursor.close();
        }
        // The cursor is closed in finally before the database is closed, because the cursor cannot
        // be read once its database is closed.
        closeAlogDataBase();
        DebugLog.debugLog(TAG, "end - getAlogIDList");
        return alogIDList;
    }

    /**
     * get number of alog id.
     * @param tableName table name
     * @return number of alog id
     */
    public static int getAlogIDListNum(Context context, String tableName) {
        // Returns the row count of the table; bad arguments, a failed open and an empty table all
        // give 0.
        DebugLog.debugLog(TAG, "start - getAlogIDListNum");
        if (context == null || tableName == null || tableName.equals("")) {
            DebugLog.debugLog(TAG, "getAlogIDListNum param err");
            return 0;
        }
        if (!openAlogDataBase(context, true)) {
            DebugLog.debugLog(TAG, "getAlogIDListNum openAlogIDDataBase error");
            return 0;
        }

        Cursor cursor = mAlogIDSQLiteHelper.getAlogCursor(null, tableName);
        if (cursor == null) {
            DebugLog.debugLog(TAG, "getAlogIDListNum Cursor null");
            return 0;
        }
        int alogIDListNum = cursor.getCount();
        cursor.close();
        closeAlogDataBase();
        DebugLog.debugLog(TAG, "end - getAlogIDListNum alogIDListNum:" + alogIDListNum);
        return alogIDListNum;
    }

    /**
     * delete old alog database.
     * @param context context
     */
    public static void deleteOldDataBase(Context context) {
        // Called from onCreate. It walks the app's database files and deletes "alog.db" and every
        // "alog_<digits>.db" except the current DATABASE_NAME, which the equality check skips
        // before the pattern is tested.
        DebugLog.debugLog(TAG, "deleteOldDataBase(): start");
        if (context == null) {
            DebugLog.debugLog(TAG, "deleteOldDataBase(): context is null");
            return;
        }

        String[] localDatabaseList = context.databaseList();
        for (String localDatabaseName : localDatabaseList) {
            if (DATABASE_NAME.equals(localDatabaseName)) {
                continue;
            }
            if (localDatabaseName.matches(DATABASE_NAME_OLD_MATCH_STR)
                    || DATABASE_NAME_OLD.equals(localDatabaseName)){
                DebugLog.debugLog(TAG, "deleteOldDataBase(): delete database file = " + localDatabaseName);
                context.deleteDatabase(localDatabaseName);
            }
        }

        DebugLog.debugLog(TAG, "deleteOldDataBase(): end");
    }
}
