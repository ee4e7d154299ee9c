/*
 * Gives a my-car without a stored vehicle image a card colour that other cars are not using yet.
 * It stops early on a null ID or an existing entity, and otherwise stores a new VehicleImageItem
 * with the chosen colour ordinal and the current vehicleIcon in vehicleImageData.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import kotlinx.coroutines.CoroutineScope
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImage
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImageItem

/**
 * 車体画像を設定する
 * @property mycarId マイカーID
 * @property model VehicleRegisterEditTopViewModel
 *
 * @constructor
 */
internal class VehicleRegisterEditTopViewModelSetVehicleImageBlock(
private val mycarId: Int?,
    private val model: VehicleRegisterEditTopViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val myCarId = mycarId ?: return
        // マイカーIDより車体画像データがあるか取得
        val vehicleImageEntity = model.getVehicleImageById(myCarId)
        // 車体画像データに登録されているマイカーIDと色IDの情報からマイカーID・色IDのリストを取得
        val vehicleImageItemList = model.getVehicleImageAll()
        // 車体画像データがすでに存在する場合は何もせず終了
        if (vehicleImageEntity != null) return
        // 車体画像の色の種類取得
        val vehicleImageList = VehicleImage.values()
        // 現状未使用の色を取得(色IDを全パターン比較して未登録の色IDの時にその色IDを抽出)
        val useColor: VehicleImage =
            vehicleImageList.firstOrNull { row -> !vehicleImageItemList.map { it.userCardColor }.contains(row.ordinal) }
                ?: VehicleImage.FIRST
        val vehicleImageEntityNew = VehicleImageItem(
            myCarId,
            useColor.ordinal,
            model.vehicleIcon.get(),
        )
        // 未使用の色にてマイカーとひも付けを行う(既に存在する場合は何もしない)
        model.vehicleImageData.set(vehicleImageEntityNew)
    }
}
