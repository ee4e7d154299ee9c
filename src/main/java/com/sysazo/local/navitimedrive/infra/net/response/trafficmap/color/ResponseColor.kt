/*
 * Moshi parses the JSON color array into a list of traffic map color items.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.color

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseColor(
    val color: List<TrafficMapColorItem>
)
