/*
 * Holds the radius, opacity and stroke strings that CircleItem.convert copies into each
 * TrafficMapShapeCircle it builds.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CircleAttr(
    val r: String,
    val opacity: String,
    val stroke: String
)
