/*
 * State callback that passes its weather forecast info to the guidance state's onWeatherForecast
 * when it runs.
 */
package app.positioning2;

import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;

import app.guidance.weather.GuidanceState;

public final class WeatherForecastEvent implements LibraStateManager.StateCallback {
    public final NTWeatherForecastInfo forecast;

    public WeatherForecastEvent(NTWeatherForecastInfo forecast) {
        this.forecast = forecast;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onWeatherForecast(forecast);
    }
}
