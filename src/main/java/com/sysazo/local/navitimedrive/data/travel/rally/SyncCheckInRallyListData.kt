/*
 * Pairs a rally id with a spot id; Moshi maps both from non-null JSON keys of the same names.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncCheckInRallyListData(
    @Json(name = "rallyId")
    val rallyId: String,
    @Json(name = "spotId")
    val spotId: String,
)
