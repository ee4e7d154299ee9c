/*
 * Builds a native table of colors keyed by float levels. addLevelColor sends one level and its
 * RGBA channels at a time, clear empties the table, and destroy frees it and sets the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.geo.RgbaColor

class NativeLevelColorMap {

    var instance = ndkCreate()
        private set

    fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    fun addLevelColor(level: Float, color: RgbaColor) {
        // Channels come from values at indices 0 to 3 and are sent in r, g, b, a order after the
        // level.
        val rgba = color.values
        ndkAddLevelColor(instance, level, rgba[0], rgba[1], rgba[2], rgba[3])
    }

    fun clear() {
        ndkClear(instance)
    }

    fun getSize() {
        ndkGetSize(instance)
    }

    private external fun ndkCreate(): Long

    private external fun ndkDestroy(inst: Long): Boolean

    private external fun ndkAddLevelColor(inst: Long, level: Float, r: Float, g: Float, b: Float, a: Float): Boolean

    private external fun ndkClear(inst: Long): Boolean

    private external fun ndkGetSize(inst: Long): Int
}
