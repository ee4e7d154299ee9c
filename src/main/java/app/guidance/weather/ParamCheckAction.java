/*
 * Notification callback whose only work is rejecting a null driver with a NullPointerException; it
 * calls nothing on the driver and holds no state.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.positioning2.LocationProvider;
import app.positioning2.NotificationDriver;

public final class ParamCheckAction implements LibraContext.NotificationCallback {
    public ParamCheckAction(LocationProvider provider, boolean trigger) {

    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        Objects.requireNonNull(driver);
    }
}
