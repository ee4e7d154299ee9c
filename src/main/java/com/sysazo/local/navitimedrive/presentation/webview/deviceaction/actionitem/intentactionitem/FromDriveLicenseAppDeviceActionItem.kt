/*
 * Stores the license app ID from an action URI in the start-up view model as the pending license
 * app. It does no navigation.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.callbacks2.StartUpViewModel
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem

/**
 * 免許アプリから
 * @property rootActivityViewModel StartUpViewModel
 *
 * @property id 免許アプリID
 */
class FromDriveLicenseAppDeviceActionItem(
    val rootActivityViewModel: StartUpViewModel?,
    actionUri: Uri
) : DeviceActionItem() {

    /**
     * A missing parameter gives an empty string.
     */
    val id: String = actionUri.getQueryParameter(DeviceTagParameter.LICENSE_APP_ID.parameter) ?: ""

    /**
     * When no view model was supplied, invoke does nothing.
     */
    override fun invoke(
        currentFragment: Fragment,
        mapStateController: MapStateController
    ) {
        // 免許アプリIDを保持
        rootActivityViewModel?.pendingLicenseApp = id
    }
}
