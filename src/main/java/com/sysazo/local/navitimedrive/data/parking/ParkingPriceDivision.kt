/*
 * Holds one parking price band as four optional strings, mapped from snake_case JSON keys and
 * passed between Android components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ParkingPriceDivision(
    @Json(name = "from_time")
    val fromTime: String? = null,
    @Json(name = "to_time")
    val toTime: String? = null,
    @Json(name = "unit_time")
    val unitTime: String? = null,
    @Json(name = "unit_price")
    val unitPrice: String? = null
) : Parcelable
