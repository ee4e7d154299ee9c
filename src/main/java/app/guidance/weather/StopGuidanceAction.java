/*
 * Stateless notification callback that tells the driver to stop by calling onStop when delivered.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class StopGuidanceAction implements LibraContext.NotificationCallback {
    public StopGuidanceAction() {

    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onStop();
    }
}
