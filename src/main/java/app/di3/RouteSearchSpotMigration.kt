package app.di3

import framework.FrameworkSqlDatabase
import schema.SchemaMigration
import sqlite.SqlDatabase

/**
 * ルート探索スポットデータベースのマイグレーション。
 */
class RouteSearchSpotMigration : SchemaMigration(1, 2) {
    override fun migrate(db: SqlDatabase) {
        // Throws ClassCastException unless db is a FrameworkSqlDatabase.
        db as FrameworkSqlDatabase
        // The default '' gives existing rows an empty intersection_id instead of null.
        db.execSql("ALTER TABLE ROUTE_SEARCH_SPOT_T ADD COLUMN intersection_id TEXT default ''")
    }
}
