/*
 * Shows a campaign entry message, read from the x-up-campaign-entry query parameter, through the
 * view held by the startup view model.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.callbacks2.StartUpViewModel
import app.map2.MapStateController

/**
 * オフピークキャンペーンエントリーのActionItem
 */
internal class OffPeekCampaignEntryDeviceActionItem(
    val rootActivityViewModel: StartUpViewModel?,
    val actionUri: Uri
) : DeviceActionItem() {
    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        // Does nothing when the view model or its view is null. The message itself is null when
        // the parameter is absent.
        rootActivityViewModel?.apply {
            val entryMessage = actionUri.getQueryParameter("x-up-campaign-entry")
            view?.showNoticeMessage(entryMessage)
        }
    }
}
