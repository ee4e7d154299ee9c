/*
 * Maps stored traffic-jam avoidance keys to the route search's JamAvoidance levels.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.components.routesearch.search.NTCarSection

enum class JamAvoidanceSetting(val key: String, val setting: NTCarSection.JamAvoidance) {
    OFF("OFF", NTCarSection.JamAvoidance.NONE),
    NORMAL("NORMAL", NTCarSection.JamAvoidance.DEFAULT),
    ACTIVE("ACTIVE", NTCarSection.JamAvoidance.MUCH);

    companion object {
        fun findByKey(targetKey: String): JamAvoidanceSetting {
            // Unknown keys give NORMAL, which maps to JamAvoidance.DEFAULT.
            return values().find { it.key == targetKey } ?: NORMAL
        }
    }
}
