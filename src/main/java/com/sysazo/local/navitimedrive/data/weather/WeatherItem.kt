/*
 * Groups an observatory and a coordinate with their forecasts; every field is nullable.
 */
package com.sysazo.local.navitimedrive.data.weather

import com.sysazo.local.navitimedrive.data.Coord

data class WeatherItem(
    val observatory: WeatherObservatory? = null,
    val coord: Coord? = null,
    val forecasts: List<WeatherForecast>? = null
)
