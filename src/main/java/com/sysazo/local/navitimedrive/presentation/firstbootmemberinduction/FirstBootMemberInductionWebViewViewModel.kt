/*
 * Web view model for the first-boot member page that also opens the agreement and the privacy
 * policy articles through its navigator. Both links build their URL with ArticleUrls against
 * appUrls.baseUrl.
 */
package com.sysazo.local.navitimedrive.presentation.firstbootmemberinduction

import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.ArticleUrls
import com.sysazo.local.navitimedrive.presentation.webview.WebViewViewModel

class FirstBootMemberInductionWebViewViewModel(
    billingManager: BillingManager,
    private val appUrls: AppUrls,
    navigator: FirstBootMemberInductionWebViewNavigator?,
) : WebViewViewModel(
    billingManager = billingManager,
    navigator = navigator
) {
    /**
     * Keeps its own reference, typed to the narrower interface so that showWebViewDialog can be
     * called on it.
     */
    private var navigator: FirstBootMemberInductionWebViewNavigator? = navigator
    override fun onCleared() {
        super.onCleared()
        // Dropping the reference stops the cleared model from holding the fragment; after this,
        // the click handlers do nothing.
        navigator = null
    }

    fun onClickAgreement() {
        navigator?.showWebViewDialog(ArticleUrls.AGREEMENT.createUrl(appUrls.baseUrl))
    }

    fun onClickPrivacyPolicy() {
        navigator?.showWebViewDialog(ArticleUrls.PRIVACY.createUrl(appUrls.baseUrl))
    }
}
