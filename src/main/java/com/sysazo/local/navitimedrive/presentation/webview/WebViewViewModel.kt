/*
 * Holds the toolbar state for a web view screen. An optional title is written into the inherited
 * title field at construction. Purchase requests are passed to the billing manager inside
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.webview

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator
import kotlinx.coroutines.launch

open class WebViewViewModel(
    private val billingManager: BillingManager,
    private var navigator: WebViewNavigator?,
    titleText: String? = null,
    optionMenu: Int? = null
) : ToolbarViewModel(navigator, optionMenu) {

    var backKeyEnabled = true

    init {
        titleText?.apply {
            title.set(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the navigator reference so the cleared view model no longer holds it.
        navigator = null
    }

    fun makeAPurchases(
        isRestore: Boolean,
        purchaseId: String?,
        from: String,
        isTicket: Boolean,
        params: String
    ) {
        viewModelScope.launch {
            billingManager.startPurchases(isRestore, purchaseId, from, isTicket, params)
        }
    }
}
