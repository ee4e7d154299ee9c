/*
 * Holds one timed precipitation entry whose intensity text is read as a numeric level.
 */
package com.sysazo.local.navitimedrive.data.weather

import java.util.Date

data class Precipitation(
    val time: Date? = null,
    val type: String? = null,
    private val intensity: String? = null
) {
    fun intensity(): Int? {
        // A null intensity, or text matching no level such as "lv7", yields null.
        return PrecipitationType.findByLevelStr(intensity ?: return null)?.level
    }
}
