/*
 * Declares no fields or methods beyond an empty no-argument constructor.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内中に受け取る気象警報の情報.
 */
public class NTWeatherAlertInfo {

    public NTWeatherAlertInfo() {
    }
}
