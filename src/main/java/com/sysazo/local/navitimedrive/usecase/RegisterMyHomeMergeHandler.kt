/*
 * Success callback for home registration or editing. If editMyHomeResult is present with
 * isMergeSuccess true, it saves that result in MyDataManager, moves the map's start point to it,
 * and emits the result. Otherwise it emits an error.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success

/**
 * Home 登録/編集のマージ結果処理
 */
internal class RegisterMyHomeMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val myDataUseCase: MyDataUseCase
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        result.editMyHomeResult?.takeIf { it.isMergeSuccess == true }?.also {
            MyDataManager.instance.setMyHome(it)
            // Clears the old start point first so the new point replaces it.
            myDataUseCase.mapStateController.clearStartPoint()
            // A missing areaLat or areaLon becomes 0, so a home without coordinates is placed at
            // 0. A null className becomes "".
            myDataUseCase.mapStateController.setStartPoint(
                NTGeoLocation(it.areaLat ?: 0, it.areaLon ?: 0),
                it.className.orEmpty()
            )

            emitter.success(result)
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
