/*
 * Notification callback that keeps one AudioItem.DataSource from its constructor and passes it to
 * the driver's onVoiceItemDone when delivered.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import media.playback.AudioItem;
import app.positioning2.NotificationDriver;

public final class RouteItemAction implements LibraContext.NotificationCallback {
    public final AudioItem.DataSource item;

    public RouteItemAction(AudioItem.DataSource item) {
        this.item = item;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onVoiceItemDone(item);
    }
}
