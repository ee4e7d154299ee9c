package com.sysazo.soldavio.view.navi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.guidance3.NavListener

/**
 * The navigation screen's guidance information; a tap on it opens the map menu through the
 * listener.
 */
class NavigationInfoView : ConstraintLayout {

    var listener: NavListener? = null

    /**
     * Constructor used by layout inflation. It passes 0, so no default style attribute applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        setOnClickListener { listener?.onClickMapMenu() }
    }
}
