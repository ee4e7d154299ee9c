/*
 * Holds the optional ParkingSummary read from the JSON key nearby_parking_lots, null when absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkAndRideSpot(
    @Json(name = "nearby_parking_lots") val nearbyParking: ParkingSummary? = null,
)
