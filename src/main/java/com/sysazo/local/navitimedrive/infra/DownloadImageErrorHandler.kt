/*
 * Passes a download failure on to the wrapped completable emitter, but only while the emitter is
 * not yet disposed; otherwise the error is dropped.
 */
package com.sysazo.local.navitimedrive.infra

import app.util3.error
import io.reactivex.CompletableEmitter

internal class DownloadImageErrorHandler(
    private val emitter: CompletableEmitter,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if (!emitter.isDisposed()) {
            emitter.error(e)
        }
    }
}
