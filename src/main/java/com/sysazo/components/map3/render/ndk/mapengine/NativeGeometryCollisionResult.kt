/*
 * Holds a native collision result for one query. use creates the result, runs the action and
 * destroys it, and toCollisionResult copies the key string and nearest location out into a
 * TextLabel.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import android.graphics.PointF
import app.map.draw.TextLabel

internal class NativeGeometryCollisionResult private constructor() {
    companion object {
        /**
         * The action's return value is passed on after destroy has run, so it must not hold on to
         * the result object itself.
         */
        fun <T> use(action: (NativeGeometryCollisionResult) -> T): T =
                NativeGeometryCollisionResult().let { result ->
                    action(result).also { result.destroy() }
                }
    }

    var instance = ndkCreate()
        private set

    fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    fun toCollisionResult(): TextLabel {
        val keyString = ndkGetKeyString(instance)
        val nearestLocation = PointF()
        // PointF() starts at 0,0, and the native call writes into it in place; its Boolean return
        // is ignored.
        ndkGetNearestLocation(instance, nearestLocation)

        return TextLabel(keyString, nearestLocation)
    }

    private external fun ndkCreate(): Long

    private external fun ndkDestroy(inst: Long): Boolean

    private external fun ndkGetKeyString(inst: Long): String

    private external fun ndkGetNearestLocation(inst: Long, nearestLocation: PointF): Boolean
}
