/*
 * Holds one traffic state entry: the path codes it covers and their condition, read from
 * path_codes and status.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.states

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficMapStatePath(
    @Json(
        name = "path_codes"
    ) val pathCodes: List<String>,
    @Json(name = "status") val condition: TrafficMapCondition
)
