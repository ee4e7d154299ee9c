/*
 * Holds one entry's ids, name, parking statuses, facility strings and gas station, read by Moshi
 * from the snake_case keys given in @Json.
 */
package com.sysazo.local.navitimedrive.data.sapa

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Only id and name are non-null, and every other property may be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SapaInfo(
    val id: String,
    @Json(name = "ic_id") val icId: String?,
    val name: String,
    @Json(name = "parking_status") val parkingStatus: ParkingStatus?,
    @Json(name = "large_car_parking_status") val largeCarParkingStatus: ParkingStatus?,
    val facilities: List<String>?,
    @Json(name = "gas_station") val gasStation: SapaGasStation?,
) : Parcelable
