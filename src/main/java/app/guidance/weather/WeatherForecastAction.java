/*
 * Notification callback posted by GuideRouteState.onWeatherForecast; it keeps the forecast info
 * and passes it to the driver's onWeatherForecast, so among these modes only GuideRoad reports
 * forecasts.
 */
package app.guidance.weather;

import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class WeatherForecastAction implements LibraContext.NotificationCallback {

    public final NTWeatherForecastInfo forecast;

    public WeatherForecastAction(NTWeatherForecastInfo forecast) {
        this.forecast = forecast;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onWeatherForecast(forecast);
    }
}
