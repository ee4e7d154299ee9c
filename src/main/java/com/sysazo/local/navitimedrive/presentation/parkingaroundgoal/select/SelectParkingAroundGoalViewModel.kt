/*
 * Drives a screen where the user picks a parking spot near the route's goal and previews a two-leg
 * trip: a car route built from the current route section but ending at the parking, and a walk
 * route from the parking to the original destination. A new choice enters through
 * searchCarWalkRoute, which clears old results and starts one leg. Car results arrive on
 * routeStateFlow, subscribed in observeRouteSearch, and walk results arrive on fabStateFlow,
 * subscribed in init. Each arrival calls searchCarWalkRouteIfNotDone to start whichever leg is
 * still missing. When both legs exist, the summary observables are filled and the status becomes
 * Success, and onClickDecide hands the pair to mapStateController. Every error path goes through
 * failedMessage, which clears both legs.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationsKeyRoute
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.NTWalkSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.components.routesearch.search.WalkRoutePriority
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.util3.DisposableUtil
import app.util3.getArrivalTime
import app.util3.carRouteSummary
import app.util3.getDepartureTime
import app.util3.getDisplayName
import app.util3.toCoord
import app.util3.toGeoLocation
import app.car.navigation.toRouteSpot
import io.reactivex.disposables.Disposable
import app.map.overlay.RouteMarkerLayer as SpotMarkerLayer
import app.map.overlay.RouteMarkerCalloutListener as SpotPinCalloutListener
import maplayer.WalkRouteLayer
import map.callout.MapIconType
import map.callout.ParkingMarker
import map.callout.MarkupBalloonCallout as SpotPinCallOutMarker
import map.callout.WalkRoutePinMarker
import app.map2.MapStateController
import app.map2.Outcome
import route.paint.RoutePaintSelectorAdapter
import route.paint.RoutePaintType
import app.routesearch.RouteSearchSession
import java.util.Date

/**
 * Each leg result is a nullable field, and null means that leg has not been found for the current
 * selection. searchCarWalkRouteIfNotDone tests exactly this, so clearing both fields before a new
 * search restarts the chain.
 */
class SelectParkingAroundGoalViewModel(
        private val spotUseCase: SpotUseCase,
        private val memberUseCase: MemberUseCase,
        private val mapStateController: MapStateController,
        private var navigator: SelectParkingAroundGoalNavigator?
) : ViewModel(), OnMapEventHandler {

    /**
     * NoData until the first search, Loading when a car search starts, Success once both legs
     * exist, and Failed from failedMessage.
     */
    val routeSearchStatus: ObservableField<SearchStatus> = ObservableField(SearchStatus.NoData)
    /**
     * Trip figures for binding are written only by applySummary. They are not reset when routes
     * are cleared, so they keep the last values until the next full result.
     */
    val carTime: ObservableInt = ObservableInt(0)
    val carDistance: ObservableInt = ObservableInt(0)
    val carCharge: ObservableInt = ObservableInt(0)
    val walkTime: ObservableInt = ObservableInt(0)
    val walkDistance: ObservableInt = ObservableInt(0)
    /**
     * Read once at construction from the route on the map, so later route changes are not seen. It
     * supplies the destination, the time mode and the base car section for every search.
     */
    private val baseCarRouteSection: NTRouteSection? = mapStateController.currentRoute?.section
    /**
     * Priority of the route selected on the map. searchCarRoute enables only this condition and
     * fails when it is null.
     */
    private val selectedPriority: Int? = mapStateController.currentRoute?.selectedIdentifier?.priority
    private var carRoute: RouteSearchSession? = null
    private var walkSearchResult: RouteResultStore? = null
    private var selectedParking: Spot? = null
    /**
     * Filled asynchronously in init from the destination's spot detail. It stays empty if that
     * lookup fails or has not returned, and entrance pins then fall back to the walk route's end
     * point.
     */
    private var walkExactCoordList: List<ExactCoord> = emptyList()
    /**
     * Cached by updateParkingMarkerList, and updateParkingMarkerScale only touches markers in this
     * list.
     */
    private var parkingMarkerList: List<ParkingMarker> = emptyList()

    private var carRouteSearchObserver: Disposable? = null
    private var walkRouteSearchObserver: Disposable? = null
    private var exactCoordSearchObserver: Disposable? = null
    private var sendLogObserver: Disposable? = null

    /**
     * Each invoke helper just calls the callback with the value and drops its result.
     */
    companion object {
        @JvmStatic
        fun <T> invokeRouteSearchCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeInitCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSpotDetailCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeWalkSearchCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Attached to the car section in searchCarRoute and removed through removeTaggedRoute when
         * a new parking is selected.
         */
        private const val ROUTE_SEARCH_TAG = "ROUTE_SEARCH_TAG"
        /**
         * The selected parking marker is drawn at 1.2 with priority 8, and all others at 0.75 with
         * priority 7.
         */
        private const val PARKING_MARKER_SCALE_SELECTED = 1.2f
        private const val PARKING_MARKER_SCALE_NORMAL = 0.75f
        private const val PARKING_MARKER_PRIORITY_SELECTED = 8
    }

    init {
        // Walk results are consumed only here, and data is a pair whose second element is the walk
        // result. After storing it, the route is drawn, the map region is fitted and the car leg
        // is started if still missing. Errors clear both legs and show a snackbar.
        walkRouteSearchObserver = mapStateController.fabStateFlow
                .subscribe { result ->
                    when (result) {
                        is Outcome.Success -> {
                            val (_, walkResult) = result.data
                            walkSearchResult = walkResult
                            showWalkRoute()
                            setWalkResultMapRegion()
                            searchCarWalkRouteIfNotDone()
                        }
                        is Outcome.Error -> {
                            failedMessage(R.string.route_search_failure)
                        }
                    }
                }
        // The lookup key is label and description joined by a dash, so label "A" and description
        // "B" give "A-B". It is skipped when the base section or its destination is null, and
        // lookup errors are ignored.
        baseCarRouteSection?.destinationSpot?.let { routeSpot ->
            "${routeSpot.label}-${routeSpot.description}"
        }?.also { spotId ->
            exactCoordSearchObserver = spotUseCase.searchSpotDetail(SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember()), spotId)
                    .subscribe({ spot ->
                        walkExactCoordList = spot.exactCoord?.walk ?: emptyList()
                    }, {
                    })
        }
        baseCarRouteSection?.destinationSpot?.firstSpot?.location?.also { location ->
            mapStateController.setCenterLocation(location.toCoord(), false)
        }
    }

    override fun onClickParkingMarker(event: Spot) {
        navigator?.showAroundParking(event)
    }

    fun getSelectedParking(): Spot? = selectedParking

    /**
     * Does nothing if any link in the destination location chain is null.
     */
    fun searchParkingAroundGoal() {
        baseCarRouteSection?.destinationSpot?.firstSpot?.location?.toCoord()?.let { baseCoord ->
            navigator?.searchParking(baseCoord)
        }
    }

    /**
     * Only stops the car result subscription; the walk and spot detail subscriptions stay until
     * onCleared.
     */
    fun disposeRouteSearchObservable() {
        DisposableUtil.dispose(carRouteSearchObserver)
    }

    fun clearRoute() {
        clearCarRoute()
        clearWalkRoute()
    }

    /**
     * Marks the status Failed and drops both legs, so the next selection starts both searches
     * again, then shows the message.
     */
    fun failedMessage(messageId: Int) {
        routeSearchStatus.set(SearchStatus.Failed)
        clearRoute()
        navigator?.snack(messageId)
    }

    /**
     * Sets the map up for this screen: cursor scrolling is on, the route layer, member filter and
     * location layer are off, and destination markers are removed.
     */
    fun initMapCondition() {
        mapStateController.setScrollCursorEnabled(true)
        mapStateController.setRouteLayerVisible(false)
        mapStateController.setMemberFilterEnabled(false)
        mapStateController.setLocationLayerVisible(false)
        mapStateController.removeMarkersOfType(MapIconType.DESTINATION)
    }

    /**
     * Disposing first keeps a single subscription when this is called repeatedly. carRoute is set
     * only here, so car results are not picked up unless this has been called.
     */
    fun observeRouteSearch() {
        DisposableUtil.dispose(carRouteSearchObserver)
        carRouteSearchObserver = mapStateController.routeStateFlow
                .subscribe { result ->
                    when (result) {
                        is Outcome.Success -> {
                            carRoute = result.data
                            showCarRoute()
                            searchCarWalkRouteIfNotDone()
                        }
                        is Outcome.Error -> {
                            failedMessage(R.string.route_search_failure)
                        }
                    }
                }
    }

    /**
     * Releases all four subscriptions, restores parking markers and clears the walk route.
     */
    override fun onCleared() {
        super.onCleared()
        disposeRouteSearchObservable()
        DisposableUtil.dispose(walkRouteSearchObserver)
        DisposableUtil.dispose(exactCoordSearchObserver)
        DisposableUtil.dispose(sendLogObserver)
        mapStateController.showParking()
        clearWalkRoute()
    }

    /**
     * Does nothing without a selected parking. It builds a new NTCarSection from the base section
     * with the parking as destination, turns off every RoutePriority and turns on only the
     * condition from selectedPriority, then sets the time and tags the section. It fails when
     * selectedPriority is null or the base section is not a car section, and a missing time falls
     * back to now.
     */
    private fun searchCarRoute() {
        val parking = selectedParking ?: return
        routeSearchStatus.set(SearchStatus.Loading)


        // In arrival mode the car search uses the walk result's departure time, so the walk search
        // must finish first. In departure mode it uses the original departure time.
        selectedPriority?.also { priority ->
            (baseCarRouteSection?.specifyTimeType == NTRouteSection.SpecifyTimeType.ARRIVAL)
                    .let { isArrival ->
                        if (isArrival) {
                            val date = walkSearchResult?.run { getDepartureTime() } ?: Date()
                            Pair(date, NTRouteSection.SpecifyTimeType.ARRIVAL)
                        } else {
                            val date = baseCarRouteSection?.specifyTimeDate ?: Date()
                            Pair(date, NTRouteSection.SpecifyTimeType.DEPATURE)
                        }
                    }
                    .also { (paramsDate, paramsType) ->
                        if (baseCarRouteSection is NTCarSection) {
                            NTCarSection(baseCarRouteSection).run {
                                setDestinationSpot(parking.toRouteSpot())
                                RoutePriority.values().forEach { priority ->
                                    setEnabledPriority(priority.priority, false)
                                }
                                setEnabledPriority(RouteCondition.fromValue(priority), true)
                                specifyTimeDate = paramsDate
                                specifyTimeType = paramsType

                                // carRoute is not set here; it comes later from routeStateFlow.
                                mapStateController.setRouteSectionTag(this, ROUTE_SEARCH_TAG)
                            }
                        } else {
                            failedMessage(R.string.route_search_failure)
                        }
                    }
        } ?: failedMessage(R.string.route_search_failure)
    }

    /**
     * Example in departure mode: the car result arrives and carRoute is set, walkSearchResult is
     * still null so searchWalkRoute runs, and when the walk arrives both are set, so the summary
     * is applied and the status becomes Success. Each search returns early if no parking is
     * selected.
     */
    private fun searchCarWalkRouteIfNotDone() {
        if (carRoute == null) {
            searchCarRoute()
        }
        if (walkSearchResult == null) {
            searchWalkRoute()
        }
        if (carRoute != null && walkSearchResult != null) {
            applySummary()
            routeSearchStatus.set(SearchStatus.Success)
        }
    }

    /**
     * Walks from the parking to the original destination with the recommended priority and starts
     * the search on routeSearchApi. It fails when the base section has no destination, and a
     * missing time falls back to now.
     */
    private fun searchWalkRoute() {
        val parking = selectedParking ?: return
        baseCarRouteSection?.destinationSpot?.also { destination ->
            (baseCarRouteSection?.specifyTimeType == NTRouteSection.SpecifyTimeType.ARRIVAL)
                    //arrivalで考慮すべき時刻は元の到着時刻を使う
                    .let { isArrival ->
                        if (isArrival) {
                            // In arrival mode the walk keeps the original arrival time. In
                            // departure mode it starts when the car route arrives, which needs
                            // carRoute, so the car search runs first.
                            val date = baseCarRouteSection?.specifyTimeDate ?: Date()
                            Pair(date, NTRouteSection.SpecifyTimeType.ARRIVAL)
                        } else {
                            val date = carRoute?.selectedRouteInfo?.getArrivalTime() ?: Date()
                            Pair(date, NTRouteSection.SpecifyTimeType.DEPATURE)
                        }
                    }
                    .also { (paramsDate, paramsType) ->
                        NTWalkSection().apply {
                            originSpot = parking.toRouteSpot()
                            specifyTimeDate = paramsDate
                            specifyTimeType = paramsType
                            destinationSpot = destination
                            setEnabledPriority(
                                    WalkRoutePriority.RECOMMEND,
                                    true
                            )

                            mapStateController.currentState.naviApis.routeSearchApi.startWalkSectionSearch(this)
                        }
                    }
        } ?: failedMessage(R.string.route_search_failure)
    }

    /**
     * Writes nothing unless both legs exist. A null summary on either leg leaves that leg's
     * observables unchanged.
     */
    private fun applySummary() {
        carRoute?.also { route ->
            walkSearchResult?.also { result ->
                route.carRouteSummary?.also { summary ->
                    carTime.set(summary.time)
                    carDistance.set(summary.distance)
                    carCharge.set(summary.charge)
                }
                result.summary?.also { summary ->
                    walkTime.set(summary.time)
                    walkDistance.set(summary.distance)
                }
            }
        }
    }

    /**
     * Skipped when the route has no selected identifier. Overlays are cleared first so only this
     * route is painted, and destination markers are removed last, after drawing.
     */
    private fun showCarRoute() {
        val route = carRoute ?: return
        route.selectedIdentifier?.also { identifier ->
            mapStateController.clearMapOverlays()
            mapStateController.addRoute(route, identifier, RoutePaintType.MAIN_ROUTE, memberUseCase.isMember())
            mapStateController.showSpotCallOut()
            mapStateController.showRoute(route, false)
            mapStateController.removeMarkersOfType(MapIconType.DESTINATION)
        }
    }

    /**
     * Draws the walk shape under the map context lock, then pins the entrance at the exact
     * coordinate nearest the walk's last point. Without exact coordinates it uses that point with
     * the destination's display name, and a fixed label when the name is null. The mid-route pin
     * call runs even without a walk result and then does nothing.
     */
    private fun showWalkRoute() {
        walkSearchResult?.also { result ->
            mapStateController.clearRoute()
            mapStateController.showWalkRoutePin()
            mapStateController.showSpotPinCallout()
            // 徒歩ルートの形状を地図に追加する
            val walkRouteLayer = mapStateController.currentState.mapApis.mapContext.getManager(WalkRouteLayer::class.java) as WalkRouteLayer
            synchronized(walkRouteLayer.mMapContext.lock) {
                val mapContext = walkRouteLayer.mMapContext
                RoutePaintSelectorAdapter(mapContext, ResultUtils.createWalkRoutePainters(1, mapContext)).apply {
                    // Null locations are skipped.
                    result.routeResult.routeLocationList.filterNotNull()
                            .forEach {
                                (route as NTNvLocationsKeyRoute).addLocation(it, 0)
                            }
                    walkRouteLayer.walkRoutePainter = this
                    walkRouteLayer.mMapContext.getNTMap().addRouteOverlay(this)
                }
            }
            val lastCoord = result.routeResult.lastCoord.toCoord()
            (lastCoord.getMostCloseExactCoord() ?: ExactCoord(result.routeSection?.destinationSpot?.getDisplayName(), lastCoord, 0))
                    .also { exactCoord ->
                        val name = exactCoord.name ?: "入口"
                        // 入口のピンを地図に追加する
                        val markerLayer = mapStateController.currentState.mapApis.markerApi as SpotMarkerLayer
                        synchronized(markerLayer.mapContext.lock) {
                            val marker = SpotPinCallOutMarker(markerLayer.mapContext, exactCoord.coord, name)
                            marker.setOnMarkerCalloutListener(SpotPinCalloutListener(markerLayer))
                            markerLayer.mapContext.getNTMap().addMarker(marker)
                            markerLayer.markerList.add(marker)
                        }
                    }
        }
        showWalkRoutePinMarker()
    }

    /**
     * Removes the drawn route, destroys the session and nulls the field, so
     * searchCarWalkRouteIfNotDone will search the car leg again.
     */
    private fun clearCarRoute() {
        carRoute?.apply {
            selectedIdentifier?.also { identifier ->
                mapStateController.removeRoute(this, identifier)
            }
            mapStateController.showSpotCallOut()
            destroy()
        }
        carRoute = null
    }

    /**
     * Releases the walk result store before dropping the reference.
     */
    private fun clearWalkRoute() {
        mapStateController.clearRoute()
        mapStateController.showWalkRoutePin()
        mapStateController.showSpotPinCallout()
        walkSearchResult?.release()
        walkSearchResult = null
    }

    /**
     * Scans linearly for the candidate closest to this coordinate, and ties keep the earlier
     * entry: distances 30, 10, 10 pick the second. An empty list gives null, and a single entry is
     * returned without measuring.
     */
    private fun Coord.getMostCloseExactCoord(): ExactCoord? {
        return when {
            walkExactCoordList.isEmpty() -> null
            walkExactCoordList.size == 1 -> walkExactCoordList.first()
            else -> {
                var baseDistance = NTLocationUtil.getDistance(this.toGeoLocation(), walkExactCoordList.first().coord.toGeoLocation()).toDouble()
                var exactCoord = walkExactCoordList.first()
                walkExactCoordList.forEach { candidateCoord ->
                    val candidateDistance = NTLocationUtil.getDistance(this.toGeoLocation(), candidateCoord.coord.toGeoLocation()).toDouble()
                    if (baseDistance > candidateDistance) {
                        baseDistance = candidateDistance
                        exactCoord = candidateCoord
                    }
                }
                exactCoord
            }
        }
    }

    /**
     * Collects the walk departure, every walk route point and the first spot pin callout marker,
     * if any, and asks the navigator to fit the map to them.
     */
    fun setWalkResultMapRegion() {
        val walkResult = walkSearchResult ?: return
        walkResult.routeResult?.also { result ->
            val coordList = ArrayList<Coord>()
            coordList.add(result.departure.toCoord())
            coordList.addAll(result.routeLocationList.map { it.toCoord() })
            mapStateController.getMarkersByType(MapIconType.SPOT_PIN_CALL_OUT_MARKER).firstOrNull()
                    ?.also { marker ->
                        coordList.add(marker.location.toCoord())
                    }
            navigator?.setMapRegion(coordList)
        }
    }

    /**
     * Pins the middle of the walk route at index size / 2, so both 5 points and 4 points give
     * index 2.
     */
    fun showWalkRoutePinMarker() {
        walkSearchResult?.routeResult?.apply {
            val locations = this.routeLocationList ?: return
            val startRoutePinLocation: NTGeoLocation = locations[locations.size / 2]
            val coord = startRoutePinLocation.toCoord()
            val markerLayer = mapStateController.currentState.mapApis.markerApi as SpotMarkerLayer
            synchronized(markerLayer.mapContext.lock) {
                val marker = WalkRoutePinMarker(markerLayer.mapContext, coord)
                markerLayer.mapContext.getNTMap().addMarker(marker)
                markerLayer.markerList.add(marker)
            }
        }
    }

    /**
     * Call after parking markers change on the map, so the highlight is applied to the current
     * marker objects.
     */
    fun updateParkingMarkerList() {
        parkingMarkerList = mapStateController.getMarkersByType(MapIconType.PARKING)
                .filterIsInstance<ParkingMarker>()
        updateParkingMarkerScale()
    }

    fun onClickCancel() {
        navigator?.backPage()
    }

    /**
     * Proceeds only when the car leg, walk leg and parking all exist. It stores the pair, picks
     * the entrance as the exact coordinate nearest the walk's end or that end with a fixed label,
     * and shows the result. The walk pin is shown and the log subscription is disposed in every
     * case.
     */
    fun onClickDecide() {
        Triple(carRoute, walkSearchResult, selectedParking)
                .let { (carResult, walkResult, parking) ->
                    if (carResult != null && walkResult != null && parking != null) {
                        mapStateController.pendingRoutePair = Pair(carResult, walkResult)
                        val exactCoord: ExactCoord = walkResult.routeResult.lastCoord.toCoord().run {
                            getMostCloseExactCoord() ?: ExactCoord("入口", this, 0)
                        }
                        mapStateController.showSpotCallOut()
                        mapStateController.showRoute(carResult, false)
                        navigator?.showResultParkingAroundGoal(parking, exactCoord)
                    }
                    mapStateController.showWalkRoutePin()
                    DisposableUtil.dispose(sendLogObserver)
                }
    }

    /**
     * Old tagged routes, API routes and both legs are cleared first, so the result handlers start
     * from nulls. The highlight is then updated, and the first leg starts according to the time
     * mode.
     */
    fun searchCarWalkRoute(selectedParking: Spot) {
        mapStateController.removeTaggedRoute(ROUTE_SEARCH_TAG)
        mapStateController.currentState.naviApis.routeSearchApi.clearRoute()
        clearRoute()
        this.selectedParking = selectedParking
        updateParkingMarkerScale()
        if (baseCarRouteSection?.specifyTimeType == NTRouteSection.SpecifyTimeType.ARRIVAL) {
            searchWalkRoute()
        } else {
            searchCarRoute()
        }
    }

    /**
     * Resets every marker before highlighting, so a previous selection does not stay enlarged. The
     * selected marker is found by spot equality, and nothing is highlighted if it is not in the
     * list.
     */
    private fun updateParkingMarkerScale() {
        parkingMarkerList.forEach { marker ->
            marker.applyCallout(PARKING_MARKER_SCALE_NORMAL, false)
            marker.priority = 7
        }
        parkingMarkerList.firstOrNull { it.spot == selectedParking }?.also { marker ->
            marker.applyCallout(PARKING_MARKER_SCALE_SELECTED, true)
            marker.priority = PARKING_MARKER_PRIORITY_SELECTED
        }
    }
}
