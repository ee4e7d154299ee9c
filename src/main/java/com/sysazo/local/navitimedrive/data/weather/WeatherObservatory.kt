/*
 * Holds an optional observatory name and coordinate, both defaulting to null.
 */
package com.sysazo.local.navitimedrive.data.weather

import com.sysazo.local.navitimedrive.data.Coord

data class WeatherObservatory(
    val name: String? = null,

    val coord: Coord? = null
)
