/*
 * Logs a throwable's message as a warning; an error with no message logs nothing.
 */
package app.support

import android.util.Log

object LogErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message?.let { message ->
            Log.w("DriveApplication", message)
        }
    }
}
