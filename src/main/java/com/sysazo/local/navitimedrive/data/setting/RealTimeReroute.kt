/*
 * Real-time reroute setting choices, each with a key string and a display resource. findByKey
 * never returns null: an unknown key such as "AUTO" falls back to CONFIRM_OFF.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class RealTimeReroute(
    val key: String,
    val displayResId: Int
) {
    CONFIRM_OFF("CONFIRM_OFF", StringResources.setting_navigation_real_time_reroute_confirm_off),
    CONFIRM_ON("CONFIRM_ON", StringResources.setting_navigation_real_time_reroute_confirm_on),
    ON("ON", StringResources.setting_navigation_real_time_reroute_on),
    OFF("OFF", StringResources.setting_navigation_real_time_reroute_off);

    companion object {
        fun findByKey(targetKey: String): RealTimeReroute {
            return values().firstOrNull { it.key == targetKey } ?: CONFIRM_OFF
        }
    }
}
