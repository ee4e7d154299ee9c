/*
 * Shows a URL inside a web-view layout and serves as the navigator that layout calls back into.
 * onCreate builds the screen view model with the argument title. onCreateView inflates the
 * binding, creates the layout view model around this fragment and initialises the layout with the
 * base URL and request header. onViewCreated then loads the argument URL. Page callbacks for back
 * steps, titles, snackbars, device actions, purchases and member checks are routed to the view
 * model, the activity-scoped startup view model or navigation.
 */
package com.sysazo.local.navitimedrive.presentation.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.StartUpViewModel
import app.databinding.FragmentWebViewBinding
import app.util3.findNavController
import app.util3.getArgumentsOrEmpty
import app.util3.popBackStackInternal
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import org.kodein.di.generic.instance

open class WebViewFragment : AbstractWebViewFragment() {

    private val rootActivityViewModel: StartUpViewModel
            by activityViewModels()

    lateinit var viewModel: WebViewViewModel

    lateinit var webViewLayout: WebViewLayout

    /**
     * Read from the fragment arguments on every access; subclasses can override it to supply their
     * own URL.
     */
    open val webViewUrl: String?
        get() = WebViewFragmentArgs.fromBundle(getArgumentsOrEmpty()).url

    open val webViewTitle: String?
        get() = WebViewFragmentArgs.fromBundle(getArgumentsOrEmpty()).title

    val billingManager by instance<BillingManager>()

    val memberUseCase by instance<MemberUseCase>()

    val logUseCase by instance<LogUseCase>()

    override fun getScreenNameResId(): Int
        = R.string.label_web_view

    override fun canShowInDriving(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the view model exists before onCreateView binds it to the layout.
        viewModel = getWebViewViewModel(webViewTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentWebViewBinding.inflate(inflater, container, false).let {
            it.setModel(viewModel)
            webViewLayout = it.webViewLayout
            // The factory ignores the requested class and builds a WebViewLayoutViewModel for this
            // fragment; if the requested type differs, the failed cast is caught and turned into
            // IllegalArgumentException. Because the provider is scoped to this fragment, a view
            // recreated later gets the existing instance back.
            webViewLayoutViewModel = ViewModelProvider(this, object :
                ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    runCatching { modelClass.cast(WebViewLayoutViewModel(this@WebViewFragment)) }.getOrNull()
                        ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }).get(WebViewLayoutViewModel::class.java)

            webViewLayout.initLayout(
                webViewLayoutViewModel,
                appUrls.baseUrl,
                requestHeader
            ) {
                // NOP
            }

            // Observing the view lifecycle rather than the fragment's ties the layout's callbacks
            // to the lifetime of this view.
            viewLifecycleOwner.lifecycle.addObserver(webViewLayout)
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no URL in the arguments nothing is loaded.
        webViewUrl?.let(::loadUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // With the back key disabled the press is reported as handled so nothing else reacts;
        // otherwise the layout's own result decides.
        if (!viewModel.backKeyEnabled) {
            return true
        }
        return webViewLayout.onBackPressed()
    }

    override fun setTitle(title: String) {
        // The page title is only used when no title was given in the arguments
        if (webViewTitle.isNullOrBlank()) {
            viewModel.title.set(title)
        }
    }

    override fun snackMessage(messageId: Int) {
        view.snack(messageId)
    }

    override fun snackMessage(message: String) {
        view.snack(message)
    }

    override fun loadUrl(url: String?) {
        // Posting runs the load on the UI thread after the layout's queued work, so calls made
        // before layout or from other threads are deferred.
        webViewLayout.post { webViewLayout.load(url) }
    }

    override fun execDeviceAction(url: String) {
        // Acts only when hosted in RootActivity with a current fragment; the action runs against
        // that current fragment, not necessarily this one, and a URL the analyzer turns into no
        // item is ignored.
        val rootActivity = activity as? RootActivity ?: return
        rootActivity.getCurrentFragment()?.let { fragment ->
            val actionItem = DeviceActionAnalyzer.createDeviceActionItem(
                url,
                memberUseCase.isMember(),
                rootActivityViewModel
            )

            if (actionItem != null) {
                actionItem.invoke(fragment, mapStateController)
            }
        }
    }

    /**
     * Reloads the chat guide user in the shared activity view model, then steps back the same way
     * backPage does.
     */
    fun syncChatGuideUserData() {
        rootActivityViewModel.loadChatGuideUser()
        backPage()
    }

    override fun backPage() {
        if (!viewModel.backKeyEnabled) {
            return
        }
        // The navigation stack is popped only when the layout reports it did not handle the back
        // step itself.
        if (!webViewLayout.onBackPressed()) {
            findNavController().popBackStack()
        }
    }


    override fun userStatusCheck() {
        rootActivityViewModel.userStatusCheck(StatusCheckIdentifier.FROM_WEB)
    }

    override fun popBackStackToFirst() {
        // Returns to the map screen destination.
        popBackStackInternal(R.id.fragment_show_map)
    }

    fun makeAPurchases(
        isUpdateUserInfo: Boolean,
        productId: String?,
        from: String,
        isAutoContinue: Boolean,
        params: String
    ) {
        viewModel.makeAPurchases(
            isUpdateUserInfo,
            productId,
            from,
            isAutoContinue,
            params
        )
    }

    /**
     * Open so subclasses can supply another view model. The factory builds WebViewViewModel from
     * the billing manager, this fragment and the given title, and an incompatible requested class
     * ends in IllegalArgumentException. Since the provider is scoped to this fragment, an existing
     * instance is returned instead, so the title only applies at first creation.
     */
    open fun getWebViewViewModel(title: String?): WebViewViewModel {
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    modelClass.cast(WebViewViewModel(billingManager, this@WebViewFragment, title))
                }.getOrNull()
                    ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(WebViewViewModel::class.java)
    }
}
