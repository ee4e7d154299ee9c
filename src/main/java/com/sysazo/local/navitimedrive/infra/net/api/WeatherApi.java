/*
 * Retrofit interface for weather data: a forecast for one coordinate and rainfall for a set of
 * coordinates. Every argument is a string query parameter, so callers format coordinates, dates
 * and durations before calling.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.RainfallResponse;
import com.sysazo.local.navitimedrive.infra.net.response.WeatherResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("mocha/weather")
    @NotNull
    Single<WeatherResponse> getWeather(@Query("coord") @NotNull String coord, @Query("forecast") @NotNull String forecastDate,
            @Query("start-time") @NotNull String startTime, @Query("term-hour") @NotNull String hours);

    /**
     * This endpoint uses the plural coords key and term, where getWeather uses coord and
     * term-hour.
     */
    @GET("mocha/weather/rainfall")
    @NotNull
    Single<RainfallResponse> getWeatherRainfall(@Query("coords") @NotNull String coords,
            @Query("start-time") @NotNull String startTime, @Query("term") @NotNull String term);
}
