/*
 * Callback that StartSimulationTask posts after it starts; it forwards the event as
 * driver.onFinished().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class StartSimulationCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onFinished();
    }
}
