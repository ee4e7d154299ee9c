package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter

/**
 * Home 登録/編集のマージ結果処理
 */
internal class RegisterMyHomeMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val myDataUseCase: MyDataUseCase
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        // A null or unsuccessful home result reports a generic merge error instead.
        result.editMyHomeResult?.takeIf { it.isMergeSuccess == true }?.also {
            MyDataManager.instance.setMyHome(it)
            // Cleared first so only the new start point stays on the map.
            myDataUseCase.mapStateController.clearStartPoint()
            // Missing coordinates fall back to 0.
            myDataUseCase.mapStateController.setStartPoint(
                NTGeoLocation(it.areaLat ?: 0, it.areaLon ?: 0),
                it.className.orEmpty()
            )

            reactiveutil.success(emitter, result)
        } ?: reactiveutil.error(emitter, Throwable("my data merge error"))
    }
}
