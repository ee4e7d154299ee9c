/*
 * Runs the "other" top menu screen: it binds a list to OtherTopViewModel, holds an appeal web
 * view, and adds an ad banner for non-members. The view model calls back through the
 * OtherTopNavigator methods implemented here, and most of them become Navigation actions through
 * navigateSafely. onCreate assigns webViewLayoutViewModel, which initAppealWebView later hands to
 * the layout it stores. onViewCreated refreshes the list, records the orientation and asks for the
 * appeal, whose URL comes back through updateAppeal and is loaded into the stored WebViewLayout.
 * onDestroyView destroys any banners before the view is torn down.
 */
package com.sysazo.local.navitimedrive.presentation.other

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsTracker as AnalyticsEventSender
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.account.Appeal
import app.databinding.OtherTopFragmentBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import app.items.DividerItemDecoration as ListDividerDecoration
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import app.util3.getAdaptiveBannerSize
import app.util3.navigateSafely
import app.util3.toast
import viewbinding.dataBinding

class OtherTopFragment :
    AbstractWebViewFragment(R.layout.other_top_fragment),
    OtherTopNavigator {

    private val binding: OtherTopFragmentBinding by dataBinding()

    // Builds the view model with its dependencies resolved from Kodein.
    private val viewModel: OtherTopViewModel by lazy {
        // runCatching swallows any exception from resolving or casting and turns it into null, so
        // a failure surfaces as the requireNotNull message and not the original error. Each
        // instance() call is resolved by the type of the constructor parameter it fills. Because
        // of lazy, the model is first built on whichever access comes first, such as onViewCreated
        // or onConfigurationChanged.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val directKodein = kodein.direct
                    modelClass.cast(
                        OtherTopViewModel(
                            this@OtherTopFragment,
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance()
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(OtherTopViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so the badge flag set below is seen outside this fragment.
     */
    private val rootViewModel by activityViewModels<StartUpViewModel>()

    /**
     * Stays null until initAppealWebView runs, and until then loadUrl does nothing.
     */
    private var webViewLayout: WebViewLayout? = null

    override fun getScreenNameResId(): Int
        = R.string.label_other_top

    /**
     * Rotation changes the portrait flag that the layout binds to, and the appeal is requested
     * again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setScreenOrientation()
        viewModel.updateAppealInApp()
    }

    /**
     * Any title pushed by the web view base class is ignored here.
     */
    override fun setTitle(title: String) {
        // Do nothing.
    }

    override fun initAppealWebView(webView: WebViewLayout) {
        // The trailing callback ignores its argument.
        webView.initLayout(
            webViewLayoutViewModel,
            appUrls.baseUrl,
            requestHeader
        ) { _ -> }
        // Lets the WebViewLayout follow this fragment's view lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(webView)
        webViewLayout = webView
    }

    override fun loadUrl(url: String?) {
        // post defers the load to the view's message queue, and the field is read again inside the
        // runnable because it may have changed by the time the runnable runs.
        webViewLayout?.post { webViewLayout?.load(url) }
    }

    override fun showVehicleRegisterInfo() {
        navigateSafely(OtherTopFragmentDirections.toVehicleRegisterInfo())
    }

    override fun showGroupDriveTop() {
        navigateSafely(OtherTopFragmentDirections.toGroupDriveTop())
    }

    override fun showGroupDriveDetail(groupCode: String) {
        navigateSafely(OtherTopFragmentDirections.toGroupDriveDetail().apply {
            this.groupCode = groupCode
        })
    }

    override fun showVehicleRegisterTop() {
        navigateSafely(OtherTopFragmentDirections.toVehicleRegisterTop())
    }

    override fun showSyviNexStore() {
        navigateSafely(OtherTopFragmentDirections.toSyviNexStoreTop())
    }

    override fun showHelpTopPage() {
        navigateSafely(OtherTopFragmentDirections.toHelpTop())
    }

    override fun showOpinionPage() {
        navigateSafely(OtherTopFragmentDirections.toOpinion())
    }

    override fun showAboutAppPage() {
        navigateSafely(OtherTopFragmentDirections.toAboutThisApp())
    }

    override fun showDriveLog() {
        navigateSafely(OtherTopFragmentDirections.toDriveLog())
    }

    override fun showDriveLogPermissionRequired() {
        navigateSafely(OtherTopFragmentDirections.toDriveLogPermission())
    }

    override fun showMyPage() {
        navigateSafely(OtherTopFragmentDirections.toMyPage())
    }

    override fun showLiveCamera() {
        navigateSafely(OtherTopFragmentDirections.toLiveCameraArea())
    }

    /**
     * A null argument leaves that navigation argument at its default value.
     */
    override fun showMemberPage(type: MemberPageInductionType?, flow: MemberPageFlow?, tab: MemberPageTab?) {
        val directions = OtherTopFragmentDirections.toMember().apply {
            type?.let { setMemberPageInductionType(it) }
            flow?.let { setMemberPageFlow(it) }
            tab?.let { setMemberPageTab(it) }
        }
        navigateSafely(directions)
    }

    override fun showSettingPage() {
        navigateSafely(OtherTopFragmentDirections.toSettingTop())
    }

    override fun backPage() {
        // Goes up the back stack directly instead of going through navigateSafely.
        findNavController().navigateUp()
    }

    override fun setMainMenuUnreadNoticeBadgeVisible(isVisible: Boolean) {
        rootViewModel.hasUnreadNotice.set(isVisible)
    }

    override fun execDeviceAction(url: String) {
        // Nothing happens if the host is not RootActivity or has no current fragment. The action
        // runs against that current fragment, which need not be this one, and a URL for which
        // createDeviceActionItem returns null is ignored.
        val rootActivity = activity as? RootActivity ?: return
        val currentFragment = rootActivity.getCurrentFragment() ?: return
        DeviceActionAnalyzer
            .createDeviceActionItem(url)
            ?.invoke(currentFragment, mapStateController)
    }

    override fun showWebView(url: String) {
        navigateSafely(
            OtherTopFragmentDirections.toWebView().setUrl(url)
        )
    }

    override fun showToast(@StringRes resId: Int) {
        activity.toast(resId)
    }

    override fun showUserLocationStore() {
        navigateSafely(OtherTopFragmentDirections.toUserLocationStore())
    }

    override fun showTrafficText() {
        navigateSafely(OtherTopFragmentDirections.toTrafficTextTop())
    }

    override fun updateAppeal(appeal: Appeal?) {
        // Skips appeals that arrive after the fragment has been detached.
        if (!isAdded) {
            return
        }
        // A URL counts only when campaignId is set. For example, an appeal with a URL but a null
        // campaignId hides the item, just as a missing or empty URL does.
        val url = appeal?.takeIf { it.campaignId != null }?.etcetera?.url
        if (url.isNullOrEmpty()) {
            viewModel.hideAppealItem()
        } else {
            loadUrl(url)
            viewModel.showAppealItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                requireContext(),
                R.dimen.divider_padding_left_with_small_icon
            )
        )

        viewModel.refreshList()
        setScreenOrientation()

        // Membership is read once per view, so a later change only adds or drops the banner when
        // the next view is created.
        if (!viewModel.isMember().get()) {
            val adRequest = AdManagerAdRequest.Builder().build()
            binding.container.addView(
                AdManagerAdView(requireContext()).apply {
                    // The banner size is derived from the container, so it needs binding to be
                    // ready, as it is after super.onViewCreated.
                    setAdSizes(binding.container.getAdaptiveBannerSize())
                    adUnitId = "/000000000/ad_unit_id_placeholder"
                    // Sends an analytics event when the ad is clicked and another when it finishes
                    // loading.
                    adListener = object : AdListener() {
                        override fun onAdClicked() {
                            sendFirebaseAnalytics("\u30d0\u30ca\u30fc_\u305d\u306e\u4ed6TOP_\u30bf\u30c3\u30d7")
                        }

                        override fun onAdLoaded() {
                            sendFirebaseAnalytics("\u30d0\u30ca\u30fc_\u305d\u306e\u4ed6TOP")
                        }
                    }
                    loadAd(adRequest)
                }
            )
        }

        // The appeal is requested last, after the list and the orientation flag are set up.
        viewModel.updateAppealInApp()
    }

    override fun onDestroyView() {
        // The banner goes with its view; the next view loads a new one.
        for (i in 0 until binding.container.childCount) {
            (binding.container.getChildAt(i) as? AdManagerAdView)?.destroy()
        }
        super.onDestroyView()
    }

    private fun setScreenOrientation() = with(viewModel) {
        // Any orientation other than ORIENTATION_PORTRAIT, including undefined, sets the flag to
        // false.
        isPortrait().set(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    private fun sendFirebaseAnalytics(analyticsParams: String) {
        // Every event is sent under the fixed category "GoogleAd", with the label passed in as its
        // parameter.
        AnalyticsEventSender.send("GoogleAd", analyticsParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same runCatching and requireNotNull factory pattern as viewModel. The model is
        // scoped to this fragment and assigned in onCreate, before any view exists.
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@OtherTopFragment))
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
    }
}
