/*
 * Screen orientation settings, each with an int key, a display resource and a separate orientation
 * int. findByKey maps a null or unknown key to AUTO_DEVICE_SCREEN.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

/**
 * 画面向き。
 *
 * @property key 設定値
 * @property displayResId 表示文字ID
 */
enum class ScreenOrientation(
    val key: Int,
    val displayResId: Int,
    val orientation: Int
) {
    /**
     * The key and the orientation are separate values: this key 0 pairs with orientation -1, so
     * neither can stand in for the other.
     */
    AUTO_DEVICE_SCREEN(
        0,
        StringResources.setting_screen_orientation_device_auto,
        -1
    ),

    AUTO_APPLI_SCREEN(
        1,
        StringResources.setting_screen_orientation_application_auto,
        4
    ),

    PORTRAIT(
        2,
        StringResources.setting_screen_orientation_portrait,
        1
    ),

    LANDSCAPE(
        3,
        StringResources.setting_screen_orientation_landscape,
        0
    );

    companion object {
        fun findByKey(integer: Int?): ScreenOrientation {
            return values().firstOrNull { it.key == integer } ?: AUTO_DEVICE_SCREEN
        }
    }
}
