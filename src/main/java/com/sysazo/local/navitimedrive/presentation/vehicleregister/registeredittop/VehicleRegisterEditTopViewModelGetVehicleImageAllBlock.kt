/*
 * This suspend function object loads every vehicle image item through the view model's use case,
 * and it ignores the coroutine scope argument.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import kotlinx.coroutines.CoroutineScope
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImageItem

/**
 * 車体画像の情報を取得する
 * @property model VehicleRegisterEditTopViewModel
 *
 * @constructor
 */
internal class VehicleRegisterEditTopViewModelGetVehicleImageAllBlock(
val model: VehicleRegisterEditTopViewModel
) : suspend (CoroutineScope) -> List<VehicleImageItem> {
    override suspend fun invoke(scope: CoroutineScope): List<VehicleImageItem> {
        // A null result from the use case becomes an empty list.
        return model.useCase.getVehicleImageAll().orEmpty()
    }
}
