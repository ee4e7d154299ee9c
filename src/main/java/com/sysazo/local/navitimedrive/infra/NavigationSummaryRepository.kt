/*
 * Keeps the running figures of a navigation (distances, minutes, reroute count and a starting
 * guide point index) plus a few flags in the "navigation_summary" preference store, reached
 * through the context of ContextHolderOne. Each value is a getter with a default paired with a
 * saver for the same key. No arithmetic happens here, so callers read a value, update it and save
 * it back. clearNavigationSummary resets only the per-run values and leaves the dialog, promotion
 * and demo-mode flags in place.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ContextHolderOne
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getLong
import app.util3.putBoolean
import app.util3.putInt
import app.util3.putLong
import app.util3.removePreference

class NavigationSummaryRepository(
    private val pref: ContextHolderOne,
) {

    fun getTotalNavigationDistance(): Int {
        return getInt(pref.context, "navigation_summary", "navigation_summary_distance", 0)
    }

    fun saveTotalNavigationDistance(value: Int) {
        putInt(pref.context, "navigation_summary", "navigation_summary_distance", value)
    }

    fun getPastNavigationDistance(): Int {
        return getInt(pref.context, "navigation_summary", "navigation_summary_past_distance", 0)
    }

    fun savePastNavigationDistance(value: Int) {
        putInt(pref.context, "navigation_summary", "navigation_summary_past_distance", value)
    }

    /**
     * Returns -1 when no time has been saved, which sets "never recorded" apart from a real total
     * of 0 minutes; getEstimatedNavigationTime uses the same sentinel.
     */
    fun getTotalNavigationTime(): Long {
        return getLong(pref.context, "navigation_summary", "navigation_summary_time_minutes", -1L)
    }

    fun saveTotalNavigationTime(value: Long) {
        putLong(pref.context, "navigation_summary", "navigation_summary_time_minutes", value)
    }

    fun getEstimatedNavigationTime(): Long {
        return getLong(pref.context, "navigation_summary", "estimated_summary_time_minutes", -1L)
    }

    fun saveEstimatedNavigationTime(value: Long) {
        putLong(pref.context, "navigation_summary", "estimated_summary_time_minutes", value)
    }

    /**
     * Defaults to 0. shouldUpdateStartGuidePointIndex reports a separately stored flag and does
     * not change this index.
     */
    fun getStartGuidePointIndex(): Int {
        return getInt(pref.context, "navigation_summary", "navigation_summary_start_guidepoint_index", 0)
    }

    fun saveStartGuidePointIndex(value: Int) {
        putInt(pref.context, "navigation_summary", "navigation_summary_start_guidepoint_index", value)
    }

    fun shouldUpdateStartGuidePointIndex(): Boolean {
        return getBoolean(pref.context, "navigation_summary", "navigation_summary_is_update_index", false)
    }

    fun saveUpdateStartGuidePointIndex(value: Boolean) {
        putBoolean(pref.context, "navigation_summary", "navigation_summary_is_update_index", value)
    }

    fun saveIsDestroyedActivity(value: Boolean) {
        putBoolean(pref.context, "navigation_summary", "navigation_summary_destroyed_activity", value)
    }

    fun isDestroyedActivity(): Boolean {
        return getBoolean(pref.context, "navigation_summary", "navigation_summary_destroyed_activity", false)
    }

    fun saveNavigationSummarySettingDialogShowed(value: Boolean) {
        putBoolean(pref.context, "navigation_summary", "navigation_summary_setting_dialog_showed", value)
    }

    fun isNavigationSummarySettingDialogShowed(): Boolean {
        return getBoolean(pref.context, "navigation_summary", "navigation_summary_setting_dialog_showed", false)
    }

    fun saveIsShowTotalAppPromote(value: Boolean) {
        putBoolean(pref.context, "navigation_summary", "show_total_app_promote", value)
    }

    fun isShowTotalAppPromote(): Boolean {
        return getBoolean(pref.context, "navigation_summary", "show_total_app_promote", false)
    }

    fun saveIsDemoMode(value: Boolean) {
        putBoolean(pref.context, "navigation_summary", "navigation_summary_demo_mode", value)
    }

    fun isDemoMode(): Boolean {
        return getBoolean(pref.context, "navigation_summary", "navigation_summary_demo_mode", false)
    }

    /**
     * Stores the count as given, so incrementing is the caller's job: read with getRerouteTimes,
     * add one, then save.
     */
    fun saveRerouteTimes(times: Int) {
        putInt(pref.context, "navigation_summary", "navigation_reroute_times", times)
    }

    fun getRerouteTimes(): Int {
        return getInt(pref.context, "navigation_summary", "navigation_reroute_times", 0)
    }

    /**
     * Removes eight per-run keys, after which distances and the index read 0, times read -1, the
     * reroute count reads 0 and the two flags read false. The keys for the settings dialog, app
     * promotion and demo mode are not removed, so those values survive the reset.
     */
    fun clearNavigationSummary() {
        removePreference(pref.context, "navigation_summary", "navigation_summary_distance")
        removePreference(pref.context, "navigation_summary", "navigation_summary_past_distance")
        removePreference(pref.context, "navigation_summary", "navigation_summary_start_guidepoint_index")
        removePreference(pref.context, "navigation_summary", "navigation_summary_is_update_index")
        removePreference(pref.context, "navigation_summary", "navigation_summary_time_minutes")
        removePreference(pref.context, "navigation_summary", "navigation_summary_destroyed_activity")
        removePreference(pref.context, "navigation_summary", "estimated_summary_time_minutes")
        removePreference(pref.context, "navigation_summary", "navigation_reroute_times")
    }
}
