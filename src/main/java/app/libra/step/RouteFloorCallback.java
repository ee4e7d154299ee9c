/*
 * Callback carrying a code that RouteFloorTask.registerCallback fixes from the navigation state
 * (1000, 1002 or 1003); it passes the code to driver.onDistanceChanged.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class RouteFloorCallback implements LibraContext.NotificationCallback {

    public final int resultCode;

    public RouteFloorCallback(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onDistanceChanged(resultCode);
    }
}
