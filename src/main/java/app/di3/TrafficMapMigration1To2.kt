/*
 * Room migration from schema version 1 to 2 for the TRAFFIC_MAP tables: it adds path_code columns,
 * creates the highway gateway table, then empties the shape and version tables.
 */
package app.di3

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TrafficMapMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a non-null default when adding a NOT NULL column, so existing rows get
        // '[]'.
        database.execSQL("ALTER TABLE TRAFFIC_MAP_SHAPE_LINE_T ADD COLUMN path_code TEXT default '[]' NOT NULL")

        database.execSQL("ALTER TABLE TRAFFIC_MAP_SHAPE_CIRCLE_T ADD COLUMN path_code TEXT default '[]' NOT NULL")

        database.execSQL("ALTER TABLE TRAFFIC_MAP_SHAPE_POLYLINE_T ADD COLUMN path_code TEXT default '[]' NOT NULL")

        // IF NOT EXISTS keeps this statement from failing when the table is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS TRAFFIC_MAP_HIGHWAY_GATEWAY_T ( unique_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ic_id TEXT NOT NULL, circle_path_code TEXT NOT NULL, ic_name TEXT default '[]' NOT NULL, ic_name_en TEXT default '[]' NOT NULL, ic_ruby TEXT default '[]' NOT NULL, is_ic_in TEXT default '[]' NOT NULL, is_ic_out TEXT default '[]' NOT NULL, lat TEXT default '[]' NOT NULL, lon TEXT default '[]' NOT NULL, road_name TEXT default '[]' NOT NULL, road_name_en TEXT default '[]' NOT NULL)"
        )

        // These deletes run after the column changes, so the six tables hold no rows once version
        // 2 is reached.
        database.execSQL("DELETE FROM TRAFFIC_MAP_SHAPE_CIRCLE_T")
        database.execSQL("DELETE FROM TRAFFIC_MAP_SHAPE_INFO_T")
        database.execSQL("DELETE FROM TRAFFIC_MAP_SHAPE_LINE_T")
        database.execSQL("DELETE FROM TRAFFIC_MAP_SHAPE_POLYLINE_T")
        database.execSQL("DELETE FROM TRAFFIC_MAP_SHAPE_COLOR_T")
        database.execSQL("DELETE FROM TRAFFIC_MAP_VERSION_T")
    }
}
