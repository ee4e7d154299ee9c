package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.positioning2.TravelMode;

public final class StartRouteTask implements LibraTask {

    public final RoadType sourceRoute;
    /**
     * Stays 9999 when execute succeeds; onStatusChanged gets whatever value is set.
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
        request.w(new LibraContext.a_2() {
            @Override
            public final void a(NotificationDriver driver) {
                driver.onStatusChanged(sourceRoute, resultCode);
            }
        });
    }

    /**
     * Checks run in this order and the first failure sets the code: 1016 for walk or bicycle, 1000
     * when request.j() is not ready, 1004 when request.t() is true.
     */
    @Override
    public final boolean execute(LibraContext request) {
        final TravelMode mode = request.p();
        if (mode == TravelMode.WALK || mode == TravelMode.BICYCLE) {
            resultCode = 1016;
            return false;
        }
        if (!request.j().ready) {
            resultCode = 1000;
            return false;
        }
        if (request.t()) {
            resultCode = 1004;
            return false;
        }
        request.B(request.j().matchesRoadType(sourceRoute));
        return true;
    }
}
