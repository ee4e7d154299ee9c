/*
 * A WebViewLayout that reports each setVisibility call to an optional listener.
 */
package com.sysazo.local.navitimedrive.presentation.widget

import android.content.Context
import android.util.AttributeSet

import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout

class AppealWebViewLayout(context: Context, attrs: AttributeSet) : WebViewLayout(context, attrs) {

    var visibilityListener: AppealWebViewLayoutListener? = null

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The listener runs after the base call, so it sees the visibility already applied, and
        // with no listener set nothing is reported.
        visibilityListener?.onChangedVisibility(visibility)
    }

    interface AppealWebViewLayoutListener {
        fun onChangedVisibility(visibility: Int)
    }
}
