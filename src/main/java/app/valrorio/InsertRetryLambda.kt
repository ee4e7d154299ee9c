/*
 * Adds a send_retry_t row for the file with retry_count 0 and commits it. The table has no unique
 * constraint on file_name, so repeated calls add duplicate rows. insert reports failure as -1,
 * which becomes false.
 */
package app.valrorio

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class InsertRetryLambda(private val fileName: String): (SQLiteDatabase) -> Boolean {
    override fun invoke(database: SQLiteDatabase): Boolean {
        val values = ContentValues().apply {
            put("file_name", fileName)
            put("retry_count", 0)
        }
        val insert = database.insert("send_retry_t", null, values)

        database.setTransactionSuccessful()
        return insert != -1L
    }
}
