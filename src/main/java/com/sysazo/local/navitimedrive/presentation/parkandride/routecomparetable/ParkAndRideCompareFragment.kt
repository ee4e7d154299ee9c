/*
 * Shows a park-and-ride route comparison table in a web view by posting the route data as a form
 * body instead of loading a URL. newInstance stores a RouteCompare in the arguments, and
 * onCreateView reads it back, serializes it to JSON, URL-encodes it and posts it to the table
 * page. Close and help requests from the view model are re-emitted on the public hide and
 * showHelpPage flows for whoever collects them. Plain URL loads, back navigation and title changes
 * are ignored.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentParkAndRideCompareBinding
import app.util3.launchInRepeatOnLifecycle
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompare
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.direct

class ParkAndRideCompareFragment : AbstractWebViewFragment() {

    private lateinit var webViewLayout: WebViewLayout

    /**
     * These have no replay, so an emission made while nothing is collecting is lost.
     */
    private val _hide = MutableSharedFlow<Unit>()
    val hide = _hide.asSharedFlow()

    private val _showHelpPage = MutableSharedFlow<Unit>()
    val showHelpPage = _showHelpPage.asSharedFlow()

    private val viewModel: ParkAndRideCompareViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the cast fails, runCatching yields null and requireNotNull throws
                // IllegalArgumentException with this message.
                return requireNotNull(runCatching {
                    kodeinAware.kodein.direct
                    modelClass.cast(ParkAndRideCompareViewModel())
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(ParkAndRideCompareViewModel::class.java)
    }

    override fun loadUrl(url: String?) {
        // do nothing.
    }

    override fun postUrl(url: String?, postData: ByteArray?) {
        // If either argument is null, nothing is posted.
        val requestUrl = url ?: return
        postData ?: return
        // The outer post queues the request as a task on the layout, so it runs later rather than
        // inside onCreateView.
        webViewLayout.let { it.post { it.post(requestUrl, postData) } }
    }

    override fun backPage() {
        // do nothing.
    }

    /**
     * Runs the action against RootActivity's current fragment, not this one; nothing happens if
     * the activity isn't a RootActivity, there is no current fragment, or the URL yields no
     * action.
     */
    override fun execDeviceAction(url: String) {
        (activity as? RootActivity)
            ?.getCurrentFragment()
            ?.let { (DeviceActionAnalyzer.createDeviceActionItem(url) ?: return).invoke(it, mapStateController) }
    }

    override fun setTitle(title: String) {
        // do nothing.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentParkAndRideCompareBinding.inflate(inflater, container, false).apply {
            viewModel = this@ParkAndRideCompareFragment.viewModel
        }
        // Assigns the inherited field before initLayout receives it.
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@ParkAndRideCompareFragment))
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
        // Must be set before postUrl below, which reads this lateinit field.
        webViewLayout = binding.webView
        webViewLayout.initLayout(webViewLayoutViewModel, appUrls.baseUrl, requestHeader) { _ -> }
        // Registered so the layout follows this fragment's view lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(webViewLayout)

        // API 33+ uses the typed lookup; older versions cast with as?, so a value of another type
        // becomes null.
        val compareData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(BUNDLE_KEY_ROUTE_COMPARE_DATA, RouteCompare::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(BUNDLE_KEY_ROUTE_COMPARE_DATA) as? RouteCompare
        }

        // The JSON is form-encoded, e.g. {"a":1} becomes dataList=%7B%22a%22%3A1%7D.
        val message = "dataList=${URLEncoder.encode(compareData?.toJson(), "UTF-8")}"
        postUrl(DriveCommonUrl.PARK_AND_RIDE_COMPARE_TABLE.createUrl(appUrls.baseUrl), message.toByteArray())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collections are bound to viewLifecycleOwner, so they follow the view's lifecycle,
        // not the fragment's.
        viewModel.close
            .onEach { hide() }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)

        // Emits in a separate coroutine on the fragment's lifecycleScope, so the collection here
        // doesn't wait on the emit.
        viewModel.showHelpPage
            .onEach { lifecycleScope.launch { _showHelpPage.emit(Unit) } }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    private fun hide() {
        // Launched on the fragment's lifecycleScope, so emission is not tied to the view
        // lifecycle.
        lifecycleScope.launch { _hide.emit(Unit) }
    }

    companion object {
        private const val BUNDLE_KEY_ROUTE_COMPARE_DATA = "bundle_key_route_compare_data"

        /**
         * The data goes under the same key onCreateView reads.
         */
        fun newInstance(data: RouteCompare) = ParkAndRideCompareFragment().apply {
            arguments = Bundle().apply { putSerializable(BUNDLE_KEY_ROUTE_COMPARE_DATA, data) }
        }
    }
}
