/*
 * Holds a parking summary's approximate fee and total capacity read from JSON; either may be
 * absent and then stays null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingSummary(
    /** 概略料金 */
    @Json(name = "usual_fees") val usualFees: Float? = null,
    /** 総台数 */
    @Json(name = "total_capacity") val totalCapacity: Int? = null,
)
