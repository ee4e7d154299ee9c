/*
 * Success callback for office registration or editing. If editMyOfficeResult exists with
 * isMergeSuccess true, it saves that result in MyDataManager, replaces the map's goal point with
 * it, and emits the result. A null result or a failed flag emits an error.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success

/**
 * Office 登録/編集のマージ結果処理
 */
internal class RegisterMyOfficeMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val myDataUseCase: MyDataUseCase
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        result.editMyOfficeResult?.takeIf { it.isMergeSuccess == true }?.also {
            MyDataManager.instance.setMyOffice(it)
            // Clearing before setting leaves only the new goal point on the map.
            myDataUseCase.mapStateController.clearGoalPoint()
            // Null coordinates default to 0, so a missing areaLat puts the goal at latitude 0. A
            // null className is passed as "".
            myDataUseCase.mapStateController.setGoalPoint(
                NTGeoLocation(it.areaLat ?: 0, it.areaLon ?: 0),
                it.className.orEmpty()
            )

            emitter.success(result)
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
