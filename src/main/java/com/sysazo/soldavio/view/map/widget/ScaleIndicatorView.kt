/*
 * Draws a white bracket, made of two vertical ends joined by a bottom line, whose width comes from
 * mScaleInfo's distance. The bracket is centred in the view and pulled in by MARKER_PADDING dp at
 * each end. Nothing is drawn while mScaleInfo is null.
 */
package com.sysazo.soldavio.view.map.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.geo.DistanceMarker

/**
 * スケール.
 */
class ScaleIndicatorView : View {

    companion object {
        private const val MARKER_PADDING = 3
    }

    private val paint: Paint
    private val path = Path()

    /**
     * At density 2 the inset is 3 × 2 = 6px.
     */
    private val strokeInset = (MARKER_PADDING * resources.displayMetrics.density).toInt()

    var mScaleInfo: DistanceMarker? = null

    init {
        // Truncated, so density 1.5 gives a 1px line.
        val lineWidth = (1 * resources.displayMetrics.density).toInt()

        paint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = lineWidth.toFloat()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 縮尺の幅で両端と底辺の線を描画
        mScaleInfo?.let {
            val width = it.distance
            val centerX = ((right - left) / 2).toFloat()
            // For example, a view 200px wide with distance 100 and a 6px inset gives startX 100 −
            // 50 + 6 = 56 and endX 144.
            val startX = centerX - width / 2 + strokeInset
            val endX = centerX + width / 2 - strokeInset
            // The bottom line sits inset pixels above the view's bottom edge, while the end lines
            // start at the top edge.
            val lineY = height - strokeInset.toFloat()

            path.reset()
            path.moveTo(startX, 0f)
            path.lineTo(startX, lineY)
            path.lineTo(endX, lineY)
            path.lineTo(endX, 0f)

            canvas.drawPath(path, paint)
        }
    }
}
