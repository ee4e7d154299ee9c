/*
 * A RelativeLayout that reads one non-negative float ratio from its XML attributes and, when
 * measured, keeps the smaller parent dimension and sets the other to that side times the ratio,
 * passing the original measure modes on to the normal RelativeLayout measuring.
 */
package com.sysazo.local.navitimedrive.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.sysazo.local.navitimedrive.R

class AppealPanelViewLayout : RelativeLayout {

    private var aspectRatio = 0F

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AspectRatioWebView, 0, 0)
                .run {
                    try {
                        // Index 0 is the first attribute of the styleable array, and a missing
                        // attribute gives 0, which makes the derived side measure 0 pixels.
                        aspectRatio = getFloat(0, 0F)
                    } finally {
                        recycle()
                    }
                }

        // A negative ratio would give a negative size, so it is clamped to 0.
        if (aspectRatio < 0) {
            aspectRatio = 0F
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        val height: Int
        // Parent 400x800 with ratio 0.5 gives width 400 and height 200; parent 800x400 gives
        // height 400 and width 200.
        if (parentWidth < parentHeight) {
            width = parentWidth
            height = (width * aspectRatio).toInt()
        } else {
            height = parentHeight
            width = (height * aspectRatio).toInt()
        }
        // Only the sizes are replaced, so EXACTLY or AT_MOST limits from the parent still apply to
        // the new sizes.
        val widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, widthMeasureMode),
                MeasureSpec.makeMeasureSpec(height, heightMeasureMode)
        )
    }
}
