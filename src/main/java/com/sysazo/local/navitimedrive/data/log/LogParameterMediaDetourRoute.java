/*
 * Key names and values for action log records about a media detour route. A record carries
 * TAG_VALUE under KEY_TAG, one VALUE_EVENT_ value under KEY_ACTION and one DISPLAY_SCENE_VALUE_
 * value under KEY_DISPLAY_SCENE. The caseId and detourId values come from the caller. INSTANCE is
 * the only object.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

/**
 * メディア迂回ルートアクションログのパラメータ.
 */
public final class LogParameterMediaDetourRoute {

    private LogParameterMediaDetourRoute() {
    }

    @NotNull
    public static final String KEY_TAG = "tag";
    @NotNull
    public static final String KEY_ACTION = "action";
    /**
     * These three keys are written in camelCase ("caseId", "detourId", "displayScene"), while
     * every value below uses snake_case. Keep each spelling exactly as written.
     */
    @NotNull
    public static final String KEY_CASE_ID = "caseId";
    @NotNull
    public static final String KEY_DETOUR_ID = "detourId";
    @NotNull
    public static final String KEY_DISPLAY_SCENE = "displayScene";

    /**
     * Unlike the other log classes, the tag value here is named TAG_VALUE rather than VALUE_TAG.
     */
    @NotNull
    public static final String TAG_VALUE = "media_detour_route";
    @NotNull
    public static final String VALUE_EVENT_SHOW_BANNER = "show_banner";
    @NotNull
    public static final String VALUE_EVENT_TAP_BANNER = "tap_banner";
    /**
     * The map-icon constants write "marker", not "map_icon", so the constant names and the logged
     * strings differ.
     */
    @NotNull
    public static final String VALUE_EVENT_SHOW_MAP_ICON = "show_marker";
    @NotNull
    public static final String VALUE_EVENT_TAP_MAP_ICON = "tap_marker";
    @NotNull
    public static final String VALUE_EVENT_SHOW_DETOUR_ROUTE = "show_detour_route";
    @NotNull
    public static final String VALUE_EVENT_START_NAVIGATION_DETOUR_ROUTE = "start_navigation_detour_route";
    /**
     * The three scene values name where the detour was on screen: a route search result, a detour
     * comparison, or during navigation.
     */
    @NotNull
    public static final String DISPLAY_SCENE_VALUE_ROUTE_SEARCH_RESULT = "route_search_result";
    @NotNull
    public static final String DISPLAY_SCENE_VALUE_COMPARE_DETOUR_ROUTE = "compare_detour_route";
    @NotNull
    public static final String DISPLAY_SCENE_VALUE_ROUTE_NAVIGATION = "route_navigation";
    @NotNull
    public static final LogParameterMediaDetourRoute INSTANCE = new LogParameterMediaDetourRoute();
}
