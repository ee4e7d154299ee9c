/*
 * Reads and writes navigation flags in the "config_v7" preference file. The context is public
 * because VelocityThresholdMapper reads through it.
 */
package app.pref

import android.content.Context
import app.util3.getBoolean
import app.util3.putBoolean

/**
 * ナビ設定.
 *
 * @param context コンテキスト
 */
class NaviSettings(
    val context: Context
) {

    /**
     * This and the two getters below default to true when nothing is stored.
     */
    fun isGuidanceImageShown(): Boolean {
        return getBoolean(context, "config_v7", "map_guidance_image", true)
    }

    fun isAutoRerouteEnabled(): Boolean {
        return getBoolean(context, "config_v7", "navi_auto_reroute", true)
    }

    fun isHighwayGuideListShown(): Boolean {
        return getBoolean(context, "config_v7", "highway_show_guide_list", true)
    }

    /**
     * This class only writes this value and has no getter for it.
     */
    fun setAutoIntersectionZoom(enable: Boolean) {
        putBoolean(context, "config_v7", "map_auto_intersection_zoom_2", enable)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
