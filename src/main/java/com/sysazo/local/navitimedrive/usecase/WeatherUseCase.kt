/*
 * Fetches weather forecasts and rainfall data from WeatherRepository and delivers the results on
 * the Android main thread; it adds no logic beyond that thread switch.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.weather.Rainfall
import com.sysazo.local.navitimedrive.data.weather.WeatherForecastType
import com.sysazo.local.navitimedrive.data.weather.WeatherItem
import com.sysazo.local.navitimedrive.infra.WeatherRepository
import io.reactivex.Single
import java.util.Date

class WeatherUseCase(private val repository: WeatherRepository) {

    /**
     * Results come back on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). date and integer default to null and
     * are passed on unchanged.
     */
    fun getWeather(
        coord: Coord,
        forecast: WeatherForecastType,
        date: Date? = null,
        integer: Int? = null
    ): Single<List<WeatherItem>> = repository
        .getWeather(coord, forecast, date, integer)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * All coordinates go to the repository in a single call; date and integer default to null and
     * are forwarded unchanged, as in getWeather.
     */
    fun getWeatherRainfall(
        coords: List<Coord>,
        date: Date? = null,
        integer: Int? = null
    ): Single<List<Rainfall>> = repository
        .getWeatherRainfall(coords, date, integer)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}
