package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.RouteTouchEvent
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideGoalMarker
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

import java.util.Date

import app.map2.MapStateController

import app.util3.DisposableUtil

import map.callout.EventTrafficCallout
import map.callout.MapIconType

import app.map.overlay.EventTrafficLayer

import analytics.Analytics

import io.reactivex.disposables.Disposable

import app.items.BalloonTapListener

import kotlinx.coroutines.launch

class RouteResultViewModel(
    private val memberUseCase: MemberUseCase,
    private val appSettingUseCase: ApplicationSettingUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    internal val logUseCase: LogUseCase,
    private val googleAdUseCase: GoogleAdUseCase,
    internal val detourRouteAdUseCase: DetourRouteAdUseCase,
    internal val mapStateController: MapStateController,
    private val isShowParkAndRideRoute: Boolean,
    private val bottomSheetState: ObservableField<Int>,
    private val isLandscapeExpandedBottomSheet: ObservableBoolean,
    private val isShowRouteSimulationTutorial: ObservableBoolean,
    private val routeDetailAdapter: RouteDetailContentsAdapter,
    private val isShowRouteDetail: ObservableBoolean,
    private val parkAndRideViewModel: RouteResultParkAndRideViewModel,
    private val isPortrait: ObservableBoolean,
    private val routeTabViewModels: List<AbstractRouteTabViewModel>,
    private val summaryViewModels: List<RouteSummaryItemViewModel>,
    private val selectedSummaryViewModel: ObservableField<RouteSummarySelectedItemViewModel>,
    internal val constructionItemMap: Map<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems>,
    private val totalGoalMarker: ParkAndRideGoalMarker,
    private val totalRoute: TotalRoute?,
    private val shouldShowEventTrafficBanner: ObservableBoolean
) : ViewModel(), OnMapEventHandler, BalloonTapListener {
    private var backupTilt: Float? = null
    private var eventTrafficSpotPolygon: EventTrafficSpotPolygon? = null
    private var myRoutes: List<MyRoute>? = null
    private var routeSearchObserver: Disposable? = null
    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null
    internal var navigator: RouteResultNavigator? = null
    private var isFitRoute: Boolean = false

    override fun onClickEventTrafficMarker(event: EventTrafficCallout) {
        showEventTraffic(event.provId, event.spotId, event.date)
    }
    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        // Non-members get no response here, while onClickVicsTime shows member induction instead.
        if (memberUseCase.isMember) {
            navigator?.showTrafficRegulation(event)
        }
    }
    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        if (memberUseCase.isMember) {
            navigator?.showTrafficCongestion(event)
        }
    }
    override fun onClickInOutIcMarker(ic: RouteInOutIc) {
        showIcSpotDetail(RouteSummaryGuideItemViewModel.Ic(ic.name, ic.roadName, ic.highwayUpDown, ic.date, ic.arrivalMinute, ic.icType, ic.distance, ic.coord))
    }
    override fun onClickDetourRouteMarker(point: DetourPoint) {
        // The log is sent in a coroutine, and the dialog opens without waiting for it.
        viewModelScope.launch {
            logUseCase.sendEmptyLogCoroutine(
                "tag" to "media_detour_route",
                "action" to "tap_marker",
                "detourId" to point.detourId,
                "caseId" to detourRouteAdUseCase.getCaseIdFromDetourId(point.detourId),
                "displayScene" to "route_search_result"
            )
        }
        val url = detourRouteAdUseCase.getDetourPointAdUrl(point.detourId, "route_search_result")
        navigator?.showFixedSizeWebViewDialog(url)
    }
    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        if (memberUseCase.isMember) {
            navigator?.showDefinedRegulation(item)
        }
    }
    fun onTabSelected(position: Int) {
        // Throws if position is outside routeTabViewModels.
        when (val tab = routeTabViewModels[position]) {
            is RouteTabViewModel -> {
                // A blocked avoid-congestion tab returns before any selection state changes, and
                // tab 0 is reselected in its place.
                if (tab.summary.priority == RoutePriority.AVOID_CONGESTION && !isAllowedAvoidCongestion()) {
                    showMemberInduction(MemberPageInductionType.AVOID_CONGESTION_ROUTE_GUIDE)
                    navigator?.onRouteSelected(0)
                    return
                }
                // Interstitial ad at most once an hour
                if (!isAllowedStartNavigation() && tab.summary.priority != RoutePriority.RECOMMEND && !memberUseCase.isMember && isPortrait.get() && ResultUtils.currentTimeMillis() - googleAdUseCase.interstitialAdTimeStamp >= 3600000L) {
                    // The stamp is saved before the ad is requested, so the hour counts from the
                    // request even if the ad never shows.
                    googleAdUseCase.saveInterstitialAdTimeStamp(Date().time)
                    navigator?.showInterstitialAd()
                }
                routeTabViewModels.forEach {
                    when (it) {
                        is RouteTabViewModel -> it.updateSelectedSummary(tab.summary)
                        is RouteTabParkAndRideViewModel -> it.updateTab(false)
                    }
                }
                parkAndRideViewModel.onChangeSelectedState(false)
                // Assumes summaryViewModels is in the same order as routeTabViewModels. Only the
                // entry at position is marked selected.
                summaryViewModels.forEachIndexed { index, vm ->
                    vm.updateSelected(position == index, tab.summary)
                }
                selectedSummaryViewModel.get()?.apply {
                    tabIndex = position
                    updateRouteSummary(tab.summary, position)
                    updateSelected(true, tab.summary)
                }
                // Gets null when constructionItemMap has no entry for this route.
                updateConstruction(constructionItemMap[tab.summary.identifier])
                if (isShowRouteDetail.get()) {
                    setUpRouteDetailAdapter(position)
                }
                // Skipped while tabIdentifiers is null. Throws if position is past its end.
                tabIdentifiers?.get(position)?.let { selectRoute(it, position) }
            }
            is RouteTabAddPriorityViewModel -> {
                // The add-priority tab selects no route
            }
            is RouteTabParkAndRideViewModel -> {
                onSelectParkAndRide()
            }
        }
    }
    fun onClickVicsTime() {
        // Non-members see induction and the filter stays unchanged.
        if (!memberUseCase.isMember) {
            showMemberInduction(MemberPageInductionType.VICS)
            return
        }
        // Toggles the filter: NONE when traffic is shown, otherwise ALL.
        val newFilter = if (mapStateController.isTrafficInfoShown()) {
            TrafficRoadTypeFilter.NONE
        } else {
            TrafficRoadTypeFilter.ALL
        }
        mapSettingUseCase.setTrafficRoadTypeFilter(newFilter)
        updateVicsTimeDisplay()
        updateVics()
    }
    override fun onClickRoute(event: RouteTouchEvent) {
        // When tabIdentifiers is not set yet, the tap is ignored. If no tab matches event.id,
        // indexOfFirst gives -1 and that value is passed on unchanged.
        val tabIdentifiers = tabIdentifiers ?: return
        val index = tabIdentifiers.indexOfFirst { it == event.id }
        // isFitRoute is false only while onRouteSelected runs, so anything that reads it during
        // that callback sees false. It is set to true once the call returns.
        isFitRoute = false
        navigator?.onRouteSelected(index)
        isFitRoute = true
    }
    fun onClickRouteSettingButton() {
        navigator?.showRouteSettingBottomSheet()
        sendFirebaseEvent("設定変更")
    }
    fun onClickBottomSheetHandle() {
        // Any other state, including null, dragging, settling or hidden, leaves the sheet as it
        // is.
        val targetState = when (bottomSheetState.get()) {
            BottomSheetBehavior.STATE_HALF_EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_HALF_EXPANDED
            else -> return
        }
        navigator?.changeBottomSheetState(targetState)
    }
    fun onClickLandscapeBottomSheetExpandButton() {
        // Flips the landscape flag. The expanded sheet uses viewport 50 and the closed sheet uses
        // 0.
        val isExpanded = !isLandscapeExpandedBottomSheet.get()
        isLandscapeExpandedBottomSheet.set(isExpanded)
        if (isExpanded) {
            mapStateController.setMapViewport(50, 0, false)
        } else {
            mapStateController.setMapViewport(0, 0, false)
        }
        navigator?.updateZoomControllerPosition()
        selectedSummaryViewModel.get()?.also {
            navigator?.scrollToRouteList(it.tabIndex)
        }
        // Only the close is tracked, not the expand.
        if (!isLandscapeExpandedBottomSheet.get()) {
            Analytics.trackEvent("ルート検索結果v7", "横画面_シートを閉じる")
        }
    }

    fun onClickRouteCustomizeButton() {
        // The route search observer is disposed before customize opens.
        DisposableUtil.dispose(routeSearchObserver)
        navigator?.showRouteCustomize()
    }

    fun onClickDemoButton() {
        // The tutorial flag is written only the first time. Demo starts on every tap.
        if (!appSettingUseCase.isShowedRouteSimulationBalloonTutorial()) {
            isShowRouteSimulationTutorial.set(false)
            appSettingUseCase.saveShowedRouteSimulationBalloonTutorial(true)
        }
        startDemo()
        sendFirebaseEvent("デモ走行")
    }

    fun onClickEventTrafficBanner() {
        shouldShowEventTrafficBanner.set(false)
        eventTrafficSpotPolygon?.geoLocationList?.let {
            navigator?.setMapRegion(geoLocationList = it)
        }
        sendFirebaseEvent("イベント渋滞_バナーをタップ")
    }

    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.ROUTE_SIMULATION -> {
                isShowRouteSimulationTutorial.set(false)
                appSettingUseCase.saveShowedRouteSimulationBalloonTutorial(true)
            }
            else -> {
            }
        }
    }

    fun onDeletedMyRouteData() {
        // Falls back to index 0 when no summary is selected.
        val selectedIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        // A null list is treated as empty.
        val list = myRoutes?.toMutableList() ?: ArrayList()
        // An index past the end removes nothing.
        list.takeIf { it.size > selectedIndex }?.removeAt(selectedIndex)
        myRoutes = list
        routeDetailAdapter.onDeleteMyRoute()
    }

    fun onUpdateMyRouteData(updatedMyRoute: MyRoute) {
        val selectedIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        val list = myRoutes?.toMutableList() ?: ArrayList()
        // Replaces the entry in place. With three routes and index 1, removal leaves two, and the
        // insert at 1 restores three. The add needs selectedIndex to be no larger than the list
        // size.
        list.takeIf { it.size > selectedIndex }?.removeAt(selectedIndex)
        list.add(selectedIndex, updatedMyRoute)
        myRoutes = list
        routeDetailAdapter.onUpdateMyRoute(updatedMyRoute)
    }

    fun removeParkAndRideRouteIfNeed() {
        // Does nothing unless the park-and-ride route is shown. When totalRoute is null, only the
        // goal marker is removed.
        if (isShowParkAndRideRoute) {
            totalRoute?.also {
                it.transportRoute?.let(mapStateController::eraseRoute)
                it.walkRoute?.let(mapStateController::eraseRoute)
                it.trainStartMarker?.let { marker ->
                    mapStateController.mapFragment.mapController.markerLayer.removeMarker(marker)
                }
                it.trainEndMarker?.let { marker ->
                    mapStateController.mapFragment.mapController.markerLayer.removeMarker(marker)
                }
            }
            mapStateController.mapFragment.mapController.markerLayer.removeMarker(totalGoalMarker)
        }
    }

    fun restoreMapCondition(clearRoute: Boolean) {
        // The saved value is applied once, then cleared so a later call does not apply it again.
        backupTilt?.let {
            mapStateController.setMapZoom(it, false)
            backupTilt = null
        }
        mapStateController.restoreMapCondition(clearRoute)
        mapStateController.setScrollingEnabled(false)
        mapStateController.hideCallouts()
        mapStateController.clearMapOverlays()
        mapStateController.showDetourRouteAd()
        // Remove the event traffic polygon and its icons from the map
        val eventTrafficLayer = mapStateController.mCurrentState.mapContext.getEventTrafficLayer() as EventTrafficLayer
        val figureLayer = eventTrafficLayer.mapManager.getFigureLayer()
        val figureCondition = eventTrafficLayer.figureCondition
        figureLayer.mapController.renderer.figureHolder.getFigureManager().removeGeoJsonFigure(figureCondition)
        eventTrafficLayer.mapManager.getIconLayer().removeIcons(MapIconType.EVENT_TRAFFIC)
        // Markers and the park-and-ride route are cleared after overlays and the event traffic
        // figures.
        clearMarkers()
        removeParkAndRideRouteIfNeed()
    }
}
