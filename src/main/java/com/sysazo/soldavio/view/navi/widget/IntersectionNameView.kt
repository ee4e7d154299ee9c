package com.sysazo.soldavio.view.navi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The navigation screen's intersection name: a text view whose text, colour, size and gravity its
 * binding sets.
 */
class IntersectionNameView : AppCompatTextView {

    /**
     * Constructor used by layout inflation. It passes 0, so no default style attribute applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
