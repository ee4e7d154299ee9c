/*
 * Holds the inner and outer colour and width of one road width line.
 */
package com.sysazo.components.map3.render.manager.roadwidth.tool

import android.content.Context
import android.graphics.Color

class NTRoadWidthLineStyle(
        val mContext: Context,
        val inColor: Int = DEFAULT_IN_COLOR,
        val outColor: Int = DEFAULT_OUT_COLOR,
        val inWidth: Float = DEFAULT_IN_WIDTH * mContext.resources.displayMetrics.density,
        val outWidth: Float = DEFAULT_OUT_WIDTH * mContext.resources.displayMetrics.density) {

    companion object {
        private const val DEFAULT_IN_WIDTH = 4.0f
        private const val DEFAULT_OUT_WIDTH = 8.0f
        private val DEFAULT_IN_COLOR = Color.rgb(40, 40, 40)
        private val DEFAULT_OUT_COLOR = Color.rgb(255, 255, 255)
    }
}
