package com.sysazo.local.navitimedrive.data.traffictext

import com.squareup.moshi.JsonClass

/**
 * A road of the traffic text list (TrafficTextRoadJsonAdapter).
 *
 * @property count the number of traffic items on the road
 * @property name the road's name
 * @property ruby the road name's reading
 */
@JsonClass(generateAdapter = true)
data class TrafficTextRoad(
    val count: Int = 0,
    val name: String = "",
    val ruby: String? = null,
)
