/*
 * Turns a parking building type into display text by resolving its string resource through the
 * given Context.
 */
package com.sysazo.local.navitimedrive.data

import android.content.Context

import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType

internal class BuildingTypeLabelFunction(private val context: Context) : (ParkingBuildingType) -> CharSequence {
    override fun invoke(buildingType: ParkingBuildingType) = context.getString(buildingType.resId)
}
