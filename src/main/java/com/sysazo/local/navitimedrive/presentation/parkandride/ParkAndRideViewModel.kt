/*
 * Drives the park-and-ride result screen, which sets a car-only route against car-plus-train
 * routes on the map, in tabs, in summary lists, in a detail panel and in a comparison table.
 * startRouteSearchIfNeed launches startTotalRoute, which turns the map's current route into the
 * car-only entry and then requests park-and-ride routes. ParkAndRideCarSearcher reports each
 * result through onCompleteCarRoute and ends with onFinish, which builds the view models.
 * totalRoutes is the shared index: summaries, tabs, details and map overlays all follow its order.
 * initMapCondition and restoreMapCondition bracket the screen's changes to the map.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo.LocationFix as MapPosition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.CategoryLevel
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.mapicon.BaseMapIconItem
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.setting.MapSpotParking
import com.sysazo.local.navitimedrive.data.setting.MapSpotReserveParking
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import com.sysazo.local.navitimedrive.data.setting.TrafficLineMode
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestCarRouteParam
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteCarRegulation
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRoutePriority
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteShape
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteTrafficType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.Route
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompare
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteShapeAddParam
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.StorageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel
import com.sysazo.local.navitimedrive.presentation.parkandride.data.RouteComparePageState
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryClickListener
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryClosedItem
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryExpandedItem
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocationPairProvider
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import extension.disposeAllSafe
import extension.disposeSafe
import app.util3.getArrivalTime as toArrivalDate
import app.util3.toChargeDetailData
import app.util3.toCoord
import app.util3.getDepartureTime as toDepartureDate
import app.util3.nvRouteResult
import app.util3.toSpotName as toSpotId
import app.util3.getStreetNames as toTrafficDetail
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.routesearch.RouteSearchSession
import app.map2.MapStateController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import map.callout.MarkerFactory
import app.route.overlay.LocationsRouteOverlay
import app.route.overlay.RouteOverlay
import app.route.overlay.Rs6RouteOverlay
import route.paint.RoutePaintType
import route.paint.RoutePaintFactory.createTrafficPainters as createTrafficPaintSelectors
import app.dialog2.buildRouteInOutIcs as createRegulationList
import app.dialog2.SpecifyTimeFormatter.formatSpecifyTime as createSpecifyTimeParam
import app.items.BalloonTapListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Serves at once as the searcher's callback, the map event handler and the tutorial balloon
 * listener. navigator is nullable and is set to null in onCleared. After that, every navigator?.
 * call does nothing, including calls made from dialog callbacks or network callbacks that are
 * still pending.
 */
class ParkAndRideViewModel(
    val param: RouteSearchParam,
    private var navigator: ParkAndRideNavigator?,
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val spotUseCase: SpotUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val logUseCase: LogUseCase,
    private val addressUseCase: AddressUseCase,
    private val gasPriceUseCase: GasPriceUseCase,
    private val commonLogUseCase: CommonLogUseCase,
    private val detourRouteAdUseCase: DetourRouteAdUseCase,
    private val trafficUseCase: TrafficUseCase,
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val mapStateController: MapStateController,
    private val routeUseCase: RouteUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    private val openingPanelViewModel: OpeningPanelViewModel,
    private val appUrls: AppUrls
) : ViewModel(), OnMapEventHandler, ParkAndRideCarSearcher.Callback, BalloonTapListener {
    /**
     * Each one-shot screen event is a MutableSharedFlow with no replay, exposed read-only. A value
     * emitted while nothing is collecting is dropped, so the view must already be collecting when
     * these events fire.
     */
    private val _showCompareTable = MutableSharedFlow<ParkAndRideCompareFragment>()
    val showCompareTable = _showCompareTable.asSharedFlow()
    internal val _showParkingResult = MutableSharedFlow<Unit>()
    val showParkingResult = _showParkingResult.asSharedFlow()
    internal val _showSysazoAppStore = MutableSharedFlow<Unit>()
    val showSysazoAppStore = _showSysazoAppStore.asSharedFlow()
    private val _showSpotDetail = MutableSharedFlow<Spot>()
    val showSpotDetail = _showSpotDetail.asSharedFlow()
    val zoomControllerViewModel = AppZoomControllerViewModel(mapStateController)
    val showDetailAnim: Int = R.anim.show_from_bottom_medium
    val hideDetailAnim: Int = R.anim.hide_to_bottom_medium
    var bottomSheetMotionProgress: Float = DEFAULT_BOTTOM_SHEET_MOTION_PROGRESS
    /**
     * onClickBottomSheetHandle reads this value to pick the next state. This class never writes
     * it; state changes are only requested through navigator.changeBottomSheetState.
     */
    val bottomSheetState = ObservableField<Int>(BottomSheetBehavior.STATE_HALF_EXPANDED)
    val isLandscapeExpandedBottomSheet = ObservableBoolean(true)
    val routeSummaryListAdapter = GroupAdapter<GroupieViewHolder>()
    val routeSummaryClosedListAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Built once at construction. Its callback closes over this view model, so clicks inside the
     * detail panel reach navigator, spotSearchConditionHolder and the event flows above.
     */
    val routeDetailAdapter: RouteDetailContentsAdapter = createRouteDetailContentsAdapter()
    val isShowRouteDetail = ObservableBoolean(false)
    /**
     * Starts from the saved setting. It becomes true when the park-and-ride balloon is tapped, and
     * that tap also saves the setting.
     */
    val isShowedParkAndRideTutorialVisible =
        ObservableBoolean(applicationSettingUseCase.isShowedParkAndRideBalloonTutorial())
    val routeCompareState = ObservableField(RouteComparePageState())
    var isLandscape = false
    /**
     * Compared against TOTAL and SP_HANKO in the permission checks for starting navigation,
     * showing traffic and painting congestion.
     */
    private var intentNtjService: IntentNtjService? = null
    val isPortrait = ObservableBoolean(false)
    /**
     * Map tilt captured by initMapCondition before it flattens the map. restoreMapCondition
     * applies it once and then clears it.
     */
    private var backupTilt: Float? = null
    private var routeSettingObserver = CompositeDisposable()
    private val openingHoursObserver = CompositeDisposable()
    private var categoryObserver: Disposable? = null
    private var groupDriveTrackingObserver: Disposable? = null
    private var parkingSearchObserver: Disposable? = null
    private var spotDetailObserver: Disposable? = null
    /**
     * Rebuilt in makeRouteViewModels together with summaryViewModels. Both lists line up with
     * totalRoutes by index, so a tab position is also a totalRoutes index.
     */
    val routeTabViewModels = mutableListOf<AbstractRouteTabViewModel>()
    private val summaryViewModels = mutableListOf<ParkAndRideRouteSummaryItemViewModel>()
    val selectedSummaryViewModel = ObservableField<ParkAndRideRouteSummarySelectedItemViewModel>()
    /**
     * Index of the chosen entry in totalRoutes. Index 0 is the car-only route, which is why
     * showParkingDialogIfNeed skips the parking question for it.
     */
    private var selectedIndex = 0
    private var isNavigationEnableFreeMember = false
    private val routeDetails = mutableListOf<RouteDetailData>()
    /**
     * Filled asynchronously by setupOpeningHoursAlert. showOpeningHoursAlertDialogIfNeed can warn
     * only for priorities whose lookup has already returned.
     */
    internal val openingHoursItemMap = mutableMapOf<RoutePriority, OpeningHoursMessage>()
    var isLoading = ObservableBoolean(true)
    /**
     * The session behind the car-only entry. Entries are compared with it by reference to tell the
     * car-only route apart from park-and-ride routes when choosing start markers and goal marker
     * visibility.
     */
    private var originalRoute: RouteSearchSession? = null
    /**
     * Falls back to a default NTGeoLocation when param does not provide an origin.
     */
    private val startMarker = MarkerFactory.createDepartureMarker(
        mapStateController.mapAPIs.mapContext,
        (param as? RouteResultLocationPairProvider)?.origin?.toGeoLocation() ?: NTGeoLocation()
    )
    /**
     * Created in startRouteSearchIfNeed at the destination. selectRoute shows it only while a
     * park-and-ride entry is selected.
     */
    private var totalGoalMarker: ParkAndRideGoalMarker? = null
    val vicsTime: ObservableField<Date> = ObservableField()
    val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())
    val isPrediction: ObservableBoolean = ObservableBoolean()
    /**
     * True at all times except during routeClickListener's navigator call. selectRoute fits the
     * map region only while this flag is true.
     */
    private var isFitRoute = true
    /**
     * Entry 0 is the car-only route from getCarOnlyRoute, when one is found. Later entries come
     * from onCompleteCarRoute in the order the searcher reports them.
     */
    private val totalRoutes = mutableListOf<TotalRoute>()
    private val searcher = ParkAndRideCarSearcher(this)
    private val routePainter = ParkAndRideRoutePainter(mapStateController.mapAPIs.mapContext)
    private var ticketInfo: TicketItem? = null

    val routeClickListener = object : RouteOverlay.RouteClickListener {
        override fun onRouteClick(routeOverlay: RouteOverlay?, x: Float, y: Float) {
            // A hit on any of an entry's three overlays selects that entry. A result of -1 means
            // the tapped overlay belongs to no entry, and the tap is ignored.
            val targetIndex =
                totalRoutes.indexOfFirst { it.carRoute == routeOverlay || it.transportRoute == routeOverlay || it.walkRoute == routeOverlay }
            if (targetIndex != -1) {
                // The flag is cleared only around the navigator call. If selectRoute runs during
                // that call, it keeps the current view instead of refitting the region. The flag
                // is restored straight after.
                isFitRoute = false
                navigator?.onRouteSelected(targetIndex)
                isFitRoute = true
            }
        }

        override fun onRouteLongPress(routeOverlay: RouteOverlay?, x: Float, y: Float) = Unit
    }

    private fun createRouteDetailContentsAdapter(): RouteDetailContentsAdapter {
        val callback = object : RouteDetailContentsAdapterCallback {
            override fun onClickEditMyRoute(myRoute: MyRoute?) = Unit
            override fun showMemberPage(inductionType: MemberPageInductionType?) {
                navigator?.showMemberPage(inductionType)
            }
            override fun onClickRegisterMyRoute() = Unit
            override fun onClickRouteOpinion() {
                val routeOpinionData = currentRoute()?.let { RouteOpinionData(it) }
                val section = routeOpinionData?.section
                section?.let {
                    // The regex is greedy, so everything up to the last question mark is dropped:
                    // a URL of the form path?a=1&b=2 is saved as a=1&b=2. A URL with no question
                    // mark is saved whole. Nothing is saved without a section or URL, but the
                    // opinion page opens either way.
                    mapStateController.createRouteSearchUrl(it)?.replace(".*\\?".toRegex(), "")?.let { redirectUrl ->
                        applicationInformationUseCase.saveLastRouteSearchUrl(redirectUrl)
                    }
                }
                navigator?.showRouteOpinion(routeOpinionData)
            }

            override fun onClickTicketInfo() {
                (ticketInfo?.details?.firstOrNull()?.ticketSiteUrl)?.let { url ->
                    navigator?.openBrowser(url)
                }
            }

            override fun onClickParkingButton(coord: Coord) {
                // The holder is cleared first so no earlier search condition leaks into this
                // parking search around the given coordinate. The result screen then opens through
                // the _showParkingResult event.
                spotSearchConditionHolder.clearCondition()
                CategoryTopType.PARKING.also {
                    spotSearchConditionHolder.categoryNameResId = it.titleId
                    spotSearchConditionHolder.categoryCode = it.categoryCode
                }
                spotSearchConditionHolder.coord = coord
                spotSearchConditionHolder.isCurrentLocation = false
                spotSearchConditionHolder.searchAreaType = 1
                viewModelScope.launch { _showParkingResult.emit(Unit) }
            }

            override fun onClickTotalAppBanner() {
                viewModelScope.launch { _showSysazoAppStore.emit(Unit) }
            }

            override fun onClickIcDetailButton(ic: RouteSummaryGuideItemViewModel.Ic) {
            }

            override fun onClickEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
                navigator?.showEtcDiscountFareList(roadChargeInfoList)
            }

            override fun onClickSplitBill(splitBill: RouteSplitBillData) {
                navigator?.showSplitBillDialog(splitBill)
            }
        }
        // The member flag is read once here, so the adapter keeps the membership state from the
        // moment this view model was built.
        return RouteDetailContentsAdapter(callback, memberUseCase.isMember(), addressUseCase, gasPriceUseCase, true)
    }

    fun initMapCondition() {
        // Tilt is read before setMapTilt(0f) below flattens the map. backupMapCondition saves the
        // remaining state for restoreMapCondition.
        backupTilt = mapStateController.mapCondition?.tilt
        mapStateController.backupMapCondition()
        mapStateController.updateMoveTrack(true)
        mapStateController.resetMapMode()
        mapStateController.setMapScrollTypeResult(false)
        mapStateController.changeTrafficLineModeToFit(TrafficLineMode.FIT)
        mapStateController.setReserveParkingIconVisible(false)
        mapStateController.setNaviTrafficCongestionVisible(false)
        mapStateController.setMapTilt(0f, false)
        // Centres the map on the last known location only when one exists. Otherwise the map stays
        // where it was.
        mapStateController.lastKnownLocation?.positionSource?.location?.let {
            mapStateController.setCenterLocation(it.toCoord(), false)
        }
        mapStateController.setTrafficLayerType(TrafficLayerType.UNDER_ROUTE_LAYER)
        // Both parking icon sets shown here are removed again by removeParkingMapIconIfNeed.
        val spotIcons = ArrayList<Any>()
        spotIcons.addAll(MapSpotReserveParking.values())
        spotIcons.addAll(MapSpotParking.values())
        mapStateController.showMapSpotIcons(spotIcons)
        // Redraws whatever totalRoutes holds at this moment, together with the goal marker.
        updateParkAndRideMapRoute()
    }

    fun hideRouteCompare() {
        // Replaces the state with its hidden version. If the field holds null, it stays null; the
        // compare-button and search-completed transitions behave the same way.
        routeCompareState.set(routeCompareState.get()?.toHidePageState())
    }

    private fun showHelpPage() {
        // Opens the park-and-ride help page, built from the storage base URL, with an empty first
        // argument. The comparison table's help request also ends here.
        openingPanelViewModel.showOpeningPanel("", StorageUrls.PARK_AND_RIDE.createUrl(appUrls.storageUrl), true)
    }

    fun onClickHelp() {
        showHelpPage()
    }

    private fun setUpRouteDetailAdapter(index: Int) {
        // routeDetails is indexed like totalRoutes. ticketInfo is passed as it stands at call
        // time, so a later ticket lookup only shows once the detail is set up again.
        routeDetailAdapter.setupParkAndRideRouteContent(routeDetails[index], ticketInfo)
        AnalyticsTracker.sendEvent("パーク＆ライド検索結果", "ルート詳細")
    }

    fun onClickLandscapeBottomSheetExpandButton() {
        isLandscapeExpandedBottomSheet.set(!isLandscapeExpandedBottomSheet.get())
        // The viewport's first argument is 50 while the landscape sheet is expanded and 0 when it
        // is collapsed. The zoom controls, list scroll position and compare button are then
        // brought in line with the new state.
        if (isLandscapeExpandedBottomSheet.get()) {
            mapStateController.setMapViewport(50, 0, false)
        } else {
            mapStateController.setMapViewport(0, 0, false)
        }

        navigator?.updateZoomControllerPosition()

        selectedSummaryViewModel.get()?.tabIndex?.let {
            navigator?.scrollToRouteList(it)
        }
        routeCompareState.set(routeCompareState.get()?.toChangeButtonVisibleState(isLandscapeExpandedBottomSheet.get()))
        if (!isLandscapeExpandedBottomSheet.get()) AnalyticsTracker.sendEvent("パーク＆ライド検索結果", "横画面_シートを閉じる")
    }

    fun onClickBottomSheetHandle() {
        // Half-expanded moves to expanded. Expanded and collapsed both return to half-expanded.
        // Dragging, settling, hidden and null states are ignored.
        when (bottomSheetState.get()) {
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                navigator?.changeBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            }

            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_EXPANDED,
            -> {
                navigator?.changeBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }

            else -> {
            }
        }
    }

    private fun makeRouteViewModels() {
        // Details, summaries and tabs are all rebuilt from totalRoutes, so this must run after
        // totalRoutes is complete.
        routeDetails.apply {
            clear()
            addAll(createDetails())
        }
        // Read before the summaries are rebuilt, so the previously focused tab stays focused. It
        // is 0 when nothing has been selected yet.
        val focusIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        createRouteSummaryList()

        val selectedSummary = summaryViewModels.getOrNull(focusIndex)?.routeSummary
        // A null summary means the focus index has no summary, for example because totalRoutes is
        // empty. In that case the route display is reset and the page closes with an error.
        if (selectedSummary != null) {
            summaryViewModels.forEachIndexed { index, viewModel ->
                viewModel.updateSelected(index == focusIndex, selectedSummary)
            }
            // The selected-item view model uses its own listener: both detail and list clicks open
            // the detail directly, without the sheet change done by onSelectSummaryList.
            selectedSummaryViewModel.set(
                ParkAndRideRouteSummarySelectedItemViewModel(
                    totalRoutes[focusIndex],
                    selectedSummary,
                    object : ParkAndRideRouteSummaryClickListener {
                        override fun onClickStartNavigation(summary: RouteSummary) {
                            startNavigation()
                        }

                        override fun onClickRouteDetail(summary: RouteSummary, position: Int) {
                            showRouteDetail(position)
                        }

                        override fun onClickList(summary: RouteSummary, position: Int) {
                            showRouteDetail(position)
                        }

                        override fun openBrowser(url: String) {
                            navigator?.openBrowser(url)
                        }

                        override fun showWebViewDialog(url: String) {
                            navigator?.showWebViewDialog(url)
                        }
                    }
                )
            )
            // Route point guide markers are placed only for the focused summary's icList entries.
            summaryViewModels[focusIndex].icList.get()?.let { list ->
                list.forEach {
                    mapStateController.setRoutePointGuideMarker(it)
                }
            }
            routeTabViewModels.clear()
            routeTabViewModels.addAll(summaryViewModels.mapIndexed { index, summaryViewModel ->
                val summary = summaryViewModel.routeSummary
                RouteTabViewModel(summary, selectedSummary).apply {
                    // Tab 0 is labelled by the road type of the car-only route. Every other tab
                    // gets the car-and-train label and its own background.
                    if (index == 0) {
                        val strId = if (summaryViewModel.routeSummary.isHighwayRoute) {
                            R.string.park_and_ride_tab_car_only_highway
                        } else {
                            R.string.park_and_ride_tab_car_only_ordinary
                        }
                        titleResId.set(strId)
                    } else {
                        titleResId.set(R.string.park_and_ride_tab_car_and_train)
                        titleBgColor.set(R.drawable.park_and_ride_tab_background)
                    }
                }
            })
        } else {
            mapStateController.resetRouteDisplay()
            navigator?.backPageWithError()
        }
    }

    fun onTabSelected(position: Int) {
        // position is used directly as a totalRoutes index, so it must be below totalRoutes.size.
        // selectedIndex is updated before the type check.
        selectedIndex = position
        when (val viewModel = routeTabViewModels[position]) {
            is RouteTabViewModel -> {
                routeTabViewModels.forEach { tabViewModel ->
                    if (tabViewModel is RouteTabViewModel) {
                        tabViewModel.updateSelectedSummary(viewModel.summary)
                    }
                }
                summaryViewModels.forEachIndexed { index, listViewModel ->
                    listViewModel.updateSelected(position == index, viewModel.summary)
                }
                // The existing selected-item view model is updated in place rather than replaced,
                // so bindings to selectedSummaryViewModel keep the same object. If it is still
                // null, nothing is updated.
                selectedSummaryViewModel.run {
                    get()?.let {
                        it.tabIndex = position
                        it.updateRouteSummary(viewModel.summary, position, totalRoutes[position])
                        it.updateSelected(true, viewModel.summary)
                    }
                }
                // The detail panel is refreshed only while it is open. Otherwise showRouteDetail
                // sets it up when it is next opened.
                if (isShowRouteDetail.get()) {
                    setUpRouteDetailAdapter(position)
                }
                selectRoute(position)
            }
        }
    }

    private fun createRouteSummaryList() {
        // createSummaries maps totalRoutes one to one, so the summary index, the totalRoutes index
        // and the adapter position all agree.
        val summaries = createSummaries()
        summaryViewModels.clear()
        summaryViewModels.addAll(
            summaries.withIndex().map { (index, summary) ->
                ParkAndRideRouteSummaryItemViewModel(
                    totalRoutes[index],
                    summary,
                    object : ParkAndRideRouteSummaryClickListener {
                        override fun onClickStartNavigation(summary: RouteSummary) {
                            startNavigation()
                        }

                        override fun onClickRouteDetail(summary: RouteSummary, position: Int) {
                            onSelectSummaryList(summary, position)
                            showRouteDetail(position)
                        }

                        override fun onClickList(summary: RouteSummary, position: Int) {
                            onSelectSummaryList(summary, position)
                        }
                    }
                )
            })
        // Both adapters wrap the same item view models, so a selection change shows in the
        // expanded list and the closed list alike.
        routeSummaryListAdapter.clear()
        routeSummaryListAdapter.addAll(
            summaryViewModels.map {
                ParkAndRideRouteSummaryExpandedItem(it)
            }
        )
        routeSummaryClosedListAdapter.clear()
        routeSummaryClosedListAdapter.addAll(
            summaryViewModels.map {
                ParkAndRideRouteSummaryClosedItem(it)
            }
        )
    }

    private fun createSummaries(): List<RouteSummary> {
        return totalRoutes.mapIndexed { index, totalRoute ->
            createSummary(totalRoute, index)
        }
    }

    // Car-only route: the fastest of the default / low-cost candidates without depth
    private fun getCarOnlyRoute(): TotalRoute? {
        // originalRoute is recorded even when no candidate qualifies. So originalRoute can be set
        // while totalRoutes stays empty.
        val libraRoute = mapStateController.currentRoute ?: return null
        originalRoute = libraRoute
        // Only candidates with priority 0 or 17 and depth 0 qualify. A candidate with no summary
        // counts as Int.MAX_VALUE, so it wins only when no other candidate has a time. The result
        // is null when there is no candidate.
        val routeId = libraRoute.identifiers?.filter {
            (it.priority == 0 || it.priority == 17)
                    && (it as NTCarRouteSummary.CarSearchIdentifier).depth == 0
        }?.minByOrNull { libraRoute.findSummary(it)?.time ?: Int.MAX_VALUE }
        ?: return null

        libraRoute.selectIdentifier(routeId)

        return TotalRoute(libraRoute, routeId, createRs6Route(libraRoute))
    }

    private fun selectRoute(position: Int) {
        // Positions outside totalRoutes are ignored.
        val selectRoute = totalRoutes.getOrNull(position) ?: return
        mapStateController.selectedTotalRoute = selectRoute
        setUnavailableEtcInfo(selectRoute.libraGuidanceRoute)

        // The chosen entry is drawn at priority 2, with main-route paint, traffic colouring and
        // visible station markers. Every other entry drops to priority 0, with sub-route paint, no
        // traffic and hidden station markers.
        totalRoutes.forEach {
            if (it == selectRoute) {
                it.carRoute?.setPriority(2)
                it.transportRoute?.setPriority(2)
                it.walkRoute?.setPriority(2)
                it.carRoute?.setPaintSelectors(RoutePaintType.MAIN_ROUTE.createPaintSelectors(mapStateController.mapAPIs.mapContext))
                it.carRoute?.setTrafficEnabled(true)
                it.transportRoute?.setPainterCreators(routePainter.selectedTransportPaint)
                it.walkRoute?.setPainterCreators(routePainter.selectedWalkPaint)
                it.trainStartMarker?.isVisible = true
                it.trainEndMarker?.isVisible = true
            } else {
                it.carRoute?.setPriority(0)
                it.transportRoute?.setPriority(0)
                it.walkRoute?.setPriority(0)
                it.carRoute?.setPaintSelectors(RoutePaintType.SUB.createPaintSelectors(mapStateController.mapAPIs.mapContext))
                it.carRoute?.setTrafficEnabled(false)
                it.transportRoute?.setPainterCreators(routePainter.unselectedPaint)
                it.walkRoute?.setPainterCreators(routePainter.unSelectedWalkPaint)
                it.trainStartMarker?.isVisible = false
                it.trainEndMarker?.isVisible = false
            }
        }

        mapStateController.clearRoute()
        // Selecting the car-only entry shows the session's own contents. Selecting a park-and-ride
        // entry adds the separate start marker instead.
        if (selectRoute.libraGuidanceRoute == originalRoute) {
            mapStateController.updateContentsVisible(selectRoute.libraGuidanceRoute, true)
        } else {
            mapStateController.addParkAndRideStartMarker(startMarker)
        }

        // The goal marker is visible only for park-and-ride entries. It takes the entry's
        // destination time when one is known.
        totalGoalMarker?.isVisible = selectRoute.libraGuidanceRoute != originalRoute
        selectRoute.route?.destinationTime?.let { totalGoalMarker?.updateTime(it) }
        mapStateController.showSapa()
        mapStateController.currentState.drawRoute(selectRoute.libraGuidanceRoute, false)
        mapStateController.showRouteResultInOut()
        summaryViewModels[position].icList.get()?.forEach { ic -> mapStateController.setRoutePointGuideMarker(ic) }
        if (isFitRoute) {
            // The region always comes from the car-only session, so every entry is fitted to the
            // same area.
            originalRoute?.selectedRouteInfo?.routeResult?.region?.let { navigator?.setMapRegion(it) }
        }
    }

    private fun currentRoute(): RouteSearchSession? {
        // Returns null when selectedIndex points at no entry. startNavigation then does nothing
        // beyond the analytics event.
        return totalRoutes.getOrNull(selectedIndex)?.libraGuidanceRoute
    }

    fun startNavigation() {
        sendFirebaseEvent("ルート案内開始")
        // When navigation is allowed, the dialog chain runs first and the navigator starts
        // navigation only after its last step. Otherwise a member induction dialog is shown, and
        // its second action does nothing.
        if (isAllowedStartNavigation()) {
            currentRoute()?.let {
                showBeforeNavigationDialog(it) {
                    // Group-drive tracking is posted only when the joined group shares this goal.
                    // Any earlier tracking subscription is disposed first, so at most one is live.
                    if (groupDriveUseCase.isJoinedGroup() && groupDriveUseCase.isSameGroupGoal(
                            currentRoute()?.section?.destinationSpot?.firstSpot
                        )
                    ) {
                        groupDriveTrackingObserver.disposeSafe()
                        groupDriveTrackingObserver = logUseCase.postTracking(memberUseCase.isMember()).subscribe()
                    }
                    navigator?.startNavigation(it)
                }
            }
        } else {
            navigator?.showMemberInductionDialog({ showMemberInduction(MemberPageInductionType.ROUTE_GUIDE) }, {})
            AnalyticsTracker.sendEvent("会員訴求ボトムシート", "ナビ開始_押下")
        }
    }

    // A group drive to the shared goal may start navigation only without via spots
    private fun isAllowedStartNavigation(): Boolean {
        // Besides the group-drive case, each of these conditions allows navigation on its own:
        // membership, the free-member flag, SP_HANKO, and TOTAL while the selected summary has the
        // NEW_RECOMMEND priority.
        return memberUseCase.isMember() || isNavigationEnableFreeMember ||
                (intentNtjService == IntentNtjService.TOTAL && selectedSummaryViewModel.get()?.priority?.get() == RoutePriority.NEW_RECOMMEND) ||
                intentNtjService == IntentNtjService.SP_HANKO ||
                (groupDriveUseCase.isJoinedGroup() &&
                        groupDriveUseCase.isSameGroupGoal(originalRoute?.section?.destinationSpot?.firstSpot) &&
                        originalRoute?.section?.viaSpotList.isNullOrEmpty())
    }

    private fun showBeforeNavigationDialog(route: RouteSearchSession, afterProcess: () -> Unit) {
        // The checks run in this fixed order. Each one calls the next only when it is skipped or
        // when its dialog answers. If a dialog is never answered, or navigator is null, the later
        // checks and afterProcess never run.
        showParkingDialogIfNeed {
            showLargeCarAttentionDialogIfNeed(route) {
                showClosedRouteDialogIfNeed(route) {
                    showOpeningHoursAlertDialogIfNeed(route) {
                        showUnavailableEtcAlertDialogIfNeed(route) {
                            showNavigationTermsDialogIfNeed(afterProcess)
                        }
                    }
                }
            }
        }
    }

    private fun showParkingDialogIfNeed(function: () -> Unit) {
        // Index 0 is the car-only route, so no parking question is asked for it.
        if (selectedIndex == 0) {
            function()
            return
        }
        navigator?.showParkingDialog { useParkAndRide ->
            if (useParkAndRide) {
                spotSearchConditionHolder.clearCondition()
                CategoryTopType.PARKING.also {
                    spotSearchConditionHolder.categoryNameResId = it.titleId
                    spotSearchConditionHolder.categoryCode = it.categoryCode
                }
                val trainStartCoord = mapStateController.selectedTotalRoute?.trainStartMarker?.location?.toCoord()
                spotSearchConditionHolder.coord = trainStartCoord
                spotSearchConditionHolder.isCurrentLocation = false
                spotSearchConditionHolder.searchAreaType = 1
                viewModelScope.launch { _showParkingResult.emit(Unit) }
            } else {
                function()
            }
        }
    }

    private fun showLargeCarAttentionDialogIfNeed(route: RouteSearchSession, function: () -> Unit) {
        // Saving !isNextNotVisible means a true answer turns this check off for later runs. The
        // ETC and terms dialogs follow the same pattern.
        if (!applicationInformationUseCase.isLargeCarAttentionVisible()) {
            function()
            return
        }
        // A missing car type, or one RegulationDivision does not know, skips the warning.
        val division = RegulationDivision.get((route.section as? NTCarSection)?.carType?.value) ?: run {
            function()
            return
        }
        if (division.isLargeCar) {
            navigator?.showLargeCarAttentionDialog { isNextNotVisible ->
                applicationInformationUseCase.saveLargeCarAttentionVisible(!isNextNotVisible)
                function()
            }
        } else {
            function()
        }
    }

    internal fun showClosedRouteDialogIfNeed(route: RouteSearchSession, function: () -> Unit) {
        // Flagged summaries get a closed-route dialog, and function runs once that dialog calls
        // back.
        if (route.selectedRouteInfo?.isRouteSummaryFlagged() == true) {
            navigator?.showClosedRouteDialog { function() }
        } else {
            function()
        }
    }

    internal fun showNavigationTermsDialogIfNeed(function: () -> Unit) {
        if (!applicationInformationUseCase.isNavigationTermsVisible()) {
            function()
            return
        }

        navigator?.showNavigationTermsDialog { isNextNotVisible ->
            applicationInformationUseCase.saveNavigationTermsVisible(!isNextNotVisible)
            function()
        }
    }

    internal fun showUnavailableEtcAlertDialogIfNeed(route: RouteSearchSession, function: () -> Unit) {
        // Skipped when ETC use is off or the dialog has been turned off. Otherwise only charges
        // whose isAvailableEtc is false are listed, and an empty or missing list also skips the
        // dialog.
        if (!routeSettingUseCase.isUseEtc()) {
            function()
            return
        }
        if (!applicationInformationUseCase.isUnavailableEtcDialogVisible()) {
            function()
            return
        }
        val unavailableEtcs =
            route.getGuidanceFor(route.selectedIdentifier)?.mapNotNull { it.toChargeDetailData() }?.filterNot { it.isAvailableEtc }
        if (unavailableEtcs.isNullOrEmpty()) {
            function()
            return
        }
        navigator?.showUnavailableEtcAlertDialog(unavailableEtcs) { isNextNotVisible ->
            applicationInformationUseCase.saveUnavailableEtcDialogVisible(!isNextNotVisible)
            function()
        }
    }

    internal fun showOpeningHoursAlertDialogIfNeed(route: RouteSearchSession, function: () -> Unit) {
        // A priority that is missing or unknown, or one with no stored message yet, skips the
        // dialog.
        val priority = route.selectedIdentifier?.priority?.let {
            RoutePriority.findById(it)
        } ?: run {
            function()
            return
        }
        val item = openingHoursItemMap[priority] ?: run {
            function()
            return
        }
        navigator?.showOpeningHoursAlertDialog(item) {
            function()
        }
    }

    private fun setupOpeningHoursAlert(route: RouteSearchSession) {
        // clear() disposes lookups still pending from an earlier call, so only this route's
        // results arrive.
        openingHoursObserver.clear()
        val goalSpot = route.section.destinationSpot
        val spotId = goalSpot.toSpotId()
        val searchParam = SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember())
        // For each route variant, the destination's detail is looked up at that variant's arrival
        // time. The result is filed under every priority that shares the variant's identifier.
        // Variants without an identifier or an arrival date are skipped, and lookup errors are
        // ignored.
        route.routeInfos
            ?.map { it.routeSearchIdentifier to it.toArrivalDate() }
            ?.forEach { (identifier, date) ->
                val routePriorities = identifier?.let {
                    route.getSameIdentifiers(it)?.map { routeSearchIdentifier ->
                        RoutePriority.findById(routeSearchIdentifier.priority)
                    }
                } ?: return@forEach
                openingHoursObserver.add(
                    spotUseCase.searchSpotDetail(searchParam, spotId, date ?: return@forEach)
                        .subscribe({ setupOpeningHoursAlertDialog(routePriorities, it) }, { })
                )
            }
    }

    private fun setupOpeningHoursAlertDialog(routePriorities: List<RoutePriority?>, spot: Spot) {
        // Unknown priorities are dropped. Only NEW_RECOMMEND, HIGHWAY and DAILY_TRAIN get a
        // message; all three share the body and button text and differ only in headline. A later
        // result overwrites an earlier one for the same priority.
        routePriorities.filterNotNull().forEach {
            when (it) {
                RoutePriority.NEW_RECOMMEND -> openingHoursItemMap[it] = OpeningHoursMessage(
                    headLineResId = R.string.opening_hours_unmatched_recommended_planning_routed_using_general_toll_road,
                    messageResId = R.string.error_park_and_ride_over_then_open_message,
                    buttonLabelResId = R.string.dialog_ok
                )

                RoutePriority.HIGHWAY -> openingHoursItemMap[it] = OpeningHoursMessage(
                    headLineResId = R.string.opening_hours_unmatched_using_general_roads_due_to_high_traffic_costs,
                    messageResId = R.string.error_park_and_ride_over_then_open_message,
                    buttonLabelResId = R.string.dialog_ok
                )

                RoutePriority.DAILY_TRAIN -> openingHoursItemMap[it] = OpeningHoursMessage(
                    headLineResId = R.string.opening_hours_unmatched_because_time_after_last_connect_train,
                    messageResId = R.string.error_park_and_ride_over_then_open_message,
                    buttonLabelResId = R.string.dialog_ok
                )

                else -> Unit
            }
        }
    }

    private fun onSelectSummaryList(summary: RouteSummary, index: Int) {
        // In portrait the sheet also moves to half-expanded. In landscape the sheet is left as it
        // is.
        navigator?.onSelectSummaryList(index)
        if (!isLandscape) {
            navigator?.changeBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        }
    }

    private fun showRouteDetail(position: Int) {
        isShowRouteDetail.set(true)
        setUpRouteDetailAdapter(position)
    }

    fun hideRouteDetail() {
        isShowRouteDetail.set(false)
    }

    override fun onSingleTapMapIcon(tappedIconList: List<BaseMapIconItem>) {
        // Only the first tapped icon opens a spot detail. An empty list does nothing.
        tappedIconList.firstOrNull()?.run { viewModelScope.launch { _showSpotDetail.emit(convert()) } }
    }

    private fun showMemberInduction(type: MemberPageInductionType) {
        mapStateController.resetRouteDisplay()
        navigator?.showMemberPage(type)
    }

    override fun onClickDetourRouteMarker(point: DetourPoint) {
        // The tap log is sent in a coroutine while the ad page opens at once, so the dialog does
        // not wait for logging.
        viewModelScope.launch {
            logUseCase.sendEmptyLogCoroutine(
                "tag" to "media_detour_route",
                "action" to "tap_marker",
                "detourId" to point.detourId,
                "caseId" to detourRouteAdUseCase.getCaseIdFromDetourId(point.detourId),
                "displayScene" to "route_search_result"
            )
        }
        val detourPointAdUrl = detourRouteAdUseCase.getDetourPointAdUrl(point.detourId, "route_search_result")
        navigator?.showFixedSizeWebViewDialog(detourPointAdUrl)
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        // Taps on traffic lines, traffic icons and defined regulations are ignored for
        // non-members.
        if (!memberUseCase.isMember()) return
        navigator?.showTrafficCongestion(event)
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        if (!memberUseCase.isMember()) return
        navigator?.showTrafficRegulation(event)
    }

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        if (!memberUseCase.isMember()) return
        navigator?.showDefinedRegulation(item)
    }

    override fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {
        // Icons are placed only when the lookup returns a non-empty list.
        viewModelScope.launch {
            val searchAvailableLiveCameraDetailList = trafficUseCase.searchAvailableLiveCameraDetailList(liveCameraList)
            if (searchAvailableLiveCameraDetailList.isNullOrEmpty()) return@launch
            mapStateController.showLiveCameraIcons(searchAvailableLiveCameraDetailList)
        }
    }

    override fun onClickLiveCameraRouteIcon(id: String) {
        navigator?.showLiveCameraDetailDialog(id)
    }

    private fun sendFirebaseEvent(label: String) {
        // Sends the event under this screen's category, and also logs a fixed start-navigation
        // event.
        AnalyticsTracker.sendEvent("パーク＆ライド検索結果", label)
        AnalyticsTracker.logEvent("nt_tap_startnavi")
    }

    fun onClickVicsTime() {
        // Non-members are sent to the member page for this feature. Members toggle the road type
        // filter: it becomes NONE if traffic is shown and ALL otherwise. The time label and
        // traffic time are then refreshed.
        if (!memberUseCase.isMember()) {
            showMemberInduction(MemberPageInductionType.VICS)
            return
        }
        mapSettingUseCase.setTrafficRoadTypeFilter(
            if (mapStateController.isTrafficInfoShown()) TrafficRoadTypeFilter.NONE
            else TrafficRoadTypeFilter.ALL
        )

        updateVicsTimeDisplay()
        updateVics()
    }

    override fun onCompleteCarRoute(
        libraRoute: RouteSearchSession,
        route: Route
    ) {
        // The train and walk locations are read into locals before route.shapes is set to null
        // below, and the overlays and station markers are built from those locals.
        // selectedIdentifier must be non-null here, or the !! throws.
        val trainLocation = route.trainLocations
        val walkLocation = route.walkLocations
        // The first and last train locations place the start and end station markers. An empty
        // train list leaves both markers without a location. Both overlays share
        // routeClickListener, so a tap on either selects this entry.
        val map = mapStateController.mapAPIs.mapContext
        // Note: 車 / 電車 / 徒歩ルートを表示
        totalRoutes.add(
            TotalRoute(
                libraRoute,
                libraRoute.selectedIdentifier!!,
                createRs6Route(libraRoute),
                LocationsRouteOverlay(map, trainLocation).apply {
                    setListener(routeClickListener)
                },
                LocationsRouteOverlay(map, walkLocation).apply {
                    setListener(routeClickListener)
                },
                route.apply { shapes = null },
                ParkAndRideTrainMarker(map, route.entrainingStationName, true).apply {
                    location = trainLocation.firstOrNull()
                },
                ParkAndRideTrainMarker(map, route.alightingStationName, false).apply {
                    location = trainLocation.lastOrNull()
                }
            )
        )
    }

    override fun onFinish(isCompleted: Boolean) {
        // Loading ends whether or not the search worked.
        isLoading.set(false)

        if (!isCompleted) {
            navigator?.backPageWithError()
            return
        }

        // One entry or none means there is no park-and-ride alternative. This is handled the same
        // way as an incomplete search.
        if (totalRoutes.size <= 1) {
            navigator?.backPageWithError()
            return
        }

        (param as? RouteResultLocationPairProvider)?.goal?.let {
            // Every entry gets the same goal Spot instance, and start is handled the same way
            // below. Without a location pair provider, goal and start are left unset.
            val goalSpot = Spot(
                code = it.code,
                coord = Coord(it.latMillSec, it.lonMillSec),
                name = it.name,
                nodeId = it.nodeId
            )
            totalRoutes.forEach { totalRoute ->
                totalRoute.goal = goalSpot
            }
        }

        (param as? RouteResultLocationPairProvider)?.origin?.let {
            val startSpot = Spot(
                code = it.code,
                coord = Coord(it.latMillSec, it.lonMillSec),
                name = it.name,
                nodeId = it.nodeId
            )
            totalRoutes.forEach { totalRoute ->
                totalRoute.start = startSpot
            }
        }

        // setupRouteCompare reads summaryViewModels, so it must run after setupTotalRoutes has
        // built them.
        setupTotalRoutes()
        setupRouteCompare()
    }

    private fun setupTotalRoutes() {
        // Overlays are drawn first, then the view models are built. Both must exist before
        // onRouteSelected(1) makes the first park-and-ride entry the initial selection.
        updateParkAndRideMapRoute()
        makeRouteViewModels()
        isLoading.set(false)
        navigator?.onRouteSearchFinished()
        updateVics()
        // The opening-hours lookup targets currentRoute, which uses selectedIndex as it stands
        // now; that is 0 on a fresh search.
        currentRoute()?.let { setupOpeningHoursAlert(it) }
        // Index 1 is the first park-and-ride entry. onFinish has already made sure there are at
        // least two entries.
        navigator?.onRouteSelected(1)
    }

    fun setupRouteCompare() {
        // Index 0 gets a highway or ordinary-road label. Any other index gets the car-plus-train
        // label with the index appended, so index 2 ends in 2.
        fun createTabTitle(index: Int, isHighway: Boolean): String {
            return if (index != 0) {
                "車+電車$index"
            } else {
                if (isHighway) "高速1" else "一般1"
            }
        }

        // summaryViewModels[index] is read for each totalRoutes entry, so summaries must already
        // exist for all of them.
        val compareFragment = ParkAndRideCompareFragment.newInstance(
            RouteCompare(
                totalRoutes.mapIndexed { index, totalRoute ->
                    totalRoute.toCompareItem(createTabTitle(index, summaryViewModels[index].isHighwayRoute.get()))
                }
            )
        )
        // Both fragment flows are collected in viewModelScope, so their collection stops when this
        // view model is cleared.
        compareFragment.hide.onEach { hideRouteCompare() }.launchIn(viewModelScope)
        compareFragment.showHelpPage.onEach { showHelpPage() }.launchIn(viewModelScope)
        viewModelScope.launch { _showCompareTable.emit(compareFragment) }
        // The state object is replaced, not mutated, in the same way as in hideRouteCompare and
        // onClickCompareButton.
        routeCompareState.set(routeCompareState.get()?.toCompletedSearchState())
    }

    private fun createDetails(): List<RouteDetailData> {
        // Entries for which createDetail returns null are dropped from routeDetails.
        return totalRoutes.mapNotNull { totalRoute ->
            RouteDetailData.createDetail(
                carType = routeSettingUseCase.carType,
                userCarInfo = memberUseCase.getUserCarInfo(),
                useEtc = routeSettingUseCase.isUseEtc(),
                items = null,
                routeStore = null,
                navigator = null,
                route = totalRoute,
                onClickConstructionInfoListener = {}
            )
        }
    }

    private fun createSummary(totalRoute: TotalRoute, index: Int): RouteSummary {
        val identifier = totalRoute.identifier
        val libraRoute = totalRoute.libraGuidanceRoute
        // The casts assume a car search. A summary or identifier of another kind throws
        // ClassCastException.
        val summary = libraRoute.findSummary(identifier) as NTCarRouteSummary
        val libraRouteResult = libraRoute.findRouteInfoFor(identifier)
        val priority = RouteSummaryItemViewModel.createPriority(identifier)
        // isJamAvoidance is true when jam avoidance is switched off, and in that case 1 is passed
        // to isUserSettingPriority.
        val isJamAvoidance = !routeSettingUseCase.isUseJamAvoidance()
        val routeVariationSetting = routeSettingUseCase.getRouteVariationSetting()
        val carIdentifier = identifier as NTCarRouteSummary.CarSearchIdentifier
        val regulationList = if (libraRouteResult != null) {
            createRegulationList(identifier, libraRoute, libraRouteResult)
        } else {
            emptyList()
        }
        // The fare is the road charge plus the entry's train cost; for example, a charge of 1200
        // and a trainCost of 480 give 1680. The time comes from the TotalRoute, not the car
        // summary. The displayed priority is kept for index 0 or when it matches the user's
        // setting, and is null otherwise.
        return RouteSummary(
            identifier,
            priority,
            if (RouteSummaryItemViewModel.isUserSettingPriority(
                    carIdentifier,
                    routeVariationSetting,
                    if (isJamAvoidance) 1 else 0
                ) || index == 0
            ) priority else null,
            index,
            summary.distance,
            summary.charge + totalRoute.trainCost,
            totalRoute.time,
            libraRouteResult?.toDepartureDate(),
            libraRouteResult?.toArrivalDate(),
            libraRoute.toTrafficDetail(identifier),
            RouteSummaryItemViewModel.canRouteCustomize(libraRouteResult),
            null,
            RouteSummaryItemViewModel.isHighwayRoute(summary),
            regulationList
        )
    }

    private fun setUnavailableEtcInfo(route: RouteSearchSession) {
        // With ETC off, the total is cleared to null. Otherwise it is the sum of the fares that
        // cannot use ETC: fares of 300 and 500 give 800. No such charges give 0, and no guidance
        // gives null.
        if (!routeSettingUseCase.isUseEtc()) {
            selectedSummaryViewModel.get()?.updateUnavailableEtcTotalFare(null)
            return
        }
        val unavailableEtcFares = route.getGuidanceFor(route.selectedIdentifier)
            ?.mapNotNull { it.toChargeDetailData() }
            ?.filterNot { it.isAvailableEtc }
            ?.sumOf { it.fare }
        selectedSummaryViewModel.get()?.updateUnavailableEtcTotalFare(unavailableEtcFares)
    }

    fun startRouteSearchIfNeed() {
        // A non-empty list means a search has already finished, so only the finished signal is
        // sent again.
        if (totalRoutes.isNotEmpty()) {
            navigator?.onRouteSearchFinished()
            return
        }
        // The search runs in a coroutine. The ticket lookup and the goal marker are set up right
        // away from the map's current route.
        viewModelScope.launch { startTotalRoute() }
        mapStateController.currentRoute?.let { setupTicket(it) }
        val marker = ParkAndRideGoalMarker(mapStateController.mapAPIs.mapContext).apply {
            location = mapStateController.currentRoute?.section?.destinationSpot?.firstSpot?.location
        }
        mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker)
        totalGoalMarker = marker
    }

    private fun setupTicket(route: RouteSearchSession) {
        val section = route.section ?: return
        val destinationSpot = section.destinationSpot
        // Only the first sales info is used. applyProviderToTicketItems is called on it before its
        // first ticket item is kept.
        searchSpotDetail(destinationSpot.toSpotId()) { spot ->
            spot.ticketSalesInfo?.firstOrNull()?.let { salesInfo ->
                salesInfo.applyProviderToTicketItems()
                salesInfo.ticketItems?.firstOrNull()?.let { ticketInfo = it }
            }
        }
    }

    private fun searchSpotDetail(id: String, function: (Spot) -> Unit) {
        val params = SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember())
        // Disposing the previous lookup means only the latest request can deliver a result. Errors
        // are ignored.
        spotDetailObserver.disposeSafe()
        spotDetailObserver = spotUseCase.searchSpotDetail(params, id).subscribe({ function(it) }, { })
    }

    /**
     * Groups entities by level, in reverse CategoryLevel order, matched against the lowercase
     * level name. With levels declared A, B, C, the output holds the C entities, then B, then A,
     * each group in input order. Entities whose level matches no constant are dropped.
     */
    private fun sortLevel(list: List<CategoryTreeEntity>): List<CategoryTreeEntity> {
        val sorted = mutableListOf<CategoryTreeEntity>()
        for (level in CategoryLevel.values().reversed()) {
            for (entity in list) {
                if (entity.level == level.name.lowercase(Locale.ROOT)) {
                    sorted.add(entity)
                }
            }
        }
        return sorted
    }

    private suspend fun startTotalRoute() {
        isLoading.set(true)
        mapStateController.selectedTotalRoute = null

        // When a car-only route is found, it is added before any search result, so it becomes
        // entry 0.
        val carOnlyRoute = getCarOnlyRoute()
        carOnlyRoute?.let { totalRoutes.add(it) }
        // Without a location pair provider or a car section, the function returns here after the
        // car-only entry has been added.
        val provider = param as? RouteResultLocationPairProvider ?: return
        val section = totalRoutes.firstOrNull()?.libraGuidanceRoute?.section as? NTCarSection ?: return
        // Traffic data is requested only when the section's jam avoidance is DEFAULT. Otherwise
        // the traffic parameter is null.
        val useTrafficType = if (section.jamAvoidance == NTCarSection.JamAvoidance.DEFAULT) {
            RequestRouteTrafficType.ON
        } else {
            null
        }
        // runCatching turns any thrown error into a failed result, and the page then closes with
        // an error.
        val result = runCatching {
            routeUseCase.searchParkAndRideRoute(
                PARK_AND_RIDE_ROUTE_MAX_SIZE,
                provider.origin.toRequestSpot().toJson(),
                provider.goal.toRequestSpot().toJson(),
                RequestRouteShape(true, listOf(RouteShapeAddParam.TRAIN_SHAPE.value)).toJson(),
                createSpecifyTimeParam(section, NTRouteSection.SpecifyTimeType.DEPATURE),
                createSpecifyTimeParam(section, NTRouteSection.SpecifyTimeType.ARRIVAL),
                useTrafficType?.value,
                RequestRoutePriority.RECOMMEND.value,
                RequestCarRouteParam.createCarRouteParam(section),
                RequestRouteCarRegulation(section.carType.value).toJson()
            )
        }

        if (result.exceptionOrNull() != null) {
            navigator?.backPageWithError()
            return
        }
        if (result.isSuccess) {
            val routeResponse = result.getOrThrow()
            // The searcher receives the current section and the response items, and reports back
            // through onCompleteCarRoute and onFinish. A false return closes the page with an
            // error.
            if (!searcher.search(mapStateController.currentRoute?.section as NTCarSection, routeResponse.items)) {
                navigator?.backPageWithError()
            }
        }
    }

    private fun createRs6Route(libraRoute: RouteSearchSession): Rs6RouteOverlay? {
        val map = mapStateController.mapAPIs.mapContext
        val routeResult = libraRoute.nvRouteResult ?: return null
        // Traffic paints, and traffic display on the overlay, are enabled only for members or
        // SP_HANKO. The result is null when the session has no nvRouteResult.
        val paints = if (isAllowedAvoidCongestion()) createTrafficPaintSelectors(map)
        else null

        val rs6CarOverlay = Rs6RouteOverlay(
            mapStateController.mapAPIs.mapContext,
            routeResult.routeResultPointer,
            null,
            paints
        )
        rs6CarOverlay.setTrafficEnabled(paints != null)
        rs6CarOverlay.setListener(routeClickListener)
        return rs6CarOverlay
    }

    fun removeParkAndRideRoute() {
        // Removes every overlay and station marker, plus the goal marker, but leaves totalRoutes
        // intact so updateParkAndRideMapRoute can add them back.
        totalRoutes.forEach {
            it.carRoute?.let { route -> mapStateController.removeRouteOverlay(route) }
            it.transportRoute?.let { route -> mapStateController.removeRouteOverlay(route) }
            it.walkRoute?.let { route -> mapStateController.removeRouteOverlay(route) }
            it.trainStartMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker) }
            it.trainEndMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker) }
        }
        mapStateController.clearRoute()
        mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(totalGoalMarker)
    }

    private fun updateParkAndRideMapRoute() {
        // Removing everything first keeps overlays and markers from being added twice when this
        // runs again.
        removeParkAndRideRoute()

        totalRoutes.forEach {
            it.carRoute?.let { route -> mapStateController.addRouteOverlay(route) }
            it.transportRoute?.let { route -> mapStateController.addRouteOverlay(route) }
            it.walkRoute?.let { route -> mapStateController.addRouteOverlay(route) }
            it.trainStartMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker) }
            it.trainEndMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker) }
        }
        if (totalRoutes.isNotEmpty()) {
            // Reads selectedIndex, which must be a valid index into the non-empty list.
            val select = totalRoutes[selectedIndex]
            if (select.libraGuidanceRoute == originalRoute) {
                mapStateController.updateContentsVisible(select.libraGuidanceRoute, true)
            } else {
                mapStateController.addParkAndRideStartMarker(startMarker)
            }
        }

        mapStateController.mapAPIs.mapContext.getNTMap().addMarker(totalGoalMarker)
    }

    override fun onChangeMapPosition(mapPosition: MapPosition) {
        zoomControllerViewModel.onChangeMapPosition()
    }

    override fun onClickExistParkingAroundGoalMarker() {
        navigator?.showSelectParkingAroundGoal()
    }

    /**
     * Only the PARK_AND_RIDE balloon is handled. Both the flag and the saved setting are set, so
     * the balloon stays dismissed.
     */
    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.PARK_AND_RIDE -> {
                isShowedParkAndRideTutorialVisible.set(true)
                applicationSettingUseCase.saveShowedParkAndRideBalloonTutorial(true)
            }
            else -> Unit
        }
    }

    private fun clearMarkers() {
        // Called from restoreMapCondition to clear the route along with the search, fuel and
        // free-word markers.
        mapStateController.clearRoute()
        mapStateController.showSapa()
        mapStateController.removeFuelSpotIcon()
        mapStateController.removeSearchResultMarkers()
        mapStateController.clearFreeWordSpotsMarkers()
        mapStateController.showRouteResultInOut()
    }

    fun removeParkingMapIconIfNeed() {
        // Also removes the loading circle. Both parking icon sets shown by initMapCondition are
        // removed.
        mapStateController.removeLoadingCircle()
        for (icon in MapSpotReserveParking.values()) {
            mapStateController.removeMapSpotIcon(icon)
        }
        for (icon in MapSpotParking.values()) {
            mapStateController.removeMapSpotIcon(icon)
        }
    }

    private fun isAllowedShowVics(): Boolean {
        // Members see traffic only while the road type filter is not NONE. SP_HANKO sees it
        // regardless of the filter.
        return (memberUseCase.isMember() && mapSettingUseCase.getTrafficRoadTypeFilter() != TrafficRoadTypeFilter.NONE)
                || intentNtjService == IntentNtjService.SP_HANKO
    }

    private fun isAllowedAvoidCongestion(): Boolean {
        return memberUseCase.isMember() || intentNtjService == IntentNtjService.SP_HANKO
    }

    fun updateVicsTimeDisplay() {
        // Hiding traffic also clears the shown time. Showing traffic only re-enables the label and
        // leaves setting the time to updateVics.
        if (mapStateController.isTrafficInfoShown()) {
            vicsTimeEnabled.set(true)
        } else {
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        }
    }

    private fun updateVics() {
        // The time basis comes from the car-only session's selected route. A GOAL basis shows the
        // arrival time; any other code, or a missing one that defaults to START, shows the
        // departure time. isPrediction is true when that time lies after now, for example a
        // departure 30 minutes ahead.
        val routeResult = originalRoute?.selectedRouteInfo
        if (isAllowedShowVics() && routeResult != null) {
            val specifyTypeCode = routeResult.routeSection?.specifyTimeType?.code
                ?: RouteTimeBasis.START.specifyType.code
            val isGoalBased = RouteTimeBasis.findById(specifyTypeCode) == RouteTimeBasis.GOAL

            vicsTime.set(if (isGoalBased) routeResult.toArrivalDate() else routeResult.toDepartureDate())
            isPrediction.set(vicsTime.get()?.let { ResultUtils.currentTimeMillis() < it.time } ?: false)
            vicsTime.get()?.let {
                // The same time drives both the map's traffic time and the route's traffic time.
                mapStateController.setTrafficTime(it)
                mapStateController.setRouteTrafficTime(it)
            }
            vicsTimeEnabled.set(true)
        }
    }

    fun restoreMapCondition(isPanelOnMap: Boolean = true) {
        // Tilt is applied once and then cleared, so a second restore does not apply it again.
        backupTilt?.let {
            mapStateController.setMapTilt(it, false)
            backupTilt = null
        }

        // The saved map condition is restored first. Routes and markers are cleared next, and the
        // park-and-ride overlays and parking icons are removed last.
        mapStateController.restoreMapCondition(isPanelOnMap)

        mapStateController.updateMoveTrack(false)
        mapStateController.setupDefaultCondition()
        mapStateController.resetRouteDisplay()
        mapStateController.resetMapState()

        clearMarkers()
        removeParkAndRideRoute()
        removeParkingMapIconIfNeed()
    }

    fun onClickBackPage() {
        navigator?.backPage()
    }

    fun onClickCompareButton() {
        routeCompareState.set(routeCompareState.get()?.toShowPageState())
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are disposed and navigator is cleared, so callbacks still in flight reach
        // no screen. The searcher is then destroyed.
        routeSettingObserver.disposeAllSafe()
        openingHoursObserver.disposeAllSafe()
        spotDetailObserver.disposeSafe()
        parkingSearchObserver.disposeSafe()
        groupDriveTrackingObserver.disposeSafe()
        categoryObserver.disposeSafe()
        navigator = null
        searcher.destroy()
        commonLogUseCase.clearRouteSearchPerformanceLogAmazonTraceId()
    }

    companion object {
        /**
         * Calls callback with value and discards its result. invokeSpotDetailCallback below does
         * the same.
         */
        @JvmStatic
        fun <T> invokeOpeningHoursCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSpotDetailCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Passed as the first argument of searchParkAndRideRoute in startTotalRoute.
         */
        const val PARK_AND_RIDE_ROUTE_MAX_SIZE = 3
        const val DEFAULT_BOTTOM_SHEET_MOTION_PROGRESS = 0f
    }
}
