/*
 * Shows an opening panel as a web page inside the start-up flow. The fragment waits for the
 * activity-scoped OpeningPanelViewModel to hand it a URL through a callback, then inflates a
 * fullscreen or aspect-ratio web view layout into the panel container and loads that URL. On a
 * configuration change it rebuilds the non-fullscreen layout and reloads the stored URL. Device
 * actions from the page are run against the activity's current fragment, and closing the panel
 * advances the start-up content list past the opening panel.
 */
package com.sysazo.local.navitimedrive.presentation.openingpanel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.OpeningPanelAspectRatioLayoutBinding
import app.databinding.FragmentOpeningPanelBinding
import app.databinding.OpeningPanelFullscreenLayoutBinding
import app.map2.MapStateController
import app.callbacks2.StartUpViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.startupdialog.StartUpContentType
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewNavigator
import org.kodein.di.generic.instance

class OpeningPanelFragment : DiFragment(), WebViewNavigator {
    private lateinit var webViewLayout: OpeningPanelWebViewLayout
    private lateinit var webViewLayoutViewModel: WebViewLayoutViewModel
    private lateinit var viewModel: OpeningPanelViewModel
    private val rootActivityViewModel by activityViewModels<StartUpViewModel>()
    private var url: String = ""

    // ---- Lifecycle ----
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the callback and flags set here are shared with whatever else
        // obtains this ViewModel from the same activity.
        viewModel = ViewModelProvider(requireActivity())[OpeningPanelViewModel::class.java]
        webViewLayoutViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory ignores the requested class and always builds a
                // WebViewLayoutViewModel with this fragment as navigator; if the cast fails,
                // runCatching yields null and an IllegalArgumentException is thrown instead.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    runCatching {
                        modelClass.cast(WebViewLayoutViewModel(this@OpeningPanelFragment))
                    }.getOrNull() ?: throw IllegalArgumentException(
                        "casted object was null, check the Target type."
                    )
            }
        )[WebViewLayoutViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOpeningPanelBinding.inflate(inflater, container, false)
        // Replaced on every view creation, so the callback always captures the binding of the
        // current view.
        viewModel.openingPanelCallback = object : OpeningPanelCallback {
            override fun accessUrl(url: String) {
                // Kept so that onConfigurationChanged can reload the same page after rebuilding
                // the layout.
                this@OpeningPanelFragment.url = url
                initLayout(binding)
                loadUrl(url)
            }

            override fun closePanel() {
                // Move on to the start-up content that follows the opening panel
                rootActivityViewModel.run {
                    val contentType = StartUpContentType.OPENING_PANEL
                    // For a list like [X, OPENING_PANEL, Y], index is 1 and content at index 2 is
                    // shown next; if the panel is absent, indexOf gives -1 and closePanel returns
                    // without advancing.
                    val index = startUpShowContentList.indexOf(contentType)
                    if (index < 0) return
                    showNextStartUpContent(index + 1)
                }
            }
        }
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The fullscreen layout is left as is across configuration changes.
        if (viewModel.isNeedFullScreen) return

        (view as ViewGroup).removeAllViews()
        val binding: FragmentOpeningPanelBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_opening_panel, view as ViewGroup, true
        )
        initLayout(binding, 1)
        loadUrl(url)
    }

    // ---- Setup ----
    private fun initLayout(binding: FragmentOpeningPanelBinding, orientation: Int = 2) {
        val requestHeader: RequestHeader by instance()
        val appUrls: AppUrls by instance()
        binding.setModel(viewModel)
        // Chooses the layout from isNeedFullScreen and pairs the inflated binding with the web
        // layout it contains.
        val (layoutBinding, layout) = if (viewModel.isNeedFullScreen) {
            val fullscreenBinding = DataBindingUtil.inflate<OpeningPanelFullscreenLayoutBinding>(
                layoutInflater, R.layout.opening_panel_fullscreen_layout, view as ViewGroup, false
            )
            fullscreenBinding.setViewModel(viewModel)
            fullscreenBinding to fullscreenBinding.webViewLayout
        } else {
            val aspectRatioBinding = DataBindingUtil.inflate<OpeningPanelAspectRatioLayoutBinding>(
                layoutInflater, R.layout.opening_panel_aspect_ratio_layout, view as ViewGroup, false
            )
            aspectRatioBinding.viewModel = viewModel
            aspectRatioBinding to aspectRatioBinding.webLayout
        }
        layout.isFullScreen = viewModel.isNeedFullScreen
        layout.initLayout(
            webViewLayoutViewModel,
            appUrls.baseUrl,
            requestHeader,
            orientation,
            viewModel.isNeedFullScreen
        ) { _ -> }
        // The previous layout is destroyed and unregistered before the new one observes the
        // lifecycle, so a replaced layout stops receiving lifecycle events.
        if (::webViewLayout.isInitialized) lifecycle.removeObserver(webViewLayout.also { it.onDestroy() })
        lifecycle.addObserver(layout)
        binding.panelLayout.addView(layoutBinding.root)
        // Assigned last, so loadUrl targets the newest layout.
        webViewLayout = layout
    }

    // ---- WebViewNavigator ----
    override fun setTitle(title: String) = Unit
    override fun backPage() = Unit
    /**
     * Needs initLayout to have run first; otherwise the lateinit webViewLayout throws
     * UninitializedPropertyAccessException.
     */
    override fun loadUrl(url: String?) { webViewLayout.load(url) }

    override fun execDeviceAction(url: String) {
        val mapStateController: MapStateController by instance()
        // Without a RootActivity or current fragment, the method returns before closing the panel.
        val currentFragment = (activity as? RootActivity)?.currentFragment ?: return

        // A null item skips the action, but the panel is still closed.
        DeviceActionAnalyzer.createDeviceActionItem(url)?.invoke(currentFragment, mapStateController)
        viewModel.closePanel()
    }

    override fun finishLoading(handleHistory: Boolean) {
        viewModel.finishLoading(handleHistory)
    }
}
