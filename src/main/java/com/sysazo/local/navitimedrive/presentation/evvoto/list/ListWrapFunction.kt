/*
 * Groups static helpers: an RxJava Function that turns a list into an observable emitting its
 * elements, a Moshi adapter lookup that fails with a named message, and a table from ordinals to
 * bytes.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import java.lang.reflect.ParameterizedType
import java.util.Objects

import io.reactivex.functions.Function

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.reactivex.internal.operators.observable.ObservableFromIterable

object ListWrapFunction : Function<List<Any?>, ObservableFromIterable<Any?>> {
    override fun apply(t: List<Any?>): ObservableFromIterable<Any?> {
        // Java callers can pass null despite the Kotlin type, so this fails with "source is null"
        // before the observable is built.
        Objects.requireNonNull(t, "source is null")
        return ObservableFromIterable(t)
    }

    @JvmStatic
    fun <T> adapterOf(moshi: Moshi, type: ParameterizedType, fieldName: String, expression: String): JsonAdapter<T> {
        // Looks up the adapter with no qualifier annotations, passing fieldName for Moshi to use
        // in its error messages.
        val adapter: JsonAdapter<T>? = moshi.adapter<T>(type, emptySet(), fieldName)
        // A null lookup becomes an NPE naming the expression, e.g. "adapter" gives "adapter must
        // not be null".
        return adapter ?: throw NullPointerException("$expression must not be null")
    }

    /** Maps a 1-based ordinal to its byte code. */
    @JvmStatic
    fun toByteCode(value: Int): Byte = when (value) {
        1 -> 0
        2 -> 1
        3 -> 2
        // Any input outside 1..4, including 0, reaches the else branch and throws
        // NullPointerException.
        4 -> -1
        else -> throw NullPointerException()
    }
}
