package location.provider;

import com.sysazo.components.navi.navigation.NavigationController;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;

import java.util.List;

import app.routesearch.RouteSearchSession;

/**
 * The forecast points of one guidance result, in guide point order (list index i is guide point
 * i), and the current indexes into them: normalIndex is the next guide point, targetIndex the
 * next target point, showIndex the next point to show. update() reads them from the controller's
 * route match. An index is -1 while it is unknown.
 */
public abstract class GuidancePointListBase {

    public final NavigationController navigation;
    public final NTNvGuidanceResult guidanceResult;
    public final List<ForecastPoint> forecastPoints;
    public int normalIndex = -1;
    public int targetIndex = -1;
    public int showIndex = -1;
    /** Points before this index have been passed. */
    public int passedCount = 0;
    /** The speed limit (km/h) where the car is now; -1 while it is not known. */
    public int speedLimit = -1;

    public GuidancePointListBase(NavigationController navigation, NTNvGuidanceResult guidanceResult,
            List<ForecastPoint> forecastPoints) {
        this.navigation = navigation;
        this.guidanceResult = guidanceResult;
        this.forecastPoints = forecastPoints;
    }

    /**
     * True when this list was made from the guidance result of the session's route with the given
     * identifier, or of its selected route when the identifier is null.
     */
    public final boolean isSameRoute(RouteSearchSession session, NTRouteSummary.RouteSearchIdentifier identifier) {
        if (session == null) {
            return false;
        }
        RouteResultStore store = identifier == null ? session.getSelectedRouteInfo() : session.findRouteInfo(identifier);
        return store != null && store.mGuidanceResult == guidanceResult;
    }

    /**
     * Reads the next guide point and next target point from the controller's route match. With no
     * match the indexes stay as they are.
     */
    public final void update() {
        NTGuidanceRouteMatchResult matchResult = navigation == null ? null : navigation.routeMatchResult;
        if (matchResult == null) {
            return;
        }
        int nextGpIndex;
        int targetGpIndex;
        synchronized (matchResult) {
            nextGpIndex = matchResult.getNextGpIndex();
            targetGpIndex = matchResult.getTargetGpIndex();
        }
        normalIndex = nextGpIndex;
        targetIndex = targetGpIndex;
        passedCount = Math.max(nextGpIndex, 0);
        showIndex = guidanceResult == null || nextGpIndex < 0 ? -1
                : guidanceResult.getNextShowGuidancePointIndex(nextGpIndex - 1);
    }

    /**
     * Null for an index outside the list.
     */
    public final ForecastPoint getForecastPoint(int index) {
        return index < 0 || index >= forecastPoints.size() ? null : forecastPoints.get(index);
    }

    public final int getForecastCount() {
        return forecastPoints.size();
    }

    /**
     * The index of the destination point (guide point type 1), or -1.
     */
    public final int getDestinationIndex() {
        for (int i = 0; i < forecastPoints.size(); i++) {
            if (hasType(forecastPoints.get(i), 1)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the first via point (guide point type 2 or 65548) after the given index, or -1.
     */
    public final int getNextViaIndex(int index) {
        for (int i = Math.max(index + 1, 0); i < forecastPoints.size(); i++) {
            ForecastPoint point = forecastPoints.get(i);
            if (hasType(point, 2) || hasType(point, 65548)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean hasType(ForecastPoint point, int type) {
        return point != null && point.guidePoint != null && point.guidePoint.guidePointTypes != null
                && point.guidePoint.guidePointTypes.contains(type);
    }
}
