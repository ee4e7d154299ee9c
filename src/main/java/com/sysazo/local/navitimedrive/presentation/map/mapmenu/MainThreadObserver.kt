package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hands a use case's stream over to the main thread; the expression names the stream for the
 * reader only.
 */
object MainThreadObserver {
    @JvmStatic
    fun <T> observeOnMainThread(single: Single<T>, expression: String): Single<T> =
        single.observeOn(AndroidSchedulers.mainThread())
}
