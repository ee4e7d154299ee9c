/*
 * Stores the chosen charge division into the VehicleSpec it was given, then asks the navigator to
 * open the edit-top screen.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class VehicleRegisterChargeDivisionViewModel(
    private val spec: VehicleSpec,
    private var navigator: VehicleRegisterChargeDivisionNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_vehicle_register) {

    /**
     * ChargeDivision.get resolves the key. Because the spec is changed in place, the object passed
     * to showEditTop already carries the id and resource id, and its chargeDivisionName is
     * cleared.
     */
    fun onClickChargeDivision(key: String) {
        val division = ChargeDivision.get(key)
        spec.run {
            chargeDivision = division.divisionId
            chargeDivisionNameResId = division.displayResId
            chargeDivisionName = null
        }
        navigator?.showEditTop(spec)
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, the safe call on navigator skips showEditTop.
        navigator = null
    }

}
