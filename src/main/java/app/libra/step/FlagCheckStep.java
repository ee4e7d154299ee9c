/*
 * Libra step that turns the positioning config's enabled flag off once its inner config reports
 * ready. While the flag is set, execute posts a callback and returns true, even on the run that
 * clears it. Once the flag is cleared, execute returns false and posts nothing. Every callback
 * posted here only null-checks the notification driver.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.weather.GuideMode;
import app.positioning2.NavigationConfig;
import app.positioning2.NotificationDriver;

public final class FlagCheckStep implements LibraTask {
    /**
     * Posts a callback at registration that does nothing beyond rejecting a null driver with
     * NullPointerException.
     */
    @Override
    public final void registerCallback(LibraContext context) {
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver notificationDriver) {
                Objects.requireNonNull(notificationDriver);
            }
        });
    }

    @Override
    public final boolean execute(LibraContext context) {
        // A disabled config ends the step at once, with no callback posted.
        if (!context.getPositioningHandler().config.enabled) {
            return false;
        }
        NavigationConfig navigation = context.getPositioningHandler().config;
        // Once isReady() is true, enabled is cleared and later calls return false at the check
        // above.
        if (navigation.enabled && navigation.config.isReady()) {
            navigation.enabled = false;
        }
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver notificationDriver) {
                Objects.requireNonNull(notificationDriver);
            }
        });
        return true;
    }

    @Override
    public final boolean isAllowedIn(GuideMode weatherMode) {
        return true;
    }
}
