/*
 * Shows the spots of one category that lie ahead on the route during navigation, as a list and as
 * map pins, and lets the user add one as a via point. The search runs once at construction. It
 * fills the adapter, adds pins through the MapStateController, keeps its own list of those pins
 * and frames the map around them. selectedPosition links a list index to a pin index. Via requests
 * go out through addVia and insertVia. Their results come back on addViaRerouteObservable, which
 * sets searchStatus and drives the navigator. onCleared drops the navigator and disposes all three
 * subscriptions.
 */
package com.sysazo.local.navitimedrive.presentation.routespotresult

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import app.map2.MapStateController
import app.map2.Outcome
import map.callout.MapIconType
import map.callout.SpotPinMarker
import app.util3.disposeIfNonNull as disposeSafely
import app.util3.carRouteSummary
import app.util3.getDisplayName
import app.util3.toCoord
import app.car.navigation.toRouteSpot
import java.util.Date

class RouteSpotResultViewModel(
        categoryCode: String,
        private val useCase: SpotUseCase,
        private val mapSettingUseCase: MapSettingUseCase,
        private val memberUseCase: MemberUseCase,
        private val routeSpotUseCase: RouteSpotUseCase,
        private val mapStateController: MapStateController,
        private var navigator: RouteSpotResultNavigator?
) : ViewModel(), OnMapEventHandler {

    /**
     * Holds the subscription of the latest spot search. search() disposes it before replacing it.
     */
    private var disposable: Disposable? = null
    /**
     * The index shared by the adapter list and markerList. It changes only through moveMapPosition
     * and onClickSpotPinMarker. The skip-via dialog callback reads it to re-add the same spot.
     */
    var selectedPosition = 0
        private set
    private val categoryCode = categoryCode
    val adapter = RouteSpotResultAdapter(
            object : RouteSpotResultAdapter.RouteSpotResultAdapterCallback {
                override fun onClickGo(spot: Spot) {
                    // Non-members only get a snack message, and no via is added.
                    if (!memberUseCase.isMember()) {
                        navigator?.snack(R.string.announce_member_item)
                        return
                    }
                    // Loading is set here, but Success or Failed is set only by the
                    // addViaRerouteObservable subscriber in init. The result of insertVia is
                    // ignored on both paths.
                    searchStatus.set(SearchStatus.Loading)
                    mapStateController.addVia(spot.toRouteSpot())
                    routeSpotUseCase.insertVia(spot).subscribe({
                        // do nothing
                    }, {
                        // do nothing
                    })
                }
            }
    )

    /**
     * Starts from the controller's last traffic result date. onUpdateTrafficTime replaces it, and
     * updateVicsTimeDisplay clears it.
     */
    val vicsTime = ObservableField(mapStateController.trafficResultDate)
    val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())
    val searchStatus = ObservableField(SearchStatus.NoData)

    /**
     * Read once at construction. If there is no current route, search() returns early and the
     * status stays NoData.
     */
    private val routeId = mapStateController.getCurrentRoute()?.carRouteSummary?.routeId

    /**
     * The SPOT_PIN markers read back from the controller after each search. moveMapPosition looks
     * them up by list index, and onClickSpotPinMarker looks them up by spot.
     */
    private val markerList = mutableListOf<SpotPinMarker>()
    private var routeSearchDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null

    init {
        search()
        routeSearchDisposable = mapStateController.addViaRerouteObservable.subscribe(
                { result ->
                    when (result) {
                        is Outcome.Success -> {
                            navigator?.closeRouteSpotResult()
                            searchStatus.set(SearchStatus.Success)
                        }
                        is Outcome.Error -> {
                            // For error code 2000 the user picks from the via names of the error's
                            // section. A missing name becomes an empty string, and a missing
                            // section gives an empty list. The picked index is sent with the spot
                            // at selectedPosition to both addVia and insertVia.
                            if (result.error.errorCode == 2000) {
                                val skipViaTitleList =
                                        result.error.section?.getViaSpotList()?.map {
                                            it.getDisplayName() ?: ""
                                        } ?: listOf()
                                navigator?.showSelectSkipViaDialog(skipViaTitleList) { skipViaTitleIndex ->
                                    adapter.getItem(selectedPosition)?.let {
                                        searchStatus.set(SearchStatus.Loading)
                                        mapStateController.addVia(it.toRouteSpot(), skipViaTitleIndex)
                                        routeSpotUseCase.insertVia(it, skipViaTitleIndex).subscribe ({
                                            // do nothing
                                        }, {
                                            // do nothing
                                        })
                                    }
                                }
                            } else {
                                navigator?.snack(R.string.route_search_error)
                            }
                            // Failed is set after either branch, even while the skip dialog is
                            // open. A choice in that dialog sets Loading again.
                            searchStatus.set(SearchStatus.Failed)
                        }
                    }
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
        )
        // A successful end of navigation returns to the first page, and every other outcome is
        // ignored.
        endedNavigationDisposable = mapStateController.endedNaviObservable.subscribe(
                { result ->
                    when (result) {
                        is Outcome.Success -> navigator?.backToFirst()
                        else -> Unit
                    }
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
        )
    }

    // ピンのフォーカス
    private fun focusSpotPinMarker(markerLocation: SpotPinMarker) {
        // Every pin is shrunk to 0.58 before the chosen one goes to 1.0, so only one pin looks
        // focused. The map is then centred on that spot.
        markerList.forEach {
            it.scale = NOT_FOCUSED_PIN_SCALE
        }
        markerLocation.scale = FOCUSED_PIN_SCALE
        mapStateController.setCenterLocation(markerLocation.spot.coord, true)
    }

    private fun search() {
        // Without navigation, a route id or a route position, the method returns before Loading is
        // set, so nothing is shown.
        if (!mapStateController.isNavigating()) return
        val id = routeId ?: return
        val(useGestureSubRoute, useGestureLinkIdx, useGestureCoordIdx) =
                mapStateController.getGuidanceInfo()?.positionSource?.routePosition?.let{ pos->
                    Triple(pos.getSubRouteIndex(), pos.getLinkIndex(), pos.getCoordIndex())
                } ?: return

        searchStatus.set(SearchStatus.Loading)
        // The previous search is disposed so only the newest one can update the list and the pins.
        disposable.disposeSafely()
        disposable = useCase.searchSpotListLine(
                id,
                useGestureSubRoute,
                useGestureLinkIdx,
                useGestureCoordIdx,
                null,
                categoryCode,
                null
        ).subscribe(
                { spotList ->
                    val searchedList = spotList?.let {
                        // Spots whose distance is not above 200 are dropped, and a null distance
                        // counts as 0. For distances 150, 200 and 350, only 350 stays. An empty
                        // result becomes null so the fallback below runs.
                        it.filter { spot -> (spot.distance ?: 0) > MINIMUM_DISTANCE }.toMutableList().takeIf { it.isNotEmpty() }
                    }

                    searchedList?.let { showList ->
                        adapter.setList(showList)
                        showList.forEach { spot ->
                            mapStateController.addSpotMarker(spot)
                        }
                        // スポット追加後、マーカーリストをコンポーネント内で保持
                        markerList.clear()
                        // The list is cleared and refilled from the controller's SPOT_PIN markers,
                        // and the first of them is focused.
                        mapStateController.getMarkersByType(MapIconType.SPOT_PIN)
                                .filterIsInstance<SpotPinMarker>()
                                .toMutableList().let { spotPinMarkerList ->
                                    markerList.addAll(spotPinMarkerList)
                                    spotPinMarkerList.firstOrNull()?.let { clickedMarkerSpot ->
                                        // 先頭のマーカーをフォーカス
                                        focusSpotPinMarker(clickedMarkerSpot)
                                    }
                                }

                        // The region covers the first three spots and the current location, if
                        // known. With five spots and a known location, four points are passed to
                        // setMapRegion.
                        val scaleTargetPointList = showList.take(FIRST_FOCUS_PIN_SIZE)
                                .map {
                                    it.coord
                                }.toMutableList().apply {
                                    mapStateController.getGuidanceInfo()?.let { it ->
                                        it.location?.let {
                                            add(it.toCoord())
                                        }
                                    }
                                }
                        navigator?.setMapRegion(scaleTargetPointList)
                        searchStatus.set(SearchStatus.Success)
                    } ?: {
                        // Runs when the response is null or nothing passes the distance filter.
                        // The page shows a message and goes back.
                        searchStatus.set(SearchStatus.NoData)
                        navigator?.snack(R.string.no_data_message)
                        navigator?.backPage()
                    }()
                },
                {
                    // On a search error the status becomes Failed and the page goes back after a
                    // message.
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.loading_error)
                    navigator?.backPage()
                }
        )
    }

    fun moveMapPosition(selectedPosition: Int) {
        // An index with no marker skips the focus but is still stored as the selection.
        markerList.getOrNull(selectedPosition)?.let {
            focusSpotPinMarker(it)
        }
        this.selectedPosition = selectedPosition
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        disposable.disposeSafely()
        routeSearchDisposable.disposeSafely()
        endedNavigationDisposable.disposeSafely()
    }

    companion object {
        @JvmStatic
        fun <T> invokeRouteSearchCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeEndedNavigationCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSearchErrorCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSearchSuccessCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The completion of the adapter's insertVia (onClickGo): do nothing. */
        @JvmStatic
        fun runAction() { /* do nothing */ }

        private const val NOT_FOCUSED_PIN_SCALE = 0.58f
        private const val FOCUSED_PIN_SCALE = 1.0f
        private const val FIRST_FOCUS_PIN_SIZE = 3
        private const val MINIMUM_DISTANCE = 200
    }

    override fun onClickSpotPinMarker(spot: Spot) {
        // A pin tap focuses that pin, then moves the list to the spot's adapter position and
        // stores it as the selection.
        markerList.find { it.spot == spot }?.let {
            focusSpotPinMarker(it)
        }
        val position = adapter.getPosition(spot)
        navigator?.setCurrentItem(position)
        selectedPosition = position
    }

    fun onClickVicsTime() {
        if (!memberUseCase.isMember()) {
            navigator?.snack(R.string.announce_member_item)
            return
        }
        // Flips the traffic filter: NONE if traffic is shown now, otherwise ALL. The display is
        // then refreshed from the controller's state.
        val nextVicsFilter = if (mapStateController.isTrafficInfoShown()) {
            TrafficRoadTypeFilter.NONE
        } else {
            TrafficRoadTypeFilter.ALL
        }
        mapSettingUseCase.setTrafficRoadTypeFilter(nextVicsFilter)
        updateVicsTimeDisplay()
    }

    fun updateVicsTimeDisplay() {
        // While hidden, the time is cleared and disabled. While shown, only the flag is set, and
        // the time waits for onUpdateTrafficTime.
        if (!mapStateController.isTrafficInfoShown()) {
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        } else {
            vicsTimeEnabled.set(true)
        }
    }

    override fun onUpdateTrafficTime(date: Date) {
        vicsTime.set(date)
    }

    fun initMapCondition() {
        mapStateController.apply {
            setScrollCursorEnabled(true)
        }
    }

    fun onClickClose() {
        navigator?.closeRouteSpotResult()
    }

    // マップの状態を初期に戻す
    fun restoreMapCondition() {
        // Removes every SPOT_PIN marker from the map, but markerList is left as it is.
        mapStateController.removeMarkersOfType(MapIconType.SPOT_PIN)
    }
}
