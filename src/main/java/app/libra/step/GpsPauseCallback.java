/*
 * Callback that GpsPauseTask posts after a successful pause; it forwards the event as
 * driver.onGoalReached().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class GpsPauseCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onGoalReached();
    }
}
