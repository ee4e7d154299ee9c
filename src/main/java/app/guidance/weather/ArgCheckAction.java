/*
 * Notification callback whose only action is requiring a non-null driver, throwing
 * NullPointerException otherwise; nothing is passed to the driver.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.positioning2.NotificationDriver;

public final class ArgCheckAction implements LibraContext.NotificationCallback {
    public ArgCheckAction(String name, int value) {

    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        Objects.requireNonNull(driver);
    }
}
