package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter
import app.util3.error

/**
 * マイデータマージのエラー処理
 */
internal class RegisterMyOfficeErrorHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // The incoming error is passed on to callers as is.
        emitter.error(error)
    }
}
