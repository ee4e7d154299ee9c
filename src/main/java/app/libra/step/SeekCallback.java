/*
 * Callback that SeekDistanceTask posts after a successful seek; it forwards the event as
 * driver.onStarted().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class SeekCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onStarted();
    }
}
