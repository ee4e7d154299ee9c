/*
 * Stateless notification callback that calls the driver's onTick when delivered.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class ResumeAction implements LibraContext.NotificationCallback {

    public ResumeAction() {
    }

    @Override
    public final void onNotification(final NotificationDriver driver) {
        driver.onTick();
    }
}
