/*
 * Calling this function object with a charge division name stores that name in the view model's
 * chargeDivisionName holder.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

/**
 * 充電区分値を入力された値に変更するコールバック
 * @property model VehicleRegisterEditTopViewModel
 *
 * @constructor
 */
internal class VehicleRegisterEditTopViewModelChargeDivisionCallback(
private val model: VehicleRegisterEditTopViewModel
) : (String) -> Unit {
    override fun invoke(chargeDivisionName: String) {
        model.chargeDivisionName.set(chargeDivisionName)
    }
}
