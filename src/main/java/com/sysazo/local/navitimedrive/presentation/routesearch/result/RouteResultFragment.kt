/*
 * Shows route search results in a bottom sheet over the map. It builds one tab per route tab view
 * model. It reacts to sheet slides and rotation by moving the map padding, the zoom controls and
 * the motion layout progress. It also turns view-model requests into navigation, dialogs,
 * snackbars and ad display. RouteResultViewModel drives most actions through the navigator
 * overrides here, and the fragment reports tab selections, sheet states and date choices back to
 * it. Leaving goes through a confirm dialog that clears the route and its icons, and several paths
 * instead set isResearchOnResume so that onResume clears the route and searches again.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import analytics2.AnalyticsTracker
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.DialogAction
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnChangeToTrackingModeHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetFragment
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialog
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialog
import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialogCallback
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDateTimePickerDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfoList
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.menu.RouteResultMenuCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.menu.RouteResultMenuDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialogCallback
import com.sysazo.local.navitimedrive.presentation.webview.dialog.FixedSizeWebViewDialog
import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialog
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingNavigator
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.databinding.DialogCarSpecInputPromoteBinding
import app.databinding.FragmentRouteResultBinding as RouteResultBinding
import app.databinding.TabRouteSummaryAddPriorityBinding as RouteTabAddPriorityBinding
import app.databinding.TabRouteSummaryBinding
import app.databinding.TabParkAndRideRouteBinding
import app.databinding.DialogUnavailableEtcBinding
import extension.applyDayNight
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import extension.getViewRectOnScreen
import app.util3.isLandscape
import app.util3.launchInRepeatOnLifecycle
import extension.navResultLiveData
import extension.launchBrowser as openWebBrowser
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import extension.safeShow
import extension.screenHeight
import extension.screenWidth
import app.util3.show
import app.util3.showDialog
import app.util3.snack
import app.util3.toCoord
import extension.toLogString
import app.positioning2.NavigationArgs
import identity.R as IdentityR
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.launcher.SysazoApp
import app.callbacks2.StartUpViewModel
import app.geo.PaddingRect as NTPadding
import mapregion.RegionOption
import app.geo.PaddingRect as RegionPadding
import org.kodein.di.generic.instance
import app.map.region.MapRegion
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.routesearch.RouteSearchSession
import app.navigation.model.RouteTransportMode
import app.storage.uuid.DeviceUuidManager
import viewutil.updateMarginBottom
import viewutil.updateMarginStart
import java.util.Date
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit.MyRouteEditFragment

/**
 * One fragment answers every navigator, callback and handler interface listed here, so the view
 * model and dialogs all call back into this instance.
 */
class RouteResultFragment
    : BottomSheetFragment<RouteResultBinding>()
    , RouteResultNavigator
    , ReserveParkingNavigator
    , RouteResultMenuCallback
    , RouteSearchDateTimePickerDialog.OnDateTimePickerDialogCallback
    , OnContentsPageHandler
    , OnChangeToTrackingModeHandler
    , OnMapEventHandlerDelegator {

    override fun getScreenNameResId(): Int
        = R.string.label_route_search_result

    // Read from the navigation arguments in onCreate, and reading it before then throws because it
    // is lateinit. GAS_PRICE_MAP changes the back, error and clear-route paths.
    lateinit var fromType: RouteResultFromType

    // Reported through isCenterOffsetAnimation(). showRouteCustomize turns it off only for the
    // duration of its navigation call and turns it back on afterwards.
    private var isCenterOffsetAnimation = true

    // Assigned in createFragmentBinding. Every use goes through ?., so the tab, sheet and zoom
    // helpers do nothing while it is null.
    private var binding: RouteResultBinding? = null

    // Kept so that showRouteConditionDialog and showDateConditionDialog can dismiss the menu
    // before opening their own dialog.
    private var routeResultMenuDialog: RouteResultMenuDialog? = null

    // Cleared again by onDismissDatePickerDialog.
    private var datePickerDialog: RouteSearchDateTimePickerDialog? = null

    // Held so that a later showParkAndRideView event can reach the dialog already open. Only the
    // most recently created dialog is reachable.
    private var eventTrafficDialog: EventTrafficDialog? = null

    // Set by the condition dialog when it reports no change, and by the add-priority tab before it
    // navigates away. onResume then clears the route, searches again and resets the flag.
    internal var isResearchOnResume: Boolean = false

    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    internal val routeSettingUseCase: RouteSettingUseCase by instance()

    // True only inside the add loop of createRouteSummaryTabs, so the tab listener ignores the
    // selections TabLayout makes while tabs are being added.
    private var duringAddTabItem: Boolean = false

    // At most one confirm dialog is kept, because showDeleteRouteConfirmDialog dismisses the
    // previous one before building a new one.
    private var confirmDialog: MaterialDialog? = null

    // Built on first access by the initializer, which receives this fragment for both arguments.
    // The result is cast, so any other type from the initializer throws ClassCastException on
    // first use.
    private val viewModel: RouteResultViewModel by lazy { RouteResultViewModelInitializer(this, this)() as RouteResultViewModel }

    // Null until a load succeeds, and null again after a failed load. showInterstitialAd shows
    // nothing while it is null.
    internal var adManagerInterstitialAd: AdManagerInterstitialAd? = null

    // The single scroll listener on the tab layout's tree observer. It is replaced in
    // setupRouteSummaryTabs and removed on configuration change, so listeners do not pile up.
    private var tabScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun getBottomSheet(binding: RouteResultBinding): View {
        return binding.routeResultBottomSheet.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment result listener is registered here, once per fragment instance, while the
        // nav-result observers are registered per view in onViewCreated.
        fromType = RouteResultFragmentArgs.fromBundle(getArgumentSafety()).from
        observeFragmentResult()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sends one tracking event each time the fragment attaches to a context.
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
    }

    override fun createFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): RouteResultBinding {
        // isLandscape is set on the view model before the view model is bound, so the binding's
        // first evaluation sees the current orientation.
        return RouteResultBinding.inflate(inflater, container, attachToRoot).also {
            viewModel.isLandscape = isLandscape()
            it.setViewModel(viewModel)
            it.setLifecycleOwner(this)
            binding = it
        }
    }

    private fun observeFragmentResult() {
        // Any result under this key, whatever its bundle holds, shows the park-and-ride route
        // result.
        setFragmentResultListener("REQUEST_KEY_MY_EVENT_TRAFFIC_DIALOG") { _: String, _: Bundle ->
            viewModel.showParkAndRideRouteResult()
        }
    }

    private fun observeNavResult() {
        // Observed on viewLifecycleOwner, so these run only while the view exists. Edited data
        // refreshes the my-route state and confirms with a snackbar.
        navResultLiveData<MyRoute>(MyRouteEditFragment.NAV_RESULT_EDITED_DATA)?.observe(viewLifecycleOwner) { result ->
            viewModel.onUpdateMyRouteData(result)
            view?.snack(R.string.change_complete)
        }
        // A deletion result ignores its payload and only clears the my-route state.
        navResultLiveData<MyRoute>(MyRouteEditFragment.NAV_RESULT_DELETED_DATA)?.observe(viewLifecycleOwner) {
            viewModel.onDeletedMyRouteData()
            view?.snack(R.string.myroute_unregistered)
        }
        // A null payload is treated as a deletion. The entry is removed from the saved state
        // handle afterwards, so the same result is not delivered again when the view observes it
        // anew.
        navResultLiveData<MyRoute?>("ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA")?.observe(viewLifecycleOwner) { result ->
            result?.let { viewModel.onUpdateMyRouteData(it) } ?: viewModel.onDeletedMyRouteData()
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.remove<MyRoute>("ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA")
        }
    }

    private fun observeEvent() {
        // Each flow is collected through launchInRepeatOnLifecycle on the view lifecycle, so
        // collection follows the view rather than the fragment.
        viewModel.showSysazoAppStore.onEach {
            startActivity(SysazoApp.SYSAZO.createViewIntent())
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // Each event replaces the stored dialog reference with a new dialog, created with the
        // current showedParkAndRideView value.
        viewModel.showEventTrafficDialog.onEach { spot ->
            eventTrafficDialog = EventTrafficDialog.newInstance(spot, viewModel.showedParkAndRideView)
            eventTrafficDialog?.show(this@RouteResultFragment)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showParkAndRideView.onEach {
            // Does nothing when no event traffic dialog has been opened yet.
            eventTrafficDialog?.showParkAndRideButton()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // A re-search flagged earlier clears the old route first and then runs a forced search.
        // The flag is reset so that a later resume does not repeat it.
        if (isResearchOnResume) {
            mapStateController.clearRoute()
            viewModel.startRouteSearch(true)
            isResearchOnResume = false
        }
        // A fresh ad is requested on every resume. A successful load replaces the stored ad.
        loadInterstitialAd()
        // In portrait the motion layout progress saved in the view model is reapplied. In
        // landscape it is left unapplied.
        if (!isLandscape()) {
            setBottomSheetMotionProgress(viewModel.bottomSheetMotionProgress)
        }
    }

    private fun loadInterstitialAd() {
        // Returns when detached, because requireContext below would throw.
        context ?: return
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            requireContext(),
            "YOUR_AD_UNIT_ID",
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                // The loaded ad is stored and given a content callback. Dismissal, impression and
                // click each send their own label under the GoogleAd category through
                // sendFirebaseAnalytics.
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    adManagerInterstitialAd = interstitialAd
                    adManagerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            sendFirebaseAnalytics("広告：ルート選択_閉じた")
                            super.onAdDismissedFullScreenContent()
                        }

                        override fun onAdImpression() {
                            sendFirebaseAnalytics("広告：ルート選択_表示")
                            super.onAdImpression()
                        }

                        override fun onAdClicked() {
                            sendFirebaseAnalytics("広告：ルート選択_タップ")
                            super.onAdClicked()
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing the field makes showInterstitialAd do nothing after a failed load.
                    adManagerInterstitialAd = null
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the orientation flag first, then registers the nav-result observers and event
        // observers on the new view lifecycle.
        setScreenOrientation()
        observeNavResult()
        observeEvent()
    }

    override fun onCompleteBottomSheetSetUp() {
        // Called once the bottom sheet is set up. A search starts only if the view model decides
        // one is needed, and the VICS time display is then refreshed.
        viewModel.startRouteSearchIfNeed()
        viewModel.updateVicsTimeDisplay()
    }

    override fun onStateChanged(newState: Int) {
        // The view model's copy of the state feeds setMapRegion and the zoom margins, so it is
        // updated before the zoom controller is repositioned.
        viewModel.bottomSheetState.set(newState)
        updateZoomControllerPosition()
    }

    override fun setupRouteSummaryTabs() {
        binding?.let { setupRouteSummaryTabs(it) }
    }

    // Selecting the tab fires the tab listener, which informs the view model and scrolls the
    // landscape list. The same happens for onSelectSummaryList.
    override fun onRouteSelected(index: Int) {
        selectTab(index)
    }

    // Every slide updates the motion layout progress, as worked through in
    // setMotionProgressFromHalfExpanded.
    override fun onSlide(slideOffset: Float) {
        setMotionProgressFromHalfExpanded(slideOffset)
    }

    override fun sendLogSelectedRoutePriority(screenName: String, priorityRes: Int, suffix: Int, trafficJamType: Int) {
        // No event is sent when detached. The label joins the priority string, the suffix and one
        // of two fixed labels with underscores. Only trafficJamType 0 selects the first fixed
        // label, and any other value selects the second; for example, priority text P with suffix
        // 3 becomes P_3_ followed by that label.
        context?.let { context ->
            val trafficJamTypeStr = if (trafficJamType == 0) {
                "渋滞考慮あり"
            } else {
                "渋滞考慮なし"
            }
            AnalyticsTracker.sendEvent(screenName, context.getString(priorityRes) + "_" + suffix + "_" + trafficJamTypeStr)
        }
    }

    override fun backPage() {
        // A visible route detail is closed first. Only otherwise does this act like the back key,
        // which opens the clear-route confirm dialog.
        if (viewModel.isShowRouteDetail.get()) {
            viewModel.hideRouteDetail()
        } else {
            onBackPressed()
        }
    }

    override fun backPageWithError() {
        // The snackbar goes on the activity because this fragment is popped right after.
        // GAS_PRICE_MAP origins also hide the gas price layer.
        activity?.snack(R.string.route_search_error)
        popBackStack()
        if (fromType == RouteResultFromType.GAS_PRICE_MAP) {
            mapStateController.showGasPrice(false)
        }
    }

    // Read from an integer resource on every access.
    override val offsetRatioX: Int get() {
        return resources.getInteger(R.integer.route_result_offset_ratio_x)
    }

    override fun canOffsetRatioAnimation(): Boolean = false

    override fun isCenterOffsetAnimation(): Boolean = isCenterOffsetAnimation

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    // Always returns true, so the back key is consumed either way. Navigation happens only in the
    // confirm dialog's OK callback. GAS_PRICE_MAP pops with map restore and hides gas prices.
    // Other origins go to the direction matching the search param, or simply pop when none
    // matches.
    override fun onBackPressed(): Boolean {
        if (viewModel.isShowRouteDetail.get()) {
            viewModel.hideRouteDetail()
            return true
        }

        showDeleteRouteConfirmDialog {
            if (fromType == RouteResultFromType.GAS_PRICE_MAP) {
                popBackStackWithRestoreMapCondition()
                mapStateController.showGasPrice(false)
            } else {
                val navDirections = findDirections()
                if (navDirections != null) {
                    navigateWithRestoreMapCondition(navDirections)
                } else {
                    popBackStack()
                }
            }
        }
        return true
    }

    override val isSwipeEnable: Boolean get() {
        // Swiping the sheet is enabled only in portrait.
        return !isLandscape()
    }

    override val isHideable: Boolean get() {
        return false
    }

    override val isAllowedCollapseLandscape: Boolean get() {
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The tab scroll listener is removed first. setupRouteSummaryTabs adds a new one when the
        // park-and-ride balloon should show.
        binding?.routeResultBottomSheet?.tabPriority?.viewTreeObserver?.removeOnScrollChangedListener(tabScrollListener)
        super.onConfigurationChanged(newConfig)
        setScreenOrientation()
        loadInterstitialAd()
        // After rotation the landscape sheet counts as expanded and route detail is closed. The
        // sheet then goes to expanded in landscape or half expanded in portrait, and only after
        // that are the zoom controls repositioned.
        viewModel.isLandscapeExpandedBottomSheet.set(true)
        viewModel.hideRouteDetail()
        changeBottomSheetState(if (isLandscape()) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED)
        updateZoomControllerPosition()
    }

    override fun changeBottomSheetState(state: Int) {
        // Does nothing without a binding. The behavior and the view model's state copy are updated
        // together, so the padding and zoom calculations see the new state.
        binding?.routeResultBottomSheet?.root?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = state
            viewModel.bottomSheetState.set(state)
        }
    }

    override val halfExpandedRatio: Float
        get() {
            // The ratio is the half-sheet height plus the absolute peek height over the screen
            // height; for example, 600 px plus 200 px over 1600 px gives 0.5. Without an activity
            // the screen height is 0, the float division gives infinity or NaN, and the range
            // check falls back to 0.5.
            val context = context ?: return 0.5f
            val halfHeight = context.resources.getDimensionPixelSize(R.dimen.route_result_bottom_sheet_half_height)
            val screenHeight = activity?.screenHeight() ?: 0
            val ratio = (halfHeight.toFloat() + rootActivityViewModel.absoluteBottomSheetPeekHeight) / screenHeight
            // Fall back to half of the screen when the ratio is out of range
            return if (ratio.toDouble() in 0.0..1.0) ratio else 0.5f
        }

    // Maps the type of the search param to the direction that clears the route and returns to that
    // origin. GoHere and AfterBillingFromRouteSimulation both use clearRouteShowMap. Any other
    // type returns null, so the caller pops instead.
    private fun findDirections(): NavDirections? {
        return when (viewModel.param) {
            is GoHere -> RouteResultFragmentDirections.clearRouteShowMap()
            is RouteSearchTop -> RouteResultFragmentDirections.clearRouteShowTop()
            is Detail -> RouteResultFragmentDirections.clearRouteShowDetail()
            is MyFolder -> RouteResultFragmentDirections.clearRouteShowMyFolder()
            is MyFolderList -> RouteResultFragmentDirections.clearRouteShowMyFolderList()
            is GroupDrive -> RouteResultFragmentDirections.clearRouteShowGroupDrive()
            is CategoryResult -> RouteResultFragmentDirections.clearRouteShowCategoryResult()
            is FreeWordTop -> RouteResultFragmentDirections.clearRouteShowFreeWordTop()
            is FreeWordResult -> RouteResultFragmentDirections.clearRouteShowFreeWordResult()
            is PhoneNumberResult -> RouteResultFragmentDirections.clearRouteShowPhoneNumberResult()
            is AfterBillingFromRouteSimulation -> RouteResultFragmentDirections.clearRouteShowMap()
            is DiscountParkingList -> RouteResultFragmentDirections.clearDiscountParkingList()
            else -> null
        }
    }

    // Not cancelable, so only OK or Cancel closes it. On OK the caller's action runs first; map
    // mode is then reset unless the origin is GAS_PRICE_MAP, the route and its icons are cleared,
    // and VICS is stopped. Cancel changes nothing.
    private fun showDeleteRouteConfirmDialog(agree: () -> Unit) {
        confirmDialog?.dismiss()
        confirmDialog = MaterialDialog.Builder(requireContext()).apply {
            applyDayNight()
            title(R.string.clear_route_title)
            content(R.string.clear_route_message)
            cancelable(false)
            positiveText(R.string.ok)
            onPositive { _, _ ->
                agree()
                if (fromType != RouteResultFromType.GAS_PRICE_MAP) {
                    mapStateController.resetMapMode()
                }
                mapStateController.clearRoute()
                mapStateController.clearRouteIcons()
                rootActivityViewModel.trafficVicsPresenter?.stopVics()
            }
            negativeText(R.string.cancel)
        }.build().apply {
            safeShow()
        }
    }

    override fun onDismissDatePickerDialog() {
        datePickerDialog = null
    }

    override fun onSelectSummaryList(index: Int) {
        selectTab(index)
    }

    // Returns false so the contents page stays open. Closing happens only if the user confirms,
    // and it pops back to the map fragment.
    override fun canCloseContentsPage(): Boolean {
        showDeleteRouteConfirmDialog(agree = { popBackStackWithRestoreMapCondition(R.id.fragment_show_map) })
        return false
    }

    override fun canChangeToTrackingMode(): Boolean {
        return false
    }

    // A region takes precedence over points, and with both null the map does not move. Top is the
    // toolbar height plus the margin, and end is the margin. Start adds half the screen width in
    // expanded landscape (a 2000 px screen gives 1000 plus the margin) or the closed list width in
    // collapsed landscape. Bottom adds the half-expanded height or the peek height in portrait,
    // and nothing in landscape.
    override fun setMapRegion(region: MapRegion?, points: List<NTGeoLocation>?) {
        val commonPadding = dimension(R.dimen.route_result_whole_route_side_margin)
        val leftPadding = if (isLandscape() && viewModel.isLandscapeExpandedBottomSheet.get()) {
            (activity?.screenWidth()?.toFloat() ?: 0f) / 2
        } else if (isLandscape() && !viewModel.isLandscapeExpandedBottomSheet.get()) {
            dimension(R.dimen.route_result_summary_list_closed_width)
        } else {
            0f
        }
        val bottomPadding = if (!isLandscape() && viewModel.bottomSheetState.get() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            halfExpandHeight()
        } else {
            if (isLandscape()) {
                0f
            } else {
                peekHeight()
            }
        }
        val top = dimension(R.dimen.toolbar_height) + commonPadding
        val start = leftPadding + commonPadding
        val bottom = bottomPadding + commonPadding
        // The region path sets tilt 0 together with the padding. The points path converts each
        // location to a coordinate for setRegionForRoute. Both paths pass true as the last
        // argument.
        if (region != null) {
            val builder = RegionOption.Builder().apply {
                tilt = 0f
                padding = RegionPadding(start, top, commonPadding, bottom)
            }
            mapStateController.setRegion(region, RegionOption(builder), true)
        } else if (points != null) {
            mapStateController.setRegionForRoute(
                points.map { it.toCoord() },
                MapRegionOption(
                    mapPadding = MapPadding(
                        start = start,
                        top = top,
                        end = commonPadding,
                        bottom = bottom
                    )
                ),
                true
            )
        }
    }

    // The demo-mode methods differ only in the isMemberInduction flag. Both pass true to
    // startRoute, while startNavigation passes false.
    override fun startDemoMode(guidanceRoute: RouteSearchSession) {
        viewModel.hideRouteDetail()
        mapStateController.startRoute(NavigationArgs(guidanceRoute), true, RouteTransportMode.NORMAL_CAR)
        val action = RouteResultFragmentDirections.startRouteSimulation()
        navigateWithRestoreMapCondition(action)
    }

    override fun startDemoModeWithMemberInduction(guidanceRoute: RouteSearchSession) {
        viewModel.hideRouteDetail()
        mapStateController.startRoute(NavigationArgs(guidanceRoute), true, RouteTransportMode.NORMAL_CAR)
        val action = RouteResultFragmentDirections.startRouteSimulation().setIsMemberInduction(true)
        navigateWithRestoreMapCondition(action)
    }

    override fun startNavigation(guidanceRoute: RouteSearchSession) {
        mapStateController.startRoute(NavigationArgs(guidanceRoute), false, RouteTransportMode.NORMAL_CAR)
        val action = RouteResultFragmentDirections.startNavigation()
        navigateWithRestoreMapCondition(action)
    }

    override fun showMyRouteEdit(myRoute: MyRoute) {
        navigate(RouteResultFragmentDirections.toMyRouteEdit(myRoute))
    }

    // Navigation through this helper removes the park-and-ride route first if needed. The my-route
    // edit, spot detail and re-search paths use it.
    private fun navigate(directions: NavDirections) {
        viewModel.removeParkAndRideRouteIfNeed()
        findNavController().navigate(directions)
    }

    // The my-route result is passed only when the param is a MyRouteResult, and null otherwise.
    override fun showIcSpotDetail(spot: Spot, arrivalTime: Date, arrivalMinute: Int) {
        navigate(
            RouteResultFragmentDirections.toSpotDetail(spot)
                .setFrom(SpotDetailFromType.ROUTE_RESULT)
                .setArrivalTime(arrivalTime)
                .setArrivalMinute(arrivalMinute)
                .setMyRouteResult(viewModel.param as? MyRouteResult)
        )
    }

    // Nothing happens without a current route. The my route is looked up by the selected summary
    // tab's index, and no selection or no my-route list gives null. isCenterOffsetAnimation is
    // false only while the navigation call runs.
    override fun showRouteCustomize() {
        if (mapStateController.currentRoute == null) {
            return
        }
        isCenterOffsetAnimation = false
        val tabIndex = viewModel.selectedSummaryViewModel.get()?.tabIndex
        val myRoute = tabIndex?.let { viewModel.myRoutes?.get(it) }
        navigateWithRestoreMapCondition(
            RouteResultFragmentDirections.editRoute()
                .setMyRoute(myRoute)
        )
        isCenterOffsetAnimation = true
        viewModel.hideRouteDetail()
    }

    override fun showRouteOpinion(data: RouteOpinionData?) {
        navigateWithRestoreMapCondition(
            RouteResultFragmentDirections.toRouteOpinion(data, R.id.fragment_route_search_result)
        )
        viewModel.hideRouteDetail()
    }

    override fun showSapaDetail(data: Sapa) {
        // Adding a SAPA as a stop clears the current route and searches again with the SAPA as an
        // extra location.
        MapSapaDetailDialog.newInstance(data, object : MapSapaDetailDialogCallback {
            override fun onClickAddViaSapa(sapa: RouteResultLocation) {
                mapStateController.clearRoute()
                viewModel.startRouteSearch(additions = listOf(sapa))
            }

            override fun snack(resId: Int) {
                view.snack(resId)
            }
        }).show(this)
    }

    // Shown on the parent fragment manager with a fixed tag, while the map dialogs below are shown
    // through show(this).
    override fun showSplitBillDialog(splitBill: RouteSplitBillData) {
        RouteResultSplitBillDialog.newInstance(splitBill).show(parentFragmentManager, "RouteResultSplitBillDialog")
    }

    override fun showTrafficCongestion(data: TrafficCongestionItem) {
        MapTrafficCongestionDialog.newInstance(data).show(this)
    }

    override fun showTrafficRegulation(data: TrafficRegulationItem) {
        MapTrafficRegulationDialog.newInstance(data).show(this)
    }

    override fun showDefinedRegulation(data: DefinedRegulationItem) {
        MapDefinedRegulationDialog.newInstance(data).show(this)
    }

    override fun showWebViewDialog(url: String) {
        WebViewDialog.newInstance(url).show(parentFragmentManager, "WebViewDialog")
    }

    override fun showFixedSizeWebViewDialog(url: String) {
        FixedSizeWebViewDialog.newInstance(url).show(parentFragmentManager, "FixedSizeWebViewDialog")
    }

    override fun showEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
        navigateWithRestoreMapCondition(
            RouteResultFragmentDirections.toEtcDiscountFareList(RoadChargeInfoList(roadChargeInfoList))
        )
    }

    // Uses the param from this fragment's own arguments, not the view model's param.
    override fun showParkAndRideRouteResult() {
        val param = RouteResultFragmentArgs.fromBundle(getArgumentSafety()).param
        navigateWithRestoreMapCondition(RouteResultFragmentDirections.toParkAndRide(param))
    }

    override fun showFunctionIntroductionDialog(resIdTitle: Int, resIdMessage: Int, messageHighlightColor: Int) {
        view.snack("showFunctionIntroductionDialog")
    }

    // The induction type is set on the direction only when one is given.
    override fun showMemberPage(memberPageInductionType: MemberPageInductionType?) {
        navigateWithRestoreMapCondition(
            RouteResultFragmentDirections.toMember().apply {
                if (memberPageInductionType != null) {
                    setMemberPageInductionType(memberPageInductionType)
                }
            }
        )
        viewModel.hideRouteDetail()
    }

    override fun showSnack(resId: Int) {
        view?.snack(resId)
    }

    override fun showSnackString(text: String) {
        view?.snack(text)
    }

    // The snackbar's action button runs block when tapped.
    override fun showSnackWithEdit(
        resId: Int,
        actionResId: Int,
        block: () -> Unit
    ) {
        view?.snack(resId, actionText = actionResId, onClickListener = View.OnClickListener {
            block()
        })
    }

    // Not cancelable. OK navigates to a new result screen with the param's destination replaced by
    // destinationSpot, and Cancel only closes the dialog.
    override fun showRouteSearchDialog(destinationSpot: Spot) {
        MaterialDialog.Builder(requireContext()).apply {
            applyDayNight()
            title(R.string.route_research_title)
            content(R.string.route_research_message)
            cancelable(false)
            positiveText(R.string.ok)
            onPositive { _, _ ->
                navigate(RouteResultFragmentDirections.toRouteSearchResult(viewModel.updateParamDestination(destinationSpot)))
            }
            negativeText(R.string.cancel)
        }.build().safeShow()
    }

    override fun showRouteConditionDialog() {
        // Skipped when detached, and the menu dialog is closed first. isChanged true clears the
        // route and searches again at once, while false defers the search to the next onResume.
        // Each option below hides route detail before navigating.
        if (!isAdded) return
        routeResultMenuDialog?.dismiss()
        SettingRouteConditionDialog.newInstance(object : SettingRouteConditionDialogCallback {
            override fun onSelected(isChanged: Boolean) {
                if (isChanged) {
                    mapStateController.clearRoute()
                    viewModel.startRouteSearch(true)
                } else {
                    isResearchOnResume = true
                }
                viewModel.hideRouteDetail()
            }

            override fun onClickRoutePriority() {
                viewModel.hideRouteDetail()
                navigateWithRestoreMapCondition(RouteResultFragmentDirections.toSettingRoutePriority())
            }

            override fun onClickRegulationDivision() {
                viewModel.hideRouteDetail()
                navigateWithRestoreMapCondition(RouteResultFragmentDirections.toSettingRegulationDivision())
            }

            override fun onClickChargeDivision() {
                viewModel.hideRouteDetail()
                navigateWithRestoreMapCondition(RouteResultFragmentDirections.toSettingChargeDivision())
            }

            override fun onClickMemberInduction(inductionType: MemberPageInductionType) {
                viewModel.hideRouteDetail()
                navigateWithRestoreMapCondition(RouteResultFragmentDirections.toMember().setMemberPageInductionType(inductionType))
            }
        }, true).show(this)
    }

    override fun debugToast(text: String) {
    }

    // Map events are delegated to the view model.
    override fun handler(): OnMapEventHandler? = viewModel

    override fun showChainPoint(point: NTGeoLocation) {
        view.snack("showChainPoint")
    }

    override fun showLiveCameraDetailDialog(id: String) {
        LiveCameraDetailDialog.newInstance(id).show(this)
    }

    override fun showSelectSkipViaDialog(
        skipViaNameList: List<String>,
        onSelected: (skipPosition: Int) -> Unit,
        onCanceled: () -> Unit
    ) {
        // The tapped row position, which is an index into skipViaNameList, goes to onSelected.
        // Cancel calls onCanceled.
        showDialog(true) { val builder = this
            builder.items(skipViaNameList)
                .itemsCallback { _, _, position, _ -> onSelected(position) }
                .negativeText(R.string.cancel)
                .onNegative { _, _ -> onCanceled() }
        }
    }

    override fun showRouteCompare() {
        navigateWithRestoreMapCondition(RouteResultFragmentDirections.toRouteCompare())
    }

    override fun showMemberInductionDialog(onBilling: () -> Unit, onStartDemo: () -> Unit) {
        showDialog(true, MemberInductionDialogAction(onBilling, onStartDemo))
    }

    override fun showOpeningHoursAlertDialog(openingHoursList: OpeningHoursMessage, onIgnore: () -> Unit) {
        // OK calls onIgnore, and Cancel only closes the dialog.
        showDialog(true) { val builder = this
            builder.content(openingHoursList.messageResId)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> onIgnore() }
                .negativeText(R.string.cancel)
        }
    }

    override fun showClosedRouteDialog(agree: () -> Unit) {
        showDialog(true) { val builder = this
            builder.positiveText(R.string.ok)
                .onPositive { _, _ -> agree() }
                .negativeText(R.string.cancel)
        }
    }

    override fun showNavigationTermsDialog(agree: (isNotShowAgain: Boolean) -> Unit) {
        // OK passes true to agree and Cancel passes false. The car spec, large car and unavailable
        // ETC dialogs below follow the same pattern.
        showDialog(true) { val builder = this
            builder.positiveText(R.string.ok)
                .onPositive { _, _ -> agree(true) }
                .negativeText(R.string.cancel)
                .onNegative { _, _ -> agree(false) }
        }
    }

    override fun showCarSpecAlertDialog(agree: (isNotShowAgain: Boolean) -> Unit) {
        // The custom view is inflated without a parent before the dialog is built around it.
        val checkBoxBinding = DialogCarSpecInputPromoteBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        showDialog(true) { val builder = this
            builder.customView(checkBoxBinding.root, false)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> agree(true) }
                .negativeText(R.string.cancel)
                .onNegative { _, _ -> agree(false) }
        }
    }

    override fun showLargeCarAttentionDialog(agree: (isNotShowAgain: Boolean) -> Unit) {
        showDialog(true) { val builder = this
            builder.positiveText(R.string.ok)
                .onPositive { _, _ -> agree(true) }
                .negativeText(R.string.cancel)
                .onNegative { _, _ -> agree(false) }
        }
    }

    override fun showUnavailableEtcAlertDialog(unavailableEtcChargeList: List<ChargeDetailData>, agree: (isNotShowAgain: Boolean) -> Unit) {
        // The total is the sum of every fare, formatted with digit grouping and followed by a yen
        // sign and a newline; for example, 1200 and 3400 give 4,600. The span colours that whole
        // appended part red.
        val totalChargeFee = unavailableEtcChargeList.sumOf { it.fare }
        val dialogMessage = SpannableStringBuilder().apply {
            append(requireContext().getString(R.string.route_result_etc_unavailable_dialog_total_fare))
            append(
                SpannableStringBuilder("%,d".format(totalChargeFee) + "円\n").apply {
                    setSpan(ForegroundColorSpan(requireContext().getColor(R.color.text_red)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            )
        }

        val binding = DialogUnavailableEtcBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Blank street names are dropped, each remaining name gets a bullet, duplicates are
        // removed and the lines are joined by newlines. For example, A, A and a blank name give a
        // single line.
        binding.setTitleText(unavailableEtcChargeList
            .filter { it.streetName.isNotBlank() }
            .map { "・${it.streetName}" }
            .distinct()
            .joinToString("\n"))
        binding.setMessageText(dialogMessage)

        showDialog(true) { val builder = this
            builder.customView(binding.root, false)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> agree(true) }
                .negativeText(R.string.cancel)
                .onNegative { _, _ -> agree(false) }
        }
    }

    override fun showSelectParkingAroundGoal() {
        navigateWithRestoreMapCondition(RouteResultFragmentDirections.toSelectParkingAroundGoal().setClearSpotSearchCondition(true))
    }

    override fun openBrowser(url: String) = openWebBrowser(url)

    // Returns an empty string when detached. Otherwise the id comes from DeviceUuidManager, keyed
    // by the identification resource string.
    override fun getUuid(): String {
        val context = context ?: return ""
        return DeviceUuidManager.getUniversallyUniqueId(context, context.getString(IdentityR.string.identification))
    }

    // Rebuilds the tabs from the new tab view models, records the search date and notifies VICS.
    // The item argument is not used here.
    override fun onRouteSearchFinished(item: TicketItem?) {
        binding?.let { setupRouteSummaryTabs(it) }
        viewModel.saveLastRouteSearchDate()
        rootActivityViewModel.trafficVicsPresenter?.onRouteSearchFinished()
    }

    override fun scrollToRouteList(index: Int) {
        scrollToRouteSummaryListIfNeed(index)
    }

    internal fun sendFirebaseAnalytics(analyticsLabel: String) {
        AnalyticsTracker.sendEvent("GoogleAd", analyticsLabel)
    }

    // Shows nothing without an activity or a loaded ad.
    override fun showInterstitialAd() {
        activity?.let { adManagerInterstitialAd?.show(it) }
    }

    // Skipped when detached, and the menu is closed first. The picker starts from the stored time
    // basis and date, and targets this fragment with REQUEST_CODE_DATE_TIME_PICKER.
    override fun showDateConditionDialog() {
        if (!isAdded) return
        routeResultMenuDialog?.dismiss()
        datePickerDialog =
            RouteSearchDateTimePickerDialog.newInstance(routeSettingUseCase.getRouteTimeBasis(), routeSettingUseCase.getRouteDate(), true)
                .also { dialog ->
                    dialog.setTargetFragment(this@RouteResultFragment, REQUEST_CODE_DATE_TIME_PICKER)
                    dialog.show(parentFragmentManager, "RouteSearchDateTimePickerDialog")
                }
    }

    override fun showRouteSettingBottomSheet() {
        // The menu opens with the stored time basis and date and targets this fragment with
        // REQUEST_CODE_ROUTE_RESULT_MENU. The stored reference lets later dialogs dismiss it.
        routeResultMenuDialog =
            RouteResultMenuDialog.newInstance(routeSettingUseCase.getRouteTimeBasis(), routeSettingUseCase.getRouteDate())
                .also { dialog ->
                    dialog.setTargetFragment(this@RouteResultFragment, REQUEST_CODE_ROUTE_RESULT_MENU)
                    dialog.show(parentFragmentManager, "RouteResultMenuDialog")
                }
    }

    override fun onSettingDate(basis: RouteTimeBasis, date: Date) {
        // The route is cleared before the new date and basis are saved, so the forced search
        // starts from an empty map.
        mapStateController.clearRoute()
        viewModel.saveRouteDateTimeBasis(date, basis)
        viewModel.startRouteSearch(true)
        viewModel.hideRouteDetail()
    }

    private fun restoreMap(backStackRestoreMapConditionBasicData: Boolean) {
        viewModel.restoreMapCondition(backStackRestoreMapConditionBasicData)
    }

    // Returns true without doing anything when detached. Otherwise the map condition is restored
    // here first, then the pop runs with false as its second argument.
    private fun popBackStack(destinationId: Int? = null, backStackRestoreMapConditionBasicData: Boolean = true): Boolean {
        if (!isAdded) {
            return true
        }
        restoreMap(backStackRestoreMapConditionBasicData)
        return popBackStackWithRestoreMapCondition(destinationId, false)
    }

    // Returns 0 when detached or when the lookup throws. Only NotFoundException is logged, and any
    // other failure returns 0 silently.
    private fun Fragment.dimension(id: Int): Float {
        if (!isAdded) {
            return 0f
        }
        val resources = resources
        return runCatching { resources.getDimension(id) }
            .onFailure {
                if (it is Resources.NotFoundException) {
                    Log.e(TAG, "did not found Dimension by ID($id)\n" + it.toLogString())
                }
            }
            .getOrDefault(0f)
    }

    // Pixel-size counterpart of dimension, with the same rules: 0 when detached or when the lookup
    // fails.
    private fun Fragment.dimensionPixelSize(id: Int): Int {
        if (!isAdded) {
            return 0
        }
        val resources = resources
        return runCatching { resources.getDimensionPixelSize(id) }
            .onFailure {
                if (it is Resources.NotFoundException) {
                    Log.e(TAG, "did not found Dimension by ID($id)\n" + it.toLogString())
                }
            }
            .getOrDefault(0)
    }

    // Sums each dimension, and an id that cannot be resolved adds 0.
    private fun Fragment.sumDimension(vararg dimensionIds: Int): Float {
        return dimensionIds.map { dimension(it) }.sum()
    }

    // Uniform padding from a dimension resource in whole pixels, with the same value on all four
    // sides.
    private fun NTPadding(id: Int): NTPadding {
        return NTPadding(dimensionPixelSize(id).toFloat())
    }

    private fun NTPadding(padding: Float): NTPadding {
        return NTPadding(padding, padding, padding, padding)
    }

    // An out-of-range index, including -1, selects nothing because getTabAt returns null.
    private fun selectTab(index: Int) {
        binding?.routeResultBottomSheet?.tabPriority?.apply { getTabAt(index)?.select() }
    }

    private fun scrollTab(index: Int) {
        binding?.routeResultBottomSheet?.tabPriority?.apply { setScrollPosition(index, 0f, false, false) }
    }

    // The tabs are rebuilt from scratch, and with no tab view models the cleared layout stays
    // empty. The balloon scroll listener is installed after the next layout only when the
    // park-and-ride balloon should show, and it replaces any previous listener.
    private fun setupRouteSummaryTabs(binding: RouteResultBinding) {
        val tabLayout = preparedRouteSummaryTabLayout(binding)
        val viewModels = viewModel.routeTabViewModels.takeIf { it.isNotEmpty() } ?: return

        createRouteSummaryTabs(viewModels, tabLayout)

        if (viewModel.parkAndRideViewModel.shouldShowParkAndRideBalloon.value == true) {
            view?.doOnLayout {
                tabLayout.viewTreeObserver.removeOnScrollChangedListener(tabScrollListener)
                tabScrollListener = createScrollListener(tabLayout)
                tabLayout.viewTreeObserver.addOnScrollChangedListener(tabScrollListener)
            }
        }
    }

    private fun preparedRouteSummaryTabLayout(binding: RouteResultBinding): TabLayout {
        // Old tabs and listeners are cleared so that repeated setups do not stack listeners. The
        // listener treats the tab position as an index into routeTabViewModels and skips the
        // add-priority tab. Otherwise it selects the route in the view model and scrolls the
        // landscape list.
        return binding.routeResultBottomSheet.tabPriority.apply {
            removeAllTabs()
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (duringAddTabItem) {
                        return
                    }
                    val selectedTab = viewModel.routeTabViewModels[tab.position]
                    if (selectedTab is RouteTabAddPriorityViewModel) {
                        return
                    }
                    viewModel.onTabSelected(tab.position)
                    scrollToRouteSummaryListIfNeed(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    private fun createRouteSummaryTabs(routeTabsViewModels: List<AbstractRouteTabViewModel>, tabLayout: TabLayout) {
        // Each tab view model type gets its own custom view, and an unknown type adds no tab.
        duringAddTabItem = true
        for (routeTabViewModel in routeTabsViewModels) {
            val tab = when (routeTabViewModel) {
                is RouteTabAddPriorityViewModel -> {
                    tabLayout.newTab().also {
                        it.setCustomView(
                            RouteTabAddPriorityBinding.inflate(layoutInflater).apply {
                                setViewModel(routeTabViewModel)
                                // Tapping the add-priority tab flags a re-search for when this
                                // screen resumes, then opens the route priority settings.
                                root.setOnClickListener {
                                    isResearchOnResume = true
                                    navigateWithRestoreMapCondition(RouteResultFragmentDirections.toSettingRoutePriority())
                                }
                            }.root
                        )
                    }
                }
                is RouteTabParkAndRideViewModel -> { // PAR
                    tabLayout.newTab().also {
                        it.setCustomView(
                            TabParkAndRideRouteBinding.inflate(layoutInflater).apply {
                                setViewModel(routeTabViewModel)
                            }.root
                        )
                    }
                }
                is RouteTabViewModel -> { // ルートタブ
                    tabLayout.newTab().also {
                        it.setCustomView(
                            TabRouteSummaryBinding.inflate(layoutInflater).apply {
                                setViewModel(routeTabViewModel)
                            }.root
                        )
                    }
                }
                else -> null
            }

            if (tab != null) {
                tabLayout.addTab(tab)
            }
        }
        duringAddTabItem = false

        // The first selected route or park-and-ride tab, or -1 when none is selected. With -1,
        // selectTab and the list scroll do nothing.
        val selectedIndex: Int = routeTabsViewModels.indexOfFirst {
            when (it) {
                is RouteTabViewModel -> it.isSelected.get()
                is RouteTabParkAndRideViewModel -> it.isSelected.get()
                else -> false
            }
        }
        selectTab(selectedIndex)
        // Runs 100 ms later on lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            delay(100)
            scrollTab(selectedIndex)
        }

        scrollToRouteSummaryListIfNeed(selectedIndex)
    }

    override fun updateZoomControllerPosition() {
        // Does nothing without a binding. Each margin is applied only when its function returns a
        // non-null value.
        binding?.zoomController?.apply {
            createZoomControllerMarginStart()?.let { marginStart -> updateMarginStart(marginStart) }
            createZoomControllerMarginBottom()?.let { marginBottom -> updateMarginBottom(marginBottom) }
        }
    }

    private fun createZoomControllerMarginStart(): Int? {
        // Portrait uses the 8dp margin, and collapsed landscape uses the closed list width plus
        // the margin. Expanded landscape uses half the screen width plus the margin, so a 2000 px
        // screen gives 1000 plus the margin; there the result is null only when there is no
        // activity.
        return if (!isLandscape()) {
            dimensionPixelSize(R.dimen.contents_margin_8dp)
        } else if (isLandscape() && !viewModel.isLandscapeExpandedBottomSheet.get()) {
            dimensionPixelSize(R.dimen.route_result_summary_list_closed_width) + dimensionPixelSize(R.dimen.contents_margin_8dp)
        } else if (isLandscape() && viewModel.isLandscapeExpandedBottomSheet.get()) {
            activity?.let { it.screenWidth() / 2 + dimensionPixelSize(R.dimen.contents_margin_8dp) }
        } else {
            null
        }
    }

    private fun createZoomControllerMarginBottom(): Int? {
        // The closed portrait sheet leaves the map's foot free, so the zoom sits there under the toolbar.
        return if (isLandscape() || !viewModel.isLandscapeExpandedBottomSheet.get()) {
            dimensionPixelSize(R.dimen.contents_margin_8dp)
        } else if (!isLandscape() && viewModel.bottomSheetState.get() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // In half-expanded portrait the ratio scales the screen height minus the peek height.
            // For example, ratio 0.5 with a 2000 px screen and a 200 px peek gives 900 plus the
            // margin.
            val availableHeight = (activity?.screenHeight() ?: 0) - rootActivityViewModel.absoluteBottomSheetPeekHeight
            (halfExpandedRatio * availableHeight).toInt() + dimensionPixelSize(R.dimen.contents_margin_8dp)
        } else if (!isLandscape() && viewModel.bottomSheetState.get() == BottomSheetBehavior.STATE_COLLAPSED) {
            // Collapsed portrait sits above the peek height resource plus the margin. Any other
            // state returns null, which leaves the margin unchanged.
            dimensionPixelSize(R.dimen.route_result_bottom_sheet_peek_height) + dimensionPixelSize(R.dimen.contents_margin_8dp)
        } else {
            null
        }
    }

    // Maps the slide offset onto 0 to 1, starting at the half-expanded point, and offsets below
    // the ratio give 0. For example, with ratio 0.4 an offset of 0.7 gives 0.3 / 0.6 = 0.5, and 1
    // gives 1. The value is stored in the view model so that onResume can reapply it.
    private fun setMotionProgressFromHalfExpanded(slideOffset: Float) {
        val offset = slideOffset - halfExpandedRatio
        viewModel.bottomSheetMotionProgress = if (offset < 0) 0f else offset / (1 - halfExpandedRatio)
        setBottomSheetMotionProgress(viewModel.bottomSheetMotionProgress)
    }

    private fun setBottomSheetMotionProgress(progress: Float) {
        binding?.routeResultBottomSheet?.motionLayoutRouteResult?.progress = progress
    }

    private fun setScreenOrientation() {
        // Only an explicit portrait orientation counts as portrait, and every other configuration
        // value sets false.
        viewModel.isPortrait.set(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    private fun scrollToRouteSummaryListIfNeed(position: Int) {
        // Works only in landscape. With park-and-ride selected, the relevant scroll view jumps to
        // the bottom; otherwise it scrolls to the route row. Expanded landscape uses the bottom
        // sheet's views, and collapsed landscape uses those of paramLl.
        if (!isLandscape()) return
        val isSelectedParkAndRide = viewModel.parkAndRideViewModel.isSelected.value
        if (isSelectedParkAndRide == true) {
            if (viewModel.isLandscapeExpandedBottomSheet.get()) {
                binding?.routeResultBottomSheet?.scrollView?.fullScroll(View.FOCUS_DOWN)
            } else {
                binding?.paramLl?.scrollView?.fullScroll(View.FOCUS_DOWN)
            }
        } else {
            if (viewModel.isLandscapeExpandedBottomSheet.get()) {
                binding?.routeResultBottomSheet?.routeSummaryList?.let {
                    nestedScrollTo(it, position, binding?.routeResultBottomSheet?.scrollView)
                }
            } else {
                binding?.paramLl?.routeSummaryList?.let {
                    nestedScrollTo(it, position, binding?.paramLl?.scrollView)
                }
            }
        }
    }

    private fun nestedScrollTo(recyclerView: RecyclerView, position: Int, nestedScrollView: NestedScrollView?) {
        // getChildAt counts attached child views, not adapter positions, so a row that is not laid
        // out returns null and nothing scrolls.
        val childAt = recyclerView.getChildAt(position) ?: return
        val height = childAt.y

        // Any running fling is stopped first. The scroll then moves by the difference to x 0 and
        // to the row's y; for example, a row at 300 with scrollY 100 scrolls by 200.
        nestedScrollView?.fling(0)
        nestedScrollView?.smoothScrollBy(0 - nestedScrollView.scrollX, height.toInt() - nestedScrollView.scrollY)
    }

    private fun createScrollListener(tabLayout: TabLayout): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener {
            // Checks the second-to-last tab, and with fewer than two tabs there is none, so
            // nothing happens. Once that tab's on-screen rectangle lies fully inside the tab
            // layout's rectangle, the balloon is hidden.
            val tabView = tabLayout.getTabAt(tabLayout.tabCount - 2)?.customView ?: return@OnScrollChangedListener
            val tabViewRect = tabView.getViewRectOnScreen()
            val tabLayoutRect = tabLayout.getViewRectOnScreen()
            if (tabLayoutRect.contains(tabViewRect)) {
                viewModel.parkAndRideViewModel.onChangeVisibleParkAndRideBalloon(false)
            }
        }
    }

    companion object {
        /** The add-priority tab's click, as the tab built in the route tab list handles it. */
        @JvmStatic
        fun onAddPriorityTabClick(fragment: RouteResultFragment, view: View?) {
            // Same steps as the inline add-priority click handler in createRouteSummaryTabs; the
            // view argument is not used.
            fragment.isResearchOnResume = true
            fragment.navigateWithRestoreMapCondition(RouteResultFragmentDirections.toSettingRoutePriority())
        }

        /**
         * Unchecked cast: calling a callback whose parameter type does not accept value throws
         * ClassCastException when the call is made.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeObserver(callback: Function1<*, *>, value: Any?) {
            (callback as (Any?) -> Any?)(value)
        }

        @JvmStatic
        fun onPositiveDialogClick(agree: () -> Unit, fragment: RouteResultFragment, dialog: MaterialDialog, action: DialogAction) {
            // Same sequence as the OK handler in showDeleteRouteConfirmDialog: the caller's action
            // runs first, then the map cleanup. The dialog and action arguments are not read.
            agree()
            if (fragment.fromType != RouteResultFromType.GAS_PRICE_MAP) {
                fragment.mapStateController.resetMapMode()
            }
            fragment.mapStateController.clearRoute()
            fragment.mapStateController.clearRouteIcons()
            fragment.rootActivityViewModel.trafficVicsPresenter?.stopVics()
        }

        /** The re-search dialog's positive button: searches the route again to [destinationSpot]. */
        @JvmStatic
        fun onSpotDialogAction(fragment: RouteResultFragment, destinationSpot: Spot, dialog: MaterialDialog, action: DialogAction) {
            fragment.navigate(RouteResultFragmentDirections.toRouteSearchResult(fragment.viewModel.updateParamDestination(destinationSpot)))
        }

        private const val TAG = "RouteResultFragment"

        /**
         * The request codes tell the menu and the date picker apart when either one reports back
         * to this fragment as its target.
         */
        private const val REQUEST_CODE_ROUTE_RESULT_MENU = 100

        private const val REQUEST_CODE_DATE_TIME_PICKER = 200
    }
}
