/*
 * Notification callback that reports a road and an integer to the driver through onStatusChanged,
 * the same call GuidanceState.onRouteSwitch posts inline.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;

public final class IndexedRouteAction implements LibraContext.NotificationCallback {
    public final RoadType route;
    public final int index;

    /**
     * The mode argument is kept in index.
     */
    public IndexedRouteAction(RoadType route, int mode) {
        this.route = route;
        this.index = mode;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onStatusChanged(route, index);
    }
}
