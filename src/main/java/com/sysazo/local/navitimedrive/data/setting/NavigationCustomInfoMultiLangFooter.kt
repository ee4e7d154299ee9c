/*
 * Pairs each language-dependent footer option of the navigation custom info with a footer image
 * resource and a settings title string resource, and exposes both through the
 * INavigationCustomInfoFooter getters. find turns a name string back into one of these constants.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

/**
 * 言語に依存するフッターの詳細情報の種類
 */
enum class NavigationCustomInfoMultiLangFooter(
    private val settingTitleResId: Int,
    private val imageResId: Int
) : INavigationCustomInfoFooter {
    ROAD_NAME(
        imageResId = R.drawable.navigation_custom_info_road_name_footer,
        settingTitleResId = StringResources.setting_navigation_custom_info_road_name
    ),
    VELOCITY(
        imageResId = R.drawable.navigation_custom_info_velocity_footer,
        settingTitleResId = StringResources.setting_navigation_custom_info_velocity
    ),
    ROUTE_PROGRESS(
        imageResId = R.drawable.navigation_custom_info_route_progress_footer,
        settingTitleResId = StringResources.setting_navigation_custom_info_route_progress
    ),
    MUSIC(
        imageResId = R.drawable.navigation_custom_info_music_footer,
        settingTitleResId = StringResources.setting_navigation_custom_info_music
    ),
    CLOCK(
        imageResId = R.drawable.navigation_custom_info_watch_footer,
        settingTitleResId = StringResources.setting_navigation_custom_info_clock
    ),
    LAT_LON_ALT(
        imageResId = R.drawable.navigation_custom_info_lat_lon_alt_footer,
        settingTitleResId = StringResources.setting_navigation_custom_info_lat_lon_alt
    );

    override fun getImageResId(): Int = imageResId

    override fun getSettingTitleResId(): Int = settingTitleResId

    companion object {
        /**
         * Matches against the constant's own name, case-sensitively, so "ROAD_NAME" finds
         * ROAD_NAME but "road_name" returns null. Renaming a constant makes lookups with its old
         * name return null.
         */
        fun find(name: String): INavigationCustomInfoFooter? {
            return values().find { it.name == name }
        }
    }
}
