/*
 * Turns a merge result into local cleanup: a confirmed home deletion removes the stored home,
 * clears the map's start point, and only then succeeds the Single.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class DeleteMyHomeToServerSuccess(private val mduc: MyDataUseCase,
                                           private val emitter: SingleEmitter<MyDataMergeResult>) : (MyDataMergeResult) -> Unit {

    override fun invoke(result: MyDataMergeResult) {
        // Only an explicit true counts; false or null fails the Single and leaves the home and
        // start point in place.
        if(result.isMyhomeDeleteResult == true) {
            MyDataManager.instance.deleteMyHome()
            mduc.mapStateController.clearStartPoint()
            emitter.success(result)
        } else {
            emitter.error(Throwable("my data merge error"))
        }
    }
}
