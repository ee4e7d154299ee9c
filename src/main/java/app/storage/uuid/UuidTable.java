/*
 * Small data access layer over uuid_table. It can delete every row, insert one uuid, or return a
 * cursor over all rows. Each call opens the helper's database on demand.
 */
package app.storage.uuid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class UuidTable {
    public static final String createTableSql = "create table uuid_table(_id integer primary key autoincrement not null, uuid text not null)";
    public static final String insertSql = "insert into uuid_table(uuid) values ( ? )";
    public static final String selectAllSql = "select * from uuid_table";
    public final Context context;
    public final UuidDatabaseHelper helper;

    public UuidTable(Context context, int databaseIndex) {
        this.context = context;
        this.helper = new UuidDatabaseHelper(context, databaseIndex);
    }

    public final void clearUuids() {
        // Null where clause and arguments delete every row.
        this.helper.getWritableDatabase().delete("uuid_table", (String) null, (String[]) null);
    }

    public final void insertUuid(ContentValues contentValues) {
        // Only the uuid key of the ContentValues is used. It is bound as a parameter, and a
        // missing key binds null, which the not-null column rejects.
        this.helper.getWritableDatabase().execSQL(insertSql, new String[]{contentValues.getAsString("uuid")});
    }

    public final Cursor queryUuids(Uri uri) {
        // The caller owns the returned cursor and must close it.
        Cursor rawQuery = this.helper.getReadableDatabase().rawQuery(selectAllSql, (String[]) null);
        // The cursor watches this URI and is told of changes notified on it.
        rawQuery.setNotificationUri(this.context.getContentResolver(), uri);
        return rawQuery;
    }
}
