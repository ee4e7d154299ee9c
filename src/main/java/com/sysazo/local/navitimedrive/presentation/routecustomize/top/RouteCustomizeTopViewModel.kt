/*
 * Drives the route-customize screen. A tap on a road shape, highway road marker or IC marker
 * builds a modified NTCarSection from the current route and starts a new search through
 * MapStateController. Results arriving on routeStateFlow are checked against the selected mode
 * before they become customizedRoute. Assigning customizedRoute recomputes totals and differences
 * against the original route, draws the new route as the pending route and rebuilds the detail
 * list. RouteCustomizeDataManager is prepared in init and refreshes the markers for each mode.
 * Deciding starts navigation after optional terms and ETC dialogs, and the shown route can also be
 * registered as a My Route.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTHighwayPointData
import com.sysazo.components.routesearch.route.NTNvHighwayEntrance
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.IcType
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.data.route.customize.HighwayProperty
import com.sysazo.local.navitimedrive.data.route.customize.IC
import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.ICSelectEvent
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.RoutePointICSelectEvent
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryClickListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.dialog2.buildRouteInOutIcs
import app.dialog2.RouteResultConverter
import app.util3.disposeIfNonNull as disposeSafely
import app.util3.getArrivalTime
import app.util3.getDepartureTime
import app.util3.getDisplayName
import extension.getSessionStreetNames
import app.util3.getStreetNames
import app.util3.toChargeDetailData
import app.util3.toCoord
import app.util3.toGeoLocation
import app.geo.LocationFix
import app.positioning2.NavigationArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.map2.Outcome
import app.map.types.ColorScheme
import app.map.types.PaletteType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import route.paint.RoutePaintType
import app.routesearch.RouteSearchSession
import app.navigation.model.RouteTransportMode
import kotlin.math.roundToInt
import com.sysazo.components.routesearch.route.NTHighwayPointData.HighwayPointType.IC_IN
import com.sysazo.components.routesearch.route.NTHighwayPointData.HighwayPointType.IC_OUT
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

/**
 * navigator is set to null in onCleared, so callbacks that finish afterwards reach no screen. When
 * icSpot is given, the screen switches to IC mode once preparation succeeds and focuses the IC
 * nearest to it. myRouteDefault seeds myRoute until a new customized route resets it.
 */
class RouteCustomizeTopViewModel(
    internal var navigator: RouteCustomizeTopNavigator?,
    private val stateController: MapStateController,
    useCase: RouteCustomizeUseCase,
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val appInfoUseCase: ApplicationInformationUseCase,
    private val addressUseCase: AddressUseCase,
    private val myRouteUseCase: MyRouteUseCase,
    private val myRouteDefault: MyRoute?,
    private val icSpot: Spot?
) : ViewModel(), OnMapEventHandler {

    /**
     * Captured once at construction. Differences, fallbacks and repainting use this snapshot,
     * while getCarSection and getTargetSearchResult read stateController.currentRoute live.
     */
    private val originalRoute = stateController.currentRoute

    // カスタム後のルート
    var customizedRoute: RouteSearchSession? = null
        set(value) {
            // Only the first identifier of the new session is used. Minutes come from time / 60.0
            // rounded: a time of 1830 gives 30.5, which rounds to 31. If the original was 25,
            // diffMinute is 6 and its color is the slow color.
            field = value

            value?.let {
                // A null identifier list skips the block. An empty list would make first() throw,
                // so sessions are expected to carry at least one identifier.
                it.getIdentifiers()?.first()?.let { id ->
                    val summary = it.findSummary(id) as? NTCarRouteSummary

                    // When the summary is not a car summary, the totals, the map and the summary
                    // views stay unchanged, but the lines after this block still run.
                    summary?.let { carSummary ->
                        totalMinute.set((carSummary.time / 60.0).roundToInt())
                        totalCharge.set(carSummary.charge)
                        totalMeter.set(carSummary.distance)
                        diffMinute.set((carSummary.time / 60.0).roundToInt() - originalMinute)
                        diffCharge.set((carSummary.charge) - originalCharge)
                        diffMeter.set((carSummary.distance) - originalMeter)
                        diffMinuteColor.set(getDiffColor(diffMinute.get()))
                        diffChargeColor.set(getDiffColor(diffCharge.get()))
                        diffMeterColor.set(getDiffColor(diffMeter.get()))
                        val routeSummary = createRouteSummary(id, it, id.index)
                        routeSummaryViewModel.updateRouteSummary(routeSummary)
                        updateSelectedSummaryViewModel(id, it, id.index)

                        // By the time this setter runs, changeCurrent has already removed the
                        // previous customized route. The new route is painted as the main route
                        // and kept as pendingRoute, which deleteCustomizeRoute, the ETC check and
                        // startNavigation read later.
                        stateController.addRoute(it, id, RoutePaintType.MAIN_ROUTE, memberUseCase.isMember())
                        stateController.pendingRoute = it
                    }
                }
            }

            // Null hides the difference row. myRoute is reset because a registered My Route
            // belongs to the previous route, and the detail list is then rebuilt from the new
            // route, or from the original when the value is null.
            diffVisibility.set(value != null)
            myRoute = null
            setupAdapter()
        }

    /**
     * IC to center the map on. focusNearestIc sets it, and setCenterLocationIcIfNeed consumes it
     * and clears it after one use.
     */
    var focusIc: IC? = null
    /**
     * Must be assigned by updateRouteSummaryViewModel before customizedRoute is set to a car
     * route, because the setter calls updateRouteSummary on it.
     */
    lateinit var routeSummaryViewModel: RouteSummaryItemViewModel
    /**
     * Gate for centering on focusIc. Both focusNearestIc and setMapRegion arm this flag after
     * their own centering attempt, so whichever of them runs second does the centering.
     */
    var shouldFocusIc = false

    /**
     * Receives the same controller and use cases. Its search callbacks get this view model back.
     * clear() is called before each road reroute, after an IC reroute starts, and on decide,
     * cancel and clearing.
     */
    internal val manager = RouteCustomizeDataManager(stateController, useCase, routeSettingUseCase)
    /**
     * Holds the routeStateFlow and prepare subscriptions made in init, and is disposed in
     * onCleared.
     */
    val disposable = io.reactivex.disposables.CompositeDisposable()

    val selectedSummaryViewModel =
        ObservableField<RouteSummarySelectedItemViewModel>()

    val zoomControllerViewModel =
        AppZoomControllerViewModel(
            stateController
        )

    /**
     * Start navigation on the summary item decides the route, and route detail opens the detail
     * panel.
     */
    private val routeSummaryClickListener: RouteSummaryClickListener =
        object : RouteSummaryClickListener {
            override fun onClickStartNavigation(routeSummary: RouteSummary) {
                onDecide()
            }

            override fun onClickRouteDetail(routeSummary: RouteSummary, position: Int) {
                showDetail.set(true)
            }
        }

    val showAnim: Int = R.anim.expand_anim
    val hideAnim: Int = R.anim.collapse_anim
    val showDetailAnim: Int = R.anim.show_from_bottom_medium
    val hideDetailAnim: Int = R.anim.hide_to_bottom_medium

    // 準備中
    val isPreparing = ObservableBoolean(true)

    // ルート検索中
    val isRouteSearching = ObservableBoolean(false)

    /**
     * Minutes, charge and meters each have a shown total, an original fixed in init, a difference
     * (customized minus original) and a color resource chosen by getDiffColor.
     */
    val totalMinute = ObservableInt(0)
    private val originalMinute: Int
    val diffMinute = ObservableInt(0)
    val diffMinuteColor = ObservableField<Int>(R.color.text_white)

    val totalCharge = ObservableInt(0)
    private val originalCharge: Int
    val diffCharge = ObservableInt(0)
    val diffChargeColor = ObservableField<Int>(R.color.text_white)

    val totalMeter = ObservableInt(0)
    private val originalMeter: Int
    val diffMeter = ObservableInt(0)
    val diffMeterColor = ObservableField<Int>(R.color.text_white)
    val diffVisibility = ObservableBoolean(false)

    /**
     * Decides both which manager call follows a search result and what isSatisfyRoute checks. It
     * starts in road-specify mode.
     */
    val selectedMode = ObservableField<RouteCustomizeMode>(RouteCustomizeMode.SPECIFY_ROAD)

    val showDetail = ObservableBoolean(false)

    val duringMyRouteRegister = ObservableBoolean(false)

    /**
     * Callbacks from the detail list. Membership is read once here, so the adapter keeps the state
     * it had at creation.
     */
    val routeDetailAdapter = RouteDetailContentsAdapter(
        object : RouteDetailContentsAdapterCallback {
            override fun onClickEditMyRoute(myRoute: MyRoute?) {
                myRoute?.let {
                    navigator?.showMyRouteEdit(it)
                }

                AnalyticsTracker.tracker.sendEvent(
                    "Myルート",
                    "ルートカスタマイズ_ボタン_編集"
                )
            }

            override fun onClickRegisterMyRoute() {
                registerMyRoute()

                AnalyticsTracker.tracker.sendEvent(
                    "Myルート",
                    "ルートカスタマイズ_登録"
                )
            }

            override fun onClickRouteOpinion() {
                // Opinion uses the customized route when there is one, otherwise the original, and
                // only when that route has a selected identifier.
                val route = customizedRoute ?: originalRoute
                if (route != null && route.selectedIdentifier != null) {
                    navigator?.showRouteOpinion(RouteOpinionData(route))
                }
            }

            override fun showMemberPage(type: MemberPageInductionType?) {
                // Map overlays are cleared before leaving for the member page, as on the
                // non-member path of startNavigation.
                stateController.clearMapOverlays()
                navigator?.showMemberPage(type)
            }

            override fun onClickEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
                navigator?.showEtcDiscountFareList(roadChargeInfoList)
            }

            override fun onClickTicketInfo() {
            }

        },
        memberUseCase.isMember(),
        null,
        null,
        false
    )

    var myRoute: MyRoute? = null

    /**
     * The originals default to 0 when there is no original route or its summary is not a car
     * summary. In that case each difference equals the customized total.
     */
    init {
        val carRouteSummary = originalRoute?.getSelectedRouteInfo()?.getSummary() as? NTCarRouteSummary
        originalMinute = carRouteSummary?.let { summary -> (summary.time / 60.0).roundToInt() } ?: 0
        originalCharge = carRouteSummary?.charge ?: 0
        originalMeter = carRouteSummary?.distance ?: 0
        totalMinute.set(originalMinute)
        totalCharge.set(originalCharge)
        totalMeter.set(originalMeter)

        // Subscribes before preparation starts. Each emission first ends the searching state, then
        // adopts or reports the route. Finally it lets the manager refresh the markers for the
        // current mode, even after an error or a rejected route.
        disposable.add(
            stateController.routeStateFlow
                .subscribe { state ->
                    isRouteSearching.set(false)
                    when (state) {
                        is Outcome.Success -> {
                            // A success that ignores the chosen road is destroyed and never shown.
                            // For an accepted result, changeCurrent runs first, so the previous
                            // customized route is removed (or the original repainted transparent)
                            // before the setter draws the new one.
                            if (isSatisfyRoute(state.data)) {
                                changeCurrent()
                                customizedRoute = state.data
                            } else {
                                state.data.destroy()
                                // 該当ルートなし
                                navigator?.showNotFoundMessage()
                            }
                        }
                        is Outcome.Error -> {
                            navigator?.showErrorMessage(R.string.route_search_failure)
                        }
                        else -> {}
                    }

                    // The follow-up runs on Dispatchers.Default. Any other mode gets no follow-up.
                    when (selectedMode.get()) {
                        RouteCustomizeMode.SPECIFY_ROAD -> {
                            viewModelScope.launch(Dispatchers.Default) {
                                manager.specifyRoadSearched(this@RouteCustomizeTopViewModel)
                            }
                        }
                        RouteCustomizeMode.EXCLUDE_ROAD -> {
                            viewModelScope.launch(Dispatchers.Default) {
                                manager.excludeRoadSearched(this@RouteCustomizeTopViewModel)
                            }
                        }
                        RouteCustomizeMode.SPECIFY_IC -> {
                            viewModelScope.launch(Dispatchers.Default) {
                                manager.specifyIcSearched(this@RouteCustomizeTopViewModel)
                            }
                        }
                        else -> {}
                    }
                }
        )

        // On success, preparation hides the loading state, shows the road hint, hands the prepared
        // route to the manager, and then switches to IC mode if icSpot was given. On failure it
        // reports the error and leaves the page.
        isPreparing.set(true)
        disposable.add(
            manager.prepare().subscribe(
                {
                    isPreparing.set(false)
                    navigator?.showSnackbar(R.string.select_road_bottom_message_text)
                    viewModelScope.launch(Dispatchers.Default) {
                        manager.preparedRouteLoaded(this@RouteCustomizeTopViewModel)
                    }
                    changeToIcSpotSpecifiedModeIfNeed()
                },
                {
                    navigator?.showErrorMessage(R.string.loading_error)
                    navigator?.backPage()
                }
            )
        )

        // Seeding myRoute here makes it the value that setupAdapter passes to the detail list.
        myRoute = myRouteDefault
        setupAdapter()
    }

    /**
     * A tap on a highway road marker excludes that road. A tap on a road shape (onClickRoadShape)
     * requires the road instead.
     */
    override fun onClickRoadMarker(highwayProperty: HighwayProperty) {
        reroute(highwayProperty)
    }

    /**
     * The checks run in order: the IC cannot be exited, the IC cannot be entered, then the IC is
     * ETC-lane only. Only an IC that passes all three triggers a reroute, which replaces
     * manager.targetIC. Nothing happens when there is no target IC.
     */
    override fun onClickICMarker(event: ICSelectEvent) {
        when {
            event.isExit && ! event.ic.isExitIC ->
                // 降りるICではありません
                navigator?.showErrorMessage(R.string.select_ic_is_not_exit)
            ! event.isExit && ! event.ic.isEntranceIC ->
                // 乗るICではありません
                navigator?.showErrorMessage(R.string.select_ic_is_not_entrance)
            !event.enableIcMarker ->
                navigator?.showSelectedEtcLaneOnlyIcDialog()
            else ->
                manager.targetIC?.let { target ->
                    reroute(target, event.ic)
                }
        }
    }

    /**
     * Hands the tapped route IC and its direction to the manager on a background dispatcher.
     */
    override fun onClickRoutePointICMarker(event: RoutePointICSelectEvent) {
        viewModelScope.launch(Dispatchers.Default) {
            manager.showICList(event.ic, event.isExit)
        }
    }

    override fun onClickRoadShape(event: RoadProperty) {
        reroute(event)
    }

    override fun onChangeMapPosition(mapPosition: LocationFix) {
        zoomControllerViewModel.onChangeMapPosition()
    }

    /**
     * Radio group handler. Selecting IC mode again is ignored so its list is not rebuilt, while
     * the two road modes redraw every time they are selected.
     */
    fun checkChanged(checkedId: Int) {
        when (checkedId) {
            R.id.select_road -> {
                selectedMode.set(RouteCustomizeMode.SPECIFY_ROAD)
                navigator?.showSnackbar(R.string.select_road_bottom_message_text)
                viewModelScope.launch(Dispatchers.Default) {
                    manager.showRoadShape()
                }
            }
            R.id.select_ic -> {
                if (selectedMode.get() == RouteCustomizeMode.SPECIFY_IC) return

                selectedMode.set(RouteCustomizeMode.SPECIFY_IC)
                navigator?.showSnackbar(R.string.select_ic_bottom_message_text)
                viewModelScope.launch(Dispatchers.Default) {
                    // IC mode and exclude mode work on the customized route when there is one,
                    // otherwise on the current route (see getTargetSearchResult).
                    manager.showRoutePointICList(getTargetSearchResult())
                }
            }
            R.id.exclude_road -> {
                selectedMode.set(RouteCustomizeMode.EXCLUDE_ROAD)
                navigator?.showSnackbar(R.string.exclude_road_bottom_message_text)
                viewModelScope.launch(Dispatchers.Default) {
                    manager.showUsingHighwayRoads(getTargetSearchResult())
                }
            }
        }
    }

    /**
     * Applies the viewport offset first. After 100 ms on viewModelScope it either centers on a
     * pending IC focus or fits the customized route's region, falling back to the original's. With
     * neither region, the map does not move.
     */
    fun setMapRegion(isOffset: Boolean) {
        changeCenterOffsetRatio(isOffset)
        val region =
            customizedRoute?.getSelectedRouteInfo()?.routeResult?.region
                ?: originalRoute?.getSelectedRouteInfo()?.routeResult?.region
        region?.let {
            viewModelScope.launch {
                delay(100L)
                val isMoved = setCenterLocationIcIfNeed()
                shouldFocusIc = true
                if (isMoved) {
                    return@launch
                }
                navigator?.setMapRegion(it)
            }
        }
    }

    /**
     * Removes the pending route from the map and destroys it, then clears the reference. A pending
     * route without identifiers is still destroyed, just not removed.
     */
    fun deleteCustomizeRoute() {
        stateController.pendingRoute?.let { route ->
            route.getIdentifiers()?.first()?.let { id ->
                stateController.removeRoute(route, id)
            }
            route.destroy()
        }
        stateController.pendingRoute = null
    }

    /**
     * Turns the scroll cursor on, hides the normal route and location layers, sets the
     * route-customize palette and stops guidance. When the map has no layers, it redraws the
     * pending route if there is one, otherwise the original's selected route. A missing identifier
     * returns from this whole method, so setMapRegion is skipped.
     */
    fun initMapCondition(isOffset: Boolean) {
        val type = RoutePaintType.MAIN_ROUTE

        stateController.apply {
            setScrollCursorEnabled(true)
            setRouteLayerVisible(false)
            setMemberFilterEnabled(false)
            setLocationLayerVisible(false)
            setDisplayMode(PaletteType.ROUTE_CUSTOMIZE, ColorScheme.DAY)
            currentState.syncTrackingMode()
            stopGuidance()
            showRouteResultInOut()

            // レイヤーがない場合は再描画する
            if (hasLayers().not()) {
                val pending = stateController.pendingRoute
                if (pending != null) {
                    val base = pending.getIdentifiers()?.first() ?: return
                    addRoute(pending, base, type, memberUseCase.isMember())
                } else {
                    originalRoute?.let {
                        val identifier = it.selectedIdentifier ?: return
                        addRoute(it, identifier, type, memberUseCase.isMember())
                    }
                }
            }
        }

        setMapRegion(isOffset)
    }

    /**
     * Called before a new search result is adopted. It removes and destroys the previous
     * customized route. When there is none, as for the first result, the original route is
     * repainted transparent instead.
     */
    private fun changeCurrent() {
        var done = false
        customizedRoute?.let {
            it.getIdentifiers()?.first()?.let { base ->
                stateController.removeRoute(it, base)
                it.destroy()
                done = true
            }
        }
        if (! done) {
            changeOriginalRouteType(RoutePaintType.TRANSPARENT_MAIN_ROUTE)
        }
    }

    /**
     * Undoes the cursor and paint changes of initMapCondition. The pending route is left in place.
     */
    fun restoreMapCondition() {
        stateController.apply {
            setScrollCursorEnabled(false)
        }
        changeOriginalRouteType(RoutePaintType.MAIN_ROUTE)
    }

    private fun changeOriginalRouteType(paintType: RoutePaintType) {
        originalRoute?.let {
            it.selectedIdentifier?.let { base ->
                stateController.changeRouteType(it, base, paintType)
            }
        }
    }

    /**
     * isOffset chooses between two fixed viewport settings, and false resets the viewport to 0 and
     * 0.
     */
    private fun changeCenterOffsetRatio(isOffset: Boolean) {
        if (isOffset) {
            stateController.setMapViewport(50, 30, false)
        } else {
            stateController.setMapViewport(0, 0, false)
        }
    }

    /**
     * Only an icSpot of type IN or OUT picks from the original route's entrance or exit ICs. Other
     * types switch the mode and show the hint but focus nothing.
     */
    private fun changeToIcSpotSpecifiedModeIfNeed() {
        icSpot ?: return

        selectedMode.set(RouteCustomizeMode.SPECIFY_IC)
        navigator?.showSnackbar(R.string.select_ic_bottom_message_text)
        val (inList, outList) = manager.getICList(originalRoute?.getSelectedRouteInfo())
        val ics = when (icSpot.icType) {
            IcType.IN -> inList
            IcType.OUT -> outList
            else -> emptyList()
        }
        when (icSpot.icType) {
            IcType.IN -> focusNearestIc(ics, false, icSpot)
            IcType.OUT -> focusNearestIc(ics, true, icSpot)
            else -> {}
        }
    }

    /**
     * Chooses the IC nearest the spot by NTLocationUtil distance, and an empty list does nothing.
     * The centering call here moves the map only if shouldFocusIc is already armed; otherwise
     * setMapRegion centers later.
     */
    private fun focusNearestIc(ics: List<IC>, isExit: Boolean, spot: Spot) {
        ics.minByOrNull { NTLocationUtil.getDistance(it.getNTGeoLocation(), spot.coord.toGeoLocation()) }?.let { ic ->
            focusIc = ic
            setCenterLocationIcIfNeed()
            shouldFocusIc = true
            viewModelScope.launch(Dispatchers.Default) {
                manager.showICList(ic, isExit)
            }
        }
    }

    /**
     * Returns true only when it moved the map, which tells setMapRegion to skip fitting the route
     * region.
     */
    private fun setCenterLocationIcIfNeed(): Boolean {
        if (shouldFocusIc) focusIc?.let {
            stateController.setCenterLocation(it.getNTGeoLocation().toCoord(), false)
            shouldFocusIc = false
            focusIc = null
            return true
        }
        return false
    }

    /**
     * The searching state is set at once, and the routeStateFlow subscriber clears it. If no car
     * section can be built, the launch returns without starting a search and isRouteSearching
     * stays true.
     */
    private fun reroute(property: HighwayProperty) {
        isRouteSearching.set(true)
        GlobalScope.launch {
            manager.clear()
            val section = createNTCarSection(property) ?: return@launch
            stateController.startNormalRouteSearch(section)
        }
    }

    private fun reroute(property: RoadProperty) {
        isRouteSearching.set(true)
        GlobalScope.launch {
            manager.clear()
            val section = createNTCarSection(property) ?: return@launch
            stateController.startNormalRouteSearch(section)
        }
    }

    /**
     * Unlike the road reroutes, manager.clear() runs here after the search is started.
     */
    private fun reroute(targetIc: IC, selectedIc: IC) {
        isRouteSearching.set(true)
        GlobalScope.launch {
            val section = createNTCarSection(targetIc, selectedIc) ?: return@launch

            // index counts every via, including those without highway data, so it stays aligned
            // with the positions that setViaIndividualPriority expects: IC-in vias get FREE and
            // IC-out vias get EXPRESS.
            var index = 0
            section.viaSpotList.forEach { viaSpotInfo ->
                (viaSpotInfo as RouteSpotInfo).spotLocations.firstOrNull()?.highwayPointData?.type?.let { type ->
                    when (type) {
                        NTHighwayPointData.HighwayPointType.IC_IN -> {
                            section.setViaIndividualPriority(RouteCondition.FREE, index)
                        }
                        NTHighwayPointData.HighwayPointType.IC_OUT -> {
                            section.setViaIndividualPriority(RouteCondition.EXPRESS, index)
                        }
                        else -> {}
                    }
                }
                index += 1
            }

            // 最後のリンクが有料道路かどうかで目的地の優先度を決める
            val target = getTargetSearchResult()
            // When the route, sub-route or last link is missing, the destination keeps the
            // priority already on the section that getCarSection built.
            target?.routeResult?.theRoute?.let {
                it.getSubRoute(it.getSubRouteCount() - 1)?.let { subRoute ->
                    subRoute.getLink(subRoute.getLinkCount() - 1)?.let { lastLink ->
                        val condition = if (lastLink.isHighway()) RouteCondition.EXPRESS else RouteCondition.FREE
                        section.setDestinationIndividualPriority(condition)
                    }
                }
            }

            stateController.startNormalRouteSearch(section)
            manager.clear()
        }
    }

    /**
     * Returns null when there is no current car section, target result or route. Only the unused
     * road set and the vias are cleared. Every highway entrance of the target route, in sub-route
     * order, becomes a via, and the entrance matching targetIc is swapped for selectedIc in the
     * same direction. For example, entrances [A in, B out] with target B and selection C give vias
     * [A in, C out].
     */
    private fun createNTCarSection(targetIc: IC, selectedIc: IC): NTCarSection? {
        val section = getCarSection() ?: return null
        val target = getTargetSearchResult() ?: return null
        val route = target.routeResult?.theRoute ?: return null
        section.clearUnusedRoadIdSet()
        section.clearViaSpot()
        val highwayPoints = mutableListOf<NTNvHighwayEntrance>()

        (0 until route.getSubRouteCount()).map { route.getSubRoute(it) }.mapNotNull { it?.highwayEntrances }.forEach {
            highwayPoints.addAll(it)
        }

        highwayPoints.forEach {
            if (targetIc.icId == it.icId) {
                // 経由地へ追加
                addViaSpot(section, selectedIc.createNTRouteSpot(it.isExit))
            } else {
                createNTRouteSpot(it)?.let { spotInfo ->
                    // 経由地へ追加
                    addViaSpot(section, spotInfo)
                }
            }
        }
        return section
    }

    /**
     * Returns null when the manager knows no IC with this id, which drops the entrance from the
     * via list. The via is disabled, and its code is the IC name followed by JCT for junctions or
     * IC otherwise.
     */
    private fun createNTRouteSpot(entrance: NTNvHighwayEntrance): RouteSpotInfo? {
        val ic = manager.findIC(entrance.icId) ?: return null
        val type = if (entrance.isExit) {
            NTHighwayPointData.HighwayPointType.IC_OUT
        } else {
            NTHighwayPointData.HighwayPointType.IC_IN
        }
        val highwayPointData = NTHighwayPointData(entrance.icId, type)
        val spotLocation = NTRouteSpotLocation()
        spotLocation.highwayPointData = highwayPointData
        spotLocation.set(ic.getNTGeoLocation())
        return RouteSpotInfo(spotLocation).apply {
            enabled = false
            if (ic.isJunction()) {
                code = "${ic.icName}JCT"
            } else {
                code = "${ic.icName}IC"
            }
        }
    }

    /**
     * Skips a via whose highway location id equals that of the last via already added, so an exit
     * followed by an entrance at the same IC yields one via. Only the immediately preceding via is
     * compared, and two null ids also count as equal.
     */
    private fun addViaSpot(section: NTCarSection, viaSpot: RouteSpotInfo) {
        section.viaSpotList.let {
            // 直前の経由地と同じ地点なら重複して追加しない
            if (it.isNotEmpty()) {
                (it[section.viaSpotCount - 1] as RouteSpotInfo)
                    .firstSpot?.highwayPointData?.locationId == viaSpot.firstSpot?.highwayPointData?.locationId
            } else {
                false
            }
        }.let { b ->
            if (b) return
            section.addViaSpot(viaSpot)
        }
    }

    /**
     * The tapped road becomes the only unused id, and every other road the target route passed
     * becomes a used id. For example, passed roads {10, 20, 30} with 20 excluded give unused {20}
     * and used {10, 30}. Via and destination priorities are cleared.
     */
    private fun createNTCarSection(property: HighwayProperty): NTCarSection? {
        val section = getCarSection() ?: return null
        section.clearUnusedRoadIdSet()
        section.clearUsedRoadIdSet()
        section.addUnusedRoadIdSet(property.property.roadId)
        getTargetSearchResult()?.routeResult?.routePassedRoads
            ?.asSequence()
            ?.filter { it.index != property.property.roadId }
            ?.map { it.index }
            ?.toSet()?.let {
                section.setUsedRoadIdSet(it)
            }
        section.clearAllViaIndividualPriorities()
        section.removeDestinationIndividualPriority()
        return section
    }

    /**
     * The tapped road becomes the only used id, with no unused ids and no via or destination
     * priorities.
     */
    private fun createNTCarSection(property: RoadProperty): NTCarSection? {
        val section = getCarSection() ?: return null
        section.clearUnusedRoadIdSet()
        section.clearUsedRoadIdSet()
        section.addUsedRoadIdSet(property.roadId)
        section.clearAllViaIndividualPriorities()
        section.removeDestinationIndividualPriority()
        return section
    }

    /**
     * Builds a new NTCarSection from the current route's section and keeps only the selected
     * route's priority in its priority list. Returns null when there is no current route, its
     * section is not a car section, or no route or identifier is selected.
     */
    private fun getCarSection(): NTCarSection? {
        // 現在のルート
        val current = stateController.currentRoute ?: return null

        val section = current.section as? NTCarSection ?: return null
        val target = current.getSelectedRouteInfo() ?: return null
        val identifier = target.getRouteSearchIdentifier() ?: return null
        val priority = identifier.priority

        //　ルート探索に使うセクションの優先度条件を指定
        return NTCarSection(section).apply {
            setPriorityList(
                listOf(
                    RouteCondition.fromValue(priority)
                )
            )
        }
    }

    /**
     * Prefers the first route info of the customized route, so a repeated customization builds on
     * the last result. Otherwise it uses the currently selected route.
     */
    fun getTargetSearchResult(): RouteResultStore? {
        customizedRoute?.let {
            it.getRouteInfos()?.firstOrNull()?.let { result ->
                return result
            }
        }
        return stateController.currentRoute?.getSelectedRouteInfo()
    }

    /**
     * A road-specify result must pass at least one used road id of its section, and an exclude
     * result must pass none of its unused ids. IC mode accepts every result. Missing passed-road
     * data counts as passing no road. The cast expects every search here to be a car search.
     */
    private fun isSatisfyRoute(route: RouteSearchSession): Boolean {
        when (selectedMode.get()) {
            RouteCustomizeMode.SPECIFY_ROAD -> {
                val ids = (route.section as NTCarSection).usedRoadIdSet
                val filterRoutes = route.getSelectedRouteInfo()?.routeResult?.let { result ->
                    result.routePassedRoads?.filter {
                        ids.contains(it.index)
                    }
                } ?: listOf()

                if(filterRoutes.isEmpty()) {
                    return false
                }
            }
            RouteCustomizeMode.EXCLUDE_ROAD -> {
                val ids = (route.section as NTCarSection).unusedRoadIdSet
                val filterRoutes = route.getSelectedRouteInfo()?.routeResult?.let { result ->
                    result.routePassedRoads?.filter {
                        ids.contains(it.index)
                    }
                } ?: listOf()

                if (filterRoutes.isNotEmpty()) {
                    return false
                }
            }
            else -> {}
        }
        return true
    }

    /**
     * These names stand for home, office, current location or unknown, and are swapped for a
     * looked-up address during registration.
     */
    private fun isNeedConvertSpotName(spotName: String): Boolean {
        return spotName == RouteSpotName.MyHome.name || spotName == RouteSpotName.MyOffice.name
                || spotName == RouteSpotName.Current.name || spotName == RouteSpotName.Unknown.name
    }


    /**
     * A negative difference (customized less than original) gets the fast color, a positive one
     * the slow color, and zero the base color.
     */
    private fun getDiffColor(diff: Int): Int {
        return when {
            diff == 0 -> {
                R.color.route_result_base
            }
            diff < 0 -> {
                R.color.route_result_fast
            }
            else -> {
                R.color.route_result_slow
            }
        }
    }

    /**
     * Registers the customized route, or the original when there is none. The selected route info
     * supplies the coordinates, endpoint names and street names, and a missing session or route
     * info shows the error snackbar.
     */
    private fun registerMyRoute() {
        val session = customizedRoute ?: originalRoute ?: run {
            navigator?.showSnackbar(R.string.myroute_register_error)
            return
        }

        session.getSelectedRouteInfo()?.let { result ->
            val routeCoordinates = RouteResultConverter.toMyRouteCoordinates(result)
            val origin = result.routeResult.routeSection.originSpot
            val destination = result.routeResult.routeSection.destinationSpot
            // duringMyRouteRegister stays true while the address lookups and the request run, and
            // is reset for both Success and Error results.
            viewModelScope.launch {
                duringMyRouteRegister.set(true)
                // Fixed fallback names are used when an endpoint resolves to no name.
                val name = fetchAddressInfoForMyRouteSpot(origin) ?: "出発地"
                val destName = fetchAddressInfoForMyRouteSpot(destination) ?: "目的地"
                val destCoord = result.routeResult.firstCoord
                val sourceCoord = result.routeResult.lastCoord

                // The title is the current date and time. Street names are joined with slashes, so
                // two names give "A/B" plus the fixed suffix, and no names give null.
                val dateStr: String = DateFormat.DATETIME_SPLIT_JAPANESE.current()
                val via: String? = result.getStreetNames()
                    .joinToString("/")
                    .takeIf { it.isNotEmpty() }?.let { names ->
                        names + "を通る"
                    }

                val myRoute = MyRoute(
                    routeKey = -1,
                    title = dateStr,
                    roadNames = via,
                    memo = "",
                    destName = destName,
                    destLat = sourceCoord.latitudeMillSec,
                    destLon = sourceCoord.longitudeMillSec,
                    orgName = name,
                    orgLat = destCoord.latitudeMillSec,
                    orgLon = destCoord.longitudeMillSec,
                    s3Location = ""
                )

                when (val res = myRouteUseCase.registerMyRoute(myRoute, routeCoordinates)) {
                    is CallResult.Success -> {
                        duringMyRouteRegister.set(false)
                        // A server error message takes priority. A response that is not
                        // successful, or that has no route, shows the generic error, and a null
                        // isSuccess does not count as failure. Otherwise the edit snackbar is
                        // shown, and the new My Route is stored and pushed to the detail list.
                        when {
                            res.value.error != null -> {
                                navigator?.showSnackString(res.value.error?.message ?: "")
                            }
                            res.value.isSuccess == false || res.value.route == null -> {
                                navigator?.showSnackbar(R.string.myroute_register_error)
                            }
                            else -> {
                                navigator?.showSnackWithEdit(
                                    R.string.myroute_registered,
                                    R.string.edit
                                ) {
                                    res.value.route?.let {
                                        navigator?.showMyRouteEdit(it)
                                    }
                                }
                                this@RouteCustomizeTopViewModel.myRoute = requireNotNull(res.value.route)
                                routeDetailAdapter.onUpdateMyRoute(requireNotNull(res.value.route))
                            }
                        }
                    }
                    is CallResult.Error -> {
                        duringMyRouteRegister.set(false)
                        navigator?.showSnackbar(R.string.myroute_register_error)
                    }
                }
            }
        } ?: run {
            navigator?.showSnackbar(R.string.myroute_register_error)
        }
    }

    /**
     * Returns the display name unless it is a placeholder name. In that case it looks up the
     * address of the first spot location, falling back to the display name when there is no spot
     * or no address.
     */
    private suspend fun fetchAddressInfoForMyRouteSpot(spot: RouteSpotInfo): String? {
        val displayName = spot.getDisplayName()
        if (! isNeedConvertSpotName(displayName ?: "")) {
            return spot.getDisplayName()
        }
        val dest = spot.firstSpot ?: return spot.getDisplayName()
        return addressUseCase.getAddressCoroutine(dest.location)?.name ?: spot.getDisplayName()
    }

    /**
     * Called when the My Route is deleted elsewhere, so myRoute and the list's My Route item stay
     * in step.
     */
    fun onDeletedMyRouteData() {
        myRoute = null
        routeDetailAdapter.onDeleteMyRoute()
    }

    fun onUpdateMyRouteData(updatedMyRoute: MyRoute) {
        this.myRoute = updatedMyRoute
        routeDetailAdapter.onUpdateMyRoute(updatedMyRoute)
    }

    /**
     * Rebuilds the detail list for the shown route. It returns silently when there is no route, no
     * selected identifier, or createDetail yields null. The fuel item follows the ETC setting.
     */
    private fun setupAdapter() {
        val route = customizedRoute ?: originalRoute ?: return

        val id = route.selectedIdentifier ?: return
        val detailData = RouteDetailData.createDetail(
            id,
            route,
            routeSettingUseCase.carType,
            memberUseCase.getUserCarInfo(),
            routeSettingUseCase.isUseEtc()
        ) ?: return

        routeDetailAdapter.setUp(
            detailData,
            myRoute,
            showOpinionItem = true,
            showMyRouteItem = true,
            division = routeSettingUseCase.chargeDivision,
            isShowFuelItem = routeSettingUseCase.isUseEtc()
        )
    }

    /**
     * Disposes the subscriptions, clears the manager's state and drops the navigator so late
     * results reach no screen.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
        manager.clear()
        navigator = null
    }

    /**
     * The original is removed from the map only when a customized route exists, while
     * manager.clear() runs in both cases.
     */
    fun onDecide() {
        customizedRoute?.let {
            originalRoute?.let { route ->
                route.selectedIdentifier?.let { identifier ->
                    stateController.removeRoute(route, identifier)
                }
            }
        }
        manager.clear()

        startNavigation()
    }

    fun onCancel() {
        manager.clear()
        navigator?.backPage()
    }

    fun onClickCloseDetail() {
        showDetail.set(false)
    }
    
    /**
     * The terms dialog comes first, then the unavailable-ETC alert. Each step calls the next one
     * at once when its dialog is not needed, and onComplete runs only after both steps pass.
     */
    private fun showBeforeNavigationDialog(onComplete: () -> Unit) {
        showNavigationTermsDialogIfNeed {
            showUnavailableEtcAlertDialogIfNeed {
                onComplete()
            }
        }
    }

    private fun showNavigationTermsDialogIfNeed(
        function: () -> Unit
    ) {
        // The checkbox is stored negated, so checking it hides the terms next time.
        if (appInfoUseCase.isNavigationTermsVisible().not()) {
            function.invoke()
            return
        }

        navigator?.showNavigationTermsDialog { isChecked ->
            appInfoUseCase.saveNavigationTermsVisible(isChecked.not())
            function.invoke()
        }
    }

    private fun showUnavailableEtcAlertDialogIfNeed(
        function: () -> Unit
    ) {
        // The alert is skipped when ETC is not used, when the user turned it off, when there is no
        // pending route (for example when deciding on the original route), or when every charge on
        // the route accepts ETC.
        if (routeSettingUseCase.isUseEtc().not()) {
            function.invoke()
            return
        }

        if (appInfoUseCase.isUnavailableEtcDialogVisible().not()) {
            function.invoke()
            return
        }

        val route = stateController.pendingRoute ?: run {
            function.invoke()
            return
        }

        // Charge details come from the guidance of the selected identifier, and items that do not
        // convert are dropped.
        val unavailableEtcList = route.getGuidanceFor(route.selectedIdentifier)
            ?.mapNotNull { it.toChargeDetailData() }
            ?.filterNot { it.isAvailableEtc }

        if (unavailableEtcList == null || unavailableEtcList.isEmpty()) {
            function.invoke()
            return
        }

        navigator?.showUnavailableEtcAlertDialog(unavailableEtcList) { isDoNotDisplayNextTime ->
            appInfoUseCase.saveUnavailableEtcDialogVisible(isDoNotDisplayNextTime.not())
            function.invoke()
        }
    }

    /**
     * Non-members, and members with no route at all, are sent to the member page instead. For
     * members, the route starts only after the dialog chain.
     */
    fun startNavigation() {
        if (memberUseCase.isMember()) {
            val route = customizedRoute ?: originalRoute
            if (route != null) {
                showBeforeNavigationDialog {
                    stateController.startRoute(NavigationArgs(route), false, RouteTransportMode.NORMAL_CAR)
                    // Clearing pendingRoute keeps deleteCustomizeRoute from destroying the route
                    // now used for navigation.
                    stateController.pendingRoute = null
                    navigator?.startNavigation()
                }
                return
            }
        }
        stateController.clearMapOverlays()
        navigator?.showMemberPage(MemberPageInductionType.ROUTE_GUIDE)
    }

    /**
     * Creates a new summary item view model marked as selected. It must run before customizedRoute
     * is set to a car route, because the setter calls into routeSummaryViewModel.
     */
    fun updateRouteSummaryViewModel(
        id: NTRouteSummary.RouteSearchIdentifier,
        result: RouteSearchSession,
        position: Int
    ) {
        val routeSummary =
            createRouteSummary(
                id,
                result,
                position
            )
        val viewModel =
            RouteSummaryItemViewModel(
                routeSummary,
                routeSummaryClickListener
            )
        viewModel.updateSelected(true, routeSummary)
        routeSummaryViewModel = viewModel
    }

    /**
     * The selected summary's listener handles only start navigation, which decides the route.
     */
    fun updateSelectedSummaryViewModel(
        id: NTRouteSummary.RouteSearchIdentifier,
        result: RouteSearchSession,
        position: Int
    ) {
        val routeSummary =
            createRouteSummary(
                id,
                result,
                position
            )

        val viewModel =
            RouteSummarySelectedItemViewModel(
                routeSummary,
                object :
                    RouteSummaryClickListener {
                    override fun onClickStartNavigation(
                        routeSummary: RouteSummary
                    ) {
                        onDecide()
                    }
                }
            )
        selectedSummaryViewModel.set(viewModel)
    }

    /**
     * Casts the summary to NTCarRouteSummary and the id to CarSearchIdentifier, so only car
     * results are expected. The priority is shown when it matches the user's route variation
     * setting, or always at position 0. The jam flag passed is 1 when jam avoidance is off and 0
     * when it is on.
     */
    private fun createRouteSummary(
        id: NTRouteSummary.RouteSearchIdentifier,
        result: RouteSearchSession,
        position: Int
    ): RouteSummary {
        val carRouteSummary = result.findSummary(id) as NTCarRouteSummary
        val routeResult = result.findRouteInfoFor(id)
        val priority = RouteSummaryItemViewModel.createPriority(id)
        val isJamAvoidance = !routeSettingUseCase.isUseJamAvoidance()
        return RouteSummary(
            identifier = id,
            priority = priority,
            displayPriority = if (RouteSummaryItemViewModel.isUserSettingPriority(
                    id as NTCarRouteSummary.CarSearchIdentifier,
                    routeSettingUseCase.getRouteVariationSetting(),
                    if (isJamAvoidance) 1 else 0
                ) || position == 0)
                priority else null,
            displayRouteNum = null,
            distance = carRouteSummary.distance,
            cost = carRouteSummary.charge,
            minute = carRouteSummary.time,
            arrival = routeResult?.getArrivalTime(),
            departure = routeResult?.getDepartureTime(),
            roads = result.getSessionStreetNames(id),
            canRouteCustomize = RouteSummaryItemViewModel.canRouteCustomize(routeResult),
            chainList = null,
            isHighwayRoute = RouteSummaryItemViewModel.isHighwayRoute(carRouteSummary),
            inOutIcList = if (routeResult != null) {
                buildRouteInOutIcs(
                    id,
                    result,
                    routeResult
                )
            } else {
                listOf()
            }
        )
    }

    companion object {
        /** The body of prepare's success callback in init, for ViewModelRunnable. */
        @JvmStatic
        fun onPrepared(viewModel: RouteCustomizeTopViewModel) = with(viewModel) {
            isPreparing.set(false)
            navigator?.showSnackbar(R.string.select_road_bottom_message_text)
            viewModelScope.launch(Dispatchers.Default) {
                manager.preparedRouteLoaded(viewModel)
            }
            changeToIcSpotSpecifiedModeIfNeed()
        }

        /**
         * Both helpers just apply the callback to the value and discard its result.
         */
        @JvmStatic
        fun <T> acceptSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }
}

/**
 * Builds a disabled IC via spot in the given direction for the replacement IC in
 * createNTCarSection. Its code comes from TextFormatter.appendSuffix with JCT or IC, and the code
 * is left unset when that returns null.
 */
fun IC.createNTRouteSpot(isOut: Boolean): RouteSpotInfo {
    val type = if (isOut) IC_OUT else IC_IN
    val data = NTHighwayPointData(icId, type)
    val nvRouteSpotLocation = NTRouteSpotLocation().apply {
        highwayPointData = data
        set(this@createNTRouteSpot.getNTGeoLocation())
    }
    return RouteSpotInfo(nvRouteSpotLocation).apply {
        enabled = false
        val code = if (this@createNTRouteSpot.isJunction()) {
            TextFormatter.appendSuffix(this@createNTRouteSpot.icName, "JCT")
        } else {
            TextFormatter.appendSuffix(this@createNTRouteSpot.icName, "IC")
        }
        if (code != null) this.code = code
    }
}
