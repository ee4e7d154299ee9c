/*
 * Extends WebViewNavigator with one action: opening a given URL in a separate web view dialog.
 */
package com.sysazo.local.navitimedrive.presentation.firstbootmemberinduction

import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator

interface FirstBootMemberInductionWebViewNavigator : WebViewNavigator {
    fun showWebViewDialog(url: String)
}
