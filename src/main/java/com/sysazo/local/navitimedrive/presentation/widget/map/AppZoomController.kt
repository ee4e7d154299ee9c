/*
 * A LinearLayout with no behaviour of its own; @JvmOverloads generates the one-, two- and
 * three-argument constructors that XML inflation uses.
 */
package com.sysazo.local.navitimedrive.presentation.widget.map

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AppZoomController @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr)
