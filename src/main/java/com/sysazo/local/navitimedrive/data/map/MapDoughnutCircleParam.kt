package com.sysazo.local.navitimedrive.data.map

import com.sysazo.local.navitimedrive.data.Coord

/**
 * ドーナツ円のパラメーター。
 */
data class MapDoughnutCircleParam(
    val centerLocation: Coord,
    val innerCircleRadius: Float,
    val outerCircleRadius: Float,
    val centerColorResId: Int,
    val edgeColorResId: Int,
    val edgeWidth: Float,
)
