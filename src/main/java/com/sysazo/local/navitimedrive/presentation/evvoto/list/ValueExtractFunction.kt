/*
 * Holds static helpers: an RxJava Function that unwraps a ResultItem to its value, a
 * string-builder append, a Moshi adapter lookup by class, and two tables that map ordinals to
 * values.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import io.reactivex.functions.Function

import rpc.ResultItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object ValueExtractFunction : Function<ResultItem, Any> {
    /**
     * The result is typed Any, so callers must cast what value() returns.
     */
    override fun apply(t: ResultItem): Any = t.value()

    @JvmStatic
    fun appendAndBuild(text: String, builder: StringBuilder, suffix: String): String {
        // Appends into the caller's builder, which keeps the added text; e.g. a builder holding
        // "a" with text "b" and suffix "c" returns "abc".
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun <T> adapterOf(moshi: Moshi, type: Class<*>, fieldName: String, expression: String): JsonAdapter<T> {
        val adapter: JsonAdapter<T>? = moshi.adapter<T>(type, emptySet(), fieldName)
        // A missing adapter throws NullPointerException, and the message names the given
        // expression.
        return adapter ?: throw NullPointerException("$expression must not be null")
    }

    /** Maps a 1-based ordinal to its short code. */
    @JvmStatic
    fun toShortCode(value: Int): Short = when (value) {
        1 -> 0
        2 -> 1
        3 -> 2
        4 -> 3
        5 -> -32768
        6 -> -32767
        7 -> -32766
        8 -> -24576
        9 -> -24575
        10 -> -24574
        11 -> -24573
        // Inputs 12 and 13 both map to -1, so the table can't be reversed for them; inputs outside
        // 1..13 throw NullPointerException.
        12 -> -1
        13 -> -1
        else -> throw NullPointerException()
    }

    /** Maps a 1-based ordinal to its name. */
    @JvmStatic
    fun modeName(value: Int): String = when (value) {
        1 -> "EXPONENTIAL"
        // Every other input returns the four-letter string "null", not a Kotlin null.
        2 -> "LINEAR"
        else -> "null"
    }
}
