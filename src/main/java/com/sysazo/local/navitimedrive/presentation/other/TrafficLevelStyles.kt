/*
 * Collapses traffic categories into two style levels, congested or crowded versus the rest, and
 * gives each level an outline and a halo width, both zero for level 2; also holds a hash-combining
 * helper.
 */
package com.sysazo.local.navitimedrive.presentation.other

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6TrafficPaintSelector.NTRs6TrafficCategory

object TrafficLevelStyles {

    // 1: congested or crowded, 2: otherwise
    @JvmStatic
    fun toStyleLevel(category: NTRs6TrafficCategory): Int = when (category) {
        NTRs6TrafficCategory.REALTIME_CONGESTED,
        NTRs6TrafficCategory.PREDICTION_CONGESTED,
        NTRs6TrafficCategory.REALTIME_CROWDED,
        NTRs6TrafficCategory.PREDICTION_CROWDED -> 1
        else -> 2
    }

    @JvmStatic
    fun getOutlineWidth(level: Int): Float = when (level) {
        1 -> 3.0f
        2 -> 0.0f
        else -> throw java.lang.NullPointerException()
    }

    @JvmStatic
    fun getHaloWidth(level: Int): Float = when (level) {
        1 -> 6.0f
        2 -> 0.0f
        else -> throw java.lang.NullPointerException()
    }

    /**
     * Int.hashCode() is the value itself, so combineHash(5, 2, 31) = (5 + 2) * 31 = 217; overflow
     * wraps.
     */
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

}
