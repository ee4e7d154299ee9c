/*
 * Notification callback that keeps none of its constructor arguments; on delivery it only checks
 * the driver for null, throwing NullPointerException.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.positioning2.NotificationDriver;

public final class NoopAction implements LibraContext.NotificationCallback {
    public NoopAction(int count, String queueID) {

    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        Objects.requireNonNull(driver);
    }
}
