package com.sysazo.local.navitimedrive.infra

import emitterutil.error
import reactive.Emitter
import reactiveimpl.EmitterSource

internal class DownloadImageErrorHandler(
    private val emitter: Emitter,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Drops the error once the emitter is disposed, the same check as in the response handler.
        if (!(emitter as EmitterSource.SourceEmitter).isDisposed()) {
            error(emitter, e)
        }
    }
}
