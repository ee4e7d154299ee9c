/*
 * Handles the merge result for one spot history: if the server reports that entry as merged, the
 * given duplicates are deleted from the manager, the server's entry is added, and the Single
 * succeeds; otherwise the Single fails.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class AddSpotHistoryToServerSuccess(private val emitter: SingleEmitter<MyDataMergeResult>,
                                             private val history: SpotHistory,
                                             private val mduc: MyDataUseCase,
                                             private val sameHistoryList: List<SpotHistory>) : (MyDataMergeResult) -> Unit {

    override fun invoke(result: MyDataMergeResult) {
        // Matching is by name only, and only an explicit true flag counts. A null list, a null or
        // false flag, or no match all lead to the error branch, and local data is left untouched.
        result.editSpotHistoryResultList?.find { it.name == history.name && it.isMergeSuccess == true }?.let {  h ->
            mduc.manager().apply {
                deleteSpotHistoryList(sameHistoryList)
                addSpotHistory(h)
            }
            emitter.success(result)
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
