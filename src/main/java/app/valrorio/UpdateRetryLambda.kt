/*
 * Sets retry_count to the given value on every send_retry_t row for the file and commits. update
 * returns a row count, so a file with no record updates nothing and still yields true.
 */
package app.valrorio

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class UpdateRetryLambda(
    private val retryCount: Int,
    private val fileName: String
):( SQLiteDatabase) -> Boolean {
    override fun invoke(database: SQLiteDatabase): Boolean {
        val values = ContentValues().apply {
            put("retry_count", retryCount)
        }
        val update = database.update("send_retry_t", values, "file_name = ?", arrayOf(fileName))

        database.setTransactionSuccessful()
        return update != -1
    }
}
