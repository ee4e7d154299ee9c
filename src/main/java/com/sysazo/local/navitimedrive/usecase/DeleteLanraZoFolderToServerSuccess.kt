/*
 * Applies a merge result's LanraZo and folder deletions through MyDataManager and then settles the
 * Single. It fails only when both deletion flags end up null.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class DeleteLanraZoFolderToServerSuccess(private val emitter: SingleEmitter<MyDataMergeResult>,
                                                 private val mduc: MyDataUseCase) : (MyDataMergeResult) -> Unit {

    override fun invoke(result: MyDataMergeResult) {
        // Null keys are dropped, and the remaining keys go to deleteLanraZoByKey and then one by
        // one to the map. The flag holds the Unit from forEach, so it is non-null whenever the
        // list exists, even when the list is empty.
        val deleteSpotSuccess =
                result.deleteLanraZoResultList?.map { it.key }?.filterNotNull()?.let { list ->
                    MyDataManager.instance.deleteLanraZoByKey(list)
                    list.forEach { mduc.mapStateController.removeLanraZo(it) }
                }
        val deleteFolderSuccess =
                result.deleteMyFolderResultList?.map { it.folderId }?.filterNotNull()?.let { list ->
                    MyDataManager.instance.deleteMyFolderById(list)
                }
        // Example: a result with an empty deleteLanraZoResultList and no folder list still
        // succeeds, because the first flag is non-null.
        if(deleteSpotSuccess == null && deleteFolderSuccess == null) {
            emitter.error(Throwable("my data merge error"))
        } else {
            emitter.success(result)
        }
    }
}
