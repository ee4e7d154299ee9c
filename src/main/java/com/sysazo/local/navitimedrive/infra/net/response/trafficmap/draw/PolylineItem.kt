/*
 * Holds one polyline of a traffic map draw response and turns it into a TrafficMapShapePolyline
 * row, pairing it with an area tag and shared styling.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapePolyline
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolylineItem(
    val id: String,
    val points: String
) {
    /**
     * Every style value comes from the passed PolylineAttr, not the item. id.toInt() throws
     * NumberFormatException unless id is a decimal integer such as "12".
     */
    fun convert(areaTag: String, attr: PolylineAttr) = TrafficMapShapePolyline(
        0,
        id.toInt(),
        id,
        areaTag,
        attr.fill,
        attr.stroke,
        attr.strokeWidth,
        attr.strokeLinecap,
        attr.strokeLinejoin,
        attr.opacity,
        points
    )
}
