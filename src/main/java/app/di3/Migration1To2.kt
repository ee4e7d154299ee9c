package app.di3

/**
 * Adds the road name and ETC-only columns to IC_LIST_T and clears its rows.
 */
class Migration1To2 : n3.b_2(1, 2) {
    override fun a(database: q3.b_2) {
        val db = database as r3.a_2
        // SQLite rejects an added NOT NULL column that has no default.
        db.q("ALTER TABLE IC_LIST_T ADD COLUMN roadName TEXT default '' NOT NULL")
        db.q("ALTER TABLE IC_LIST_T ADD COLUMN isEtcOnlyIn INTEGER default 0 NOT NULL")
        db.q("ALTER TABLE IC_LIST_T ADD COLUMN isEtcOnlyOut INTEGER default 0 NOT NULL")
        // Existing rows are removed, so the table is empty after upgrading.
        db.q("DELETE FROM IC_LIST_T")
    }
}
