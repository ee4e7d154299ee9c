/*
 * Extends a WebView layout for drive log pages. After each page finishes loading, it tells the
 * registered listener whether to show the floating action button, based on the loaded URL.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.webpage.layout

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.sysazo.local.navitimedrive.infra.net.url.DriveLogUrls
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout

class DriveLogWebViewLayout(context: Context, attrs: AttributeSet) : WebViewLayout(context, attrs) {

    interface OnChangedWebPageListener {
        fun onChangeFabVisible(visibility: Boolean)
    }

    private var listener: OnChangedWebPageListener? = null

    private fun isVisibleFab(url: String?): Boolean {
        // The button shows for the detail path or the error file. A null URL gives false.
        return url?.contains(DriveLogUrls.DRIVE_LOG_DETAIL.path) == true ||
               url?.contains(errorFile) == true
    }

    override fun onPageFinished() {
        super.onPageFinished()
        listener?.onChangeFabVisible(isVisibleFab(webView?.url))
    }

    override fun loadPage(url: String) {
        super.load(url)
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setListener(listener: OnChangedWebPageListener) {
        this.listener = listener
    }
}
