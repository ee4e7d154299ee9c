/*
 * Supplies the help list adapter and turns each selected item into a navigator call. Web pages get
 * a URL built from an article or site enum and the matching base URL in AppUrls.
 */
package com.sysazo.local.navitimedrive.presentation.help

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.ArticleUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.presentation.help.adapter.HelpTopAdapter
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class HelpTopViewModel(
    navigator: HelpTopNavigator?,
    appUrls: AppUrls
) : ToolbarViewModel(navigator) {

    /**
     * The navigator is held in its own nullable var so that onCleared can drop it; after that, the
     * safe calls make any selection do nothing.
     */
    private var navigator: HelpTopNavigator? = navigator

    val adapter = HelpTopAdapter(object : HelpTopAdapter.HelpTopCallback {
        override fun onSelected(item: HelpTopItemType) {
            when (item) {
                HelpTopItemType.ABOUT_THIS_APP -> this@HelpTopViewModel.navigator?.showAboutThisApp()
                // Article pages are built on appUrls.baseUrl, while the trade mark page at the end
                // uses spSiteBaseUrl.
                HelpTopItemType.AGREEMENT -> this@HelpTopViewModel.navigator?.showWebView(ArticleUrls.AGREEMENT.createUrl(appUrls.baseUrl))
                HelpTopItemType.DISCLAIMER -> this@HelpTopViewModel.navigator?.showWebView(ArticleUrls.DISCLAIMER.createUrl(appUrls.baseUrl))
                HelpTopItemType.PRIVACY -> this@HelpTopViewModel.navigator?.showWebView(ArticleUrls.PRIVACY.createUrl(appUrls.baseUrl))
                HelpTopItemType.PROVIDE_INFO -> this@HelpTopViewModel.navigator?.showWebView(ArticleUrls.PROVIDE_INFO.createUrl(appUrls.baseUrl))
                HelpTopItemType.TOKUTEISHOU -> this@HelpTopViewModel.navigator?.showWebView(ArticleUrls.TOKUTEISHOU.createUrl(appUrls.baseUrl))
                HelpTopItemType.TRADE_MARK -> this@HelpTopViewModel.navigator?.showWebView(SpSiteUrls.TRADE_MARK.createUrl(appUrls.spSiteBaseUrl))
                HelpTopItemType.LICENSE_PAGE -> this@HelpTopViewModel.navigator?.showLicense()
            }
        }
    }).apply {
        // The list shows every HelpTopItemType value, in declaration order.
        setItems(HelpTopItemType.values().toList())
    }

    override fun onCleared() {
        super.onCleared()
        this.navigator = null
    }
}
