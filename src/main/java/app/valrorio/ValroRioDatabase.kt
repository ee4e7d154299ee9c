/*
 * Owns positioninglogdata.db, which holds the positioning_log_data table, and runs the log lambdas
 * against it one transaction at a time. The connection is opened once in the constructor and
 * exposed directly as database. If opening fails, the connection stays null, and runInTransaction
 * then returns false without calling the lambda.
 */
package app.valrorio

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import app.util.NtLogger
import java.io.Closeable

internal class ValroRioDatabase(context: Context) : Closeable {
    companion object {
        private val TAG = ValroRioDatabase::class.java.simpleName
    }

    @Suppress("InnerClassCanBeStatic")
    private inner class OpenHelper constructor(context: Context?):
        SQLiteOpenHelper(context,"positioninglogdata.db", null, 1 ) {
        override fun onCreate(database: SQLiteDatabase?) {
            // The id column uses AUTOINCREMENT, so ids of cleared rows are not reused. timestamp
            // receives milliseconds from InsertLogLambda.
            database?.execSQL(
                "CREATE TABLE IF NOT EXISTS positioning_log_data (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "timestamp BIGINT," +
                    "data TEXT)")
        }

        override fun onUpgrade(
            database: SQLiteDatabase?,
            oldVersion: Int,
            newVersion: Int
        ) {
            // Raising the version past 1 discards every stored log row before the table is
            // recreated.
            database?.execSQL("DROP TABLE positioning_log_data")
            onCreate(database)
        }
    }

    internal val database: SQLiteDatabase? = try {
        val openHelper = OpenHelper(context)
        openHelper.writableDatabase
    } catch (e: SQLiteException) {
        NtLogger.errorWithException(TAG, e)
        null
    }

    /**
     * The lambda must call setTransactionSuccessful to commit. If it has already marked success,
     * returning false does not roll anything back. An SQLiteException from the lambda is logged
     * and becomes false.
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

    override fun close() {
        // If the open failed, the connection is null and close does nothing.
        if (database?.isOpen == true) {
            database.close()
        }
    }
}
