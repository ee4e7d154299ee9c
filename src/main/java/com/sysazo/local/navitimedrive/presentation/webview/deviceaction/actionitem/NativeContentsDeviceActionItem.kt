package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.map2.MapStateController

abstract class NativeContentsDeviceActionItem : DeviceActionItem() {

    open var args: Bundle? = null

    abstract val destinationId: Int
    open fun action(currentFragment: Fragment, mapStateController: MapStateController) {

    }

    /**
     * Final so every subclass runs action first, letting it set args before navigating to
     * destinationId; args may stay null.
     */
    final override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        action(currentFragment, mapStateController)
        currentFragment.findNavController().navigate(destinationId, args, null)
    }
}
