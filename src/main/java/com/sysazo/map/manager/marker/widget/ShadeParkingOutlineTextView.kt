package com.sysazo.map.manager.marker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sysazo.local.navitimedrive.R

/**
 * The text under a shade-parking icon, drawn with a 3dp white border so it reads over any map.
 */
class ShadeParkingOutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outlineWidth: Float = context.resources.displayMetrics.density * 3f

    /**
     * Draws the text twice: first as a rounded white stroke, then filled in the text colour set
     * on the view.
     */
    override fun onDraw(canvas: Canvas) {
        val fillColor = currentTextColor
        setTextColor(ContextCompat.getColor(context, R.color.text_white))
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = outlineWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        super.onDraw(canvas)

        setTextColor(fillColor)
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
    }
}
