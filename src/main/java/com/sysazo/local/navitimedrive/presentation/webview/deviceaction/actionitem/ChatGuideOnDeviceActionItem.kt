/*
 * Action item that asks the current web view fragment to sync chat guide user data; for other
 * fragment types the cast yields null and nothing happens.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragment
import app.map2.MapStateController

class ChatGuideOnDeviceActionItem : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        (currentFragment as? WebViewFragment)?.apply {
            syncChatGuideUserData()
        }
    }
}
