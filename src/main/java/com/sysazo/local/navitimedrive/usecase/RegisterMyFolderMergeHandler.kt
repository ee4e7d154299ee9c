/*
 * Success callback for folder registration. It adds the merged folder entry to MyDataManager and
 * emits the result. No map state is touched.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success

/**
 * フォルダ登録のマージ結果処理
 */
internal class RegisterMyFolderMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val folderName: String
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        // Matching is by folderName plus a true isMergeSuccess, and only the first match is
        // stored. A null list or no match emits the error.
        result.editMyFolderResultList?.firstOrNull {
            it.folderName == folderName && it.isMergeSuccess == true
        }?.also {
            MyDataManager.instance.addMyFolder(it)
            emitter.success(result)
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
