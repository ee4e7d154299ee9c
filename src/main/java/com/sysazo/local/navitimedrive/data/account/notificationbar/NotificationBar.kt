/*
 * Holds one notification bar entry read from JSON and decides whether it applies at a given
 * coordinate. isValid rejects an empty url or notificationId, then requires the coordinate to lie
 * inside the area's latitude and longitude bounds.
 */
package com.sysazo.local.navitimedrive.data.account.notificationbar

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationBar(
    val url: String,
    val forwardUrl: String,
    val forceDisplay: Boolean,
    val notificationId: String,
    val area: NotificationBarArea,
) {
    fun isValid(coord: Coord): Boolean {
        if (!url.isNotEmpty()) return false
        if (!notificationId.isNotEmpty()) return false
        with (area) {
            // Missing bounds leave that side of the area open
            val latRangeStart = minLat ?: Int.MIN_VALUE
            val latRangeEnd = maxLat ?: Int.MAX_VALUE
            val latRange = latRangeStart..latRangeEnd
            val lonRangeStart = minLon ?: Int.MIN_VALUE
            val lonRangeEnd = maxLon ?: Int.MAX_VALUE
            val lonRange = lonRangeStart..lonRangeEnd
            // Both ranges are closed, so a coordinate equal to a bound passes; for example, minLat
            // 35 and a null maxLat give 35..Int.MAX_VALUE, where a lat of 35 passes and 34 fails.
            return latRange.contains(coord.lat) && lonRange.contains(coord.lon)
        }
    }
}
