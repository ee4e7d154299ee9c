/*
 * Shows the member registration page in a web view, building its URL from optional navigation
 * arguments plus the user's mileage in kilometres. The same URL decides whether the login menu
 * appears: only for non-members on the MEMBER tab. The view model is built once through a custom
 * factory that injects that menu choice. Picking login opens the login page in another web view,
 * and each start tracks an Adjust event chosen by the induction type.
 */
package com.sysazo.local.navitimedrive.presentation.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.WebViewViewModel
import com.sysazo.local.navitimedrive.usecase.MileageUseCase
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely

/**
 * メンバー誘導画面.
 */
open class MemberFragment : WebViewFragment() {

    /**
     * Resolved through Kodein and read on every URL build, so the mileage reflects the moment the
     * URL is built.
     */
    private val mileageUseCase: MileageUseCase by instance()

    /** URLに付加するクエリパラメータ. */
    private fun createMemberPageParams(): List<Pair<String, String>> {
        // Optional parameters are added only when set, in the fixed order tab, flow,
        // inductionType, then mileagedistance, which is always present; e.g. with only a flow
        // argument the list is flow, mileagedistance.
        val params = mutableListOf<Pair<String, String>>()
        tabParameter?.let { params.add("tab" to it.code) }
        flowParameter?.let { params.add("flow" to it.code) }
        inductionTypeParameter?.let { params.add("inductionType" to it.type) }
        params.add("mileagedistance" to mileageUseCase.getMileageDistanceConvertedKilometre().toString())
        return params
    }

    /** ログイン遷移ボタン表示判定.
     *  = 未会員 かつ 会員登録TOPの場合のみ */
    private fun isLoginVisible(): Boolean {
        // For members the URL is never inspected, and a null webViewUrl counts as not visible.
        return memberUseCase.isNoMember() &&
                "tab=${MemberPageTab.MEMBER.code}".toRegex().containsMatchIn(webViewUrl ?: return false)
    }


    // region NavArgs
    private fun args() = MemberFragmentArgs.fromBundle(getArgumentSafety())

    /** 会員登録誘導種別. */
    open val inductionTypeParameter: MemberPageInductionType? get() = args().memberPageInductionType

    /** タブの種類指定. */
    open val tabParameter: MemberPageTab? get() = args().memberPageTab

    /** 遷移フロー. */
    open val flowParameter: MemberPageFlow? get() = args().memberPageFlow
    // endregion

    override fun getScreenNameResId() = R.string.label_web_view_member_induction
    /**
     * Recomputed on each read, so every access rebuilds the parameters and re-reads the navigation
     * arguments.
     */
    override val webViewUrl: String? get() = memberPageUrl()

    private fun memberPageUrl(): String {
        return MemberPageUrls.MEMBER_PAGE.createUrl(appUrls.baseUrl, createMemberPageParams())
    }

    override fun getWebViewViewModel(title: String?): WebViewViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failed cast or constructor exception becomes null here, then an
                // IllegalArgumentException below.
                val viewModel = runCatching {
                    modelClass.cast(
                        WebViewViewModel(
                            billingManager, this@MemberFragment, title,
                            optionMenu = if (isLoginVisible()) R.menu.menu_member else null
                        )
                    )
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }
        // The provider keeps one instance per fragment, so isLoginVisible runs only on first
        // creation and later calls reuse that menu.
        return ViewModelProvider(this, factory).get(WebViewViewModel::class.java)
    }

    override fun selectedMenuItem(menuId: Int) {
        // Any other menu id is ignored.
        if (menuId == R.id.menu_action_login) {
            // ログインページへ遷移
            val action = MemberFragmentDirections.toWebView().setUrl(MemberPageUrls.LOG_IN.createUrl(appUrls.baseUrl))
            navigateSafely(action)
        }
    }

    /** 画面開始表示時にAdjustのイベントログを送る。 */
    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so one visit can track the
        // event more than once.
        sendAdjustEvent(inductionTypeParameter)
    }

    /**
     * 会員登録誘導種別に応じたイベントログ送信.
     */
    private fun sendAdjustEvent(type: MemberPageInductionType?) {
        // typeがnullならtrackしない.
        val event = (type ?: return).let { nonNullType ->
            when (nonNullType) {
                MemberPageInductionType.STARTUP -> AdjustEvent("ADJUST_EVENT_TOKEN_STARTUP")
                MemberPageInductionType.ROUTE_GUIDE -> AdjustEvent("ADJUST_EVENT_TOKEN_ROUTE_GUIDE")
                MemberPageInductionType.TRAFFIC_MAP -> AdjustEvent("ADJUST_EVENT_TOKEN_TRAFFIC_MAP")
                // Null here ends the method through the elvis return below, so NONE tracks
                // nothing; values not listed fall to the uncategorized event.
                MemberPageInductionType.NONE -> null
                else -> AdjustEvent("ADJUST_EVENT_TOKEN_UNCATEGORIZED")
            }
        } ?: return
        Adjust.trackEvent(event)
    }
}
