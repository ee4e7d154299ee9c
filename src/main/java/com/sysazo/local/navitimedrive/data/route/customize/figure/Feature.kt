/*
 * Holds one feature: bounding box numbers, its geometry, road properties and a type string.
 */
package com.sysazo.local.navitimedrive.data.route.customize.figure

data class Feature(
    val bbox: List<Double>,
    val geometry: Geometry,
    val properties: Properties,
    val type: String
)
