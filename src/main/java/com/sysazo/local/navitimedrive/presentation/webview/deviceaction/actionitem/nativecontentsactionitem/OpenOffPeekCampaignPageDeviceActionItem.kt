/*
 * Opens the off-peak campaign web page after clearing the stored "campaign dialog shown" flag. The
 * flag is written to false before delegating, so it is already cleared when the inherited web view
 * invoke runs with the same URI.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.map2.MapStateController
import app.pref.AppPreferences
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.WebViewDeviceActionItem

class OpenOffPeekCampaignPageDeviceActionItem(
    val actionUri: Uri
) : WebViewDeviceActionItem(actionUri) {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        AppPreferences(currentFragment.requireContext())
            .setCampaignDialogShown(false)
        super.invoke(currentFragment, mapStateController)
    }
}
