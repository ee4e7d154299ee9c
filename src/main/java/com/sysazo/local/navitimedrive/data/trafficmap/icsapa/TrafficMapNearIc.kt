package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

/**
 * The IC nearest to a point, as the near-IC API returns it (TrafficMapNearIcJsonAdapter).
 *
 * @property pathCode the IC's path code
 * @property nodeName the IC's name
 * @property distance the distance from the point (m)
 */
@JsonClass(generateAdapter = true)
data class TrafficMapNearIc(
    val pathCode: String,
    val nodeName: String,
    val coord: Coord,
    val area: TrafficMapNearIcArea,
    val distance: Int,
)
