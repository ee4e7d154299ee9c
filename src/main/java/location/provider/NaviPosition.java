package location.provider;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.sensor.gps.NTGPSData;
import com.sysazo.components.sensor.location.NTSensorLocation;

import app.positioning2.RoadType;
import route.RouteLocationState;

/**
 * 現在位置を表すクラス
 */
public final class NaviPosition extends NaviLocationBase {
    public final NTPositioningResult positioningResult;

    /**
     * With no positioning result, getStableLocationState always returns -1.
     */
    public NaviPosition(RouteLocationState source) {
        super(source);
        positioningResult = null;
    }

    public NaviPosition(RouteLocationState source, NTPositioningResult positioningResult) {
        super(source);
        this.positioningResult = positioningResult;
    }

    public NTGeoLocation getLocation() {
        return positionSource.location;
    }

    public int getDirection() {
        return positionSource.direction;
    }

    /**
     * Returns -1 when there is no original GPS data.
     */
    public float getAccuracy() {
        final NTGPSData gps = positionSource.positioning.getOrgGpsData();
        return gps != null ? gps.accuracy : -1f;
    }

    public RoadType getRoadType() {
        RoadType roadType = RoadType.UNKNOWN;
        NTCarRoadCategory category = getRoadCategory();
        // Switching on a null category throws NullPointerException. Categories not listed stay
        // UNKNOWN.
        switch (category) {
            case EXPRESS                  : roadType = RoadType.HIGHWAY; break;
            case ORDINARY                 :
            case UNWARRANTED              :
            case FERRY                    :
            case ORDINARY_UNWARRANTED     : roadType = RoadType.LOCAL; break;
        }
        return roadType;
    }

    public NTCarRoadCategory getRoadCategory() {
        return positionSource.roadCategory;
    }

    public long getVelocity() {
        return positionSource.positioning.getVelocity();
    }

    /**
     * Returns -1 when there is no original GPS data.
     */
    public long getLocationTimestamp() {
        final NTSensorLocation gps = positionSource.positioning.getOrgGpsData();
        return gps != null ? gps.time : -1;
    }

    /**
     * True only when original GPS data exists and its provider equals "gps". TextUtils.equals also
     * tolerates a null provider.
     */
    public boolean isGpsLocation() {
        final NTGPSData gps = positionSource.positioning.getOrgGpsData();
        return gps != null && TextUtils.equals("gps", gps.provider);
    }

    /**
     * Three states: 1 means stable, 0 means not stable, and -1 means no positioning result was
     * given.
     */
    public int getStableLocationState() {
        return positioningResult != null ?
                (positioningResult.isStableLocation() ? 1 : 0) : -1;
    }

    public NTRouteMatchResult getRouteMatchResult() {
        return positionSource.positioning.getRouteMatchResult();
    }

    /**
     * The map-match state this position was made from, with the link data in getLinkInfo.
     */
    public RouteLocationState getMatchResult() {
        return positionSource;
    }

    /**
     * True when the positioning put the position on a road link.
     */
    public boolean isRoadMatched() {
        return positionSource.positioning.onLinkState == NTPositioningData.OnLinkState.ON_LINK;
    }

    /**
     * True when the position is on the route, or taken as on it for now, whether map matching was
     * valid or not.
     */
    public boolean isRouteMatched() {
        switch (positionSource.onRouteState) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                return true;
            default:
                return false;
        }
    }

    /**
     * True while the position source is active.
     */
    public boolean isAvailable() {
        return positionSource.active;
    }
}
