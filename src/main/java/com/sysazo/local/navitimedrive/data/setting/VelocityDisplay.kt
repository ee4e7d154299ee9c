/*
 * Speed display choices. OFF has a null threshold and the others carry 0, 10, 15 or 20. findByKey
 * falls back to OFF for unknown keys.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class VelocityDisplay(
    val key: String,
    val threshold: Int? = null,
    val displayResId: Int
) {
    /**
     * displayResId must be named here because threshold, which defaults to null, sits before it.
     */
    OFF("OFF", displayResId = StringResources.setting_velocity_display_threshold_off),
    /**
     * The threshold here is 0, not null, so this entry stays distinct from OFF.
     */
    THRESHOLD_0("THRESHOLD_0", 0, StringResources.setting_velocity_display_threshold_0),
    THRESHOLD_10("THRESHOLD_10", 10, StringResources.setting_velocity_display_threshold_10),
    THRESHOLD_15("THRESHOLD_15", 15, StringResources.setting_velocity_display_threshold_15),
    THRESHOLD_20("THRESHOLD_20", 20, StringResources.setting_velocity_display_threshold_20);

    companion object {
        fun findByKey(targetKey: String): VelocityDisplay {
            return values().firstOrNull { it.key == targetKey } ?: OFF
        }
    }
}
