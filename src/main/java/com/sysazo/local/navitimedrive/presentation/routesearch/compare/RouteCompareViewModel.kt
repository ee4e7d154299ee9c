/*
 * Drives a screen that compares a detour route with the route the map controller held when the
 * view model was created. On creation it subscribes to the controller's cameraStateFlow;
 * searchDetourRouteIfNeed starts a detour search on the controller, and each successful result is
 * stored, summarized into the child view models and the detail adapter, drawn over the original
 * route, and used to set the traffic time display and the map region. A failed result, a stream
 * error, or a result that collides with detour points emits a back-page event instead. Starting
 * navigation runs a membership check and then an ordered chain of pre-navigation dialogs, saving
 * each answer before showing the next dialog or starting guidance. Screen state is held in
 * LiveData, while one-shot UI actions are emitted on SharedFlows from viewModelScope.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.compare

import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog2.UiText as BackPageArgs
import app.dialog2.buildRouteInOutIcs
import app.geo.LocationFix
import app.geo.LocationSnapshot
import app.map.region.MapRegion
import app.map2.MapStateController
import app.map2.Outcome
import app.navigation.model.RouteTransportMode
import app.positioning2.NavigationArgs
import app.routesearch.RouteSearchSession
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.util3.DisposableUtil
import app.util3.getArrivalTime
import app.util3.getDepartureTime
import app.util3.getStreetNames
import app.util3.toChargeDetailData
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary.RouteSearchIdentifier
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils.currentTimeMillis
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.model.DetourRouteSummary
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import route.paint.RoutePaintType
import java.util.Date

/**
 * Passes itself as the listener to its three child view models, so their clicks and slide changes
 * come back to the override methods below.
 */
class RouteCompareViewModel(
    private val memberUseCase: MemberUseCase,
    private val detourRouteAdUseCase: DetourRouteAdUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val logUseCase: LogUseCase,
    private val mapStateController: MapStateController,
) : ToolbarViewModel(),
    OnMapEventHandler,
    RouteCompareDetourRouteSummaryViewModel.ItemClickListener,
    RouteCompareBottomSheetViewModel.RouteCompareBottomSheetListener,
    RouteCompareLandscapeMotionLayoutViewModel.RouteCompareMotionLayoutListener {

    /**
     * order sets the display sequence (NavigationTerms 1, LargeCar 2, UnavailableEtc 3,
     * ClosedRoute 4), which differs from declaration order; onShowedBeforeNaviDialog uses it to
     * pick the next dialog.
     */
    sealed class BeforeStartNaviDialogType(val order: Int) {
        object NavigationTerms : BeforeStartNaviDialogType(order = 1)
        /**
         * Carries the charge entries of the selected route that are not ETC-available, so the
         * dialog can list them.
         */
        data class UnavailableEtc(val unavailableEtcChargeList: List<ChargeDetailData>) :
            BeforeStartNaviDialogType(order = 3)

        object LargeCar : BeforeStartNaviDialogType(order = 2)
        object ClosedRoute : BeforeStartNaviDialogType(order = 4)
    }

    /**
     * Holds the cameraStateFlow subscription made in init; it is disposed in onCleared.
     */
    val disposable = CompositeDisposable()
    var logDisposable: Disposable? = null
    /**
     * Null until a successful search result passes the detour-point check; while it is set,
     * searchDetourRouteIfNeed redraws this route instead of searching again.
     */
    private var detourRoute: RouteSearchSession? = null
    /**
     * Rebuilt on each start-navigation tap by a member and read again after each dialog closes to
     * find the next one.
     */
    private var beforeNavigationDialogs: List<BeforeStartNaviDialogType>? = null

    private val _duringRouteSearch = MutableLiveData(false)
    val duringRouteSearch: LiveData<Boolean> = _duringRouteSearch

    /**
     * Starts from the controller's traffic display state at construction time.
     */
    private val _vicsTimeEnabled = MutableLiveData(mapStateController.isTrafficInfoShown())
    val vicsTimeEnabled: LiveData<Boolean> = _vicsTimeEnabled

    private val _vicsTime = MutableLiveData<Date>()
    val vicsTime: LiveData<Date> = _vicsTime

    private val _isPrediction = MutableLiveData<Boolean>()
    val isPrediction: LiveData<Boolean> = _isPrediction

    val routeSummaryViewModel = RouteCompareDetourRouteSummaryViewModel(this)
    val bottomSheetViewModel = RouteCompareBottomSheetViewModel(this)
    val landscapeMotionLayoutViewModel = RouteCompareLandscapeMotionLayoutViewModel(this)
    val differenceOriginalRouteViewModel = RouteCompareDifferenceOriginalRouteViewModel()
    val zoomControllerViewModel = AppZoomControllerViewModel(mapStateController)
    /**
     * Membership is read once here, so a later change in membership does not reach the adapter.
     */
    val routeDetailListAdapter = RouteDetailContentsAdapter(
        null, memberUseCase.isMember(), null, null, false
    )
    /**
     * Captured once, before setUpRouteInfo replaces mapStateController.currentRoute with the
     * detour, so it keeps the route to compare against and to redraw as the sub route.
     */
    private val originalRoute = mapStateController.currentRoute

    /**
     * These flows have no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _showFixedSizeWebViewDialogEvent = MutableSharedFlow<String>()
    val showFixedSizeWebViewDialogEvent = _showFixedSizeWebViewDialogEvent.asSharedFlow()

    private val _showTrafficRegulationEvent = MutableSharedFlow<TrafficRegulationItem>()
    val showTrafficRegulationEvent = _showTrafficRegulationEvent.asSharedFlow()

    private val _showDefinedRegulationEvent = MutableSharedFlow<DefinedRegulationItem>()
    val showDefinedRegulationEvent = _showDefinedRegulationEvent.asSharedFlow()

    private val _showTrafficCongestionEvent = MutableSharedFlow<TrafficCongestionItem>()
    val showTrafficCongestionEvent = _showTrafficCongestionEvent.asSharedFlow()

    private val _showMemberPageEvent = MutableSharedFlow<MemberPageInductionType>()
    val showMemberPageEvent = _showMemberPageEvent.asSharedFlow()

    private val _showBeforeNaviDialogEvent = MutableSharedFlow<BeforeStartNaviDialogType>()
    val showBeforeNaviDialogEvent = _showBeforeNaviDialogEvent.asSharedFlow()

    private val _startNavigationEvent = MutableSharedFlow<RouteSearchSession>()
    val startNavigationEvent = _startNavigationEvent.asSharedFlow()

    private val _changeMapRegionEvent = MutableSharedFlow<MapRegion>()
    val changeMapRegionEvent = _changeMapRegionEvent.asSharedFlow()

    /**
     * Every emit in this class sends null.
     */
    private val _backPageEvent = MutableSharedFlow<BackPageArgs?>()
    val backPageEvent = _backPageEvent.asSharedFlow()

    /**
     * Subscribes before any search is started, so the result of startDetourSearch is received.
     */
    init {
        observeMapEvent()
    }

    /**
     * Checks run in order value order (1, 2, 3, 4), so the first element of the returned list is
     * always the lowest-order dialog; the list is empty when no check passes.
     */
    private fun createBeforeNavigationDialogs(route: RouteSearchSession): List<BeforeStartNaviDialogType> {
        val navigationDialogs = mutableListOf<BeforeStartNaviDialogType>()
        if (isShowNavigationTermsDialog()) {
            navigationDialogs.add(BeforeStartNaviDialogType.NavigationTerms)
        }
        if (isShowLargeCarAttentionDialog(route)) {
            navigationDialogs.add(BeforeStartNaviDialogType.LargeCar)
        }
        // With no guidance for the selected identifier, the ETC dialog is skipped.
        route.getGuidanceFor(route.selectedIdentifier)?.let {
            // Example: three guidance entries, one with no charge data and one ETC-available,
            // leave a list of one and the dialog is added.
            val chargeDetailList = it
                .mapNotNull { guidance -> guidance.toChargeDetailData() }
                .filterNot { chargeDetailData -> chargeDetailData.isAvailableEtc }
            if (isShowUnavailableEtcAlertDialog(chargeDetailList)) {
                navigationDialogs.add(BeforeStartNaviDialogType.UnavailableEtc(chargeDetailList))
            }
        }
        if (isShowClosedRouteDialog(route)) {
            navigationDialogs.add(BeforeStartNaviDialogType.ClosedRoute)
        }
        return navigationDialogs
    }

    private fun createDetourRouteDetail(
        identifier: RouteSearchIdentifier,
        route: RouteSearchSession
    ): RouteDetailData? {
        // May return null; setUpRouteInfo then stops before drawing anything on the map.
        return RouteDetailData.createDetail(
            identifier, route, routeSettingUseCase.carType, memberUseCase.getUserCarInfo(), routeSettingUseCase.isUseEtc()
        )
    }

    private fun createDetourRouteSummary(
        identifier: RouteSearchIdentifier,
        route: RouteSearchSession
    ): DetourRouteSummary {
        // Hard cast: a summary that is not an NTCarRouteSummary throws here.
        val summary = route.findSummary(identifier) as NTCarRouteSummary
        val routeInfo = route.findRouteInfoFor(identifier)
        val distance = summary.distance
        val charge = summary.charge
        val time = summary.time
        val showRoads = route.getStreetNames(identifier)
        // The IC list is empty when there is no route info for the identifier.
        val icInfos = routeInfo?.let { buildRouteInOutIcs(identifier, route, it) } ?: emptyList()
        return DetourRouteSummary(distance, charge, time, showRoads, icInfos)
    }

    private fun createOriginalRouteSummary(
        identifier: RouteSearchIdentifier?,
        route: RouteSearchSession?
    ): Triple<Int, Int, Int> {
        // Yields (distance, charge, time) in that order, or (0, 0, 0) when identifier is null.
        return identifier?.let { route?.findSummary(it) as NTCarRouteSummary }?.let { Triple(it.distance, it.charge, it.time) }
            ?: Triple(0, 0, 0)
    }

    private fun isShowLargeCarAttentionDialog(route: RouteSearchSession): Boolean {
        if (!applicationInformationUseCase.isLargeCarAttentionVisible()) return false
        // Returns false when the section is not an NTCarSection, has no car type, or the type maps
        // to no RegulationDivision.
        val satisfiedCarType = RegulationDivision.get((route.section as? NTCarSection)?.carType?.value)?.isLargeCar ?: return false
        return satisfiedCarType
    }

    /**
     * All three must hold: ETC use is on, the dialog is not suppressed, and at least one
     * unavailable charge exists.
     */
    private fun isShowUnavailableEtcAlertDialog(list: List<ChargeDetailData>): Boolean {
        if (!routeSettingUseCase.isUseEtc()) return false
        if (!applicationInformationUseCase.isUnavailableEtcDialogVisible()) {
            return false
        }
        return list.isNotEmpty()
    }

    private fun isShowClosedRouteDialog(route: RouteSearchSession): Boolean {
        // False when there is no selected route info; otherwise the summary flag decides.
        return route.getSelectedRouteInfo()?.isRouteSummaryFlagged() ?: return false
    }

    private fun isShowNavigationTermsDialog(): Boolean {
        return applicationInformationUseCase.isNavigationTermsVisible()
    }

    /**
     * Each callback clears the searching flag. A Success whose route collides with detour points
     * sends the user back without storing it; otherwise the route is stored, displayed, and used
     * for traffic time and region. Error and onError both go back, and onComplete only clears the
     * flag.
     */
    private fun observeMapEvent() {
        disposable.add(
            mapStateController.cameraStateFlow.subscribeBy(
                onError = {
                    _duringRouteSearch.value = false
                    viewModelScope.launch { _backPageEvent.emit(null) }
                },
                onComplete = {
                    _duringRouteSearch.value = false
                },
                onNext = { result ->
                    _duringRouteSearch.value = false
                    when (result) {
                        is Outcome.Success -> {
                            val route = result.data
                            val detourPointList = detourRouteAdUseCase.getCollisionDetourPoint(route)
                            if (detourPointList.isNotEmpty()) {
                                viewModelScope.launch { _backPageEvent.emit(null) }
                                return@subscribeBy
                            }
                            detourRoute = route
                            setUpRouteInfo(route)
                            updateVics()
                            emitChangeMapRegionEvent()
                        }
                        is Outcome.Error -> viewModelScope.launch { _backPageEvent.emit(null) }
                    }
                }
            )
        )
    }

    /**
     * Order matters: summaries and the difference come first, then the detail; if the detail is
     * null the map is left unchanged. The detour is drawn as main and made current, then the
     * original is drawn as sub, and detour points on the original decide between the ad and
     * markers.
     */
    private fun setUpRouteInfo(route: RouteSearchSession) {
        val identifier = route.selectedIdentifier ?: return
        val detourRoute = createDetourRouteSummary(identifier, route)
        routeSummaryViewModel.updateRouteInfo(detourRoute)
        val originalIdentifier = originalRoute?.selectedIdentifier
        // Throws IllegalArgumentException when no route was current when the view model was
        // created.
        val originalSummary = createOriginalRouteSummary(originalIdentifier, requireNotNull(originalRoute))
        // The triple is unpacked as time, charge, distance to match the updateDiffInfo parameter
        // order.
        differenceOriginalRouteViewModel.updateDiffInfo(detourRoute, originalSummary.third, originalSummary.second, originalSummary.first)
        val detourRouteDetail = createDetourRouteDetail(identifier, route) ?: return
        routeDetailListAdapter.setupDetourRouteContent(detourRouteDetail, routeSettingUseCase.chargeDivision, routeSettingUseCase.isUseEtc())
        mapStateController.addRoute(route, identifier, RoutePaintType.MAIN_ROUTE, memberUseCase.isMember())
        // From here mapStateController.currentRoute is the detour, while originalRoute still holds
        // the compared route.
        mapStateController.currentRoute = route

        // The original route is drawn underneath as a sub route
        val subIdentifier = originalRoute.selectedIdentifier ?: return
        mapStateController.addRoute(originalRoute, subIdentifier, RoutePaintType.SUB, memberUseCase.isMember())
        mapStateController.showRoute(originalRoute, false)
        // Unlike the check in observeMapEvent, this one tests the original route, not the detour.
        val detourPointList = detourRouteAdUseCase.getCollisionDetourPoint(originalRoute)
        if (detourPointList.isEmpty()) {
            // With no collision points, the detour route ad is shown and no markers or logs are
            // sent.
            mapStateController.showDetourRouteAd()
            return
        }
        // Each point gets a marker and its own show_marker log, sent in a separate coroutine.
        detourPointList.forEach { detourPoint ->
            mapStateController.addDetourPoint(detourPoint)
            viewModelScope.launch {
                logUseCase.sendEmptyLogCoroutine(
                    "tag" to "media_detour_route",
                    "action" to "show_marker",
                    "caseId" to detourRouteAdUseCase.getCaseIdFromDetourId(detourPoint.detourId),
                    "detourId" to detourPoint.detourId,
                    "displayScene" to "compare_detour_route"
                )
            }
        }
        viewModelScope.launch {
            // Only the first ad, if any, is logged.
            detourRouteAdUseCase.getDetourRouteAd().firstOrNull()?.let { ad ->
                logUseCase.sendEmptyLogCoroutine(
                    "tag" to "media_detour_route",
                    "action" to "show_detour_route",
                    "caseId" to ad.caseId,
                    "displayScene" to "compare_detour_route"
                )
            }
        }
    }

    /**
     * Uses the detour when present, otherwise the original route; if both are null nothing
     * happens. The start log is sent only when an ad exists and does not delay starting the route.
     */
    private fun startNavigation() {
        (detourRoute ?: originalRoute)?.let { route ->
            detourRouteAdUseCase.getDetourRouteAd().firstOrNull()?.let { ad ->
                viewModelScope.launch {
                    logUseCase.sendEmptyLogCoroutine(
                        "tag" to "media_detour_route",
                        "action" to "start_navigation_detour_route",
                        "caseId" to ad.caseId,
                        "displayScene" to "compare_detour_route"
                    )
                }
            }
            mapStateController.startRoute(NavigationArgs(route), false, RouteTransportMode.NORMAL_CAR)
            viewModelScope.launch { _startNavigationEvent.emit(route) }
        }
    }

    /**
     * Leaves all traffic-time state unchanged unless a detour with route info exists and
     * isAllowedShowVics passes.
     */
    private fun updateVics() {
        val detourRoute = detourRoute ?: return
        val routeInfo = detourRoute.getSelectedRouteInfo() ?: return

        if (!isAllowedShowVics()) return

        // A section without a time type is treated as START; a GOAL basis shows the departure
        // time, and any other basis shows the arrival time.
        val isGoalBasis = RouteTimeBasis.findById(
            (routeInfo.routeSection?.specifyTimeType ?: RouteTimeBasis.START.specifyType).id
        ) == RouteTimeBasis.GOAL

        _vicsTime.value = if (isGoalBasis) {
            routeInfo.getDepartureTime()
        } else {
            routeInfo.getArrivalTime()
        }

        // Example: an arrival time 30 minutes from now gives true; a past time or a null time
        // gives false.
        _isPrediction.value = _vicsTime.value?.let {
            currentTimeMillis() < it.time
        } ?: false

        // The same time is pushed to the controller as both departure time and date.
        _vicsTime.value?.let {
            mapStateController.setDepartureTime(it)
            mapStateController.setDate(it)
        }
        _vicsTimeEnabled.value = true
    }

    /**
     * Each setting here is reversed by restoreMapCondition.
     */
    fun initMapCondition() {
        mapStateController.setScrollCursorEnabled(true)
        mapStateController.setRouteLayerVisible(false)
        mapStateController.setMemberFilterEnabled(false)
        mapStateController.setLocationLayerVisible(false)
        mapStateController.currentState.syncTrackingMode()
    }

    /**
     * Disposes the map subscription and the log disposable, and stops any running detour search.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.disposeBag(disposable)
        DisposableUtil.disposeSafely(logDisposable)
        cancelDetourRouteSearch()
    }

    override fun onChangeMapPosition(mapPosition: LocationFix) {
        zoomControllerViewModel.onChangeMapPosition()
    }

    override fun onChangeSlide(slideOffset: Float) {
        // slideOffset 0 gives alpha 1 and slideOffset 1 gives alpha 0; for example, 0.25 gives
        // 0.75.
        routeSummaryViewModel.onChangeDetailButtonAlpha(1f - slideOffset)
    }

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        // Non-members get no event, and the tap is ignored; the traffic icon and line handlers
        // follow the same rule.
        if (!memberUseCase.isMember()) return
        viewModelScope.launch { _showDefinedRegulationEvent.emit(item) }
    }

    override fun onClickDetourRouteMarker(point: DetourPoint) {
        val url = detourRouteAdUseCase.getDetourPointAdUrl(point.detourId, "compare_detour_route")
        // The log is sent in the same coroutine, after the dialog event's emit returns.
        viewModelScope.launch {
            _showFixedSizeWebViewDialogEvent.emit(url)
            logUseCase.sendEmptyLogCoroutine(
                "tag" to "media_detour_route",
                "action" to "tap_marker",
                "caseId" to detourRouteAdUseCase.getCaseIdFromDetourId(point.detourId),
                "detourId" to point.detourId,
                "displayScene" to "compare_detour_route"
            )
        }
    }

    /**
     * Non-members have the map overlays cleared and are sent to the member page. With no detour,
     * the tap does nothing. Otherwise the first pending dialog is shown, or navigation starts at
     * once when the list is empty.
     */
    override fun onClickStartNaviButton() {
        if (!memberUseCase.isMember()) {
            mapStateController.clearMapOverlays()
            viewModelScope.launch { _showMemberPageEvent.emit(MemberPageInductionType.ROUTE_GUIDE) }
            return
        }
        val route = detourRoute ?: return
        beforeNavigationDialogs = createBeforeNavigationDialogs(route)
        beforeNavigationDialogs?.firstOrNull()?.let {
            viewModelScope.launch { _showBeforeNaviDialogEvent.emit(it) }
            return
        }
        startNavigation()
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        if (!memberUseCase.isMember()) return
        viewModelScope.launch { _showTrafficRegulationEvent.emit(event) }
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        if (!memberUseCase.isMember()) return
        viewModelScope.launch { _showTrafficCongestionEvent.emit(event) }
    }

    /**
     * Non-members are sent to the member page. For members the filter is toggled from the
     * controller's current state: when traffic is shown it becomes NONE, otherwise ALL. The
     * display and the traffic time are then refreshed.
     */
    fun onClickVicsTime() {
        if (!memberUseCase.isMember()) {
            viewModelScope.launch { _showMemberPageEvent.emit(MemberPageInductionType.VICS) }
            return
        }
        val isVicsInfoShown = mapStateController.isTrafficInfoShown()
        mapSettingUseCase.setTrafficRoadTypeFilter(if (isVicsInfoShown) TrafficRoadTypeFilter.NONE else TrafficRoadTypeFilter.ALL)
        updateVicsTimeDisplay()
        updateVics()
    }

    /**
     * Saves the visibility as the inverse of dontShowAgain, then shows the next stored dialog with
     * a higher order. Example: with [NavigationTerms(1), UnavailableEtc(3)], finishing 1 shows
     * UnavailableEtc, and finishing 3 starts navigation.
     */
    fun onShowedBeforeNaviDialog(finishedType: BeforeStartNaviDialogType, dontShowAgain: Boolean) {
        when (finishedType) {
            // Nothing to save for the closed route dialog
            is BeforeStartNaviDialogType.ClosedRoute -> {}
            is BeforeStartNaviDialogType.NavigationTerms -> applicationInformationUseCase.saveNavigationTermsVisible(!dontShowAgain)
            is BeforeStartNaviDialogType.UnavailableEtc -> applicationInformationUseCase.saveUnavailableEtcDialogVisible(!dontShowAgain)
            is BeforeStartNaviDialogType.LargeCar -> applicationInformationUseCase.saveLargeCarAttentionVisible(!dontShowAgain)
        }
        beforeNavigationDialogs?.sortedBy { it.order }?.firstOrNull { it.order > finishedType.order }?.let {
            viewModelScope.launch { _showBeforeNaviDialogEvent.emit(it) }
            return
        }
        startNavigation()
    }

    /**
     * The motion state is ignored; any state change recomputes the region.
     */
    override fun changeMapRegion(state: RouteCompareLandscapeMotionLayoutViewModel.RouteSummaryMotionState) {
        emitChangeMapRegionEvent()
    }

    /**
     * The region is read inside the coroutine; the detour region is preferred, then the original,
     * and no event is sent when neither has one.
     */
    private fun emitChangeMapRegionEvent() {
        viewModelScope.launch {
            val mapRegion = detourRoute?.getSelectedRouteInfo()?.routeResult?.region ?: originalRoute?.getSelectedRouteInfo()?.routeResult?.region
            mapRegion?.let {
                _changeMapRegionEvent.emit(it)
            }
        }
    }

    /**
     * Undoes initMapCondition, then restores the controller's map condition, shows the spot
     * callout and detour ad, and clears overlays.
     */
    fun restoreMapCondition() {
        mapStateController.setScrollCursorEnabled(false)
        mapStateController.setRouteLayerVisible(true)
        mapStateController.setMemberFilterEnabled(true)
        mapStateController.setLocationLayerVisible(true)
        mapStateController.restoreMapCondition()
        mapStateController.showSpotCallOut()
        mapStateController.clearMapOverlays()
        mapStateController.showDetourRouteAd()
    }

    /**
     * With no detour yet, sets the searching flag and starts a search whose result arrives through
     * the cameraStateFlow subscription; returns early when the controller has no current route or
     * section. Otherwise it redraws the stored detour.
     */
    fun searchDetourRouteIfNeed() {
        val detourRoute = detourRoute
        if (detourRoute == null) {
            _duringRouteSearch.value = true

            val mexaId = detourRouteAdUseCase.getDetourRouteMexaId()
            val currentRoute = mapStateController.currentRoute ?: return
            val section = currentRoute.section ?: return

            originalRoute?.selectedIdentifier?.let {
                // Mutates the current section in place so the search refers to the original
                // route's id.
                section.originalRouteId = originalRoute.findSummary(it)?.routeId
            }

            // Throws when the original route has no selected identifier; the section is cast to
            // NTCarSection, which throws for any other section type, and searches only with the
            // original priority.
            val priority = RoutePriority.findById(requireNotNull(originalRoute?.selectedIdentifier?.priority))
            (section as NTCarSection).priorityList = listOf((priority.priority))

            mapStateController.startDetourSearch(section, mexaId)
            return
        }

        setUpRouteInfo(detourRoute)
    }

    /**
     * When traffic is shown only the enabled flag is set and the time is kept; otherwise the time
     * is cleared and the display is disabled.
     */
    fun updateVicsTimeDisplay() {
        if (mapStateController.isTrafficInfoShown()) {
            _vicsTimeEnabled.value = true
        } else {
            _vicsTime.value = null
            _vicsTimeEnabled.value = false
        }
    }

    fun setMapRegion(region: MapRegion, regionOption: LocationSnapshot) {
        mapStateController.setRegion(region, regionOption, true)
    }

    private fun cancelDetourRouteSearch() {
        mapStateController.stopDetourRouteSearch()
    }

    fun onChangeScreenOrientation() {
        // A rotation recomputes the region so the route fits the new layout.
        emitChangeMapRegionEvent()
    }

    private fun isAllowedShowVics(): Boolean {
        // Both conditions are needed: membership, and a traffic filter other than NONE.
        return memberUseCase.isMember() && mapSettingUseCase.getTrafficRoadTypeFilter() != TrafficRoadTypeFilter.NONE
    }

    fun onClickBackPage() {
        // Goes back with null arguments, as every back-page emission in this class does.
        viewModelScope.launch {
            _backPageEvent.emit(null)
        }
    }

    override fun onClickRouteDetailButton() {
        // 3: expanded bottom sheet state
        bottomSheetViewModel.setBottomSheetState(3)
    }
}
