/*
 * Reads and writes the navigation, guidance and map display settings as key-value entries in the
 * "config_v7" preference store, always going through the context of the NaviSettings instance.
 * Most settings are a Boolean getter with its own default paired with a saver for the same key,
 * and a few getters instead delegate to NaviSettings methods while their savers write the key
 * directly. Settings with several options are stored as an enum name or key string and mapped back
 * with a fallback value. Intersection auto-zoom is the one setting with ordering logic: its first
 * read copies or derives a value from older keys before returning it.
 */
package com.sysazo.local.navitimedrive.infra

import app.navigation.model.RouteTransportMode
import app.navigation.model.TimeDisplayMode
import app.pref.UserSettingPref
import app.pref.JamAvoidancePrefs
import app.pref.NaviSettings
import app.util3.clearPreferences
import app.util3.containsKey
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getString
import app.util3.putInt
import app.util3.putString
import app.util3.removePreference
import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import app.util3.putBoolean

class NavigationSettingRepository(
    private val navigationSettingPref: NaviSettings,
    private val routeSettingPref: JamAvoidancePrefs,
    private val userSettingPref: UserSettingPref,
) {

    /**
     * Wipes the whole "config_v7" store, so every getter here that reads it with getBoolean,
     * getInt or getString falls back to its default afterwards. For example,
     * isIntersectionAutoZoom then finds none of its three keys and passes false to
     * setAutoIntersectionZoom.
     */
    fun clear() {
        clearPreferences(navigationSettingPref.context, "config_v7")
    }

    fun isFloodGuide(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_flood_guidance", true)
    }

    fun saveFloodGuide(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_flood_guidance", enable)
    }

    /**
     * Defaults to false, unlike most flags in this store, so muting applies only after
     * saveGuidanceMute(true) has been stored.
     */
    fun isGuidanceMute(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_mute_guidance", false)
    }

    fun saveGuidanceMute(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_mute_guidance", enable)
    }

    fun isTurnGuide(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_turn_guidance", false)
    }

    fun saveTurnGuide(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_turn_guidance", enable)
    }

    /**
     * The stored key is "navi_vics_guidance", not one derived from the method name; any other
     * reader of this store must use that key.
     */
    fun isGuidanceTraffic(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_vics_guidance", true)
    }

    fun saveGuidanceTraffic(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_vics_guidance", enable)
    }

    /**
     * Stored under "navi_speed_camera_alert"; the default of true applies until a value has been
     * saved.
     */
    fun isGuidanceOrbis(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_speed_camera_alert", true)
    }

    fun saveGuidanceOrbis(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_speed_camera_alert", enable)
    }

    fun isGuidancePoliceTrap(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_police_trap_alert", true)
    }

    fun saveGuidancePoliceTrap(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_police_trap_alert", enable)
    }

    fun isGuidanceStop(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_guidance_stop", true)
    }

    fun saveGuidanceStop(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_guidance_stop", enable)
    }

    fun isGuidanceAccident(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_accident_guidance", true)
    }

    fun saveGuidanceAccident(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_accident_guidance", enable)
    }

    fun isGuidanceConstruction(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_construction_info_guidance", true)
    }

    fun saveGuidanceConstruction(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_construction_info_guidance", enable)
    }

    fun isGuidanceWeather(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_weather_guidance", true)
    }

    fun saveGuidanceWeather(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_weather_guidance", enable)
    }

    /**
     * Curve guidance defaults to false; turn guidance, merge point guidance and current time
     * display do the same.
     */
    fun isGuidanceCurve(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_guidance_curve", false)
    }

    fun saveGuidanceCurve(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_guidance_curve", enable)
    }

    fun isVelocityGuidance(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_over_speed_guidance", true)
    }

    fun saveVelocityGuidance(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_over_speed_guidance", enable)
    }

    /**
     * The read goes through NaviSettings.isAutoRerouteEnabled, while saveAutoReroute writes
     * "navi_auto_reroute" directly, so the default and the key used for reading are decided in
     * NaviSettings and not here.
     */
    fun isAutoReroute(): Boolean {
        return navigationSettingPref.isAutoRerouteEnabled()
    }

    fun saveAutoReroute(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_auto_reroute", enable)
    }

    /**
     * Read through NaviSettings.isGuidanceImageShown, while the saver writes "map_guidance_image"
     * itself; both must keep referring to the same entry for a saved value to be read back.
     */
    fun isIntersectionGuideImage(): Boolean {
        return navigationSettingPref.isGuidanceImageShown()
    }

    fun saveIntersectionGuideImage(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "map_guidance_image", enable)
    }

    /**
     * Goal-line display, stored under "map_goal_line" with a default of true.
     */
    fun isDestinationDirection(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "map_goal_line", true)
    }

    fun saveDestinationDirection(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "map_goal_line", enable)
    }

    fun isIntersectionAutoZoom(): Boolean {
        val pref = navigationSettingPref
        // Migrate the old key into "map_auto_intersection_zoom_2" when the new key is not yet stored
        if (!containsKey(pref.context, "config_v7", "map_auto_intersection_zoom_2")) {
            // A value stored under the old key takes priority over the heuristic below. For
            // example, if the old key holds false, false is passed to the setter and the old key
            // is removed, so this branch cannot run again.
            if (containsKey(pref.context, "config_v7", "map_auto_intersection_zoom")) {
                pref.setAutoIntersectionZoom(
                    getBoolean(pref.context, "config_v7", "map_auto_intersection_zoom", false))
                removePreference(pref.context, "config_v7", "map_auto_intersection_zoom")
            } else if (containsKey(pref.context, "config_v7", "pref_key_route_section_type")) {
                pref.setAutoIntersectionZoom(true)
            } else {
                pref.setAutoIntersectionZoom(false)
            }
        }
        // Read after any migration has run; the false default only matters if
        // setAutoIntersectionZoom did not store this key.
        return getBoolean(pref.context, "config_v7", "map_auto_intersection_zoom_2", false)
    }

    fun saveIntersectionAutoZoom(enable: Boolean) {
        // Writes through the same setter that the migration uses, not through putBoolean.
        navigationSettingPref.setAutoIntersectionZoom(enable)
    }

    /**
     * Recommended-lane guidance, with a default of true; the method names keep their spelling
     * because callers refer to them.
     */
    fun isReccomendLane(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_recommend_lane_guidance", true)
    }

    fun saveReccomendLane(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_recommend_lane_guidance", enable)
    }

    /**
     * Like isAutoReroute, this reads through a NaviSettings method, while
     * saveAutoGuideListOnHighway writes "highway_show_guide_list" directly.
     */
    fun isAutoGuideListOnHighway(): Boolean {
        return navigationSettingPref.isHighwayGuideListShown()
    }

    fun saveAutoGuideListOnHighway(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "highway_show_guide_list", enable)
    }

    fun isGuidanceRailwayCrossing(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_railway_crossing_guidance", true)
    }

    fun saveGuidanceRailwayCrossing(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_railway_crossing_guidance", enable)
    }

    fun isGuidanceLandmark(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_landmark_guidance", true)
    }

    fun saveGuidanceLandmark(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_landmark_guidance", enable)
    }

    fun isNarrowAttention(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_narrow_attention_guidance", true)
    }

    fun saveNarrowAttention(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_narrow_attention_guidance", enable)
    }

    fun isGuidanceScenic(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_scenic_guidance", true)
    }

    fun saveGuidanceScenic(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_scenic_guidance", enable)
    }

    /**
     * Stored under "navi_guide_marge_point" with a default of false.
     */
    fun isGuidanceMargePoint(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navi_guide_marge_point", false)
    }

    fun saveGuidanceMargePoint(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navi_guide_marge_point", enable)
    }

    fun isVelocitySpeedLimit(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "map_max_speed", true)
    }

    fun saveVelocitySpeedLimit(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "map_max_speed", enable)
    }

    /**
     * Defaults to 100. No range check is made on either read or write, so saveGuidanceVolume
     * stores any Int as given.
     */
    fun getGuidanceVolume(): Int {
        return getInt(navigationSettingPref.context, "config_v7", "pref_key_guide_volume", 100)
    }

    fun saveGuidanceVolume(volume: Int) {
        putInt(navigationSettingPref.context, "config_v7", "pref_key_guide_volume", volume)
    }

    fun isShowCurrentTime(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "map_display_current_time", false)
    }

    fun saveShowCurrentTime(enable: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "map_display_current_time", enable)
    }

    /**
     * Maps the stored name back to a constant by comparing it exactly with each enum name. An
     * unknown or renamed name, such as "FOO", falls back to DATETIME, so renaming a constant
     * silently resets saved choices.
     */
    fun getGoalViaArrivalTimeType(): TimeDisplayMode {
        val type = getString(navigationSettingPref.context, "config_v7", "pref_key_goal_via_arrival_time_type", "DATETIME")
        return TimeDisplayMode.values().firstOrNull {
            it.name == type
        } ?: TimeDisplayMode.DATETIME
    }

    /**
     * The enum name is the persisted format, which is what getGoalViaArrivalTimeType matches
     * against.
     */
    fun saveGoalViaArrivalTimeType(type: TimeDisplayMode) {
        putString(navigationSettingPref.context, "config_v7", "pref_key_goal_via_arrival_time_type", type.name)
    }

    fun isShowStreet(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "pref_key_is_show_street", true)
    }

    /**
     * Writes the same key that isShowStreet reads, with true as the read default.
     */
    fun saveIsShowStreetName(isShowStreetName: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "pref_key_is_show_street", isShowStreetName)
    }

    /**
     * The lookup converts the stored key, or "ON_1h" when none is saved; how an unknown key is
     * handled is left to BackgroundNavigation.findByKey.
     */
    fun getBackgroundNavigation(): BackgroundNavigation {
        return BackgroundNavigation.findByKey(
            getString(navigationSettingPref.context, "config_v7", "navi_background_navi", "ON_1h")
        )
    }

    fun saveBackgroundNavigation(value: BackgroundNavigation) {
        putString(navigationSettingPref.context, "config_v7", "navi_background_navi", value.key)
    }

    /**
     * Uses the same name-matching fallback as getGoalViaArrivalTimeType; an unknown or missing
     * value gives NORMAL_CAR.
     */
    fun getRouteSectionType(): RouteTransportMode {
        val type = getString(navigationSettingPref.context, "config_v7", "pref_key_route_section_type", "NORMAL_CAR")
        return RouteTransportMode.values().firstOrNull {
            it.name == type
        } ?: RouteTransportMode.NORMAL_CAR
    }

    /**
     * Storing this key also affects isIntersectionAutoZoom: if no zoom value has been migrated
     * yet, its presence makes the first read derive true.
     */
    fun saveRouteSectionType(type: RouteTransportMode) {
        putString(navigationSettingPref.context, "config_v7", "pref_key_route_section_type", type.name)
    }

    fun enableFollowNavigation(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "enable_follow_navigation", true)
    }

    fun saveEnableFollowNavigation(value: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "enable_follow_navigation", value)
    }

    /**
     * Defaults to the key "CONFIRM_OFF" when nothing is saved, and the conversion is done by
     * RealTimeReroute.findByKey.
     */
    fun getRealTimeReroute(): RealTimeReroute {
        return RealTimeReroute.findByKey(
            getString(navigationSettingPref.context, "config_v7", "navi_realtime_reroute_mode", "CONFIRM_OFF")
        )
    }

    fun saveRealTimeReroute(value: RealTimeReroute) {
        putString(navigationSettingPref.context, "config_v7", "navi_realtime_reroute_mode", value.key)
    }

    /**
     * Defaults to the key "THRESHOLD_0", and the conversion is done by VelocityDisplay.findByKey.
     */
    fun getVelocityDisplay(): VelocityDisplay {
        return VelocityDisplay.findByKey(
            getString(navigationSettingPref.context, "config_v7", "navi_velocity_threshold", "THRESHOLD_0")
        )
    }

    fun saveVelocityDisplay(value: VelocityDisplay) {
        putString(navigationSettingPref.context, "config_v7", "navi_velocity_threshold", value.key)
    }

    /**
     * Shares "map_display_velocity" with isShowDisplayCurrentSpeed, which reads it with a default
     * of true.
     */
    fun saveDisplayCurrentSpeed(value: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "map_display_velocity", value)
    }

    fun isShowDisplayCurrentSpeed(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "map_display_velocity", true)
    }

    /**
     * Summary display flag, stored in "config_v7" under "navigation_summary", with a default of
     * true.
     */
    fun isShowNavigationSummary(): Boolean {
        return getBoolean(navigationSettingPref.context, "config_v7", "navigation_summary", true)
    }

    fun saveShowNavigationSummary(value: Boolean) {
        putBoolean(navigationSettingPref.context, "config_v7", "navigation_summary", value)
    }
}
