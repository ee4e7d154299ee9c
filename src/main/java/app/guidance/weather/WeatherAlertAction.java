/*
 * Holds a weather alert info object fixed at construction and forwards that same object to the
 * driver's weather alert handler each time the notification callback is invoked.
 */
package app.guidance.weather;

import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class WeatherAlertAction implements LibraContext.NotificationCallback {
    public final NTWeatherAlertInfo alertInfo;

    public WeatherAlertAction(NTWeatherAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onWeatherAlert(alertInfo);
    }
}
