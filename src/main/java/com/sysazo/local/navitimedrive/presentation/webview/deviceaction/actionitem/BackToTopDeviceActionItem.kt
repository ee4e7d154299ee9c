/*
 * Action item that pops the navigation back stack down to the map screen; the false flag keeps
 * that map destination on the stack.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.R
import app.map2.MapStateController

class BackToTopDeviceActionItem : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        currentFragment.findNavController().popBackStack(R.id.fragment_show_map, false)
    }
}
