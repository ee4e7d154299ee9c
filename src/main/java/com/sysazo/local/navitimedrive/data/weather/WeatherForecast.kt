/*
 * Moshi maps forecast JSON onto this record, with snake_case keys renamed through @Json and every
 * value kept as a string. Two helpers parse the code and the temperature into simplified values.
 * Each returns null when parsing fails.
 */
package com.sysazo.local.navitimedrive.data.weather

import kotlin.math.roundToInt
import com.squareup.moshi.Json

data class WeatherForecast(
    val date: String? = null,
    val code: String? = null,
    @Json(name = "precipitation_percentage") val precipitationPercentage: String? = null,
    val name: String? = null,
    val temperature: String? = null,
    @Json(name = "precipitation_amount") val precipitationAmount: String? = null,
    val humidity: String? = null,
    @Json(name = "wind_direction") val windDirection: String? = null,
    @Json(name = "wind_speed") val windSpeed: String? = null,
    val pressure: String? = null,
    @Json(name = "precise_precipitation_amount") val precisePrecipitationAmount: String? = null,
    @Json(name = "highest_temperature") val highestTemperature: String? = null,
    @Json(name = "lowest_temperature") val lowestTemperature: String? = null
) {
    fun simplifiedWeather(): WeatherType? {
        // A missing or non-integer code, for example "3a", returns null before any range check.
        val weatherCode = code?.toIntOrNull() ?: return null
        // Only the decade of the code matters: 34 maps to RAINY, and negative codes or codes of 60
        // and above give null.
        return when {
            weatherCode in 0..19 -> WeatherType.SUNNY
            weatherCode in 20..29 -> WeatherType.CLOUDY
            weatherCode in 30..39 -> WeatherType.RAINY
            weatherCode in 40..49 -> WeatherType.RAIN_SNOW
            weatherCode in 50..59 -> WeatherType.SNOWY
            else -> null
        }
    }

    fun simplifiedTemperature(): Int? {
        // Rounds to the nearest integer, with ties going upward: "12.5" gives 13 and "-0.5" gives
        // 0.
        return temperature?.toDoubleOrNull()?.roundToInt()
    }
}
