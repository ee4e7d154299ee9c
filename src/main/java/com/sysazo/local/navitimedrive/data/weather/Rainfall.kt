/*
 * Pairs a coordinate with its precipitation entries; both fields may be null.
 */
package com.sysazo.local.navitimedrive.data.weather

import com.sysazo.local.navitimedrive.data.Coord

data class Rainfall(
    val coord: Coord? = null,
    val precipitations: List<Precipitation>? = null
)
