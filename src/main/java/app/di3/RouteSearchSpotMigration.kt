package app.di3

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * ルート探索スポットデータベースのマイグレーション。
 */
class RouteSearchSpotMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // FrameworkSQLiteDatabase, the helper's own class, is internal to sqlite-framework, so db is cast to the
        // interface it is seen through.
        db as SupportSQLiteDatabase
        // The default '' gives existing rows an empty intersection_id instead of null.
        db.execSQL("ALTER TABLE ROUTE_SEARCH_SPOT_T ADD COLUMN intersection_id TEXT default ''")
    }
}
