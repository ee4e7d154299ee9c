/*
 * Sizes an in-panel WebView from a ratio read from XML attributes, scaling one side from the other
 * unless isFullScreen is set.
 */
package com.sysazo.local.navitimedrive.presentation.webview.layout

import android.content.Context
import android.util.AttributeSet
import com.sysazo.local.navitimedrive.R

/**
 * 開閉パネル内に表示されるWebView
 * @see R.styleable.AspectRatioWebView
 */
class OpeningPanelWebViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : WebViewLayout(context, attrs) {

    /** trueの場合はアスペクト比を適用せずに測定する */
    var isFullScreen = false
    private var aspectRatio = 0f

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AspectRatioWebView,
            0, 0
        )

        try {
            // Index 0 is the first AspectRatioWebView attribute; a missing value gives 0, and
            // negatives are clamped to 0 below.
            aspectRatio = typedArray.getFloat(0, 0f)
        } finally {
            typedArray.recycle()
        }

        if (aspectRatio < 0) aspectRatio = 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isFullScreen) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec)

        // With ratio 0.5, a 1080×1920 spec becomes 1080×540 and a 1920×1080 spec becomes 540×1080;
        // equal sides take the landscape branch, and ratio 0 measures that side as 0.
        if (widthMeasureSize < heightMeasureSize) {
            // 縦画面
            heightMeasureSize = (widthMeasureSize * aspectRatio).toInt()
        } else {
            // 横画面
            widthMeasureSize = (heightMeasureSize * aspectRatio).toInt()
        }

        // The incoming modes are kept, so only the sizes change.
        val widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthMeasureSize, widthMeasureMode),
            MeasureSpec.makeMeasureSpec(heightMeasureSize, heightMeasureMode)
        )
    }
}
