/*
 * Action item built from an action URI. Its purchase id, source, extra params and restore flag are
 * read from query parameters once, at construction. Invoking it passes them to the web view
 * fragment's purchase call, and on any other fragment it does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragment
import app.map2.MapStateController

class BillingDeviceActionItem(actionUri: Uri) : DeviceActionItem() {

    private val purchaseId: String? =
        actionUri.getQueryParameter(DeviceTagParameter.PURCHASE_ID.parameter)
    private val from: String =
        actionUri.getQueryParameter(DeviceTagParameter.FROM.parameter) ?: ""
    private val params: String =
        actionUri.getQueryParameter(DeviceTagParameter.PARAMS.parameter) ?: ""
    /**
     * Restore applies only when the type parameter equals the restore value; a missing type means
     * a normal purchase.
     */
    private val isRestore: Boolean =
        actionUri.getQueryParameter(DeviceTagParameter.TYPE.parameter) ==
                DeviceTagParameter.PURCHASE_ID_RESTORE.parameter
    private var isTicket: Boolean = false

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        (currentFragment as? WebViewFragment)
            ?.makeAPurchases(isRestore, purchaseId, from, isTicket, params)
    }
}
