/*
 * Maps the daily and weekly forecast periods to the lowercase strings that getParam returns.
 */
package com.sysazo.local.navitimedrive.data.weather;

import org.jetbrains.annotations.NotNull;

public enum WeatherForecastType {
    DAILY("daily"),
    WEEKLY("weekly");

    @NotNull
    private final String param;

    WeatherForecastType(String param) {
        this.param = param;
    }

    @NotNull
    public final String getParam() {
        return this.param;
    }

}
