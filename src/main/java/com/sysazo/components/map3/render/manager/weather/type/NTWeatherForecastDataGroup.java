/*
 * Keeps one display's set of point forecasts in a synchronized copy of the list it is given.
 */
package com.sysazo.components.map3.render.manager.weather.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一度に表示する地点の気象予報の集まり.
 */
public class NTWeatherForecastDataGroup {

    private final List<NTLocationWeatherForecastData> mForecastDataList;

    public NTWeatherForecastDataGroup(List<NTLocationWeatherForecastData> forecastDataList) {
        // Copied first, so later edits to the caller's list do not show; iterating the returned
        // list still needs its lock.
        mForecastDataList = Collections.synchronizedList(new ArrayList<>(forecastDataList));
    }

    public List<NTLocationWeatherForecastData> getForecastDataList() {
        return mForecastDataList;
    }
}
