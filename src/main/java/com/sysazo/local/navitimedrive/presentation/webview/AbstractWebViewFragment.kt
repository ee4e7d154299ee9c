/*
 * Base for web-view screens: pulls the map state controller, URL set and request header from the
 * DI container and declares the layout view model that subclasses must assign. By default the
 * screen is hidden while driving and back presses are reported as not handled.
 */
package com.sysazo.local.navitimedrive.presentation.webview

import org.kodein.di.generic.instance
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator

abstract class AbstractWebViewFragment(resLayoutId: Int = 0) :
    DiFragment(resLayoutId), WebViewNavigator, OnBackPressedHandler, OnContentsPageHandler {

    val mapStateController by instance<MapStateController>()

    val appUrls by instance<AppUrls>()

    val requestHeader by instance<RequestHeader>()

    /**
     * Being lateinit, reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webViewLayoutViewModel: WebViewLayoutViewModel

    override fun canShowInDriving(): Boolean = false

    override fun onBackPressed(): Boolean = false
}
