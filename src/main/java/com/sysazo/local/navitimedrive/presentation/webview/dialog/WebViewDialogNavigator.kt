/*
 * Adds dialog dismissal to the callbacks that a WebViewNavigator offers.
 */
package com.sysazo.local.navitimedrive.presentation.webview.dialog

import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator

interface WebViewDialogNavigator : WebViewNavigator {
    fun dismissDialog()
}
