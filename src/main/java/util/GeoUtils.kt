package util

import android.util.Log

/** Informational log lines of the campaign and location helpers. */
object GeoUtils {
    private const val TAG = "GeoUtils"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
