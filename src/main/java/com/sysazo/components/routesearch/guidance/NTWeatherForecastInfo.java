/*
 * Declares no fields or methods beyond an empty no-argument constructor.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内中に受け取る目的地の天気予報の情報.
 */
public class NTWeatherForecastInfo {

    public NTWeatherForecastInfo() {
    }
}
