/*
 * Wrappers that move the Context from the first argument to the receiver. Each forwards its
 * arguments untouched, in the same order, to the same-named top-level function of this package,
 * and adds no checks, defaults or caching of its own.
 */
package app.util3

import android.content.Context

// The preference helpers of PreferencesKt.kt, called on the Context: context.putBoolean(name, key,
// value) does the same as putBoolean(context, name, key, value).

fun Context.putBoolean(preferenceName: String, key: String, value: Boolean) =
    putBoolean(this, preferenceName, key, value)

fun Context.putFloat(preferenceName: String, key: String, value: Float) =
    putFloat(this, preferenceName, key, value)

fun Context.putInt(preferenceName: String, key: String, value: Int) =
    putInt(this, preferenceName, key, value)

fun Context.putLong(preferenceName: String, key: String, value: Long) =
    putLong(this, preferenceName, key, value)

fun Context.putString(preferenceName: String, key: String, value: String) =
    putString(this, preferenceName, key, value)

fun Context.clearPreferences(preferenceName: String) =
    clearPreferences(this, preferenceName)

fun Context.removePreference(preferenceName: String, key: String) =
    removePreference(this, preferenceName, key)

/**
 * It declares no return type, so it returns whatever the forwarded containsKey returns, as the
 * writers above do.
 */
fun Context.containsKey(preferenceName: String, key: String) =
    containsKey(this, preferenceName, key)

/**
 * The readers below declare their return types, so a change in what the forwarded function returns
 * fails to compile here instead of quietly changing these signatures; default is passed through as
 * given.
 */
fun Context.getBoolean(preferenceName: String, key: String, default: Boolean): Boolean =
    getBoolean(this, preferenceName, key, default)

fun Context.getFloat(preferenceName: String, key: String, default: Float): Float =
    getFloat(this, preferenceName, key, default)

fun Context.getInt(preferenceName: String, key: String, default: Int): Int =
    getInt(this, preferenceName, key, default)

fun Context.getLong(preferenceName: String, key: String, default: Long): Long =
    getLong(this, preferenceName, key, default)

fun Context.getString(preferenceName: String, key: String, default: String): String =
    getString(this, preferenceName, key, default)
