package com.sysazo.local.navitimedrive.presentation.vehicleregister.info.data

import android.graphics.Bitmap
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec

/**
 * Display state for vehicle registration info. Only defaultIconRes and cardColorRes have no
 * default, so every instance must supply them. Size, weight and capacity fields default to 0
 * rather than null.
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
    // null carFuel falls back to 14.6. maxCapacity is sent as loadWeight and engineCc as
    // engineDis.
    fun toVehicleSpec(): VehicleSpec {
        return VehicleSpec(
            mycarId = mycarId,
            hoyoId = hoyuId,
            maker = maker,
            name = name,
            chargeDivision = chargeDivision?.toInt() ?: 0,
            chargeDivisionName = chargeDivision,
            chargeDivisionResId = chargeDivisionResId,
            regulationDivision = regulationDivision?.toInt() ?: 0,
            regulationDivisionName = regulationDivision,
            typeName = typeName,
            height = height,
            width = width,
            length = length,
            fuelType = fuelType,
            fuel = carFuel ?: 14.6,
            engineDis = engineCc,
            totalWeight = carTotalWeight,
            loadWeight = maxCapacity,
            expirationDate = expirationDate,
            carVerifyDate = carVerifyDate,
            carNumber = carNumber,
            classification = carClassification,
            carUse = carUse,
            carPorpose = carPurpose,
            classificationType = carType,
            teiin = teiin,
            grade = grade,
            mission = drive,
            axleNumber = axleNumber,
            dangerLetter = dangerLetter,
            carColor = color,
            mileage = traveledDistance,
            nickName = nickName,
            displayFlg = displayFlg,
            mycarIconID = myLocationIconId,
            userCardColor = userCardColor
        )
    }
}
