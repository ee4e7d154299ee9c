/*
 * Describes a multi-point shape whose points are kept as one unparsed string; unlike the line
 * shape, its strokeLinejoin cannot be null.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.shape

internal class TrafficMapDrawShapePolyline(
    id: Int,
    pathCode: String,
    fill: String,
    stroke: String,
    opacity: Int,
    strokeWidth: Int,
    strokeLinecap: String,
    strokeLinejoin: String,
    color: Int,
    val points: String
) : TrafficMapDrawShape(id, pathCode, fill, stroke, opacity, strokeWidth, strokeLinecap, strokeLinejoin, color)
