/*
 * Describes a straight segment from (x1, y1) to (x2, y2) that carries the common shape attributes;
 * as a plain class rather than a data class, it supplies its own copy, which builds a new instance
 * with any chosen fields replaced.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.shape

internal class TrafficMapDrawShapeLine(
    id: Int,
    pathCode: String,
    fill: String,
    stroke: String,
    opacity: Int,
    strokeWidth: Int,
    strokeLinecap: String,
    strokeLinejoin: String?,
    color: Int,
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int
) : TrafficMapDrawShape(id, pathCode, fill, stroke, opacity, strokeWidth, strokeLinecap, strokeLinejoin, color) {

    /**
     * Each parameter defaults to this instance's value, so copy(x2 = 10) yields a new line that
     * differs only in its end x.
     */
    fun copy(
        id: Int = this.id,
        pathCode: String = this.pathCode,
        fill: String = this.fill,
        stroke: String = this.stroke,
        opacity: Int = this.opacity,
        strokeWidth: Int = this.strokeWidth,
        strokeLinecap: String = this.strokeLinecap,
        strokeLinejoin: String? = this.strokeLinejoin,
        color: Int = this.color,
        x1: Int = this.x1,
        y1: Int = this.y1,
        x2: Int = this.x2,
        y2: Int = this.y2
    ): TrafficMapDrawShapeLine = TrafficMapDrawShapeLine(
        id, pathCode, fill, stroke, opacity, strokeWidth, strokeLinecap, strokeLinejoin, color, x1, y1, x2, y2
    )
}
