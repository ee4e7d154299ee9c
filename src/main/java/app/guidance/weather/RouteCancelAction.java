/*
 * Notification callback that keeps one AudioItem given at construction and reports it through the
 * driver's onVoiceItemQueued when delivered.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import media.playback.AudioItem;
import app.positioning2.NotificationDriver;

public final class RouteCancelAction implements LibraContext.NotificationCallback {
    public final AudioItem route;

    public RouteCancelAction(AudioItem route) {
        this.route = route;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onVoiceItemQueued(route);
    }
}
