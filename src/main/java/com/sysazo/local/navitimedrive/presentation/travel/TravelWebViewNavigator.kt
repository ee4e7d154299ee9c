/*
 * Adds a confirm dialog that runs a callback on approval, and snackbar messages, to the web-view
 * navigator.
 */
package com.sysazo.local.navitimedrive.presentation.travel

import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator

interface TravelWebViewNavigator: WebViewNavigator {
    fun showConfirmRallyDataSync(onPositiveButtonClick: () -> Unit)
    fun showSnackMessage(messageId: Int)
}
