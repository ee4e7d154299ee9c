package com.sysazo.soldavio.view.navi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The navigation screen's velocity part; its content comes from its layout and binding.
 */
class VelocityView : ConstraintLayout {

    /**
     * Constructor used by layout inflation. It passes 0, so no default style attribute applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
