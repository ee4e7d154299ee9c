package com.sysazo.local.navitimedrive.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the pages shown in a bottom sheet (the SA/PA information sheet of the traffic map).
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
