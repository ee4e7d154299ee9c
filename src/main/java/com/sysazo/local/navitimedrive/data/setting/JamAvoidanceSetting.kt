package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.components.routesearch.search.NTCarSection

enum class JamAvoidanceSetting(val key: String, val setting: NTCarSection.JamAvoidanceLevel) {
    OFF("OFF", NTCarSection.JamAvoidanceLevel.NONE),
    NORMAL("NORMAL", NTCarSection.JamAvoidanceLevel.DEFAULT),
    ACTIVE("ACTIVE", NTCarSection.JamAvoidanceLevel.MUCH);

    companion object {
        fun findByKey(targetKey: String): JamAvoidanceSetting {
            // An unknown key falls back to NORMAL, which maps to the DEFAULT avoidance level
            // rather than NONE.
            return values().find { it.key == targetKey } ?: NORMAL
        }
    }
}
