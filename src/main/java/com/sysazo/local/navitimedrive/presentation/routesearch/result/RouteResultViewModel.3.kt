package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import map.callout.ExistParkingAroundGoalCallout
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.ShapePointsRestoreDirection
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import location.provider.GuidancePointImpl
import app.items.BalloonTapListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.map.marker.Marker
import app.map.overlay.RouteMarkerCalloutListener
import app.map.overlay.RouteMarkerLayer
import route.paint.RoutePaintType
import app.routesearch.RouteSearchSession
import app.util3.getArrivalTime
import java.util.Date

class RouteResultViewModel(params: RouteSearchParam, isFromPreviewCheck: Any?) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    var navigator: RouteResultNavigator? = null

    // 共有情報
    private val param: RouteSearchParam = params
    private val memberUseCase: MemberUseCase = params.module.memberUseCase()
    private val routeSettingUseCase: RouteSettingUseCase = params.module.routeSettingUseCase()
    internal val mapStateController: MapStateController = params.module.mapStateController

    // ルート切替タブ
    private val isShowParkAndRideRoute = enableShowParkAndRideRoute(param)
    private val _showParkAndRideView = MutableSharedFlow<Unit>()
    private val parkAndRideViewModel = RouteResultParkAndRideViewModel(param.module)
    private val routeTabViewModels: MutableList<AbstractRouteTabViewModel> = mutableListOf()

    // ルート検索結果
    internal val constructionItemMap = mutableMapOf<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems>()
    private val routeSpotList = mutableListOf<RouteResultLocation>()
    private var isLoading = ObservableBoolean(false) // 経路探索実行中 true:実行中 false:実行中でない
    private val vicsTime = ObservableField<Date>() // VICS情報の時刻
    private var isDetailVisible = ObservableBoolean(false) // 詳細画面が開いているか
    private var showedParkAndRideView = false
    private var isSuggestAroundParking = false
    private var guidanceRoute: RouteSearchSession? = null
    private var myRoutes: List<MyRoute>? = null // Multi経路のMyRoute
    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null // Tabに表示されているIdentifier

    private fun addAllSearchRoute(result: RouteSearchSession) {
        mapStateController.clearMapOverlays()
        val mainIdentifier = result.selectedIdentifier
        // Overlays are cleared first, so a null tab list leaves the map with no routes.
        tabIdentifiers?.let { tabIdentifiers ->
            val availableIdentifiers = tabIdentifiers.fold(mutableListOf<NTRouteSummary.RouteSearchIdentifier>()) { list, identifier ->
                if(result.findRouteInfoFor(identifier)!=null){
                    list.add(identifier)
                }
                list
            }

            availableIdentifiers.forEach { identifier ->
                val paintType = if (identifier == mainIdentifier) {
                    // 選択中かどうか
                    RoutePaintType.MAIN_ROUTE
                } else {
                    RoutePaintType.SUB
                }
                mapStateController.addRoute(result, identifier, paintType, isAllowedAvoidCongestion())
            }
        }
    }

    private fun addAllSearchRouteMarker(result: RouteSearchSession) {
        mapStateController.showSpotCallOut()
        mapStateController.showRoute(result, true)
    }

    private fun buildSapa(pathInfo: GuidancePointImpl, routeResultStore: RouteResultStore?): Sapa {
        val guidanceResult = routeResultStore?.guidanceResult
        val index = pathInfo.index
        val distance = guidanceResult?.getDistance(index)
        // With no guidance result, the time falls back to 0, so the point gets the route's own
        // arrival time.
        val timeSec = guidanceResult?.getTravelTimeSec(index) ?: 0
        // Offsets the route's arrival time by the travel time to this point. For example, timeSec
        // 600 adds 600000 ms (10 minutes). It stays null when there is no store or no arrival
        // time.
        val arrivalTime = routeResultStore?.let { getArrivalTime(it) }?.let { arrivalTime -> Date(arrivalTime.time + (timeSec * 1000)) }
        // An empty intersection name is shown as the generic "SA・PA" label.
        val name = pathInfo.intersectionName.name.let { if (it.isNotEmpty()) it else "SA・PA" }
        val sapaInfo = pathInfo.getSAPAInfo()
        val id = sapaInfo?.getSAPAId()
        val facilityItems = sapaInfo?.getFacilityList()?.toList()
        val type = sapaInfo?.getSAPAType()
        val location = pathInfo.location
        return Sapa(id, name, facilityItems, distance, timeSec, arrivalTime, type, location)
    }

    /**
     * The old session is destroyed before the reference is dropped. isLoading is set to true
     * because a new search follows.
     */
    private fun clearRouteResult() {
        guidanceRoute?.destroy()
        setGuidanceRoute(null)
        isLoading.set(true)
        vicsTime.set(null)
        routeSpotList.clear()
        isDetailVisible.set(false)
        mapStateController.clearMapOverlays()
        mapStateController.showSapa()
        mapStateController.showRouteResultInOut()
    }

    /**
     * Keeps only the plain route tabs, dropping any park-and-ride or add-priority tabs from an
     * earlier call, so calling this again does not duplicate them.
     */
    internal fun addParkAndRideView() {
        // 削除↓
        routeTabViewModels
                .filterIsInstance<RouteTabViewModel>()
                .let { list ->
                    routeTabViewModels.clear()
                    routeTabViewModels.addAll(list)
                }

        // The two extra tabs always go after the plain route tabs, and the list must be rebuilt
        // before the navigator sets up the tabs.
        routeTabViewModels.add(RouteTabParkAndRideViewModel())
        routeTabViewModels.add(RouteTabAddPriorityViewModel())
        parkAndRideViewModel.onChangeSelectedState(isSelected = false)
        parkAndRideViewModel.setDismissed(newValue = false)
        parkAndRideViewModel.onChangeEnableParkAndRide(true)
        navigator?.setupRouteSummaryTabs()
        sendFirebaseEvent("パークアンドライドの発動")
        showedParkAndRideView = true
        // emit suspends, so it runs in the view model scope. With no collector at that moment, the
        // event is dropped.
        viewModelScope.launch {
            _showParkAndRideView.emit(Unit)
        }
    }

    private fun clearMarkers() {
        mapStateController.showSpotCallOut()
        mapStateController.finishNavigation()
        mapStateController.showSapa()
        mapStateController.showParking()
        mapStateController.showParkingAroundGoalPin()
        mapStateController.showRouteResultInOut()
    }

    private fun addExistParkingAroundGoalMarkerIfPrepared() {
        // Does nothing until a guidance route exists.
        guidanceRoute ?: return
        if (isSuggestAroundParking) {
            val coord = getGoalCoord()
            if (coord != null) {
                // 目的地周辺の駐車場マーカーを追加
                val currentState = mapStateController.mCurrentState
                val layer = currentState.overlayManager.getRouteMarkerLayer() as RouteMarkerLayer
                // The marker goes into both the marker manager and the layer's own list under the
                // map context lock, so the two never disagree while the map reads them.
                synchronized(layer.mMapContext.syncObject) {
                    val mapContext = layer.mMapContext
                    val marker: Marker = ExistParkingAroundGoalCallout(mapContext, coord)
                    marker.setOnMarkerCalloutListener(RouteMarkerCalloutListener(layer))
                    layer.mMapContext.getMarkerManager().addMarker(marker)
                    layer.markers.add(marker)
                }
            }
        }
    }

    internal fun createDetails(routeSearchResult: RouteSearchSession): List<RouteDetailData> {
        // Returns an empty list when no tabs are known.
        return (tabIdentifiers?.fold(mutableListOf<RouteDetailData>()) { list, identifier ->
            routeSearchResult.findSummary(identifier)
                .let { routeSummary -> routeSummary as? NTCarRouteSummary }
                ?.guideSummary?.streetInfoList?.let { streetInfoList -> streetInfoList.firstOrNull { it.isHighway } }
            constructionItemMap[identifier].let { constructionInfoItems ->
                val totalRoute = mapStateController.totalRoute?.takeIf { isShowParkAndRideRoute }?.let { totalRoute ->
                    totalRoute.copy().also {
                        // 駐車場の場合
                        it.libraGuidanceRoute = routeSearchResult
                        it.identifier = identifier
                        it.carRoute = null
                        it.viaParking = true
                    }
                }
                val detailData = RouteDetailData.createDetail(
                    identifier = identifier,
                    result = routeSearchResult,
                    carType = routeSettingUseCase.getCarType(),
                    userCarInfo = memberUseCase.getUserCarInfo(),
                    isEtcInstalled = routeSettingUseCase.isUseEtc(),
                    constructionInfoItems = constructionInfoItems,
                    backendInfo = null,
                    navigator = navigator,
                    totalRoute = totalRoute,
                    detailCallback = detailCallback(constructionInfoItems, this)
                )
                // 詳細情報が取得できたらlistに追加
                detailData ?: return@let
                list.add(detailData)
            }
            list
        } ?: emptyList()).also {
            // After all copies are made, the shared total route takes the section's destination as
            // its parking spot.
            if (isShowParkAndRideRoute) mapStateController.totalRoute?.apply {
                parkingSpot = routeSearchResult.section.destinationSpot
            }
        }
    }

    private fun createMyRouteSearchSettings(param: MyRouteResult, rsuc: RouteSettingUseCase, muc: MemberUseCase): NTCarSection {
        // 共通設定
        routeSpotList.addAll(createRouteSpotList(param.origin, param.goal, param.viaList))
        val section = createSimpleSection(param)
        // Restores the saved route shape from the my-route, in the same direction.
        section.setRestoreRouteShapePoints(param.myRoute.s3Location, ShapePointsRestoreDirection.SAME)
        // 経由地を設定
        param.viaList?.forEach { location -> section.addViaSpot(toRouteSpot(location, mapStateController.getRouteSpotLocation())) }
        // The search condition is applied last, with the recommended priority.
        rsuc.applyRouteSearchCondition(section, muc.isMember(), RoutePriority.RECOMMEND)
        return section
    }

    private fun createMyRoutes(identifiers: List<NTRouteSummary.RouteSearchIdentifier>?): List<MyRoute?> {
        // A single identifier maps to the param's own MyRoute, or null if the param is not a
        // MyRouteResult. Otherwise routes are matched by position. For example, 3 identifiers and
        // 2 stored routes give [r0, r1, null], and null identifiers give an empty list.
        return when (identifiers?.size == 1) {
            true -> {
                listOf((param as? MyRouteResult)?.myRoute)
            }
            false -> {
                val size = identifiers?.size ?: 0
                List(size) { idx -> myRoutes?.getOrNull(idx) }
            }
        }
    }
}
