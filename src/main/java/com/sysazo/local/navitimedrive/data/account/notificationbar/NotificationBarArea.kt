/*
 * Optional integer latitude and longitude bounds read from snake_case JSON keys;
 * NotificationBar.isValid treats a null bound as open on that side.
 */
package com.sysazo.local.navitimedrive.data.account.notificationbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationBarArea(
    @Json(name = "min_lon") val minLon: Int?,
    @Json(name = "max_lon") val maxLon: Int?,
    @Json(name = "min_lat") val minLat: Int?,
    @Json(name = "max_lat") val maxLat: Int?,
)
