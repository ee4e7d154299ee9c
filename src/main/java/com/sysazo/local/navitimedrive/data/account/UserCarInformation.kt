/*
 * Holds a user's vehicle figures as optional fields that all default to null, and derives a
 * CarType from the numeric chargeDivision code; the Moshi annotation asks for a generated JSON
 * adapter.
 */
package com.sysazo.local.navitimedrive.data.account

import com.sysazo.local.navitimedrive.data.setting.CarType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCarInformation(
    val carFuel: Float? = null,
    val carWidth: Int? = null,
    val carHeight: Int? = null,
    val carLength: Int? = null,
    val carSize: Int? = null,
    val regulationDivision: Int? = null,
    val chargeDivision: Int? = null
) {
    /**
     * Codes 1, 3, 4 and 5 map to their own types, while 0, 2, null or any other number gives
     * NORMAL.
     */
    val carType: CarType
        get() = when (chargeDivision) {
            CHARGE_DIVISION_KEI -> CarType.MINI
            CHARGE_DIVISION_MIDDLE -> CarType.MIDDLE
            CHARGE_DIVISION_LARGE -> CarType.LARGE
            CHARGE_DIVISION_XLARGE -> CarType.LARGE_TRUCK
            else -> CarType.NORMAL
        }

    companion object {
        private const val CHARGE_DIVISION_UNDEFINED = 0
        private const val CHARGE_DIVISION_KEI = 1
        private const val CHARGE_DIVISION_NORMAL = 2
        private const val CHARGE_DIVISION_MIDDLE = 3
        private const val CHARGE_DIVISION_LARGE = 4
        private const val CHARGE_DIVISION_XLARGE = 5
    }
}
