/*
 * Handles the license screen's actions by forwarding them to an AppLicenseNavigator. Accepting
 * saves the license version before asking the navigator to close.
 */
package com.sysazo.local.navitimedrive.presentation.agreement

import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.ArticleUrls
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

class AppLicenseViewModel(
    private var navigator: AppLicenseNavigator?,
    private var appSettingUsecase: ApplicationSettingUseCase,
    private val appUrls: AppUrls
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Dropping the navigator releases the fragment; later clicks become no-ops through the
        // safe calls.
        navigator = null
    }

    fun onClickDecide() {
        appSettingUsecase.saveAppLicensePermissionVer("7.55.2")

        navigator?.closeScreen()
    }

    fun onClickAgreement() {
        // The article URL is derived from the injected base URL.
        navigator?.showWebViewDialog(ArticleUrls.AGREEMENT.createUrl(appUrls.baseUrl))
    }

    fun onClickPrivacyPolicy() {
        navigator?.showWebViewDialog(ArticleUrls.PRIVACY.createUrl(appUrls.baseUrl))
    }
}
