/*
 * Holds one traffic regulation entry read from JSON; each field has a default, so any field may be
 * absent.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.accident

import com.sysazo.local.navitimedrive.data.traffic.TrafficCode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficMapRegulationInfo(
    val roadName: String = "",
    val cause: TrafficCode? = null,
    val regulation: TrafficCode? = null,
    val direction: String? = null,
    val pathCodes: List<String>? = null,
    val startPathCodes: List<String>? = null
)
