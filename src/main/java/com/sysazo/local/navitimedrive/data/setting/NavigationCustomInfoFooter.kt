/*
 * Lists the info panels that can be chosen for the navigation footer, each tied to a setting title
 * string and a preview image. Entries expose these values only through the
 * INavigationCustomInfoFooter getters, and find maps a stored constant name back to an entry.
 * Unlike the other setting lookups, find gives null rather than a default when nothing matches, so
 * callers must handle that case.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

/**
 * Both constructor fields are private, so outside code reaches them only through the interface
 * getters below.
 */
enum class NavigationCustomInfoFooter(
    private val settingTitleResId: Int,
    private val imageResId: Int
) : INavigationCustomInfoFooter {
    ROAD_NAME(
        settingTitleResId = StringResources.setting_navigation_custom_info_road_name,
        imageResId = R.drawable.navigation_custom_info_road_name_footer
    ),
    ADDRESS(
        settingTitleResId = StringResources.setting_navigation_custom_info_address,
        imageResId = R.drawable.navigation_custom_info_address_footer
    ),
    VELOCITY(
        settingTitleResId = StringResources.setting_navigation_custom_info_velocity,
        imageResId = R.drawable.navigation_custom_info_velocity_footer
    ),
    ROUTE_PROGRESS(
        settingTitleResId = StringResources.setting_navigation_custom_info_route_progress,
        imageResId = R.drawable.navigation_custom_info_route_progress_footer
    ),
    MUSIC(
        settingTitleResId = StringResources.setting_navigation_custom_info_music,
        imageResId = R.drawable.navigation_custom_info_music_footer
    ),
    CLOCK(
        settingTitleResId = StringResources.setting_navigation_custom_info_clock,
        imageResId = R.drawable.navigation_custom_info_watch_footer
    ),
    LAT_LON_ALT(
        settingTitleResId = StringResources.setting_navigation_custom_info_lat_lon_alt,
        imageResId = R.drawable.navigation_custom_info_lat_lon_alt_footer
    );

    override fun getImageResId(): Int = imageResId

    override fun getSettingTitleResId(): Int = settingTitleResId

    companion object {
        /**
         * Matches on the enum constant's name, so find("CLOCK") returns CLOCK but find("clock")
         * returns null; renaming a constant stops names saved under the old name from resolving.
         */
        fun find(name: String): INavigationCustomInfoFooter? {
            return entries.firstOrNull {
                it.name == name
            }
        }
    }
}
