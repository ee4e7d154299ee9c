/*
 * Owns the connection to positioning_log_send.db, which is opened once at construction, and runs
 * the send_retry_t lambdas against it. Each lambda runs inside one transaction through
 * runInTransaction. It must call setTransactionSuccessful itself for its changes to commit.
 */
package app.valrorio

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import app.util.NtLogger
import java.io.Closeable

/**
 * Retry records keyed by file name. Open failure and transaction handling work as in
 * ValroRioDatabase.
 */
internal class SendRetryDatabase(context: Context): Closeable {
    companion object {
        private val TAG = SendRetryDatabase::class.java.simpleName
    }

    @Suppress("InnerClassCanBeStatic")
    private inner class OpenHelper constructor(context: Context):
        SQLiteOpenHelper(context,"positioning_log_send.db", null, 1 ) {
        override fun onCreate(database: SQLiteDatabase?) {
            database!!.execSQL(
                "CREATE TABLE IF NOT EXISTS send_retry_t (" +
                    "id INTEGER PRIMARY KEY," +
                    " file_name TEXT NOT NULL," +
                    " retry_count INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(
            database: SQLiteDatabase?,
            oldVersion: Int,
            newVersion: Int
        ) {
            // Runs only if the helper's version, now 1, is raised; every retry record is then
            // discarded and an empty table is rebuilt.
            database!!.execSQL("DROP TABLE send_retry_t")
            onCreate(database)
        }
    }

    /**
     * The connection is opened eagerly, so constructing this class touches disk. If opening fails,
     * the field stays null and every transaction returns false without calling the lambda.
     */
    private val database: SQLiteDatabase? = try {
        val openHelper = OpenHelper(context)
        openHelper.writableDatabase
    } catch (e: SQLiteException) {
        NtLogger.errorWithException(TAG, e)
        null
    }

    /** The open database for reads (the same connection as the writes), or null if it never opened. */
    internal val readableDatabase: SQLiteDatabase?
        get() = database

    /**
     * Returns the lambda's own result. An SQLiteException thrown inside the lambda is logged and
     * yields false, and because success was never marked, endTransaction rolls back. Errors from
     * endTransaction itself are only logged when they are SQLiteException or
     * IllegalStateException; anything else is rethrown.
     */
    internal fun runInTransaction(function: (SQLiteDatabase) -> Boolean): Boolean {
        return database?.let {
            try {
                it.beginTransaction()
                function(it)
            } catch (e: SQLiteException) {
                NtLogger.errorWithException(TAG, e)
                false
            } finally {
                try {
                    it.endTransaction()
                } catch (e: Exception) {
                    when (e) {
                        is SQLiteException,
                        is IllegalStateException -> {
                            NtLogger.errorWithException(TAG, e)
                        }
                        else -> throw(e)
                    }
                }
            }
        } ?: false
    }

    fun deleteRetry(fileName: String): Boolean =
        runInTransaction(DeleteRetryLambda(fileName))

    override fun close() {
        // If the connection is null or already closed, close does nothing.
        if (database?.isOpen == true) {
            database.close()
        }
    }
}
