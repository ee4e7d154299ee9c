/*
 * Each function passes its arguments unchanged to the function of the same name in app.util3, and
 * clear passes them to clearPreferences. None of them adds checks or caching, so what happens with
 * a missing key or file is decided entirely by app.util3. @JvmStatic lets Java callers write
 * PrefUtils.getInt(...) rather than going through INSTANCE.
 */
package util

import android.content.Context
import app.util3.clearPreferences

/**
 * Reads and writes one value of a named preference file (opened private to the app), through the
 * preference helpers of app.util3. Writes apply asynchronously; clear removes every key of the file.
 */
object PrefUtils {

    /**
     * Every read passes the caller's default straight through, so each call site chooses its own
     * fallback value.
     */
    @JvmStatic
    fun getBoolean(context: Context, preferenceName: String, key: String, default: Boolean): Boolean =
        app.util3.getBoolean(context, preferenceName, key, default)

    @JvmStatic
    fun getFloat(context: Context, preferenceName: String, key: String, default: Float): Float =
        app.util3.getFloat(context, preferenceName, key, default)

    @JvmStatic
    fun getInt(context: Context, preferenceName: String, key: String, default: Int): Int =
        app.util3.getInt(context, preferenceName, key, default)

    @JvmStatic
    fun getLong(context: Context, preferenceName: String, key: String, default: Long): Long =
        app.util3.getLong(context, preferenceName, key, default)

    @JvmStatic
    fun getString(context: Context, preferenceName: String, key: String, default: String): String =
        app.util3.getString(context, preferenceName, key, default)

    /**
     * The put functions declare no return type, so each returns whatever the matching app.util3
     * function returns.
     */
    @JvmStatic
    fun putBoolean(context: Context, preferenceName: String, key: String, value: Boolean) =
        app.util3.putBoolean(context, preferenceName, key, value)

    @JvmStatic
    fun putFloat(context: Context, preferenceName: String, key: String, value: Float) =
        app.util3.putFloat(context, preferenceName, key, value)

    @JvmStatic
    fun putInt(context: Context, preferenceName: String, key: String, value: Int) =
        app.util3.putInt(context, preferenceName, key, value)

    @JvmStatic
    fun putLong(context: Context, preferenceName: String, key: String, value: Long) =
        app.util3.putLong(context, preferenceName, key, value)

    @JvmStatic
    fun putString(context: Context, preferenceName: String, key: String, value: String) =
        app.util3.putString(context, preferenceName, key, value)

    /**
     * This calls the imported clearPreferences, so a search for a function named app.util3.clear
     * finds nothing.
     */
    @JvmStatic
    fun clear(context: Context, preferenceName: String) =
        clearPreferences(context, preferenceName)
}
