/*
 * Notification callback carrying one AudioItem, fixed at construction, that it passes to the
 * driver's onVoiceItemStarted on delivery.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import media.playback.AudioItem;
import app.positioning2.NotificationDriver;

public final class RouteDataAction implements LibraContext.NotificationCallback {
    public final AudioItem route;

    public RouteDataAction(AudioItem route) {
        this.route = route;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onVoiceItemStarted(route);
    }
}
