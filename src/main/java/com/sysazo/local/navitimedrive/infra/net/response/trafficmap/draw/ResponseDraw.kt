/*
 * The whole draw response for a traffic map: shared styling for circles, lines and polylines, the
 * item list for each, and width and height kept as text.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDraw(
    @Json(name = "circle_attr")
    val circleAttr: CircleAttr,
    val circle: List<CircleItem>,
    @Json(name = "line_attr")
    val lineAttr: LineAttr,
    val line: List<LineItem>,
    @Json(name = "polyline_attr")
    val polylineAttr: PolylineAttr,
    val polyline: List<PolylineItem>,
    val width: String,
    val height: String
)
