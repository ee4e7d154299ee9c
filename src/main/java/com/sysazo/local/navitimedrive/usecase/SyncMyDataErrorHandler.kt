/*
 * Error callback for a my-data sync that marks MyDataManager's shared syncStatus as Failed before
 * passing the throwable to the CompletableEmitter, so status is already updated when the error
 * arrives.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import io.reactivex.CompletableEmitter
import app.util3.error

internal class SyncMyDataErrorHandler(
    private val emitter: CompletableEmitter,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // ステータスを取得失敗に変更
        MyDataManager.instance.syncStatus = SearchStatus.Failed
        // 処理失敗を通知
        emitter.error(throwable)
    }
}
