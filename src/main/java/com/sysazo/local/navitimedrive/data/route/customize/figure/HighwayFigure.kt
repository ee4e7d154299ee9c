/*
 * Groups features under one type; the mutable feature list starts empty unless given.
 */
package com.sysazo.local.navitimedrive.data.route.customize.figure

data class HighwayFigure(
    val features: MutableList<Feature> = mutableListOf(),
    val type: String
)
