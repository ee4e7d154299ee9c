/*
 * Task that sets the context's resources flag when the positioning handler matches a given
 * RoadType. execute refuses walking and bicycle travel, an unready positioning handler and a flag
 * that is already set. It then stores the result of matchesRoadType as the flag. registerCallback
 * passes the road type and resultCode to driver.onStatusChanged.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.positioning2.TravelMode;

public final class StartRouteTask implements LibraTask {

    public final RoadType sourceRoute;
    /**
     * Stays 9999 on success, including when matchesRoadType is false and the flag ends up false.
     */
    public int resultCode = 9999;

    public StartRouteTask(RoadType sourceRoute) {
        this.sourceRoute = sourceRoute;
    }

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onStatusChanged(sourceRoute, resultCode);
            }
        });
    }

    /**
     * Checks run in this order and the first failure sets the code: 1016 for walk or bicycle, 1000
     * when request.getPositioningHandler() is not ready, 1004 when request.isResourcesFlag() is true.
     */
    @Override
    public final boolean execute(LibraContext request) {
        final TravelMode mode = request.getResourceBundle();
        if (mode == TravelMode.WALK || mode == TravelMode.BICYCLE) {
            resultCode = 1016;
            return false;
        }
        if (!request.getPositioningHandler().ready) {
            resultCode = 1000;
            return false;
        }
        if (request.isResourcesFlag()) {
            resultCode = 1004;
            return false;
        }
        // The flag is known to be false here, so a non-matching road type leaves it false while
        // the task still returns true.
        request.setResourcesFlag(request.getPositioningHandler().matchesRoadType(sourceRoute));
        return true;
    }
}
