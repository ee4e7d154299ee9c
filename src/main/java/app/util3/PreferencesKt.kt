/*
 * Wraps Android SharedPreferences in helpers addressed by file name and key: synchronous getters,
 * writers that save through apply, and RxJava Flowables that emit a key's value and its later
 * changes. Every helper opens the named file with MODE_PRIVATE, through getSharedPreferences or
 * getRxPreferences. Readers, writers and observers of the same name therefore share one store, and
 * a write made by a put helper reaches any observer of that key. The observe helpers fill in a
 * type default when the caller gives none.
 */
@file:JvmName("PreferencesKt")

package app.util3

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Flowable
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.BackpressureStrategy
import java.util.Objects

/**
 * Keeps only the entries whose stored value is an instance of T, a test that reified T allows at
 * run time. For example, with a file holding a=true and b="x", getPrefAll<Boolean> returns
 * {a=true}. When nothing matches, the result is an empty map.
 */
inline fun <reified T> getPrefAll(
    context: Context,
    preferenceName: String
): Map<String, T> =
    context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).all
        .filter { it.value is T } as Map<String, T>

/**
 * Builds a new RxSharedPreferences wrapper on every call, over the same private file that
 * getSharedPreferences opens.
 */
fun getRxPreferences(context: Context, s: String): RxSharedPreferences {
    val sharedPreferences = context.getSharedPreferences(s, Context.MODE_PRIVATE)
    // A null result fails here with the message above rather than inside RxSharedPreferences.
    Objects.requireNonNull(sharedPreferences, "preferences == null")
    return RxSharedPreferences.create(sharedPreferences)
}

/**
 * A missing key reads as false when no default is passed. The Flowable emits the current value on
 * subscription and again on each change, and LATEST keeps only the newest value for a slow
 * consumer.
 */
@Deprecated("使うときはエラーハンドリングに気をつけてください")
fun observeBoolean(
    context: Context,
    preferenceName: String,
    key: String,
    defaultValue: Boolean? = null,
): Flowable<Boolean> =
    if (defaultValue != null) {
        (getRxPreferences(context, preferenceName).getBoolean(key, defaultValue) as Preference<Boolean>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    } else {
        (getRxPreferences(context, preferenceName).getBoolean(key, false) as Preference<Boolean>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    }

/**
 * Works the same way as observeBoolean, except that a missing key reads as an empty string when no
 * default is passed.
 */
@Deprecated("使うときはエラーハンドリングに気をつけてください")
fun observeString(
    context: Context,
    preferenceName: String,
    key: String,
    default: String? = null
): Flowable<String> =
    if (default != null) {
        (getRxPreferences(context, preferenceName).getString(key, default) as Preference<String>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    } else {
        (getRxPreferences(context, preferenceName).getString(key, "") as Preference<String>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    }


/**
 * The androidx edit block ends with apply, so the value is visible in memory at once and written
 * to disk in the background. The other put helpers, clearPreferences and removePreference work the
 * same way.
 */
fun putBoolean(
    context: Context,
    preferenceName: String,
    key: String,
    value: Boolean
) = getSharedPreferences(context, preferenceName)
    .edit {
        putBoolean(key, value)
    }

/**
 * Writes through an instance the caller already holds instead of opening the file by name.
 */
fun SharedPreferences.putBooleanDirect(
    key: String,
    value: Boolean
) = edit().putBoolean(key, value).apply()

fun putFloat(
    context: Context,
    preferenceName: String,
    key: String,
    value: Float
) = getSharedPreferences(context, preferenceName)
    .edit {
        putFloat(key, value)
    }

fun putInt(
    context: Context,
    preferenceName: String,
    key: String,
    value: Int
) = getSharedPreferences(context, preferenceName)
    .edit {
        putInt(key, value)
    }

fun SharedPreferences.putIntDirect(
    key: String,
    value: Int
) = edit().putInt(key, value).apply()

/**
 * Without a default, a missing key reads as RxSharedPreferences.DEFAULT_FLOAT. observeInt and
 * observeLong follow the same rule.
 */
fun observeFloat(
    context: Context,
    preferenceName: String,
    key: String,
    default: Float? = null
): Flowable<Float> =
    if (default != null) {
        (getRxPreferences(context, preferenceName)
            .getFloat(key, default) as Preference<Float>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    } else {
        (getRxPreferences(context, preferenceName)
            .getFloat(key) as Preference<Float>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    }

fun observeInt(
    context: Context,
    preferenceName: String,
    key: String,
    default: Int? = null
): Flowable<Int> =
    if (default != null) {
        (getRxPreferences(context, preferenceName)
            .getInteger(key, default) as Preference<Int>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    } else {
        (getRxPreferences(context, preferenceName)
            .getInteger(key) as Preference<Int>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    }

fun observeLong(
    context: Context,
    preferenceName: String,
    key: String,
    default: Long? = null
): Flowable<Long> =
    if (default != null) {
        (getRxPreferences(context, preferenceName)
            .getLong(key, default) as Preference<Long>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    } else {
        (getRxPreferences(context, preferenceName)
            .getLong(key) as Preference<Long>).asObservable().toFlowable(BackpressureStrategy.LATEST)
    }

fun putLong(
    context: Context,
    preferenceName: String,
    key: String,
    value: Long
) = getSharedPreferences(context, preferenceName)
    .edit {
        putLong(key, value)
    }

fun putString(
    context: Context,
    preferenceName: String,
    key: String,
    value: String
) = getSharedPreferences(context, preferenceName)
    .edit {
        putString(key, value)
    }

/**
 * Removes every key in the named file in one edit.
 */
fun clearPreferences(
    context: Context,
    preferenceName: String
) =
    getSharedPreferences(context, preferenceName)
        .edit {
            clear()
        }

fun removePreference(context: Context, preferenceName: String, key: String) =
    getSharedPreferences(context, preferenceName)
        .edit {
            remove(key)
        }

fun containsKey(context: Context, preferenceName: String, key: String) =
    getSharedPreferences(context, preferenceName)
        .contains(key)

/**
 * Android returns the same SharedPreferences instance for a given name within a process, so all
 * helpers here work on shared in-memory state.
 */
fun getSharedPreferences(context: Context, s: String): SharedPreferences =
    context.getSharedPreferences(s, Context.MODE_PRIVATE)

fun getBoolean(context: Context, preferenceName: String, key: String, default: Boolean): Boolean =
    getSharedPreferences(context, preferenceName)
        .getBoolean(key, default)

fun getFloat(context: Context, preferenceName: String, key: String, default: Float): Float =
    getSharedPreferences(context, preferenceName)
        .getFloat(key, default)

fun getInt(context: Context, preferenceName: String, key: String, default: Int): Int =
    getSharedPreferences(context, preferenceName)
        .getInt(key, default)

fun getLong(context: Context, preferenceName: String, key: String, default: Long): Long =
    getSharedPreferences(context, preferenceName)
        .getLong(key, default)

/**
 * The elvis fallback keeps the result non-null even where the platform getString returns null.
 */
fun getString(context: Context, preferenceName: String, key: String, default: String): String =
    getSharedPreferences(context, preferenceName)
        .getString(key, default) ?: default
