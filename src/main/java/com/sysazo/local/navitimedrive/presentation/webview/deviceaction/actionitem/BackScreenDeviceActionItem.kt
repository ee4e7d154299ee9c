/*
 * Action item that returns to the previous screen by popping one entry off the current fragment's
 * navigation back stack.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.map2.MapStateController

class BackScreenDeviceActionItem : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        currentFragment.findNavController().popBackStack()
    }
}
