/*
 * Empties positioning_log_data inside the caller's transaction and marks it successful so the
 * deletion commits; it always returns true.
 */
package app.valrorio

import android.database.sqlite.SQLiteDatabase

internal object ClearLogLambda : (SQLiteDatabase) -> Boolean {
    override fun invoke(database: SQLiteDatabase): Boolean {
        database.delete("positioning_log_data", null, null)

        database.setTransactionSuccessful()
        return true
    }
}
