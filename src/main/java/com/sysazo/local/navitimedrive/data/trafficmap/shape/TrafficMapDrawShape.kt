/*
 * Sealed base holding the fill, stroke, opacity and colour attributes common to drawn shapes; only
 * strokeLinejoin is nullable.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.shape

sealed class TrafficMapDrawShape(
    val id: Int,
    val pathCode: String,
    val fill: String,
    val stroke: String,
    val opacity: Int,
    val strokeWidth: Int,
    val strokeLinecap: String,
    val strokeLinejoin: String?,
    val color: Int
) : TrafficMapDraw()
