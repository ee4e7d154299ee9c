/*
 * Wraps a list of vehicle makers, vehicles or vehicle specs in one of three variants of a
 * serializable sealed type.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data

import androidx.annotation.Keep

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec

import java.io.Serializable

/**
 * Serializing an item works only when the concrete list it holds, and each of its elements, is
 * itself serializable.
 */
@Keep
sealed class VehicleRegisterWordFilterListItem : Serializable {
    class VehicleRegisterWordFilterListItemMaker(val list: List<VehicleMaker>) : VehicleRegisterWordFilterListItem()

    class VehicleRegisterWordFilterListItemType(val list: List<Vehicle>) : VehicleRegisterWordFilterListItem()

    class VehicleRegisterWordFilterListItemSpec(val list: List<VehicleSpec>) : VehicleRegisterWordFilterListItem()
}
