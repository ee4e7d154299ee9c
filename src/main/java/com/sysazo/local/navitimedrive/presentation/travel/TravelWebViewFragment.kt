/*
 * Hosts a travel web page inside a web view layout and links it to app navigation, device actions,
 * check-in rally entry and sync, and a banner ad. onCreateView inflates the binding only once,
 * builds both view models, sets up the layout and loads either the URL from the arguments or a
 * travel top URL built from the map color and the current position or area. onViewCreated then
 * records the orientation and, for non-members only, swaps in a fresh banner. The layout reports
 * page changes back through the navigator and listener overrides. The rally manager reports
 * finished syncs to onCompleteSync, and it is only hooked up once the lazy viewModel is first
 * read, which happens in onCreateView.
 */
package com.sysazo.local.navitimedrive.presentation.travel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.callbacks2.StartUpViewModel
import androidx.lifecycle.ViewModelProvider
import app.coupon.SpecialCouponManager
import app.fragment.findNavController
import app.map2.MapStateController
import app.util3.applySyviNexColors
import app.util3.getAdaptiveBannerSize
import app.util3.getArgumentsOrEmpty
import app.util3.snack
import app.util3.toast
import analytics2.AnalyticsTracker
import checkin.rally.CheckInRallyMapPresenter
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.url.TravelUrls
import com.sysazo.local.navitimedrive.presentation.travel.layout.TravelWebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.databinding.FragmentTravelWebViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class TravelWebViewFragment :
    AbstractWebViewFragment(),
    TravelWebViewNavigator,
    TravelWebViewLayout.OnChangedWebPageListener,
    CheckInRallyMapPresenter.SyncCompleteListener {
    companion object {
        /** The positive button of its confirmation dialog: runs [accept]. */
        @JvmStatic
        fun onSyncRallyConfirmed(accept: () -> Any?, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }
    }


    /**
     * Kept across view recreation, so a later onCreateView returns the same root instead of
     * inflating again.
     */
    private var binding: FragmentTravelWebViewBinding? = null
    private var travelWebViewLayout: TravelWebViewLayout? = null

    private val viewModel: TravelWebViewViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model, including a failed cast, is turned
                // into the IllegalArgumentException below, and the original cause is dropped.
                return runCatching {
                    val direct = kodein.direct
                    // the rally manager reports finished syncs back to this fragment
                    checkInRallyManager.syncListener = this@TravelWebViewFragment
                    modelClass.cast(
                        TravelWebViewViewModel(
                            this@TravelWebViewFragment, checkInRallyManager, direct.instance(), direct.instance(),
                        )
                    )
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(TravelWebViewViewModel::class.java)
    }
    private val checkInRallyManager: CheckInRallyMapPresenter by instance()
    private val mapSettingUseCase: MapSettingUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    override fun getScreenNameResId(): Int
        = R.string.label_travel_top

    override fun loadUrl(url: String?) {
        // Posting defers the load until the layout's message queue runs, so a call made during
        // onCreateView happens after the view is attached.
        travelWebViewLayout?.let { it.post { it.load(url) } }
    }

    override fun onBackPage() {
        findNavController().popBackStack()
    }

    override fun backPage() {
        // A null layout yields null, which is not false, so nothing is popped; the back stack is
        // popped only when the layout reports it could not go back itself.
        if (travelWebViewLayout?.onBackPressed() == false) {
            onBackPage()
        }
    }

    override fun onBackPressed(): Boolean {
        // Reports not handled when there is no layout, which leaves back handling to the caller.
        return travelWebViewLayout?.onBackPressed() ?: false
    }

    override fun onChangeNavigationIcon(isHome: Boolean) {
        viewModel.changeVisibleNavigationIcon(isHome)
    }

    override fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    override fun showSnackMessage(resId: Int) {
        view?.snack(resId)
    }

    override fun execDeviceAction(url: String) {
        // Does nothing unless the host is a RootActivity with a current fragment; the analyzer may
        // also return null for a URL it cannot map, in which case no action runs.
        val fragment = (activity as? RootActivity)?.getCurrentFragment() ?: return
        DeviceActionAnalyzer.createDeviceActionItem(url, memberUseCase.isMember(), rootActivityViewModel)
            ?.invoke(fragment, mapStateController)
    }

    /**
     * WebView上のラリーマスターデータのチェックインラリーへの登録.
     * ラリーにエントリーする
     *
     */
    fun entryRally() {
        // Guards the requireContext call below, which would throw once the fragment is detached.
        if (isAdded.not()) return
        when (mapSettingUseCase.getMode()) {
            MapMode.TRAVEL -> {
                checkInRallyManager.loadCheckInRallyList()
            }
            else -> {
                // Outside travel mode, the rally list is loaded only after the user agrees to
                // switch the map to travel mode; Cancel leaves both the mode and the rally list
                // unchanged.
                MaterialDialog.Builder(requireContext()).applySyviNexColors()
                    .title(R.string.travel_web_view_rally_entry_recommend_travel_map_title)
                    .content(R.string.travel_web_view_rally_entry_recommend_travel_map_message)
                    .positiveText(R.string.ok)
                    .onPositive { _, _ ->
                        mapSettingUseCase.setMapMode(MapMode.TRAVEL)
                        checkInRallyManager.loadCheckInRallyList()
                        context.toast(R.string.travel_web_view_rally_entry_map_mode_change)
                    }
                    .negativeText(R.string.cancel)
                    .build().show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenOrientation()

        // Members get no banner, so the ad container keeps whatever it already holds.
        if (viewModel.isMember.get()) {
            return
        }
        val adManagerAdRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        val adContainer = binding?.container ?: return
        // Because the binding is reused, the container can still hold a banner from an earlier
        // view. Walking from the last child down keeps removal from shifting the indices that are
        // still to be visited.
        for (i in adContainer.childCount - 1 downTo 0) {
            (adContainer.getChildAt(i) as? AdManagerAdView)?.let {
                it.destroy()
                adContainer.removeView(it)
            }
        }
        // The new banner reports load and click events to analytics through sendFirebaseAnalytics.
        val adView = AdManagerAdView(requireContext())
        binding?.container?.getAdaptiveBannerSize().let {
            adView.setAdSizes(it)
        }
        adView.adUnitId = "/0000000/placeholder_banner"
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                sendFirebaseAnalytics("バナー_おでかけ")
            }

            override fun onAdClicked() {
                sendFirebaseAnalytics("バナー_おでかけ_タップ")
            }
        }
        adView.loadAd(adManagerAdRequest)
        adContainer.addView(adView)
    }

    private fun setScreenOrientation() {
        // The observable flag is recalculated from the current configuration each time the view is
        // created and on every configuration change.
        viewModel.isPortrait.set(
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setScreenOrientation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // On a repeat call the existing root is returned, and the layout setup and first URL load
        // below are skipped.
        if (binding != null) {
            return binding?.root
        }
        binding = FragmentTravelWebViewBinding.inflate(inflater, container, false)
        binding?.setModel(viewModel)
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@TravelWebViewFragment))
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(WebViewLayoutViewModel::class.java)
        travelWebViewLayout = binding?.webViewLayout
        travelWebViewLayout?.apply {
            // The file-select callback ignores its argument, so file picking from the page does
            // nothing.
            initLayout(
                viewModel = webViewLayoutViewModel,
                baseUrl = appUrls.baseUrl,
                requestHeader = requestHeader,
                fileSelect = { _ -> },
            )
            listener = this@TravelWebViewFragment
            val specialCouponManager: SpecialCouponManager by instance()
            couponManager = specialCouponManager
            // The layout observes this fragment's view lifecycle, as it is built anew with each view.
            this@TravelWebViewFragment.viewLifecycleOwner.lifecycle.addObserver(this)
        }
        // A non-empty URL argument takes precedence. An empty or missing one falls through to
        // building the travel top URL.
        TravelWebViewFragmentArgs.fromBundle(getArgumentsOrEmpty()).url
            ?.takeUnless(String::isEmpty)?.let(::loadUrl) ?: run {
            val mapColor = requireActivity().let {
                // Drops the first two hex digits, the alpha, of the ARGB color. For example, an
                // opaque 0xFF1A2B3C gives "ff1a2b3c" and then "1a2b3c".
                Integer.toHexString(SyviNexUtils.dress(it).colors.common.mainColor.get()).substring(2)
            }
            val mapStateController: MapStateController by instance()
            val prefectureName = TravelWebViewFragmentArgs.fromBundle(getArgumentsOrEmpty()).area
            // If there is no guidance info or location, query stays null and the top URL is built
            // without parameters. An area argument sends province and color; otherwise latitude,
            // longitude and color are sent.
            val query = mapStateController
                .getGuidanceInfo()
                ?.location
                ?.let { position ->
                    if (prefectureName.isNullOrEmpty()) {
                        mapOf(
                            "lat" to "${position.latitude}",
                            "lon" to "${position.longitude}",
                            "color" to mapColor,
                        )
                    } else {
                        mapOf(
                            "color" to mapColor,
                            "province" to prefectureName,
                        )
                    }
                }
            loadUrl(TravelUrls.TRAVEL_TOP.createUrl(appUrls.baseUrl, query))
        }
        return binding?.root
    }

    /**
     * Uses the nullable context, so no dialog appears while detached; accept runs only on the
     * positive button.
     */
    override fun showConfirmRallyDataSync(accept: () -> Unit) {
        context?.let {
            MaterialDialog.Builder(it).applySyviNexColors()
                .title(R.string.travel_web_view_confirm_sync_rally_data_title)
                .content(R.string.travel_web_view_confirm_sync_rally_data_message)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> accept() }
                .negativeText(R.string.cancel)
                .build().show()
        }
    }

    /**
     * When the rally detail is hidden, the toolbar menu is cleared. When it is shown with a tapped
     * URL, the view model decides whether to ask for a rally data sync.
     */
    override fun onShowedRallyDetail(isShowed: Boolean, tapUrl: String?) {
        if (isShowed.not()) {
            binding?.toolbar?.toolbar?.menu?.clear()
            return
        }
        tapUrl?.let { viewModel.confirmRallyDataSyncFromUrl(it) }
    }

    override fun onCompleteSync(resId: Int) {
        // The snack is skipped while detached, but the page is still reloaded so it shows the
        // synced data.
        if (isAdded) {
            view?.snack(resId)
        }
        travelWebViewLayout?.reload()
    }

    /**
     * Every event is recorded under the "GoogleAd" category, with the action name passed by the
     * banner listener.
     */
    private fun sendFirebaseAnalytics(actionName: String) {
        val tracker = AnalyticsTracker.tracker
        tracker.track("GoogleAd", actionName)
    }
}
