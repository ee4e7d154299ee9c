/*
 * Notification callback that DetourTask.execute posts on success; it checks that the driver is
 * non-null and notifies nothing else.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.positioning2.NotificationDriver;

public final class DetourCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        Objects.requireNonNull(driver);
    }
}
