/*
 * State callback that passes its weather alert info to the guidance state's onWeatherAlert when it
 * runs.
 */
package app.positioning2;

import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;

import app.guidance.weather.GuidanceState;

public final class WeatherAlertEvent implements LibraStateManager.StateCallback {
    public final NTWeatherAlertInfo alert;

    public WeatherAlertEvent(NTWeatherAlertInfo alert) {
        this.alert = alert;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onWeatherAlert(alert);
    }
}
