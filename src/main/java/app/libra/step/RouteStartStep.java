/*
 * Libra step that, whenever it runs with the location controller enabled, clears the flag, resets
 * the controller, posts an onSync notification and returns true. With the controller disabled it
 * returns false and posts nothing. Registration posts a callback that reports onRouteDeviated to
 * the driver.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.LocationAwareController;
import app.positioning2.NotificationDriver;

public final class RouteStartStep implements LibraTask {
    @Override
    public final void registerCallback(LibraContext context) {
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver notificationDriver) {
                notificationDriver.onRouteDeviated();
            }
        });
    }

    @Override
    public final boolean execute(LibraContext context) {
        LocationAwareController locationController = context.getPositioningHandler();
        // Set to 1 only when this run did the stop; it decides both the posted callback and the
        // result.
        int stopped = 0;
        if (locationController.enabled) {
            locationController.enabled = false;
            locationController.reset();
            stopped = 1;
        }
        if (stopped != 0) {
            context.postCallback(new LibraContext.NotificationCallback() {
                @Override
                public final void onNotification(NotificationDriver notificationDriver) {
                    notificationDriver.onSync();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public final boolean isAllowedIn(GuideMode weatherMode) {
        return true;
    }
}
