/*
 * Callback that StopGuidanceTask posts after it clears simulation; it forwards the event as
 * driver.onArrived().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class StopGuidanceCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onArrived();
    }
}
