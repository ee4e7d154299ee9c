/*
 * Failure callback for a home registration merge: invoke passes the received Throwable, unchanged,
 * to the SingleEmitter through the imported error helper.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter
import app.util3.error

/**
 * マイデータマージのエラー処理
 */
internal class RegisterMyHomeErrorHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        emitter.error(error)
    }
}
