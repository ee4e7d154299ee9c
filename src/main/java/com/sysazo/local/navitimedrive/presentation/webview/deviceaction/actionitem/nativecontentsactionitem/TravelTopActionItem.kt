/*
 * Opens the travel top page, passing the area code from the action URI as the travel web view's
 * area argument; the destination is always the travel web view fragment.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem

class TravelTopActionItem(
    private val actionUri: Uri,
) : NativeContentsDeviceActionItem() {

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {

        // The area code is passed on as read, so it is null when the URI has no area code
        // parameter.
        args = TravelWebViewFragmentArgs.Builder()
            .setArea(actionUri.getQueryParameter(DeviceTagParameter.TRAVEL_AREA_CODE.parameter))
            .build()
            .toBundle()
    }

    override val destinationId: Int = R.id.fragment_travel_web_view
}
