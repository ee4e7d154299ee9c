/*
 * Holds the state of one registered vehicle as shown on the vehicle info screen, and converts it
 * into a VehicleSpec. Values arrive as nullable display fields, including resource ids and an icon
 * bitmap. toVehicleSpec maps the subset that VehicleSpec accepts and fills in defaults for missing
 * division codes and the fuel figure.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info.data

import android.graphics.Bitmap
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec

/**
 * Only defaultIconRes and cardColorRes have no defaults, so every construction must supply them.
 * Dimensions, weight, capacity and engineCc are non-null and default to 0, so an unknown size
 * looks the same as zero; the other optional fields default to null. Because this is a data class,
 * copy() changes one field and keeps the rest.
 */
data class VehicleRegisterInfoDisplayData(
    val mycarId: Int? = null,
    val hoyuId: String? = null,
    val nickName: String? = null,
    val maker: String? = null,
    val name: String? = null,
    val fuelType: String? = null,
    val fuelTypeResId: Int? = null,
    val carFuel: Double? = null,
    val regulationDivision: String? = null,
    val regulationDivisionResId: Int? = null,
    val chargeDivision: String? = null,
    val chargeDivisionResId: Int? = null,
    val grade: String? = null,
    val typeName: String? = null,
    val maxCapacity: Int = 0,
    val engineCc: Int = 0,
    val mission: String? = null,
    val missionResId: Int? = null,
    val drive: String? = null,
    val driveResId: Int? = null,
    val height: Int = 0,
    val width: Int = 0,
    val length: Int = 0,
    val carTotalWeight: Int = 0,
    val electricCarFlag: Boolean = false,
    val expirationDate: String? = null,
    val carVerifyDate: String? = null,
    val carNumber: String? = null,
    val carClassification: String? = null,
    val carUse: String? = null,
    val carPurpose: String? = null,
    val carType: String? = null,
    val teiin: Int? = null,
    val axleNumber: Int? = null,
    val traveledDistance: Int? = null,
    val dangerLetter: String? = null,
    val color: String? = null,
    val displayFlg: Boolean = false,
    val userCardColor: Int? = null,
    val vehicleIcon: Bitmap? = null,
    val myLocationIconId: String? = null,
    val defaultIconRes: Int,
    val cardColorRes: Int
) {

    // Builds a VehicleSpec from this display state. Non-null chargeDivision and regulationDivision
    // strings must be plain integers, because toInt() throws NumberFormatException otherwise. A
    // null value becomes code 0, and the raw string is still passed on as the division name. A
    // null carFuel falls back to 14.6.
    fun toVehicleSpec(): VehicleSpec {
        // The mapping is one-way and drops data: fuelTypeResId, regulationDivisionResId,
        // missionResId, driveResId, electricCarFlag, vehicleIcon, defaultIconRes and cardColorRes
        // are not passed on. For example, chargeDivision "2" gives code 2 and name "2", while null
        // gives code 0 and a null name.
        return VehicleSpec(
            myCarId = mycarId,
            hoyuId = hoyuId,
            makerName = maker,
            carName = name,
            chargeDivision = chargeDivision?.toInt() ?: 0,
            chargeDivisionName = chargeDivision,
            chargeDivisionNameResId = chargeDivisionResId,
            regulationDivision = regulationDivision?.toInt() ?: 0,
            regulationDivisionName = regulationDivision,
            typeName = typeName,
            carHeight = height,
            carWidth = width,
            carLength = length,
            fuel = fuelType,
            carFuel = carFuel ?: 14.6,
            engineCc = engineCc,
            carTotalWeight = carTotalWeight,
            maxCapacity = maxCapacity,
            expirationDate = expirationDate,
            carVerifyDate = carVerifyDate,
            carNumber = carNumber,
            carClassification = carClassification,
            carUse = carUse,
            carPurpose = carPurpose,
            carType = carType,
            teiin = teiin,
            grade = grade,
            drive = drive,
            mission = mission,
            axleNumber = axleNumber,
            dangerLetter = dangerLetter,
            color = color,
            traveledDistance = traveledDistance,
            nickName = nickName,
            displayFlg = displayFlg,
            myLocationIconId = myLocationIconId,
            userCardColor = userCardColor
        )
    }
}
