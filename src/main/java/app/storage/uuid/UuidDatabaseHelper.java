/*
 * Opens a version-1 SQLite database whose name comes from RecorderFormats.getUuid for the given
 * index. On first creation it builds uuid_table from UuidTable's schema.
 */
package app.storage.uuid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sysazo.components.mobilevision.camera.RecorderFormats;

public final class UuidDatabaseHelper extends SQLiteOpenHelper {
    public UuidDatabaseHelper(Context context, int databaseIndex) {
        super(context, RecorderFormats.getUuid(databaseIndex), (SQLiteDatabase.CursorFactory) null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // creation back.
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase.execSQL(UuidTable.createTableSql);
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
    }
}
