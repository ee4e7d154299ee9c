package com.sysazo.soldavio.view.map.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 拡大縮小ボタン.
 */
class ZoomController : LinearLayout {

    /**
     * Defines a LinearLayout type for the zoom buttons, adding nothing beyond the two
     * layout-inflation constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
