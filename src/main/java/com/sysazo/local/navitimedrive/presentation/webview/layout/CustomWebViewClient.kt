/*
 * Routes WebView navigation, load and error events to the listener supplied by the screen.
 * Intercepted URLs pass through the listener's onShouldOverrideUrlLoading gate, then go to mail,
 * phone, base-class scheme handling or a plain page load. A flag shared by the start, finish and
 * intercept paths marks that an account-related URL was seen. One user status check then fires
 * when the next page finishes.
 */
package com.sysazo.local.navitimedrive.presentation.webview.layout

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.sysazo.local.navitimedrive.R
import app.webview.SchemeWebViewClient

class CustomWebViewClient(
    private val baseUrl: String,
    private val listener: CustomWebViewClientListener
) : SchemeWebViewClient() {

    interface CustomWebViewClientListener {
        fun userStatusCheck()
        fun sendMail(recipient: String)
        fun callPhone(phoneNumber: String)
        fun loadPage(url: String)
        fun onPageStarted()
        fun onPageFinished()
        fun loadErrorPage()
        fun executeDeviceAction(action: String)
        fun onShouldOverrideUrlLoading(goTransitPage: () -> Unit)
    }

    companion object {

        /**
         * ユーザーステータスチェックが必要なURL一覧
         */
        private val NEED_USER_STATUS_CHECK_URL: List<String> = listOf(
            "account/manage/login/webview",  // ログイン成功
            "account/manage/logout/webview", // ログアウト成功
            "account/cancel", // アカウントキャンセル
            "account/approval/pwapproval", // アカウント連携
            "account/approval/day", // アカウント連携
            "account/beginner/registerDone", // アカウント新規登録完了
        )
    }

    // ユーザーステータスチェックのリクエストを出す必要があるか
    private var isRequestUserStatusCheck = false

    /**
     * ユーザーステータスチェックが必要なURLかどうかを判定する。
     */
    private fun isNeedUserStatusCheck(url: String): Boolean {
        // Each entry is compiled as a regular expression and matched anywhere in the URL, so
        // ".../account/cancel?id=1" matches "account/cancel".
        return NEED_USER_STATUS_CHECK_URL.any {
            url.contains(Regex(it))
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The flag is cleared before notifying, so each matching load triggers the check once.
        if (isRequestUserStatusCheck) {
            isRequestUserStatusCheck = false
            listener.userStatusCheck()
        }
        listener.onPageFinished()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A match only arms the flag; the check waits for onPageFinished.
        if (isNeedUserStatusCheck(url)) {
            isRequestUserStatusCheck = true
        }
        listener.onPageStarted()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored; only a failed main document shows the error page.
        if (request.isForMainFrame) {
            listener.loadErrorPage()
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        listener.loadErrorPage()
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        request: WebResourceRequest
    ): Boolean {
        val openRoadUrl = request.url.toString()
        overrideUrlLoading(webView, openRoadUrl)
        // Returning true keeps the WebView from loading the URL itself; navigation happens only
        // through listener callbacks.
        return true
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // A null URL is dropped, yet loading is still blocked.
        url?.let { overrideUrlLoading(view, it) }
        return true
    }

    private fun overrideUrlLoading(
        webView: WebView?,
        url: String
    ) {
        // The listener decides whether and when this block runs; none of the branches below happen
        // unless it invokes the lambda.
        listener.onShouldOverrideUrlLoading {
            if (isNeedUserStatusCheck(url)) {
                isRequestUserStatusCheck = true
            }

            when {
                // mailto and tel are tested before the base class, so these schemes never reach
                // it; the full URL, scheme included, is passed on.
                url.startsWith("mailto:") -> {
                    listener.sendMail(url)
                    webView?.reload()
                }
                url.startsWith("tel:") -> listener.callPhone(url)
                // When the base class reports it handled the URL, nothing more is done.
                super.shouldOverrideUrlLoading(webView, url) -> {}
                else -> listener.loadPage(url)
            }
        }
    }

    override fun onDeviceAction(context: Context?, tag: String?) {
        tag?.run { listener.executeDeviceAction(tag) }
    }

    override fun onGetBaseUrl(): String {
        return baseUrl
    }

    override fun onGetMailToDialogTitle(context: Context?): String {
        // With a null context the title is an empty string.
        return context?.getString(R.string.support_mail_dialog_title).orEmpty()
    }
}
