package com.sysazo.map.manager.marker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * The name under a my-spot icon: text drawn with a border. Until setOutlineStyle is called it
 * draws as a plain text view.
 */
class LanraZoNameOutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var borderColor: Int? = null
    private var fillColor: Int = currentTextColor
    private var borderWidth: Float = 0f

    /**
     * Sets the border colour, the text colour (both colour resource ids) and the border width in
     * dp, and redraws.
     */
    fun setOutlineStyle(@ColorRes borderColorResId: Int, @ColorRes textColorResId: Int, outlineWidthDp: Float) {
        borderColor = ContextCompat.getColor(context, borderColorResId)
        fillColor = ContextCompat.getColor(context, textColorResId)
        borderWidth = context.resources.displayMetrics.density * outlineWidthDp
        invalidate()
    }

    /**
     * Draws the text twice: first as a rounded stroke in the border colour, then filled in the
     * text colour on top.
     */
    override fun onDraw(canvas: Canvas) {
        val border = borderColor
        if (border == null) {
            super.onDraw(canvas)
            return
        }
        setTextColor(border)
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = borderWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        super.onDraw(canvas)

        setTextColor(fillColor)
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
    }
}
