/*
 * Action item that calls dismissDialog on the start-up view model's view, and does nothing when
 * either the view model or its view is null.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import app.map2.MapStateController
import app.callbacks2.StartUpViewModel

class CloseOpeningPanelDeviceActionItem(private val rootActivityViewModel: StartUpViewModel?) : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        rootActivityViewModel?.view?.dismissDialog()
    }
}
