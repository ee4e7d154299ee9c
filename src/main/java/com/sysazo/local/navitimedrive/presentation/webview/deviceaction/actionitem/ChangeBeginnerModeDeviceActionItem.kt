/*
 * Action item that first runs the user status check when the current fragment is the web view
 * fragment. It then navigates to the map screen whatever the fragment type.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragment
import app.map2.MapStateController

class ChangeBeginnerModeDeviceActionItem : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        (currentFragment as? WebViewFragment)?.userStatusCheck()
        NavigationHelper.navigate(currentFragment.findNavController(), R.id.fragment_show_map)

    }
}
