/*
 * Hosts a DriveWebView inside this FrameLayout and routes its events to a WebViewLayoutViewModel,
 * which shows or hides a progress indicator and passes calls on to a navigator. initLayout must be
 * called first. It stores the view model, base URL and request header, inflates the bound layout
 * and configures the WebView. Each load or post installs a new CustomWebViewClient built from
 * baseUrl, and that client calls back into this class through the listener methods for page start
 * and finish, errors, dialing, mail and device actions. When this view is registered as an
 * observer, lifecycle events pause, resume and tear down the WebView.
 */
package com.sysazo.local.navitimedrive.presentation.webview.layout

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.WidgetWebViewLayoutBinding
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.RequestHeader

open class WebViewLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs, -1), LifecycleObserver, CustomWebViewClient.CustomWebViewClientListener {
    /** エラー画面指定 */
    val errorFile = "file:///android_asset/404.html"
    var viewModel: WebViewLayoutViewModel? = null
    /** ヘッダー情報のセット */
    private var requestHeader: RequestHeader? = null
    /**
     * Null until initLayout assigns it from the binding; every use goes through ?. so calls made
     * before initialisation do nothing.
     */
    var webView: DriveWebView? = null
    /**
     * Set only by initLayout; load and post return without acting while it is still null.
     */
    private var baseUrl: String? = null
    /** ファイル選択時のCallback */
    var selectedFileUrisCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 初期化
     */
    fun initLayout(viewModel: WebViewLayoutViewModel, baseUrl: String, requestHeader: RequestHeader,
                   cacheMode: Int = WebSettings.LOAD_NO_CACHE, scrollBarEnabled: Boolean = true, fileSelect: (Intent) -> Unit) {
        this.viewModel = viewModel
        this.requestHeader = requestHeader
        this.baseUrl = baseUrl
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout; binding
        // the view model lets progressVisibility drive the layout.
        val binding = DataBindingUtil.inflate<WidgetWebViewLayoutBinding>(LayoutInflater.from(context), R.layout.widget_web_view_layout, this, true).apply {
            this.setViewModel(viewModel)
        }

        // binding.webView is nullable, so if the layout has no such view, webView stays null and
        // all later WebView calls are skipped.
        webView = binding.webView?.apply {
            initialize(requestHeader)
            webViewClient = CustomWebViewClient(baseUrl, this@WebViewLayout)
            webChromeClient = object : WebChromeClient() {
                // The alert text appears as a snackbar instead of a dialog, and the result is
                // confirmed at once so the page script carries on; returning true marks the alert
                // as handled.
                override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                    view.snack(message)
                    result.confirm()
                    return true
                }

                // Only one pending chooser callback is kept: any earlier one is answered with null
                // first, which releases the page waiting on it, and then the new one is stored for
                // the chooser result. Returning true means the app now owns the callback.
                override fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                    this@WebViewLayout.selectedFileUrisCallback?.onReceiveValue(null)
                    this@WebViewLayout.selectedFileUrisCallback = callback

                    // Limits the choice to openable image content; fileSelect is given the intent
                    // to start it.
                    val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
                    fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    fileIntent.type = "image/*"

                    fileSelect(fileIntent)
                    return true
                }
            }
            settings.apply {
                // コンテンツサイズをWebViewに合わせる（※通常のwebのもの）
                loadWithOverviewMode = true
                // 【AndroidのWebView】wide viewport を有効にする
                useWideViewPort = true
                // キャッシュがあればキャッシュを使う
                this.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                // スケール調整
                // WebViewのズーム機能を有効に
                builtInZoomControls = true
                // スクリーンのズームコントロールを表示しない
                displayZoomControls = false

                // JavaScript有効
                javaScriptEnabled = true

                // DOMストレージの許可
                domStorageEnabled = true
                // ファイルアクセスを許可
                allowFileAccess = true
            }
            // Scrollbars follow the initLayout argument; setEnableZoomControl can later change
            // them together with zoom.
            isHorizontalScrollBarEnabled = scrollBarEnabled
            isVerticalScrollBarEnabled = scrollBarEnabled
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.cacheMode = cacheMode
        }
    }

    /**
     * A null url, or a baseUrl still unset, exits without loading. Otherwise a new client is
     * installed, the URL is loaded with the header map from requestHeader (or an empty map), and
     * the progress indicator is shown.
     */
    fun load(url: String?) = url?.let url@{
        val baseUrl = baseUrl ?: return@url
        webView?.apply { webViewClient = CustomWebViewClient(baseUrl, this@WebViewLayout) }
        webView?.loadUrl(url, requestHeader?.contentsRequestHeader(context) ?: emptyMap())
        viewModel?.startLoading()
    }

    fun reload() {
        webView?.reload()
    }

    /**
     * Zoom and both scrollbars switch together, and the on-screen zoom buttons stay hidden either
     * way.
     */
    fun setEnableZoomControl(enable: Boolean) {
        webView?.settings?.apply {
            builtInZoomControls = enable
            displayZoomControls = false
            webView?.isHorizontalScrollBarEnabled = enable
            webView?.isVerticalScrollBarEnabled = enable
        }
    }

    /**
     * Returns true only when it stepped back in WebView history. While the error page is showing,
     * it returns false so the caller handles back instead.
     */
    open fun onBackPressed(): Boolean {
        webView?.let {
            if (it.canGoBack() && it.url != errorFile) {
                it.goBack()
                return true
            }
        }
        return false
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.executeDeviceAction
     */
    override fun executeDeviceAction(url: String) {
        viewModel?.execDeviceAction(url)
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.userStatusCheck
     */
    override fun userStatusCheck() {
        viewModel?.userStatusCheck()
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.callPhone
     */
    override fun callPhone(url: String) {
        try {
            // If no app handles ACTION_DIAL, the exception is caught and nothing happens.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // no-op
        }
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.sendMail
     */
    override fun sendMail(url: String) {
        context.let {
            val intent = Intent().apply {
                action = Intent.ACTION_SENDTO
                // Strips the mailto: prefix and puts the rest into the help_mailto_webview format
                // string to build the SENDTO uri; subject and body start empty.
                data = Uri.parse(String.format(context.getString(R.string.help_mailto_webview), url.replace("mailto:", "")))
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, "")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val title = context.getString(R.string.support_mail_dialog_title)
            context.startActivity(Intent.createChooser(intent, title))
        }
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.onShouldOverrideUrlLoading
     */
    override fun onShouldOverrideUrlLoading(done: () -> Unit) {
        // The navigator decides when to run done; the WebViewNavigator default runs it at once.
        viewModel?.shouldOverrideUrlLoading(done)
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.loadErrorPage
     */
    override fun loadErrorPage() {
        loadError()
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.loadPage
     */
    override fun loadPage(url: String) {
        // Goes through load, so the new URL gets a new client, the request headers and the
        // progress indicator.
        load(url)
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.onPageStarted
     */
    override fun onPageStarted() {
        viewModel?.startLoading()
    }

    /**
     * @see CustomWebViewClient.CustomWebViewClientListener.onPageFinished
     */
    override fun onPageFinished() {
        // Hides the progress indicator, reports success and passes the page title, or an empty
        // string if there is none, to the navigator.
        viewModel?.finishLoading(true)
        viewModel?.setTitle(webView?.title ?: "")
        if (isClearHistory) {
            webView?.clearHistory()
            isClearHistory = false
        }
    }

    /**
     * エラーページ読み込み
     */
    private fun loadError() {
        // Loads the bundled asset error page and reports failure; onBackPressed checks for this
        // URL to block back navigation.
        webView?.loadUrl(errorFile)
        viewModel?.finishLoading(false)
    }

    /**
     * The URL the WebView currently reports, or null before initLayout.
     */
    val currentPageUrl: String? get() = webView?.url

    private var isClearHistory = false

    /**
     * Same precondition as load: nothing happens until baseUrl is set. data is sent as the POST
     * body without the extra request headers.
     */
    fun post(url: String, data: ByteArray) {
        baseUrl?.let { baseUrl ->
            webView?.apply { webViewClient = CustomWebViewClient(baseUrl, this@WebViewLayout) }
            webView?.postUrl(url, data)
            viewModel?.startLoading()
        }
    }

    /**
     * OnPause時に呼び出し
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = webView?.onPause()

    /**
     * OnResume時に呼び出し
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = webView?.onResume()

    /**
     * OnDestroy時に呼び出し
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = webView?.let {
        // Teardown order: stop loading, clear history, drop the chrome client, remove child views,
        // then destroy. webView keeps its reference afterwards, so it must not be used again.
        it.apply {
            stopLoading()
            clearHistory()
            webChromeClient = null
            removeAllViews()
            destroy()
        }
    }
}
