/*
 * Shows a URL in a full-window, transparent dialog whose content is a WebViewLayout. The URL goes
 * from newInstance through the fragment arguments into the lazy url property. It is loaded once
 * the view exists, and again after each configuration change rebuilds the binding. In onCreate the
 * dialog's own ViewModel is created to raise close events, which observeEvent turns into dismiss,
 * and WebViewLayoutViewModel gets this dialog as its navigator. initLayout is where the current
 * WebViewLayout is replaced and registered as a lifecycle observer.
 */
package com.sysazo.local.navitimedrive.presentation.webview.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import app.databinding.DialogFixdSizeWebViewBinding as FixedSizeWebViewDialogBinding
import app.util3.launchInRepeatOnLifecycle
import kotlinx.coroutines.flow.onEach
import app.map2.MapStateController
import org.kodein.di.generic.instance

/** 固定サイズでWebViewを表示する */
class FixedSizeWebViewDialog : DiDialogFragment(), WebViewDialogNavigator {

    /**
     * Read lazily so the arguments set by newInstance are already in place; a missing key or a
     * non-String value yields an empty string. API 33 and later use the typed getSerializable
     * overload.
     */
    private val url: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Tiramisu(API 33)以上
            arguments?.getSerializable(BUNDLE_KEY_DIALOG_WEB_VIEW_URL, String::class.java) ?: ""
        } else {
            // API33未満
            @Suppress("DEPRECATION")
            arguments?.getSerializable(BUNDLE_KEY_DIALOG_WEB_VIEW_URL) as? String ?: ""
        }
    }

    private lateinit var webViewLayout: WebViewLayout

    private lateinit var viewModel: FixedSizeWebViewDialogViewModel

    private lateinit var webViewLayoutViewModel: WebViewLayoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This factory only builds FixedSizeWebViewDialogViewModel; if the requested class cannot
        // hold that object, the cast fails, getOrNull gives null and requireNotNull throws
        // IllegalArgumentException.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return requireNotNull(
                        runCatching { modelClass.cast(FixedSizeWebViewDialogViewModel()) }.getOrNull()
                    ) { "casted object was null, check the Target type." }
                }
            },
        )[FixedSizeWebViewDialogViewModel::class.java]

        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(
                    runCatching {
                        // The dialog is passed as the navigator, so the WebViewDialogNavigator
                        // overrides below are what this ViewModel can reach.
                        modelClass.cast(WebViewLayoutViewModel(navigator = this@FixedSizeWebViewDialog))
                    }.getOrNull()
                ) { "casted object was null, check the Target type." }
            }
        })[WebViewLayoutViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            DataBindingUtil.inflate<FixedSizeWebViewDialogBinding>(inflater, R.layout.dialog_fixd_size_web_view, container, false)
        // Uses the default scrollbarStyle of 2, unlike the rebuild in onConfigurationChanged,
        // which passes 1.
        initLayout(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 画面サイズ
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 背景を透明にする
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        webViewLayout.load(url)
        observeEvent()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // レイアウトを作り直してURLを再読み込みする
        (view as ViewGroup).removeAllViews()
        // Inflated with attachToRoot true into the emptied root view, so the fragment keeps the
        // same root view and only its children are replaced.
        val binding =
            DataBindingUtil.inflate<FixedSizeWebViewDialogBinding>(layoutInflater, R.layout.dialog_fixd_size_web_view, view as ViewGroup, true)
        initLayout(binding, 1)

        loadUrl(url)
    }

    /**
     * scrollbarStyle is forwarded as the layout's cacheMode. The Kodein delegates resolve
     * requestHeader and appUrls when they are first read in the call below.
     */
    private fun initLayout(binding: FixedSizeWebViewDialogBinding, scrollbarStyle: Int = 2){
        val requestHeader: RequestHeader by instance()

        val appUrls: AppUrls by instance()

        binding.setViewModel(viewModel)

        // WebView
        if (::webViewLayout.isInitialized) {
            // On a rebuild the previous layout is unregistered and destroyed first, so only the
            // new layout receives lifecycle callbacks.
            lifecycle.removeObserver(webViewLayout)
            webViewLayout.onDestroy()
        }
        webViewLayout = binding.webLayout
        webViewLayout.initLayout(
            viewModel = webViewLayoutViewModel,
            baseUrl = appUrls.baseUrl,
            requestHeader = requestHeader,
            cacheMode = scrollbarStyle
        ) { _ -> }

        // Observerに追加
        webViewLayout.let {
            // Registers the layout for lifecycle callbacks; the layout it replaces was removed and
            // destroyed above.
            lifecycle.addObserver(it)
        }
    }

    private fun observeEvent() {
        // Each emitted close event dismisses the dialog; collection is bound to
        // viewLifecycleOwner, so this must run after the view has been created.
        viewModel.closeDialogEvent.onEach {
            dismiss()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun backPage() {
        // 固定幅のWebViewダイアログでは戻るは提供しない
    }

    override fun loadUrl(url: String?) {
        webViewLayout.load(url)
    }

    override fun setTitle(title: String) {
        // NOP
    }

    override fun execDeviceAction(url: String) {
        // Nothing runs unless the activity is a RootActivity with a current fragment and the URL
        // yields a device action item; the action then runs on that fragment with this
        // MapStateController.
        val mapStateController: MapStateController by instance()

        // デバイスアクション実行
        (getActivity() as? RootActivity)?.getCurrentFragment()?.let { baseFragment ->
            DeviceActionAnalyzer.createDeviceActionItem(url = url)?.invoke(baseFragment, mapStateController)
        }
    }

    companion object {
        /** Tag */
        const val TAG = "FixedSizeWebViewDialog"

        /** Bundleキー: WebViewに表示するURL */
        private const val BUNDLE_KEY_DIALOG_WEB_VIEW_URL = "bundle_key_dialog_fixed_size_web_view_url"

        /**
         * インスタンス生成
         * @return FixedSizeWebViewDialogインスタンス
         */
        fun newInstance(url: String): DialogFragment {
            // The URL is stored as a Serializable String and is read back by the lazy url
            // property.
            val dialog = FixedSizeWebViewDialog()

            dialog.arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_DIALOG_WEB_VIEW_URL, url)
            }

            return dialog
        }
    }
}
