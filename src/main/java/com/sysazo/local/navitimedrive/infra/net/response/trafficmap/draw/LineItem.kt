/*
 * Holds one traffic-map line segment, an id and two endpoints kept as strings, and turns it into a
 * TrafficMapShapeLine row by adding an area tag and styling taken from LineAttr.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeLine

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineItem(
    val id: String,

    val y1: String,

    val x1: String,

    val y2: String,

    val x2: String
) {
    /**
     * id.toInt() throws NumberFormatException when the id is not a decimal integer, for example
     * "12a".
     */
    fun convert(areaTag: String, attr: LineAttr): TrafficMapShapeLine {
        return TrafficMapShapeLine(
            0,
            id.toInt(),
            id,
            areaTag,
            attr.fill,
            attr.stroke,
            attr.strokeWidth,
            attr.strokeLinecap,
            null,
            attr.opacity,
            x1,
            y1,
            x2,
            y2
        )
    }

}
