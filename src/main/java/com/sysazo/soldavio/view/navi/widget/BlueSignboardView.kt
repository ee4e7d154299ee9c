package com.sysazo.soldavio.view.navi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The navigation screen's blue signboard: the signboard image its binding sets.
 */
class BlueSignboardView : AppCompatImageView {

    /**
     * Constructor used by layout inflation. It passes 0, so no default style attribute applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
