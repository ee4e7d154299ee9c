/*
 * Declares a ConstraintLayout with no behavior of its own; @JvmOverloads generates the constructor
 * overloads that layout inflation and code callers use.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class TrafficMapPartsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
}
