/*
 * Acts as a failure callback: any Throwable it receives goes unchanged to the wrapped emitter's
 * error extension, and nothing else happens.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter
import app.util3.error
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class DeleteLanraZoFolderToServerError(private val emitter: SingleEmitter<MyDataMergeResult>) : (Throwable) -> Unit {
    override fun invoke(tr: Throwable) {
        emitter.error(tr)
    }
}
