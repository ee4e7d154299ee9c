/*
 * Room migration from schema version 2 to 3 that adds is_exclude_tunnel to ROUTE_SEARCH_SPOT_T,
 * with existing rows set to 0.
 */
package app.di3

class RouteSpotExcludeTunnelMigration : androidx.room.migration.Migration(2, 3) {
    override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
        (database as androidx.sqlite.db.SupportSQLiteDatabase).execSQL("ALTER TABLE ROUTE_SEARCH_SPOT_T ADD COLUMN is_exclude_tunnel INTEGER NOT NULL default 0")
    }
}
