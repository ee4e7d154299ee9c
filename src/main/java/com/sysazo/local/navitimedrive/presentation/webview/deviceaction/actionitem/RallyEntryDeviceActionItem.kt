/*
 * Starts rally entry only when the current fragment is a TravelWebViewFragment; for any other
 * fragment the as? cast yields null and invoke does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewFragment
import app.map2.MapStateController

/**
 * ラリーエントリーのデバイスアクションアイテム
 */
internal class RallyEntryDeviceActionItem : DeviceActionItem() {
    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        (currentFragment as? TravelWebViewFragment)?.entryRally()
    }
}
