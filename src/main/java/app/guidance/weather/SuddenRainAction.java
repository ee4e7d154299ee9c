/*
 * Holds a sudden rain info object fixed at construction and forwards that same object to the
 * driver's sudden rain handler each time a notification is delivered to it.
 */
package app.guidance.weather;

import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class SuddenRainAction implements LibraContext.NotificationCallback {
    public final NTWeatherSuddenRainInfo rainInfo;

    public SuddenRainAction(NTWeatherSuddenRainInfo rainInfo) {
        this.rainInfo = rainInfo;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onSuddenRain(rainInfo);
    }
}
