/*
 * Record of a date, time, price, fuel value, fuel type, brand and note. Every field is nullable
 * and defaults to null, so a JSON key that is absent reads as null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val date: String? = null,
    val fuelValue: Double? = null,
    val price: Int? = null,
    val fuelType: Int? = null,
    val note: String? = null,
    val brand: String? = null,
    val time: String? = null,
)
