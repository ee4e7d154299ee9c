/*
 * Sends the user to the in-app web view showing the inquiry page. MemberPageUrls.INQUIRY builds
 * that page's URL from the base URL of the injected AppUrls.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import app.map2.MapStateController
import org.kodein.di.generic.instance

class InquiryDeviceActionItem : NativeContentsDeviceActionItem() {

    override val destinationId = R.id.fragment_web_view

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {
        val appUrls by (currentFragment as DiFragment).instance<AppUrls>()
        // The URL is built when the action runs, because AppUrls can only be reached through the
        // fragment's injector. The result is stored in args as the web view's Safe Args bundle.
        args = WebViewFragmentArgs.Builder()
            .setUrl(MemberPageUrls.INQUIRY.createUrl(appUrls.baseUrl))
            .build()
            .toBundle()
    }
}
