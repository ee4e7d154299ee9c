/*
 * Installs a prebuilt SQLite database from the app's assets into the app database directory and
 * stamps it with version 329216. The asset folder is picked by dbType. checkAndCopyDatabase
 * decides whether the file on disk must be replaced. It replaces it when deleteExisting is set,
 * when the file cannot be opened, or when its stored version differs. To replace it, it deletes
 * the old file, lets the helper create and close the file, overwrites it through
 * copyDatabaseFromAssets, and then writes the version. Callers are expected to run
 * checkAndCopyDatabase before opening the database through this helper.
 */
package com.sysazo.components.texttospeech;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.NtLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TtsStaticDatabaseHelper extends SQLiteOpenHelper {

    public static final String logTag = TtsStaticDatabaseHelper.class.getSimpleName();

    public Context context;
    public String dbType;
    public File dbFile;
    public Boolean deleteExisting;

    public TtsStaticDatabaseHelper(Context context, String dbType, Boolean deleteExisting) {
        // The name and the version 329216 here must match the version check and the version stamp
        // in checkAndCopyDatabase.
        super(context, "ttsstatic.db", null, 329216);
        NtLogger.debug(logTag, "NTTtsStaticOpenHelper() called with: context = [" + context + "], dbType = [" + dbType + "]");
        this.context = context;
        this.dbType = dbType;
        // Resolves the file under the database directory, which is the same file this helper
        // opens.
        dbFile = context.getDatabasePath("ttsstatic.db");
        this.deleteExisting = deleteExisting;
    }

    public final void copyDatabaseFromAssets() throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = this.context.getAssets().open(this.dbType + "/ttsstatic.db");
            os = new FileOutputStream(this.dbFile);

            int readLength = 0;
            // Copies in 8 KB chunks until read returns -1; FileOutputStream without append
            // truncates the target first.
            byte[] buf = new byte[8192];
            while ((readLength = is.read(buf)) != -1) {
                os.write(buf, 0, readLength);
            }
        } finally {
            // Errors from flush and close are only logged, so they never replace an exception
            // thrown by the copy; if the asset failed to open, os is still null here.
            if (null != os) {
                try {
                    os.flush();
                } catch (IOException e) {
                    NtLogger.warnWithException(logTag, e);
                }
                try {
                    os.close();
                } catch (IOException e) {
                    NtLogger.warnWithException(logTag, e);
                }
            }
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    NtLogger.warnWithException(logTag, e);
                }
            }
        }
    }

    public final void checkAndCopyDatabase() throws IOException {
        boolean isTtsStaticDbExists = false;
        String ttsDbPath = this.dbFile.getAbsolutePath();

        // deleteExisting is unboxed here, so it must not be null. A failed delete is only logged,
        // and the flag stays false, so the copy still runs.
        if (this.deleteExisting) {
            File oldDb = new File(ttsDbPath);
            if (!oldDb.delete()) {
                NtLogger.warning(logTag, "checkDataBaseExists: oldDb.delete() failed.");
            }
        } else {
            isTtsStaticDbExists = true;
            SQLiteDatabase oldDatabase = null;
            try {
                // Opened read-only just to read its version; if opening throws, oldDatabase stays
                // null and the file counts as missing.
                oldDatabase = SQLiteDatabase.openDatabase(ttsDbPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                // a database that cannot be opened is treated as missing
            }
            if (null != oldDatabase) {
                // A matching version keeps the file; any other version deletes it so a fresh copy
                // is made.
                if (329216 == oldDatabase.getVersion()) {
                    oldDatabase.close();
                } else {
                    oldDatabase.close();
                    File oldDb = new File(ttsDbPath);
                    if (!oldDb.delete()) {
                        NtLogger.warning(logTag, "checkDataBaseExists: oldDb.delete() failed.");
                    }
                    isTtsStaticDbExists = false;
                }
            } else {
                isTtsStaticDbExists = false;
            }
        }
        if (!isTtsStaticDbExists) {
            // Opening through the helper creates the file if it is absent and runs onCreate;
            // closing it before the copy means no open connection points at the file being
            // overwritten.
            SQLiteDatabase readableDatabase = this.getReadableDatabase();
            if (readableDatabase.isOpen()) {
                readableDatabase.close();
            }
            try {
                this.copyDatabaseFromAssets();
            } catch (IOException e) {
                throw new IOException("Error copying static database", e);
            }
            ttsDbPath = this.dbFile.getAbsolutePath();
            SQLiteDatabase newDatabase = null;
            try {
                // Reopens the copied file read-write to stamp version 329216, so the next check
                // keeps it; if opening fails, the error is only logged and the next call copies
                // again.
                newDatabase = SQLiteDatabase.openDatabase(ttsDbPath, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLiteException e) {
                NtLogger.warnWithException(logTag, e);
            }
            if (newDatabase != null) {
                newDatabase.setVersion(329216);
                newDatabase.close();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        NtLogger.debug(logTag, "onCreate() called with: db = [" + db + "]");
        // Removes a same-named file under getFilesDir, not the database directory; db itself is
        // left untouched.
        final String dbPath = this.context.getFilesDir().getPath() + "/" + "ttsstatic.db";
        File oldDb = new File(dbPath);
        if (oldDb.exists()) {
            if (!oldDb.delete()) {
                NtLogger.warning(logTag, "onCreate: oldDb.delete() failed.");
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration is done here, because outdated files are replaced by checkAndCopyDatabase
        // instead.
        NtLogger.debug(logTag, "onUpgrade() called with: db = [" + db + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
    }
}
