/*
 * Binding helper that colors a counter TextView by MyRouteCountColorType. DEFAULT uses the common
 * main color from SyviNexUtils.dress(context), and RED and ORANGE use fixed color resources. Any
 * other value leaves the current color as it is.
 */
@file:JvmName("ChildMyRouteFragmentKt")

package com.sysazo.local.navitimedrive.presentation.myroute

import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils

fun TextView.setCounterColorType(type: MyRouteViewModel.MyRouteCountColorType) {
    when (type) {
        MyRouteViewModel.MyRouteCountColorType.DEFAULT -> setTextColor(SyviNexUtils.dress(context).colors.common.mainColor.get())
        MyRouteViewModel.MyRouteCountColorType.RED -> setTextColor(context.getColor(R.color.text_red))
        MyRouteViewModel.MyRouteCountColorType.ORANGE -> setTextColor(context.getColor(R.color.text_orange))
        else -> {}
    }
}
