/*
 * Enumerates the induction types the member page accepts, each constant paired with a fixed type
 * string that getType returns unchanged. The strings follow no single pattern: most are camelCase,
 * some are snake_case, some are all lowercase, and several bear no relation to the constant name.
 * Code that builds or parses them must therefore go through getType rather than name().
 */
package com.sysazo.local.navitimedrive.infra.net.url.member;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * 会員ページに指定可能な会員誘導タイプ
 */
@Keep
public enum MemberPageInductionType {
    FIRST_STARTUP("firstStartup"),
    STARTUP("startup"),
    ROUTE_GUIDE("routeGuide"),
    ROUTE_GUIDE_B("routeGuide_B"),
    ROUTE_GUIDE_C("routeGuide_C"),
    HIGHWAY_ROUTE_GUIDE("highwayRouteGuide"),
    GENERAL_ROUTE_GUIDE("generalRouteGuide"),
    DISTANCE_ROUTE_GUIDE("distanceRouteGuide"),
    ECO_ROUTE_GUIDE("ecoRouteGuide"),
    SCENIC_ROUTE_GUIDE("scenicRouteGuide"),
    AVOID_CONGESTION_ROUTE_GUIDE("avoidCongestion"),
    LANRAZO("lanrazo"),
    SPOT_HISTORY("spot_history"),
    MYHOME("myhome"),
    MYOFFICE("myoffice"),
    PARKING("parking"),
    VICS("vics"),
    VICS_FINE("vicsFine"),
    TRAFFIC_MAP("trafficMap"),
    ROAD_INFO("roadInfo"),
    VICS_CONSIDERATION("vicsConsideration"),
    VEHICLE_REGIST("vehicleRegist"),
    VOICE_CONTROL("voicecontrol"),
    REMOTE_CONTROL("remotecontrol"),
    LIVE_CAMERA("livecamera"),
    MILEAGE("mileage"),
    /**
     * The type strings for these three pass constants are not derived from their names, so compare
     * by getType when mapping back.
     */
    PASS_SUGOTOKU("docomo"),
    PASS_SUMAPASS("au"),
    PASS_APPPASS("softbank"),
    FOLLOW_ROAD_NAVIGATION("followRoadNavigation"),
    ROUTE_CUSTOM("routeCustom"),
    GROUP_DRIVE("groupDrive"),
    VACANT_PARKING("vacantParking"),
    /**
     * Like the pass constants, the diagnosis and recorder types carry strings that differ from
     * their names.
     */
    DRIVE_DIAGNOSIS("driveAnalyze"),
    DRIVE_RECORDER("evvoTo"),
    DRIVE_RECORDER_MAP("evvoToMap"),
    OVER_SPEED("overSpeed"),
    DRIVE_LOG("drivelog"),
    TRAVEL_MODE("travelMode"),
    DETOUR_ROUTE("detour_route"),
    NARROW_ATTENTION_GUIDANCE("narrowAttentionGuidance"),
    DISPLAY_TRAFFIC_INFO("displayTrafficInfo"),
    AROUND_TRAFFIC("aroundTraffic"),
    MY_ROUTE("myroute"),
    REALTIME_REROUTE("realtimeReroute"),
    LOCAL_PUSH_FIRST_WEEKEND("local_push_first_weekend"),
    VERSION_POPUP("version_popup"),
    LARGE_CAR_PLUS_COURSE_PROMOTE("large_car_plus_course_promote"),
    VEHICLE_REGISTER_CAR_PLUS_COURSE_PROMOTE("large_car_plus_course_promote"),
    // なし
    NONE("");

    /**
     * Final and assigned once per constant by the constructor.
     */
    @NotNull
    private final String type;

    MemberPageInductionType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
