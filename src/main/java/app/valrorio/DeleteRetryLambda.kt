/*
 * Deletes every send_retry_t row whose file_name equals the given name and marks the transaction
 * successful. A case with no matching rows still commits and is not reported as a failure.
 */
package app.valrorio

import android.database.sqlite.SQLiteDatabase

internal class DeleteRetryLambda(private val fileName: String) : (SQLiteDatabase) -> Boolean {
    override fun invoke(database: SQLiteDatabase): Boolean {
        val delete = database.delete(
            "send_retry_t",
            "file_name = ?",
            arrayOf(fileName)
        )

        database.setTransactionSuccessful()
        return delete != -1
    }
}
