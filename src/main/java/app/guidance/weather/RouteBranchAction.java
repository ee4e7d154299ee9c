/*
 * Notification callback holding a single AudioItem from its constructor, which it hands to the
 * driver's onVoiceItemCancelled on delivery.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import media.playback.AudioItem;
import app.positioning2.NotificationDriver;

public final class RouteBranchAction implements LibraContext.NotificationCallback {
    public final AudioItem route;

    public RouteBranchAction(AudioItem route) {
        this.route = route;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onVoiceItemCancelled(route);
    }
}
