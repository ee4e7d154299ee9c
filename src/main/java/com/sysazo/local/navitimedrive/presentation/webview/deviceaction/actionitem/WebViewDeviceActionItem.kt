/*
 * Turns an action URI into navigation to the web view screen. The URL and title are read once, at
 * construction, into an argument bundle, and invoke navigates only when that bundle exists.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.util3.findNavController
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragmentArgs

/**
 * ウェブビュー画面表示アクション
 * @property actionUri アクションに付属するURI
 */
open class WebViewDeviceActionItem(actionUri: Uri) : DeviceActionItem() {

    /**
     * With no URL parameter, args stays null and invoke does nothing. A missing title becomes an
     * empty string.
     */
    private val args = actionUri.getQueryParameter(DeviceTagParameter.URL.parameter)?.let {
        WebViewFragmentArgs.Builder().setUrl(it)
            .setTitle(actionUri.getQueryParameter(DeviceTagParameter.TITLE.parameter).orEmpty())
            .build()
            .toBundle()
    }

    override fun invoke(
        currentFragment: Fragment,
        mapStateController: MapStateController
    ) {
        args?.let {
            currentFragment.findNavController().navigate(R.id.fragment_web_view, it, null)
        }
    }
}
