package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hands a use case's stream over to the main thread, so its result reaches the screen there. The
 * expression names the stream for the reader only.
 */
object ExpressionCheck {
    @JvmStatic
    fun <T> check(single: Single<T>, expression: String): Single<T> =
        single.observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> singleOnMainThread(single: Single<T>, expression: String): Single<T> =
        single.observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> observeOnMainThread(single: Single<T>, expression: String): Single<T> =
        single.observeOn(AndroidSchedulers.mainThread())

    /** The GPS log's status bit of a recording mode (its 1-based ordinal): one bit a mode. */
    @JvmStatic
    fun toFlagBits(mode: Int): Short = (1 shl (mode - 1)).toShort()
}
