/*
 * Draws the text twice in one frame: first in the stroke colour with a thick rounded stroke, then
 * in white fill on top, so the glyphs get a coloured outline.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sysazo.local.navitimedrive.R

class EventNameOutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The 4dp stroke width in pixels (at density 2.0 it is 8px). Android centres a stroke on the
     * glyph edge, so about half of it shows outside the letters.
     */
    private val outlineWidth: Float = context.resources.displayMetrics.density * 4f

    override fun onDraw(canvas: Canvas) {
        setTextColor(ContextCompat.getColor(context, R.color.event_traffic_title_text_stroke_color))
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = outlineWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        // The first pass paints the filled glyphs plus the wide stroke in the outline colour. It
        // must come before the white pass, or the outline would cover the white letters.
        super.onDraw(canvas)

        setTextColor(ContextCompat.getColor(context, R.color.text_white))
        // The second pass only fills, so it repaints the glyph interiors in white. The stroke
        // width set above stays on the paint but has no effect with FILL.
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
    }
}
