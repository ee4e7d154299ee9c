package route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTRoutePosition;

/**
 * Holds its own location, positioning and route position instances, which the constructor fills
 * through set instead of storing the arguments. Road category starts at NONE and route state at
 * error.
 */
public final class RouteLocationState {
    public final int direction;
    public final NTGeoLocation location = new NTGeoLocation();
    public final NTPositioningData positioning = new NTPositioningData();
    public NTCarRoadCategory roadCategory = NTCarRoadCategory.NONE;
    public NTGuidanceRouteMatchResult.ONROUTE_STATE onRouteState = NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_ERROR;
    public boolean active;
    public String label;
    public final NTRoutePosition routePosition = new NTRoutePosition();

    public RouteLocationState(NTGeoLocation position, int direction, NTPositioningData positioning) {
        this.location.set(position);
        this.direction = direction;
        this.positioning.set(positioning);
    }

    /**
     * The positioning data of the link the position lies on (speed, link types, road attribute).
     */
    public NTPositioningData getRoadLink() {
        return positioning;
    }

    /**
     * The road type as a flag: true when the position lies on an expressway.
     */
    public boolean getRoadType() {
        return roadCategory == NTCarRoadCategory.EXPRESS;
    }

    /**
     * The same data as getRoadLink.
     */
    public NTPositioningData getLinkInfo() {
        return positioning;
    }
}
