/*
 * Appends one positioning_log_data row holding the time in milliseconds and, in the data column,
 * the id value. insertOrThrow reports errors by throwing. A -1 result skips
 * setTransactionSuccessful, so endTransaction rolls back.
 */
package app.valrorio

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.positioning.Timestamped

internal class InsertLogLambda(private val logData: Timestamped): (SQLiteDatabase) -> Boolean {
    override fun invoke(database: SQLiteDatabase): Boolean {
        val values = ContentValues().apply {
            put("timestamp", logData.getTimeMillis())
            put("data", logData.getId())
        }
        val insert = database.insertOrThrow("positioning_log_data", null, values)

        if (insert == -1L) {
            return false
        }
        database.setTransactionSuccessful()
        return true
    }
}
