/*
 * Shows a route opinion form in a WebViewLayout by posting form data to the route opinion page.
 * onCreate reads routeData from the arguments and builds a RouteOpinionWebViewModel with this
 * fragment as navigator. onCreateView binds the layout, sets up its own WebViewLayoutViewModel and
 * starts the fetch with the encoded last route search URL. The view model reaches back through the
 * navigator methods, which queue loads on the layout, set the title, show snackbars or run device
 * actions.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentRouteOpinionWebViewBinding
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import app.util3.findNavController
import org.kodein.di.generic.instance
import java.net.URLEncoder

class RouteOpinionWebViewFragment : AbstractWebViewFragment(), RouteOpinionWebViewNavigator {

    private val appInfoUseCase: ApplicationInformationUseCase by instance()
    private val opinionUseCase: OpinionUseCase by instance()

    private lateinit var viewModel: RouteOpinionWebViewModel
    private lateinit var webViewLayout: WebViewLayout

    //****************************************************************************************************
    // Override
    //****************************************************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = RouteOpinionWebViewFragmentArgs.fromBundle(getArgumentSafety())
        val routeData = args.routeData

        val requestHeaderMap = context?.run {
            requestHeader.contentsRequestHeader(this)
        }

        // Besides the route data, the view model gets mapStateController, the header map and the
        // package name, and the last two are null when the fragment has no context. A target class
        // other than RouteOpinionWebViewModel makes the cast fail, so requireNotNull throws.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(
                        RouteOpinionWebViewModel(this@RouteOpinionWebViewFragment,
                            mapStateController,
                            routeData,
                            opinionUseCase,
                            requestHeaderMap,
                            context?.packageName
                        )
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(RouteOpinionWebViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentRouteOpinionWebViewBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@RouteOpinionWebViewFragment))
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
        // The layout is set up against appUrls.baseUrl with the shared request header, and its
        // callback ignores whatever it receives.
        webViewLayout = binding.webViewLayout.apply {
            initLayout(webViewLayoutViewModel, appUrls.baseUrl, requestHeader) { _ -> }
        }
        // The layout observes the view's lifecycle, which ends at onDestroyView even while the
        // fragment itself lives on.
        viewLifecycleOwner.lifecycle.addObserver(webViewLayout)
        // The URL is form-encoded as UTF-8 so that its reserved characters are escaped; for
        // example "a b&c" becomes "a+b%26c".
        val lastSearchUrl = URLEncoder.encode(appInfoUseCase.getLastRouteSearchUrl(), "UTF-8")
        // webViewLayout is assigned above before this call, so a navigator callback that arrives
        // during the fetch finds the lateinit field initialized.
        viewModel.fetchPostData(lastSearchUrl)
        return binding.root
    }

    override fun selectedMenuItem(itemId: Int) {
        // Only the close item pops the back stack, and other ids do nothing.
        if (itemId == R.id.menu_action_close) {
            findNavController().popBackStack()
        }
    }

    //****************************************************************************************************
    // RouteOpinionWebViewNavigator
    //****************************************************************************************************

    override fun setTitle(title: String) {
        // Writes into the same view model instance that onCreateView passed to the binding.
        viewModel.title.set(title)
    }

    override fun snack(@StringRes stringId: Int) {
        view.snack(stringId)
    }

    /**
     * loadUrlOnLayout calls load directly on the caller's thread, whereas loadUrl defers the same
     * call through post.
     */
    companion object {
        /** The load that loadUrl queues on the layout. */
        @JvmStatic
        fun loadUrlOnLayout(layout: WebViewLayout, url: String?) = layout.load(url)
    }

    override fun loadUrl(url: String?) {
        webViewLayout.let {
            // post defers the load to the layout's message queue, so callers on any thread reach
            // the view on its own thread.
            it.post { it.load(url) }
        }
    }

    override fun postUrl(url: String?, data: ByteArray?) {
        // A missing URL or payload returns silently without loading anything.
        if (url == null) return
        if (data == null) return
        webViewLayout.let {
            // Posts the data on the view's thread
            it.post { it.post(url, data) }
        }
    }

    override fun loadPage(data: ByteArray?) {
        // The page URL is built from baseUrl. Because postUrl drops null data, a null payload
        // loads nothing.
        postUrl(DriveCommonUrl.ROUTE_OPINION_PAGE.createUrl(appUrls.baseUrl), data)
    }

    override fun execDeviceAction(url: String) {
        // Each step returns silently when it yields nothing: a host that is not RootActivity, no
        // current fragment, or a URL the analyzer does not map to an action.
        val rootActivity = activity as? RootActivity ?: return
        val fragment = rootActivity.getCurrentFragment() ?: return
        val actionItem = DeviceActionAnalyzer.createDeviceActionItem(url) ?: return
        // The action runs against the root activity's current fragment, which need not be this
        // one, together with mapStateController.
        actionItem.invoke(fragment, mapStateController)
    }

    override fun backPage() {
        // When the web view does not handle back itself, the navigation stack is popped instead.
        if (!webViewLayout.onBackPressed()) {
            findNavController().popBackStack()
        }
    }

}
