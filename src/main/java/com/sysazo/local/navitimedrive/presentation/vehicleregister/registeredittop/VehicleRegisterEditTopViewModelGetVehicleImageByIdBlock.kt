/*
 * This suspend function object is bound to one my-car ID when it is built, and calling it looks up
 * that car's vehicle image entity through the view model's use case.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import kotlinx.coroutines.CoroutineScope
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity

/**
 * マイカーIDから車体画像の情報を取得する
 * @property model VehicleRegisterEditTopViewModel
 * @property mycarId Int
 *
 * @constructor
 */
internal class VehicleRegisterEditTopViewModelGetVehicleImageByIdBlock(
val model: VehicleRegisterEditTopViewModel,
    private val mycarId: Int
) : suspend (CoroutineScope) -> VehicleImageEntity? {
    override suspend fun invoke(scope: CoroutineScope): VehicleImageEntity? {
        // Null is passed through unchanged, so callers must handle a car with no stored image.
        return model.useCase.getVehicleImageById(mycarId)
    }
}
