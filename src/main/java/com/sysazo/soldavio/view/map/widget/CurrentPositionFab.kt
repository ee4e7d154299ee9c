/*
 * Defines a floating action button type for following the current position, adding nothing but the
 * two layout-inflation constructors.
 */
package com.sysazo.soldavio.view.map.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * 現在位置追従.
 */
class CurrentPositionFab : FloatingActionButton {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
}
