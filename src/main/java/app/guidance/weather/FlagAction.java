/*
 * Notification callback that calls onSoundStart on the driver it is handed; it also carries a
 * final enabled flag set at construction.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class FlagAction implements LibraContext.NotificationCallback {
    public final boolean enabled;

    public FlagAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onSoundStart();
    }
}
