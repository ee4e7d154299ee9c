/*
 * Static helpers for the result screens: building walk-route dash painters, reading the clock, and
 * small byte and float conversions.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result

import android.content.Context
import android.graphics.BitmapFactory

import com.sysazo.local.navitimedrive.R

import java.util.Date

import route.paint.DashBitmapPaintSelector

object ResultUtils {
    @JvmStatic
    fun createWalkRoutePainters(type: Int, context: Context) : List<DashBitmapPaintSelector>{
        val painters = mutableListOf<DashBitmapPaintSelector>()
        // Only type 1 is handled, and any other type throws AssertionError. The dot size is 0.01
        // times the display density, e.g. 0.03 at density 3.
        when (type) {
            1 -> {
                //　点記号
                val dotScale = 0.01f
                val markerDensity = context.resources.displayMetrics.density
                val markerSize = dotScale * markerDensity
                val defaultDashRouteDotBitmap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.walk_route_point)
                painters.add(DashBitmapPaintSelector(defaultDashRouteDotBitmap, markerSize))
            }
            else -> throw AssertionError("未定義")
        }
        return painters
    }

    @JvmStatic
    fun currentTimeMillis(): Long {
        return Date().time
    }

    @JvmStatic
    fun <T> ByteArray.applyUByteAt(index: Int, block: (UByte) -> T): T {
        // Reads the byte as unsigned, so a stored -1 reaches block as 255.
        val value = this.asUByteArray()[index]
        return block(value)
    }

    @JvmStatic
    fun Float.scaleWithOffset(inMin: Float, outDiff: Float, outMin: Float): Float {
        // Linear rescale, e.g. 5 with inMin 2, outDiff 10 and outMin 1 gives (5 - 2) * 10 + 1 =
        // 31.
        return (this - inMin) * outDiff + outMin
    }
}
