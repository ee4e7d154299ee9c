package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.dialog2.RouteResultConverter
import app.items.BalloonTapListener
import kotlinx.coroutines.launch
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import app.routesearch.RouteSearchSession
import app.util3.getStreetNames

class RouteResultViewModel(
    private val memberUseCase: MemberUseCase,
    private val spotUseCase: SpotUseCase,
    val mediaLogUseCase: MediaLogUseCase,
    private val myRouteHistoryUseCase: MyRouteUseCase,
    val mapStateController: MapStateController,
) : ViewModel(), OnMapEventHandler, BalloonTapListener {
    companion object {
        private val CONSTRUCTION_RECOMMEND_PRIORITY =
            listOf(
                RoutePriority.RECOMMEND,
                RoutePriority.NEW_RECOMMEND,
            )
        private val CONSTRUCTION_HIGHWAY_PRIORITY =
            listOf(
                RoutePriority.HIGHWAY,
            )
    }

    private val sapaListMap: MutableMap<NTRouteSummary.RouteSearchIdentifier, List<Sapa>> = mutableMapOf()
    val constructionItemMap: MutableMap<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems> = mutableMapOf()

    var myRoutes: List<MyRoute>? = null

    private fun prepareFetchConstructionInfo(session: RouteSearchSession) {
        // 工事情報の取得を行う
        if (!mediaLogUseCase.updateRouteId(navigator?.uuid)) return
        // Cleared before both fetches so items from an earlier route are not mixed with the
        // recommend and highway results.
        constructionItemMap.clear()
        fetchConstructionInfo(session, CONSTRUCTION_RECOMMEND_PRIORITY)
        fetchConstructionInfo(session, CONSTRUCTION_HIGHWAY_PRIORITY)
    }

    private fun registerMyRoute() {
        // Without a selected route an error snack is shown and no registration is started.
        val searchResult = mapStateController.currentRoute?.selectedRouteInfo ?: run {
            navigator?.showSnack(R.string.myroute_register_error)
            return
        }
        val coords = RouteResultConverter.toMyRouteCoordinates(searchResult)
        val startSpot: RouteSpotInfo = searchResult.routeResult.routeSection.originSpot
        val goalSpot: RouteSpotInfo = searchResult.routeResult.routeSection.destinationSpot
        viewModelScope.launch {
            duringMyRouteRegister.set(true)
            // Fixed labels stand in when the address lookup returns null.
            val startWord = fetchAddressInfoForMyRouteSpot(startSpot) ?: "出発地"
            val goalWord = fetchAddressInfoForMyRouteSpot(goalSpot) ?: "目的地"
            val startCoord = searchResult.routeResult.firstCoord
            val goalCoord = searchResult.routeResult.lastCoord
            // The title joins street names, e.g. "R1" and "R2" give "R1/R2を通る".
            when (
                val ret =
                    myRouteHistoryUseCase.registerMyRoute(
                        MyRoute(
                            -1L,
                            DateFormat.DATETIME_SPLIT_JAPANESE.current(),
                            // 通過する道路名を「/」でつなげる。道路名が無ければnull
                            searchResult.getStreetNames().joinToString("/")
                                .takeIf { it.isNotEmpty() }
                                ?.let { "${it}を通る" },
                            "",
                            goalWord,
                            goalCoord.latitudeMillSec,
                            goalCoord.longitudeMillSec,
                            startWord,
                            startCoord.latitudeMillSec,
                            startCoord.longitudeMillSec,
                            "",
                        ),
                        coords,
                    )
            ) {
                is CallResult.Success -> {
                    // Reset in both result branches so the registering flag never stays set after
                    // the call finishes.
                    duringMyRouteRegister.set(false)
                    when {
                        ret.value.error != null -> {
                            navigator?.showSnackString(ret.value.error?.message ?: "")
                        }
                        // A null isSuccess counts as success here; only an explicit false, or a
                        // missing route, falls through to the error snack.
                        ret.value.isSuccess != false && ret.value.route != null -> {
                            navigator?.showSnackWithEdit(
                                R.string.myroute_registered,
                                R.string.edit,
                            ) { navigator?.showMyRouteEdit(ret.value.route) }
                            // With no selected summary, the first tab (0) is assumed.
                            val index = selectedSummaryViewModel.value?.tabIndex ?: 0
                            myRoutes =
                                myRoutes?.toMutableList()?.apply {
                                    // Swaps the entry at the selected tab index for the registered
                                    // route so the list stays aligned with the tabs; when myRoutes
                                    // is null it stays null.
                                    removeAt(index)
                                    add(index, ret.value.route)
                                }
                            routeDetailAdapter.onUpdateMyRoute(requireNotNull(ret.value.route))
                        }
                        else -> {
                            navigator?.showSnack(R.string.myroute_register_error)
                        }
                    }
                }
                is CallResult.Error -> {
                    duringMyRouteRegister.set(false)
                    navigator?.showSnack(R.string.myroute_register_error)
                }
            }
        }
    }

    /**
     * Converts the event when no location is given or its type is not current; otherwise the given
     * location is kept.
     */
    private fun replaceIfTypeIsNotCurrent(
        event: RouteResultLocation,
        location: NTRouteSpotLocation?,
    ) = if (location == null || !isCurrent(event.type)) toRouteSpotLocation(event) else location

    // Sapaの更新
    private fun resetSapaListMap(session: RouteSearchSession) {
        sapaListMap.clear()
        // One entry per identifier; when identifiers is null the map stays empty.
        session.identifiers?.map { ident -> ident to createSapaList(session, ident) }?.let { sapaList ->
            sapaListMap.putAll(sapaList)
        }
    }

    var navigator: RouteResultNavigator? = null

    private var isSuggestAroundParking = false

    // サジェスト取得リスナ
    private var parkingSearchObserver: Disposable? = null

    private fun searchAroundParking() {
        val goalCoord = getGoalCoord() ?: return
        // The observer is kept in a field so the listener stays reachable while the search runs.
        parkingSearchObserver = spotUseCase.searchParkingListAtCoord(goalCoord, radius = 800).subscribe(
            {
                // Null and empty results both count as no parking found.
                isSuggestAroundParking = !it.isNullOrEmpty()
                addExistParkingAroundGoalMarkerIfPrepared()
            },
            {},
        )
    }

    private suspend fun searchSpotDetail(spotId: String): Spot? {
        val isPremium = memberUseCase.isMember()
        val params = SearchSpotAddParams.createSpotListDefaultAddParams(isPremium)
        return when (val result = spotUseCase.searchSpotDetailCoroutine(params, spotId)) {
            is CallResult.Success -> result.value
            is CallResult.Error -> {
                // Errors become null, the same as when no spot is found.
                null
            }
        }
    }
}
