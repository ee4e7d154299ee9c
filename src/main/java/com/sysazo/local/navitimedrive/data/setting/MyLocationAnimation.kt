/*
 * Names the my-location animation options, each keyed by a string equal to its own constant name
 * and paired with a label.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MyLocationAnimation(
    val key: String,
    val displayResId: Int,
) {
    ON("ON", StringResources.setting_power_saving_map_animation_on),
    ON_WHILE_CHARGING("ON_WHILE_CHARGING", StringResources.setting_power_saving_map_animation_on_while_charging),
    OFF("OFF", StringResources.setting_power_saving_map_animation_off);

    companion object {
        /**
         * An unmatched key gives ON_WHILE_CHARGING rather than ON or OFF.
         */
        fun findByKey(targetKey: String): MyLocationAnimation {
            entries.forEach {
                if (it.key == targetKey) {
                    return it
                }
            }
            return ON_WHILE_CHARGING
        }
    }
}
