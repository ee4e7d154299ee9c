/*
 * Declares a LinearLayout subclass with no added behavior; JvmOverloads gives Java its one-, two-
 * and three-argument constructors.
 */
package com.sysazo.local.navitimedrive.presentation.widget.listindex

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ListIndex @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
