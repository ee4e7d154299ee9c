/*
 * Deletes from the manager each spot history that the server marks as merged, then succeeds the
 * Single in every case.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter
import app.util3.success
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class DeleteSpotHistoryToServerSuccess(private val emitter: SingleEmitter<MyDataMergeResult>,
                                                private val mduc: MyDataUseCase) : (MyDataMergeResult) -> Unit {

    override fun invoke(result: MyDataMergeResult) {
        // Entries with a false or null flag are kept. A null list skips the deletion, and an
        // all-failed list passes an empty list; the Single succeeds either way.
        result.editSpotHistoryResultList?.filter { it.isMergeSuccess == true }?.let {
            mduc.manager().deleteSpotHistoryList(it)
        }
        emitter.success(result)
    }
}
