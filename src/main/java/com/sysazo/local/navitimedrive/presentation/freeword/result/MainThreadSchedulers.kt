package com.sysazo.local.navitimedrive.presentation.freeword.result

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hands a use case's work over to the main thread, so its completion reaches the screen there. The
 * expression names the work for the reader only.
 */
object MainThreadSchedulers {
    @JvmStatic
    fun observeOnMainThread(completable: Completable, expression: String): Completable =
        completable.observeOn(AndroidSchedulers.mainThread())
}
