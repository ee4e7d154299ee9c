/*
 * Adds nothing to FrameLayout; the layout that uses it gives it its content.
 */
package com.sysazo.soldavio.view.navi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The button that closes the guide point list.
 */
class CloseGuideListButton : FrameLayout {

    /**
     * XML inflation calls this form; passing 0 means no default style attribute is looked up.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
