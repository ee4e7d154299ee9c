/*
 * Callbacks that the permission ViewModel uses to open the drive log page, request location
 * consent and show snackbars.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.permission

import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator

interface DriveLogPermissionWebViewNavigator : WebViewNavigator {

    fun showDriveLogWebView(url: String)

    fun showLocationPermissionAlert(accept: () -> Unit)

    fun showSnack(messageId: Int)

}
