/*
 * Shows the opinion and request web page inside a WebViewLayout and connects it to the fragment's
 * navigation and file picking. onCreateView inflates the binding, builds the layout's view model,
 * initializes the layout, observes the view lifecycle and then loads the page. When the page asks
 * for a file, the layout's intent goes to the activity-result launcher, and the picked URI is
 * handed back through the layout's pending callback.
 */
package com.sysazo.local.navitimedrive.presentation.opinion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import app.databinding.FragmentOpinionWebViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.net.URLEncoder

/**
 * 意見・要望用のWebViewFragment
 */
class OpinionWebViewFragment : AbstractWebViewFragment(), ToolbarNavigator {

    /**
     * Assigned in onCreateView, so loadUrl, backPage and onSelectedFileResult must not run before
     * the view exists.
     */
    private lateinit var webViewLayout: WebViewLayout

    private val appInfoUseCase: ApplicationInformationUseCase by instance()

    private val dataSettingUseCase: DataSettingUseCase by instance()

    /**
     * Created on first access, which happens during binding in onCreateView. If the cast fails,
     * runCatching yields null and requireNotNull throws with the given message.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(runCatching {
                    with(kodein.direct) {
                        modelClass.cast(OpinionWebViewModel(this@OpinionWebViewFragment))
                    }
                }.getOrNull()) { "casted object was null, check the Target type." }
        }).get(OpinionWebViewModel::class.java)
    }

    /**
     * Registered as a field initializer because registration has to happen before the fragment is
     * created.
     */
    private val selectedFileResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSelectedFileResult(it)
    }

    override fun getScreenNameResId(): Int
        = R.string.label_web_opinion

    private fun onSelectedFileResult(result: ActivityResult) {
        val resultData = result.data
        val uri = resultData?.data
        // The callback gets a one-element array only for RESULT_OK with a data URI. A cancel or an
        // empty result passes null.
        val uris = if (result.resultCode == Activity.RESULT_OK && uri != null) {
            arrayOf(uri)
        } else {
            null
        }
        webViewLayout.selectedFileUrisCallback?.onReceiveValue(uris)
        // Cleared after each delivery, so a later result never reaches a callback that has already
        // been answered.
        webViewLayout.selectedFileUrisCallback = null
    }

    override fun loadUrl(url: String?) {
        // Posting defers the load until the layout's queue runs, after the current view setup
        // finishes.
        webViewLayout.let { it.post { it.load(url) } }
    }

    override fun selectedMenuItem(itemId: Int) {
        if (itemId == R.id.menu_action_close) {
            findNavController().popBackStack()
        }
    }

    override fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    /**
     * If the layout reports that it handled back, the event stops there. Otherwise the whole
     * fragment is popped.
     */
    override fun backPage() {
        if (webViewLayout.onBackPressed()) {
            return
        }
        findNavController().popBackStack()
    }

    /**
     * Does nothing unless the activity is a RootActivity with a current fragment and the URL maps
     * to a device action.
     */
    override fun execDeviceAction(url: String) {
        (activity as? RootActivity)?.getCurrentFragment()?.also { fragment ->
            DeviceActionAnalyzer.createDeviceActionItem(url)?.invoke(
                fragment,
                mapStateController,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentOpinionWebViewBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.setViewModel(viewModel)

            // The inherited view model must be set before initLayout, which receives it.
            this@OpinionWebViewFragment.webViewLayoutViewModel =
                ViewModelProvider(this@OpinionWebViewFragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        requireNotNull(runCatching {
                            modelClass.cast(WebViewLayoutViewModel(this@OpinionWebViewFragment))
                        }.getOrNull()) { "casted object was null, check the Target type." }
                }).get(WebViewLayoutViewModel::class.java)
            webViewLayout = it.webViewLayout.also { layout ->
                layout.initLayout(
                    webViewLayoutViewModel,
                    appUrls.baseUrl,
                    requestHeader,
                ) { intent ->
                    selectedFileResultLauncher.launch(intent)
                }
            }

            // WebViewLayoutをライフサイクルのオブザーバーとして登録
            viewLifecycleOwner.lifecycle.addObserver(webViewLayout)

            // 意見ページの表示
            loadOpinionPage()
        }
        return binding.root
    }

    /**
     * 意見ページの表示
     */
    private fun loadOpinionPage() {
        // route_req is URL-encoded because it is itself a URL. For example, an "&" inside it
        // becomes "%26" and cannot split the outer query. isPositioningLogProvided is sent as
        // "true" or "false".
        loadUrl(
            url = DriveCommonUrl.OPINION_PAGE.createUrl(
                appUrls.baseUrl,
                mapOf(
                    "route_req" to URLEncoder.encode(appInfoUseCase.getLastRouteSearchUrl(), "UTF-8"),
                    "isPositioningLogProvided" to dataSettingUseCase.isPositioningLogEnabled().toString()
                )
            )
        )
    }
}
