/*
 * Shows the user location settings web page inside a WebViewLayout and handles its back
 * navigation, toolbar menu and device actions. onCreateView creates both view models through
 * custom factories, sets up and observes the layout, and then loads a settings URL. That URL is
 * built from the stored list item ids, the current user location from MapSettingUseCase and the
 * selected dress item id. Because webViewLayout is lateinit, loadUrl and backPage work only after
 * onCreateView has assigned it. Device actions that open the marker store navigate within this
 * fragment's graph, and any other action is invoked on the activity's current fragment.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.url.UserLocationUrls
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.OpenUserLocationMarkerStoreDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.databinding.FragmentUserLocationSettingBinding
import app.util3.findNavController
import app.util3.navigate
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.dialog2.InAppReview
import app.userlocation.UserLocationUtils
import app.util3.applySyviNexColors as applyDressUpColors
class UserLocationSettingFragment : AbstractWebViewFragment(), ToolbarNavigator {

    private lateinit var webViewLayout: WebViewLayout

    // View model resolved through the Kodein container of this fragment.
    private val viewModel: UserLocationSettingViewModel by lazy {
        // The factory builds the model with access to the Kodein container. runCatching turns a
        // failed cast into null, and requireNotNull then throws with the message below.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = runCatching {
                    modelClass.cast(kodein.direct.run { UserLocationSettingViewModel(this@UserLocationSettingFragment) })
                }.getOrNull()
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(UserLocationSettingViewModel::class.java)
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_user_location_setting
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentUserLocationSettingBinding.inflate(inflater, container, false)

        // Reading viewModel here is what first creates it through the lazy factory.
        binding.setViewModel(viewModel)

        // The inherited webViewLayoutViewModel must be set before initLayout, which receives it.
        webViewLayoutViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = runCatching {
                        modelClass.cast(WebViewLayoutViewModel(this@UserLocationSettingFragment))
                    }.getOrNull()
                    return requireNotNull(model) { "casted object was null, check the Target type." }
                }
            }).get(
                WebViewLayoutViewModel::
                class.java
            )

        webViewLayout = binding.webView
        // The callback given to initLayout ignores its argument.
        webViewLayout.initLayout(webViewLayoutViewModel, appUrls.baseUrl, requestHeader) { _ ->
        }
        // Registering the layout as an observer makes it receive this fragment's view lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(webViewLayout)

        // This must run after webViewLayout is assigned, because loadUrl posts to it.
        loadSettingUrl()

        return binding.root
    }

    private fun loadSettingUrl() {
        // The delegated property looks up the use case from Kodein when getUserLocation reads it.
        val mapSettingUseCase: MapSettingUseCase by instance()
        val listItemIds = UserLocationUtils.listItemIds(requireContext())
        val userLocation = mapSettingUseCase.getUserLocation()
        val selectedItemId = SyviNexUtils.dress(requireContext()).itemId
        loadUrl(UserLocationUrls.createSettingUrl(appUrls.baseUrl, listItemIds, userLocation, selectedItemId))
    }

    override fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    override fun backPage() {
        // The layout returns false when it has no web view to go back in, and the fragment then
        // leaves through the nav controller.
        if (!webViewLayout.onBackPressed()) {
            findNavController().navigateUp()
        }
    }

    override fun selectedMenuItem(id: Int) {
        // Menu ids other than the store action are ignored.
        when (id) {
            R.id.menu_action_store -> {
                findNavController().navigate(UserLocationSettingFragmentDirections.toUserLocationStore())
            }
        }
    }

    override fun execDeviceAction(url: String) {
        (activity as? RootActivity)?.let { rootActivity ->
            rootActivity.currentFragment()?.let { hostFragment ->
                DeviceActionAnalyzer.createDeviceActionItem(url)?.let { item ->
                    when (item) {
                        is OpenUserLocationMarkerStoreDeviceActionItem -> {
                            // This navigates with this fragment's own controller instead of
                            // invoking the item on the host fragment.
                            findNavController().navigate(UserLocationSettingFragmentDirections.toUserLocationStore())
                        }
                        else -> item.invoke(hostFragment, mapStateController)
                    }
                }
            }
        }
    }

    companion object {
        /** The load that loadUrl queues on the layout. */
        @JvmStatic
        fun openWebPage(layout: WebViewLayout, url: String?) = layout.load(url)
    }

    override fun loadUrl(url: String?) {
        // post defers the load to the view's message queue instead of running it inside the
        // caller.
        webViewLayout.let { it.post { it.load(url) } }
    }

    fun showReview() {
        // The dialog cannot be dismissed by cancel or outside touch, so one of its two buttons
        // must be pressed. Only the positive button has a handler, which requests the in-app
        // review.
        MaterialDialog.Builder(requireContext())
            .applyDressUpColors()
            .title(R.string.user_location_review_title)
            .content(R.string.user_location_review_message)
            .negativeText(R.string.user_location_review_no)
            .positiveText(R.string.user_location_review_yes)
            .onPositive { _, _ ->
                InAppReview.request(requireActivity())
            }
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .show()
    }
}
