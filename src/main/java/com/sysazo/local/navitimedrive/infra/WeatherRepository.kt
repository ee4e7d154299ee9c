/*
 * Fetches weather forecasts for one coordinate and rainfall for several coordinates through
 * WeatherApi. Optional date and interval arguments become request strings, and each response is
 * unwrapped into its item list.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.weather.Rainfall
import com.sysazo.local.navitimedrive.data.weather.WeatherForecastType
import com.sysazo.local.navitimedrive.data.weather.WeatherItem
import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi
import com.sysazo.local.navitimedrive.infra.net.response.RainfallResponse
import com.sysazo.local.navitimedrive.infra.net.response.WeatherResponse
import io.reactivex.Single
import java.util.Date

class WeatherRepository(
    private val api: WeatherApi
) {
    companion object {
        /**
         * Applies mapper to value and returns the result unchanged.
         */
        @JvmStatic
        fun <T, R> mapWeatherItems(mapper: (T) -> R, value: T): R = mapper(value)
    }

    /**
     * A null date or interval is sent as an empty string. A date is formatted with
     * DATE_SPLIT_HYPHEN, unlike the RFC 3339 format used for rainfall.
     */
    fun getWeather(
        coord: Coord,
        forecast: WeatherForecastType,
        date: Date?,
        interval: Int?
    ): Single<List<WeatherItem>> =
        api
            .getWeather(
                coord.toStringLatLon(),
                forecast.param,
                date?.let { DateFormat.DATE_SPLIT_HYPHEN.toString(it) } ?: "",
                interval?.let { it.toString() } ?: ""
            )
            .map(WeatherResponse::items)

    /**
     * Each coordinate is wrapped in its own brackets inside outer brackets, so two coordinates A
     * and B become [[A],[B]] and an empty list becomes [].
     */
    fun getWeatherRainfall(
        coords: List<Coord>,
        date: Date?,
        interval: Int?
    ): Single<List<Rainfall>> =
        api
            .getWeatherRainfall(
                coords.joinToString(separator = ",", prefix = "[", postfix = "]") {
                    "[" + it.toStringLatLon() + "]"
                },
                date?.let { DateFormat.DATETIME_RFC3339.toString(it) } ?: "",
                interval?.let { it.toString() } ?: ""
            )
            .map(RainfallResponse::items)
}
