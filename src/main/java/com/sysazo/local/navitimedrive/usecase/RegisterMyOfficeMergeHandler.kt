package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter

/**
 * Office 登録/編集のマージ結果処理
 */
internal class RegisterMyOfficeMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val myDataUseCase: MyDataUseCase
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        // A null or unsuccessful office result reports a generic merge error instead.
        result.editMyOfficeResult?.takeIf { it.isMergeSuccess == true }?.also {
            MyDataManager.instance.setMyOffice(it)
            // Cleared first so only the new goal point stays on the map.
            myDataUseCase.mapStateController.clearGoalPoint()
            // Missing coordinates fall back to 0.
            myDataUseCase.mapStateController.setGoalPoint(
                NTGeoLocation(it.areaLat ?: 0, it.areaLon ?: 0),
                it.className.orEmpty()
            )

            reactiveutil.success(emitter, result)
        } ?: reactiveutil.error(emitter, Throwable("my data merge error"))
    }
}
