/*
 * Concrete guidance point that exposes the inherited fields through getters, derives a guide image
 * id from the guide image info, and lets two fields be replaced after construction. The
 * constructor first hands both engine objects to GuidancePoint, which reads every field, so all
 * fields are set before its own engine calls run.
 */
package location.provider;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTTrafficRegulationInfo;

import java.util.ArrayList;
import java.util.List;

import app.positioning2.RoadType;

public final class GuidancePointImpl extends GuidancePoint {
    /**
     * Neither argument may be null; the superclass reads them first, and nothing further is stored
     * here.
     */
    public GuidancePointImpl(final NTGpInfo nvGuidePointInfo, final NTNvGuidanceResult navResult) {
        super(nvGuidePointInfo, navResult);
        nvGuidePointInfo.getRoadAlertLevel(NTGpInfo.RoadAlert.Type.WIDTH);
        nvGuidePointInfo.getRoadAlertLevel(NTGpInfo.RoadAlert.Type.HEIGHT);
        nvGuidePointInfo.getRoadAlertLevel(NTGpInfo.RoadAlert.Type.TURN_ANGLE);

        // Read but currently not used.
        nvGuidePointInfo.getOfficialRoadId();
        nvGuidePointInfo.getPopularRoadId();
    }

    /**
     * Returns the stored list object itself as a raw List, so changes a caller makes through it
     * reach this point's guidePointTypes.
     */
    public List getGuidePointTypes() {
        return guidePointTypes;
    }

    public int getIndex() {
        return index;
    }

    public int getSubRouteIndex() {
        return subRouteIndex;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public NTGeoLocation getLocation() {
        return location;
    }

    public int getAngleIn() {
        return angleIn;
    }

    public int getAngleOut() {
        return angleOut;
    }

    /**
     * Only HIGHWAY or LOCAL, as set by GuidancePoint from the engine's road category.
     */
    public RoadType getInRoadType() {
        return inRoadType;
    }

    public RoadType getOutRoadType() {
        return outRoadType;
    }

    public int getDistanceFromPrevPoint() {
        return distanceFromPrevPoint;
    }

    /**
     * Travel time of the leg from index - 1 to this point, taken from the guidance result when the
     * point was built.
     */
    public int getTravelTimeFromPrevPoint() {
        return travelTimeFromPrevPoint;
    }

    public int getNextTravelingDirection() {
        return nextTravelingDirection;
    }

    public int getGatewayType() {
        return gatewayType;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getFloorId() {
        return floorId;
    }

    public boolean isIndoor() {
        return indoor;
    }

    public IntersectionName getIntersectionName() {
        return intersectionName;
    }

    public RoadName getRoadName() {
        return roadName;
    }

    public DistrictName getDistrictName() {
        return districtName;
    }

    public boolean hasSignal() {
        return hasSignal;
    }

    public int getHighwayUpDown() {
        return highwayUpDown;
    }

    public int getStairUpDown() {
        return stairUpDown;
    }

    public NTGpInfo.NTLaneInfo getLaneInfo() {
        return laneInfo;
    }

    public NTGpInfo.NTLaneInfo getExpressWayLaneInfo() {
        return expressWayLaneInfo;
    }

    /**
     * The same stored landmark list, returned as a raw ArrayList.
     */
    public ArrayList getLandmarks() {
        return landmarks;
    }

    public NTGpInfo.NTSAPAInfo getSAPAInfo() {
        return sapaInfo;
    }

    public NTGpInfo.NTSpeedCameraInfo getSpeedCameraInfo() {
        return speedCameraInfo;
    }

    public NTGpInfo.NTSlopeInfo getSlopeInfo() {
        return slopeInfo;
    }

    public NTGpInfo.NTTollGateInfo getTollGateInfo() {
        return tollGateInfo;
    }

    public NTGpInfo.NTTollGateLaneInfo getTollGateLaneInfo() {
        return tollGateLaneInfo;
    }

    public NTGpInfo.NTTrafficInfo getTrafficInfo() {
        return trafficInfo;
    }

    public NTGpInfo.NTIntermittentTrafficInfo getIntermittentTrafficInfo() {
        return intermittentTrafficInfo;
    }

    public NTGpInfo.NTAccidentPointInfo getAccidentPointInfo() {
        return accidentPointInfo;
    }

    public NTTrafficRegulationInfo getTrafficRegulationInfo() {
        return trafficRegulationInfo;
    }

    public NTGpInfo.NTFloodInfo getFloodInfo() {
        return floodInfo;
    }

    public NTGpInfo.NTRestPlanInfo getRestPlanInfo() {
        return restPlanInfo;
    }

    public NTGpInfo.NTRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    public NTGpInfo.NTPoliceTrapInfo getPoliceTrapInfo() {
        return policeTrapInfo;
    }

    public NTGpInfo.NTRailwayCrossingInfo getRailwayCrossingInfo() {
        return railwayCrossingInfo;
    }

    public int getNarrowRoadType() {
        return narrowRoadType;
    }

    public int getSignboardImageId() {
        return signboardImageId;
    }

    public int getEtcSignImageId() {
        return etcSignImageId;
    }

    @Override
    public int getGuideImageId() {
        // Returns -1 when there is no guide image info, otherwise that info's id.
        // GuidancePointList.getImageBitmap treats -1 as no image and returns null without touching
        // the loader.
        return guideImageInfo == null ? -1 : guideImageInfo.getId();
    }

    public NTGpInfo.NTGuideImageInfo getGuideImageInfo() { return guideImageInfo; }

    /**
     * GuidancePointList.getPointsByMode keeps points with this flag in TARGET mode.
     */
    public boolean isTarget() {
        return target;
    }

    /**
     * Set when the guidance result names this point as the next shown one after its predecessor;
     * drives SHOW mode filtering in GuidancePointList.
     */
    public boolean isShow() {
        return show;
    }

    /**
     * Replaces the non-final sapaInfo field. Later reads and toString see the new value, including
     * null if null is passed.
     */
    public void setSAPAInfo(NTGpInfo.NTSAPAInfo sapaInfo) {
        this.sapaInfo = sapaInfo;
    }

    /**
     * Does the same for the traffic regulation info.
     */
    public void setTrafficRegulationInfo(NTTrafficRegulationInfo trafficRegulationInfo) {
        this.trafficRegulationInfo = trafficRegulationInfo;
    }
}
