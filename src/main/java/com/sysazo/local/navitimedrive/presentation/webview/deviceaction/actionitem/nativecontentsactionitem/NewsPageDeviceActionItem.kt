/*
 * Builds the navigation arguments for the news page. action reads the base URL from the fragment's
 * DI container, derives the news page URL from it and stores that URL as a web view bundle in
 * args, next to the fixed web view destinationId.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import androidx.fragment.app.Fragment
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.NtjInfoPageUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import org.kodein.di.generic.instance

class NewsPageDeviceActionItem : NativeContentsDeviceActionItem() {

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {
        // The cast requires currentFragment to be a DiFragment, or it throws ClassCastException;
        // the delegate resolves AppUrls when baseUrl is first read below.
        val appUrls: AppUrls by (currentFragment as DiFragment).instance()
        val argsBuilder = WebViewFragmentArgs.Builder()
        val builtUrl = NtjInfoPageUrls.NEWS.createUrl(appUrls.baseUrl)
        argsBuilder.setUrl(builtUrl)
        args = argsBuilder.build().toBundle()
    }

    override val destinationId: Int = R.id.fragment_web_view
}
