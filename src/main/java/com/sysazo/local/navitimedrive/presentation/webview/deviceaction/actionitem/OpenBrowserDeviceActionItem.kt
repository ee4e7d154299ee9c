/*
 * Opens a URL carried by the action URI in a browser from the current fragment, then passes that
 * URL to showToast on the optional root view model's view.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import app.map2.MapStateController
import app.callbacks2.StartUpViewModel
import app.util3.openUrl

/**
 * ブラウザを開くデバイスアクションアイテム
 */
internal class OpenBrowserDeviceActionItem(
    val rootActivityViewModel: StartUpViewModel?,
    actionUri: Uri
) : DeviceActionItem() {

    /**
     * NURL is used only when URL is absent, so a URL parameter that is present but empty still
     * wins and is then rejected in invoke.
     */
    private val url = actionUri.getQueryParameter(DeviceTagParameter.URL.parameter)
        ?: actionUri.getQueryParameter(DeviceTagParameter.NURL.parameter)

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        if (url.isNullOrEmpty()){
            return
        }
        currentFragment.openUrl(url)
        rootActivityViewModel?.view?.showToast(url)
    }
}
