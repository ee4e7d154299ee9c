/*
 * Failure callback: the Throwable it receives goes unchanged to the wrapped emitter's error
 * extension, and no local cleanup is attempted.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter as MyAreaResult
import app.util3.error
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class DeleteSpotHistoryToServerError(private val emitter: MyAreaResult<MyDataMergeResult>) : (Throwable) -> Unit {
    override fun invoke(tr: Throwable) {
        emitter.error(tr)
    }
}
