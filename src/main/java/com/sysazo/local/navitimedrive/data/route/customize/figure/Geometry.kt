/*
 * Holds a shape as coordinate lists nested three deep, tagged with a type string.
 */
package com.sysazo.local.navitimedrive.data.route.customize.figure

data class Geometry(
    val coordinates: List<List<List<Double>>>,
    val type: String
)
