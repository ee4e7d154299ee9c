/*
 * This suspend function object looks up the nickname for the spec's my-car ID and writes it to the
 * view model's nickName, using null if anything throws.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import kotlinx.coroutines.CoroutineScope
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec

/**
 * ニックネームを取得し値を代入する
 * @property spec VehicleSpec
 * @property model VehicleRegisterEditTopViewModel
 *
 * @constructor
 */
internal class VehicleRegisterEditTopViewModelSetNickNameBlock(
val spec: VehicleSpec,
    val model: VehicleRegisterEditTopViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // A null myCarId makes the block yield null, so nickName is set to null, and
            // runCatching also catches any exception from toInt() or the lookup.
            spec.myCarId?.let {
                model.useCase.getVehicleInfoNickNameById(it.toInt())
            }
        }.onSuccess {
            model.nickName.set(it)
        }.onFailure {
            model.nickName.set(null)
        }
    }
}
