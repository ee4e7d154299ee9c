package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.RainfallResponse;
import com.sysazo.local.navitimedrive.infra.net.response.WeatherResponse;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

/**
 * Every parameter is a String, so callers format coordinates, dates and durations themselves.
 */
public interface WeatherApi {
    @f_2("mocha/weather")
    @NotNull
    u_2<WeatherResponse> getWeather(@t_2("coord") @NotNull String coord, @t_2("forecast") @NotNull String forecastDate,
            @t_2("start-time") @NotNull String startTime, @t_2("term-hour") @NotNull String hours);

    /**
     * Takes "coords" (plural) and "term", where getWeather takes "coord" and "term-hour".
     */
    @f_2("mocha/weather/rainfall")
    @NotNull
    u_2<RainfallResponse> getWeatherRainfall(@t_2("coords") @NotNull String coords,
            @t_2("start-time") @NotNull String startTime, @t_2("term") @NotNull String term);
}
