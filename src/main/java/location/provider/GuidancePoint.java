/*
 * Captures one route guidance point as public fields, all read once in the constructor from the
 * engine's per-point info and the overall guidance result. Most values are copied straight across.
 * Road categories are reduced to highway or local, and the three name groups are wrapped in small
 * holder objects with empty strings for missing parts. Travel time and the show flag are looked up
 * in the guidance result by this point's index and the one before it. A few fields stay non-final
 * so they can be replaced later, and subclasses supply the guide image id, which toString also
 * prints.
 */
package location.provider;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTTrafficRegulationInfo;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.positioning2.RoadType;

public abstract class GuidancePoint {
    /**
     * GuidancePointList.getIndexByCode scans forward from the first unpassed point and returns the
     * first point whose list contains a given code.
     */
    public final List<Integer> guidePointTypes;
    /**
     * Position of this point in the guidance result. The constructor treats index - 1 as the
     * previous point when asking for travel time and for the next shown point, and
     * GuidancePointList.findPoint matches points by this value.
     */
    public final int index;
    public final int subRouteIndex;
    public final int linkIndex;
    public final int nodeId;
    public final NTGeoLocation location;
    public final int altitude;
    public final int angleIn;
    public final int angleOut;
    /**
     * Reduced from the engine's road category: EXPRESS becomes HIGHWAY and every other category
     * becomes LOCAL, so these two fields are never UNKNOWN.
     */
    public final RoadType inRoadType;
    public final RoadType outRoadType;
    /**
     * Distance from the previous guidance point to this one as the engine gives it; toString
     * labels it in metres.
     */
    public final int distanceFromPrevPoint;
    /**
     * Filled from navResult for the leg from index - 1 to index, not from the point info itself.
     */
    public final int travelTimeFromPrevPoint;
    public final int nextTravelingDirection;
    public final int gatewayType;
    public final int areaId;
    public final int buildingId;
    public final int floorId;
    public final boolean indoor;
    /**
     * The three name holders are always created, even when the engine gives no name, so code
     * reading them need not null-check the holder or its strings.
     */
    public final IntersectionName intersectionName;
    public final RoadName roadName;
    public final DistrictName districtName;
    public final boolean hasSignal;
    public final int highwayUpDown;
    public final int stairUpDown;
    public final NTGpInfo.NTLaneInfo laneInfo;
    public final NTGpInfo.NTLaneInfo expressWayLaneInfo;
    public final ArrayList<NTGpInfo.NTLandmarkInfo> landmarks;
    /**
     * Left non-final so GuidancePointImpl.setSAPAInfo can swap in new service area info after
     * construction; toString shows whichever value is current.
     */
    public NTGpInfo.NTSAPAInfo sapaInfo;
    public final NTGpInfo.NTSpeedCameraInfo speedCameraInfo;
    public final NTGpInfo.NTSlopeInfo slopeInfo;
    public final NTGpInfo.NTTollGateInfo tollGateInfo;
    public final NTGpInfo.NTTollGateLaneInfo tollGateLaneInfo;
    /**
     * Non-final, like sapaInfo and trafficRegulationInfo, so it can be reassigned after the point
     * is built.
     */
    public NTGpInfo.NTTrafficInfo trafficInfo;
    public NTGpInfo.NTIntermittentTrafficInfo intermittentTrafficInfo;
    public final NTGpInfo.NTAccidentPointInfo accidentPointInfo;
    public final NTGpInfo.NTScenicRouteInfo scenicRouteInfo;
    /**
     * Replaceable through GuidancePointImpl.setTrafficRegulationInfo.
     */
    public NTTrafficRegulationInfo trafficRegulationInfo;
    public final boolean hasStopLine;
    public final int distanceToStopLine;
    public List<NTGpInfo.NTStopLineInfo> stopLineList;
    public NTGpInfo.MaxSpeedInfo maxSpeedInfo;
    public List<NTGpInfo.MaxSpeedInfo> maxSpeedList;
    public final NTGpInfo.NTFloodInfo floodInfo;
    public final int zone30Type;
    public final NTGpInfo.NTRestPlanInfo restPlanInfo;
    public final NTGpInfo.NTRestrictionInfo restrictionInfo;
    public final NTGpInfo.NTPoliceTrapInfo policeTrapInfo;
    public final NTGpInfo.NTRailwayCrossingInfo railwayCrossingInfo;
    public final int narrowRoadType;
    public List<NTGpInfo.NTNoEntryInfo> noEntryList;
    public List<NTGpInfo.NTCurveInfo> curveList;
    public List<NTGeoLocation> signalSpotList;
    public List<NTGpInfo.NTWeatherDisasterInfo> weatherDisasterList;
    public List<NTGpInfo.NTRestrictionRegulationInfo> restrictionRegulationInfoList;
    public final List<NTGpInfo.NTLiveCameraInfo> liveCameraList;
    public final List<NTGpInfo.NTCrosswalkInfo> crosswalkList;
    public final NTGpInfo.NTGuideImageInfo guideImageInfo;
    public final int signboardImageId;
    public final int etcSignImageId;
    public final boolean expressWayGuide;
    public final boolean expressWayGuideNext;
    /**
     * Copied from the engine's target flag; GuidancePointList keeps only such points in TARGET
     * mode.
     */
    public final boolean target;
    /**
     * GuidancePointList keeps only points with this flag in SHOW mode.
     */
    public final boolean show;

    /**
     * Both arguments are dereferenced without checks, so neither may be null. Fields are filled
     * top to bottom, and index is assigned before the travel time and show lookups that depend on
     * it.
     */
    public GuidancePoint(NTGpInfo nvGuidePointInfo, NTNvGuidanceResult navResult) {
        guidePointTypes = nvGuidePointInfo.getGuidePointTypes();
        index = nvGuidePointInfo.getGuidePointIndex();
        subRouteIndex = nvGuidePointInfo.getSubRouteIndex();
        linkIndex = nvGuidePointInfo.getLinkIndex();
        nodeId = nvGuidePointInfo.getNode();
        location = nvGuidePointInfo.getLocation();
        altitude = nvGuidePointInfo.getHeight();
        angleIn = nvGuidePointInfo.getAngleIn();
        angleOut = nvGuidePointInfo.getAngleOut();
        // EXPRESS maps to HIGHWAY. ORDINARY, any other value, or a null category all fail the ==
        // test and map to LOCAL.
        inRoadType = nvGuidePointInfo.getRoadCategoryIn() == NTCarRoadCategory.EXPRESS ? RoadType.HIGHWAY : RoadType.LOCAL;
        outRoadType = nvGuidePointInfo.getRoadCategoryOut() == NTCarRoadCategory.EXPRESS ? RoadType.HIGHWAY : RoadType.LOCAL;
        distanceFromPrevPoint = nvGuidePointInfo.getDistance();
        // Asks for the time between the previous point and this one, so index 5 calls
        // getTravelTime(4, 5). For the first point the start index is -1, and the result then
        // depends on the engine.
        travelTimeFromPrevPoint = navResult.getTravelTime(index - 1, index);
        nextTravelingDirection = nvGuidePointInfo.getGuideDirection();
        gatewayType = nvGuidePointInfo.getGatewayType();

        areaId = nvGuidePointInfo.getAreaID();
        buildingId = nvGuidePointInfo.getBuildingID();
        floorId = nvGuidePointInfo.getFloorID();
        indoor = nvGuidePointInfo.isIndoor();

        String intersect = nvGuidePointInfo.getIntersectionName() == null ? null : nvGuidePointInfo.getIntersectionName().getName();
        String intersectKana = nvGuidePointInfo.getIntersectionName() == null ? null : nvGuidePointInfo.getIntersectionName().getNameKana();
        String intersectNumber = nvGuidePointInfo.getIntersectionNumbering() == null ? null : nvGuidePointInfo.getIntersectionNumbering().getName();
        String intersectNumberKana = nvGuidePointInfo.getIntersectionNumbering() == null ? null : nvGuidePointInfo.getIntersectionNumbering().getNameKana();
        // Each name part is read only when its holder object is non-null, and a missing part
        // becomes an empty string. A name with no numbering gives name set and numbering "".
        this.intersectionName = new IntersectionName(intersect != null ? intersect : "", intersectNumber != null ? intersectNumber : "");

        String official = nvGuidePointInfo.getOfficialRoadName() == null ? null : nvGuidePointInfo.getOfficialRoadName().getName();
        String officialKana = nvGuidePointInfo.getOfficialRoadName() == null ? null : nvGuidePointInfo.getOfficialRoadName().getNameKana();
        String popular = nvGuidePointInfo.getPopularRoadName() == null ? null : nvGuidePointInfo.getPopularRoadName().getName();
        String popularKana = nvGuidePointInfo.getPopularRoadName() == null ? null : nvGuidePointInfo.getPopularRoadName().getNameKana();
        String expressName = nvGuidePointInfo.getExpresswayNumbering() == null ? null : nvGuidePointInfo.getExpresswayNumbering().getName();
        String expressNameKana = nvGuidePointInfo.getExpresswayNumbering() == null ? null : nvGuidePointInfo.getExpresswayNumbering().getNameKana();
        // Official and popular names get the same treatment, so a road known only by its popular
        // name ends up with officialName "" and popularName set.
        this.roadName = new RoadName(official != null ? official : "", popular != null ? popular : "");

        String district = nvGuidePointInfo.getDistrictName() == null ? null : nvGuidePointInfo.getDistrictName().getName();
        String districtKana = nvGuidePointInfo.getDistrictName() == null ? null : nvGuidePointInfo.getDistrictName().getNameKana();
        // A missing district name likewise becomes an empty string.
        this.districtName = new DistrictName(district != null ? district : "");

        hasSignal = nvGuidePointInfo.hasSignal();
        highwayUpDown = nvGuidePointInfo.getHighwayUpDown();
        stairUpDown = nvGuidePointInfo.getStairUpDown();
        laneInfo = nvGuidePointInfo.getLaneInfo();
        expressWayLaneInfo = nvGuidePointInfo.getExpressWayLaneInfo();
        landmarks = nvGuidePointInfo.getLandmarkInfo();
        sapaInfo = nvGuidePointInfo.getSAPAInfo();
        speedCameraInfo = nvGuidePointInfo.getSpeedCameraInfo();
        slopeInfo = nvGuidePointInfo.getSlopeInfo();
        tollGateInfo = nvGuidePointInfo.getTollGateInfo();
        tollGateLaneInfo = nvGuidePointInfo.getTollGateLaneInfo();
        trafficInfo = nvGuidePointInfo.getTrafficInfo();
        intermittentTrafficInfo = nvGuidePointInfo.getIntermittentTrafficInfo();
        accidentPointInfo = nvGuidePointInfo.getAccidentPointInfo();
        scenicRouteInfo = nvGuidePointInfo.getScenicRouteInfo();
        trafficRegulationInfo = nvGuidePointInfo.getTrafficRegulationInfo();
        hasStopLine = nvGuidePointInfo.hasStopLine();
        // The single stop line flag and distance are kept alongside the full stop line list;
        // toString labels them as momentary stop line values.
        distanceToStopLine = nvGuidePointInfo.getDistanceToStopLine();
        stopLineList = nvGuidePointInfo.getStopLineList();
        maxSpeedInfo = nvGuidePointInfo.getMaxSpeedInfo();
        maxSpeedList = nvGuidePointInfo.getMaxSpeedList();
        floodInfo = nvGuidePointInfo.getFloodInfo();
        zone30Type = nvGuidePointInfo.getZone30Type();
        restPlanInfo = nvGuidePointInfo.getRestPlanInfo();
        restrictionInfo = nvGuidePointInfo.getRestrictionInfo();
        policeTrapInfo = nvGuidePointInfo.getPoliceTrapInfo();
        railwayCrossingInfo = nvGuidePointInfo.getRailwayCrossingInfo();
        narrowRoadType = nvGuidePointInfo.getNarrowRoadType();
        noEntryList = nvGuidePointInfo.getNoEntryList();
        curveList = nvGuidePointInfo.getCurveList();
        signalSpotList = nvGuidePointInfo.getSignalSpotList();
        weatherDisasterList = nvGuidePointInfo.getWeatherDisasterList();
        nvGuidePointInfo.getHookTurnInfo();
        restrictionRegulationInfoList = nvGuidePointInfo.getRestrictionRegulationInfoList();
        liveCameraList = nvGuidePointInfo.getLiveCameraList();
        crosswalkList = nvGuidePointInfo.getCrosswalkList();
        final boolean wrongEntryPoint           = nvGuidePointInfo.isWrongEntryPoint();
        guideImageInfo = nvGuidePointInfo.getGuideImageInfo();
        signboardImageId = nvGuidePointInfo.getRoadSignboardId();
        etcSignImageId = nvGuidePointInfo.getEtcSignImageId();
        expressWayGuide = nvGuidePointInfo.isExpressWayGuide();
        expressWayGuideNext = nvGuidePointInfo.isExpressWayGuideNext();
        target = nvGuidePointInfo.isTarget();
        // Asks the result which point is shown next after the predecessor, and marks this point
        // shown only if the answer is its own index. For index 7, a reply of 7 sets show, while a
        // reply of 9 means this point is skipped.
        show = index == navResult.getNextShowGuidancePointIndex(index - 1);
    }

    /**
     * Id of the guide image for this point; GuidancePointImpl returns -1 when no guide image info
     * exists. toString calls it, so it runs on every print.
     */
    abstract public int getGuideImageId();

    @Override
    public String toString() {
        // An insertion-ordered map keeps the keys in the order listed below, giving stable debug
        // output. Values print through their own toString, and GuideImageId comes from the
        // subclass.
        return new LinkedHashMap<String, Object>() {
            {
                put("GuidePointTypes", guidePointTypes);
                put("Index", index);
                put("SubRouteIndex", subRouteIndex);
                put("LinkIndex", linkIndex);
                put("NodeId", nodeId);
                put("Location", location);
                put("Altitude", altitude);
                put("AngleIn(degree)", angleIn);
                put("AngleOut(degree)", angleOut);
                put("InRoadType", inRoadType);
                put("OutRoadType", outRoadType);
                put("DistanceFromPrevPoint(m)", distanceFromPrevPoint);
                put("TravelTimeFromPrevPoint(m)", travelTimeFromPrevPoint);
                put("NextTravelingDirection", nextTravelingDirection);
                put("GateWayType", gatewayType);

                put("AreaId", areaId);
                put("BuildingId", buildingId);
                put("FloorId", floorId);
                put("isIndoor", indoor);

                put("IntersectionName", intersectionName);
                put("RoadName", roadName);
                put("DistrictName", districtName);
                put("hasSignal", hasSignal);
                put("HighwayUpDown", highwayUpDown);
                put("StairUpDown", stairUpDown);
                put("LaneInfo", laneInfo);
                put("ExpressWayLaneInfo", expressWayLaneInfo);
                put("Landmarks", landmarks);
                put("SAPAInfo", sapaInfo);
                put("SpeedCameraInfo", speedCameraInfo);
                put("SlopeInfo", slopeInfo);
                put("TollgateInfo", tollGateInfo);
                put("TrafficInfo", trafficInfo);
                put("IntermittentTrafficInfo", intermittentTrafficInfo);
                put("AccidentPointInfo", accidentPointInfo);
                put("ScenicRouteInfo", scenicRouteInfo);
                put("TrafficRegulationInfo", trafficRegulationInfo);

                put("hasMomentaryStopLine", hasStopLine);
                put("DistanceToMomentaryStopLine", distanceToStopLine);
                put("StopLineList", stopLineList);

                put("MaxSpeedInfo", maxSpeedInfo);
                put("MaxSpeedInfoList", maxSpeedList);
                put("FloodInfo", floodInfo);
                put("Zone30Type", zone30Type);
                put("RestPlanInfo", restPlanInfo);
                put("RestrictionInfo", restrictionInfo);
                put("PoliceTrapInfo", policeTrapInfo);
                put("RailwayCrossingInfo", railwayCrossingInfo);
                put("NarrowRoadType", narrowRoadType);
                put("NoEntryList", noEntryList);
                put("CurveList", curveList);
                put("SignalSpotList", signalSpotList);

                put("GuideImageInfo", guideImageInfo);
                put("GuideImageId", getGuideImageId());
                put("SignboardImageId", signboardImageId);
                put("EtcSignImageId", etcSignImageId);

                put("isExpressWayGuide", expressWayGuide);
                put("isExpressWayGuideNext", expressWayGuideNext);
                put("isTarget", target);
                put("isShow", show);
            }
        }.toString();
    }
}
