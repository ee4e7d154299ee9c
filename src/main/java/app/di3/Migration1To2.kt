package app.di3

/**
 * Adds the road name and ETC-only columns to IC_LIST_T and clears its rows.
 */
class Migration1To2 : androidx.room.migration.Migration(1, 2) {
    override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
        val db = database as androidx.sqlite.db.SupportSQLiteDatabase
        // SQLite rejects an added NOT NULL column that has no default.
        db.execSQL("ALTER TABLE IC_LIST_T ADD COLUMN roadName TEXT default '' NOT NULL")
        db.execSQL("ALTER TABLE IC_LIST_T ADD COLUMN isEtcOnlyIn INTEGER default 0 NOT NULL")
        db.execSQL("ALTER TABLE IC_LIST_T ADD COLUMN isEtcOnlyOut INTEGER default 0 NOT NULL")
        // Existing rows are removed, so the table is empty after upgrading.
        db.execSQL("DELETE FROM IC_LIST_T")
    }
}
