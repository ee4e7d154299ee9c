/*
 * Logs a throwable's message at debug level; a null message logs "null".
 */
package app.callbacks2

import android.util.Log

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.d("調査", error.message.toString())
    }
}
