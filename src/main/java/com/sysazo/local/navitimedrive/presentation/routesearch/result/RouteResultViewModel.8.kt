package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import app.items.BalloonTapListener
import com.sysazo.components.routesearch.route.NTCarRouteSummary.CarSearchIdentifier
import com.sysazo.components.routesearch.route.NTRouteSummary.RouteSearchIdentifier
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import kotlinx.coroutines.launch
import app.map.overlay.RouteMarkerLayer
import app.map2.MapStateController
import app.map.region.MapRegion
import app.util3.getArrivalTime
import app.util3.getArrivalTimes
import routedata.getDepartureTime
import app.util3.toChargeDetailData
import map.callout.MapIconType
import route.paint.RoutePaintType
import app.routesearch.RouteSearchSession

// 経路選択に伴う地図の経路・マーカー・吹き出しの更新、ログ送信、迂回ルート広告の表示、
// ルート範囲の表示、ルート詳細アダプタの設定を行う
class RouteResultViewModel(
    private val routeSettingUseCase: RouteSettingUseCase,
    private val logUseCase: LogUseCase,
    private val commonLogUseCase: CommonLogUseCase,
    private val detourRouteAdUseCase: DetourRouteAdUseCase,
    private val mapStateController: MapStateController,
    private val isShowParkAndRideRoute: Boolean
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    companion object

    var navigator: RouteResultNavigator? = null

    private var guidanceRoute: RouteSearchSession? = null

    private var myRoutes: List<MyRoute>? = null

    private var routeRegion: MapRegion? = null

    private var tabIdentifiers: List<RouteSearchIdentifier>? = null

    private var ticketInfo: TicketItem? = null

    private val routeDetailAdapter = RouteDetailContentsAdapter()

    private val parkAndRideViewModel = RouteResultParkAndRideViewModel()

    private val summaryViewModels: MutableList<RouteSummaryItemViewModel> = mutableListOf()

    private val selectedSummaryViewModel = ObservableField<RouteSummarySelectedItemViewModel>()

    private val routeDetails: MutableList<RouteDetailData> = mutableListOf()

    private val sapaListMap: MutableMap<RouteSearchIdentifier, List<Sapa>> = mutableMapOf()

    private val detourRouteAdViewModel = DetourRouteAdViewModel()

    private var isFitRoute: Boolean = false

    private fun selectRoute(identifier: RouteSearchIdentifier, index: Int) {
        // Without a session nothing is selected, repainted or updated.
        val session = guidanceRoute ?: return
        session.selectIdentifier(identifier)
        setUnavailableEtcInfo(session, identifier)
        // 選択した経路をメイン、他の経路をサブとして描画する
        mapStateController.getAllRoutes().forEach {
            // Only the route matching both the session's search id and the chosen identifier
            // becomes MAIN_ROUTE and is registered. Every other route is repainted as SUB.
            if (it.matches(session.searchId, identifier)) {
                mapStateController.changeRouteType(session, it.routeSearchIdentifier, RoutePaintType.MAIN_ROUTE, isRegist = true)
            } else {
                mapStateController.changeRouteType(session, it.routeSearchIdentifier, RoutePaintType.SUB)
            }
        }
        // 各iC、SAPAを設定
        mapStateController.showSapa()
        sapaListMap[identifier]?.let(mapStateController::addSapaMarkers)

        mapStateController.showRouteResultInOut()
        // The index must be valid in summaryViewModels, otherwise this throws.
        summaryViewModels[index].icList.get()?.forEach(mapStateController::addRouteInOutIc)

        // 出発・到着・経由地マーカーの吹き出しの時刻を更新
        session.selectedRouteInfo?.let { routeResult ->
            val routeMarkerLayer = mapStateController.mCurrentState.mapManager.getRouteLayer() as RouteMarkerLayer
            // The marker list and each callout are read and rewritten while holding the layer
            // manager's lock, so other code that takes the same lock never sees the marker list or
            // callouts midway through an update.
            synchronized(routeMarkerLayer.layerManager.lock) {
                val departureMarker = routeMarkerLayer.markers.firstOrNull { it.markerType == MapIconType.DEPARTURE }
                if (departureMarker != null) {
                    // The callout is assigned back to itself after apply. A marker without a
                    // callout keeps null.
                    departureMarker.callout = departureMarker.callout?.apply {
                        getDepartureTime(routeResult)?.let { date ->
                            findViewById<TextView>(R.id.arrived_time_label)?.text =
                                DateFormat.TIME_SPLIT_COLON.toString(date)
                        }
                    }
                }
                val destinationMarker = routeMarkerLayer.markers.firstOrNull { it.markerType == MapIconType.DESTINATION }
                if (destinationMarker != null) {
                    destinationMarker.callout = destinationMarker.callout?.apply {
                        getArrivalTime(routeResult)?.let { date ->
                            findViewById<TextView>(R.id.arrived_time_label)?.text =
                                DateFormat.TIME_SPLIT_COLON.toString(date)
                        }
                    }
                }
                // Via markers are matched to arrival times by their order among VIA markers only.
                // The second VIA marker gets the second arrival time. A missing time leaves that
                // label unchanged.
                routeMarkerLayer.markers
                    .filter { it.markerType == MapIconType.VIA }
                    .forEachIndexed { viaIndex, viaMarker ->
                        viaMarker.callout = viaMarker.callout?.apply {
                            getArrivalTimes(routeResult)?.getOrNull(viaIndex)?.let { date ->
                                findViewById<TextView>(R.id.arrived_time_label)?.text =
                                    DateFormat.TIME_SPLIT_COLON.toString(date)
                            }
                        }
                    }
            }
        }

        setDetourRouteAdIfNeeds(session)

        parkAndRideViewModel.onChangeSelectedState(false)
        // ルート範囲再取得
        if (isFitRoute) {
            setMapRegionIfHasRegion(session)
        }
    }

    private fun setMapRegionIfHasRegion(
        newRoute: RouteSearchSession
    ) {
        // When the route has no region, routeRegion keeps its previous value and the navigator is
        // not called.
        newRoute.selectedRouteInfo?.routeResult?.region?.let {
            routeRegion = it
            navigator?.setMapRegion(it)
        }
    }

    private fun sendFirebaseEvent(screenName: String) {
        AnalyticsTracker.trackScreen("ルート検索結果v7", screenName)
        // This start-navigation event is logged whatever screenName is passed.
        AnalyticsTracker.logEvent("nt_tap_startnavi")
    }

    private fun sendLogSelectedRoutePriority(result: String) {
        // Any exception while building or sending the log is dropped, so logging never interrupts
        // the caller.
        try {
            // The old and new recommend priorities get their own log parameters. Every other
            // priority uses its short name. No priority means no log.
            val priority = selectedSummaryViewModel.get()?.priority?.get()?.let { priorityValue ->
                when (priorityValue) {
                    // 旧おすすめ
                    RoutePriority.RECOMMEND -> R.string.route_result_log_parameter_old_recommend
                    // 新おすすめ
                    RoutePriority.NEW_RECOMMEND -> R.string.route_result_log_parameter_new_recommend
                    else -> priorityValue.shortNameResId
                }
            } ?: return
            // Only car search identifiers carry depth and jam avoidance, so any other identifier,
            // or a tab index outside tabIdentifiers, sends no log.
            val identifier = selectedSummaryViewModel.get()?.tabIndex?.let { index ->
                tabIdentifiers?.getOrNull(index)
            } as? CarSearchIdentifier ?: return

            navigator?.sendLogSelectedRoutePriority(
                result, priority, identifier.depth, identifier.jamAvoidance
            )
        } catch (ignore: Exception) {
        }
    }

    private fun sendStartRouteSearchLog() {
        navigator?.getUuid()?.let { uuid ->
            viewModelScope.launch {
                // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
                // Without a uuid nothing is posted.
                commonLogUseCase.postRouteSearchPerformanceStart(uuid)
            }
        }
    }

    private fun setDetourRouteAdIfNeeds(session: RouteSearchSession) {
        // This runs on every path, before any check, including when the banner ends up hidden.
        mapStateController.showDetourRouteAd()
        if (!detourRouteAdUseCase.hasDetourRouteAd()) {
            detourRouteAdViewModel.switchBannerVisible(false)
            return
        }
        val searchOriginTime = session.selectedIdentifier
            ?.let(session::findRouteInfoFor)
            ?.routeResult
            ?.searchOriginTime
        val startDateTime = DateFormat.convertOtherFormatDate(searchOriginTime, DateFormat.TIME)
        val endDateTime = DateFormat.convertOtherFormatDate(searchOriginTime, DateFormat.DATETIME_UNIT_MINUTE)
        // Each failed check hides the banner, so a banner from an earlier route never stays
        // visible.
        if (!detourRouteAdUseCase.enableDetourRouteAdPeriod(startDateTime, endDateTime)) {
            detourRouteAdViewModel.switchBannerVisible(false)
            return
        }
        val collisionDetourPointList = detourRouteAdUseCase.getCollisionDetourPoint(session)
        if (collisionDetourPointList.isEmpty()) {
            detourRouteAdViewModel.switchBannerVisible(false)
            return
        }
        // Points are drawn asynchronously. The banner is shown without waiting for them.
        viewModelScope.launch {
            showCollisionDetourPoints(collisionDetourPointList)
        }
        detourRouteAdViewModel.switchBannerVisible(true)
        viewModelScope.launch {
            // caseId comes from the first ad only and is sent as an empty string when there is
            // none.
            logUseCase.sendEmptyLogCoroutine(
                "tag" to "media_detour_route",
                "action" to "show_banner",
                "caseId" to detourRouteAdUseCase.getDetourRouteAd().firstOrNull()?.caseId.orEmpty(),
                "displayScene" to "route_search_result"
            )
        }
    }

    private fun setGuidanceRoute(newRoute: RouteSearchSession?) {
        guidanceRoute = newRoute
        // The controller holds the same session. Passing null clears both but skips updateRoute.
        mapStateController.currentRoute = newRoute

        newRoute?.let { updateRoute(it) }
        newRoute?.selectedIdentifier?.let { identifier ->
            tabIdentifiers?.let {
                // indexOf gives -1 when the identifier is not among the tabs. When tabIdentifiers
                // is null, selectedIndex is left unchanged.
                mapStateController.selectedIndex = it.indexOf(identifier)
            }
        }
    }

    private fun setUnavailableEtcInfo(session: RouteSearchSession, typeIdentifier: RouteSearchIdentifier) {
        // 常時現金ならETC無し料金を出さない
        if (!routeSettingUseCase.isUseEtc()) {
            selectedSummaryViewModel.get()?.updateUnavailableEtcTotalFare(null)
            return
        }
        // メインルートのETC無し料金をセットする
        val selectedUnavailableEtcGuide = session
            .getGuidanceFor(typeIdentifier)
            ?.mapNotNull(::toChargeDetailData)
            ?.filter { !it.isAvailableEtc }
        // This is the sum of fares not payable by ETC, for example 300 and 500 give 800. An empty
        // list gives 0. Missing guidance gives null.
        val fare = selectedUnavailableEtcGuide?.sumOf { it.fare }
        selectedSummaryViewModel.get()?.updateUnavailableEtcTotalFare(fare)
    }


    /**
     * selectedIndex must be valid in routeDetails. A missing my route is passed as null.
     */
    private fun setUpRouteDetailAdapter(selectedIndex: Int) {
        routeDetailAdapter.setUp(
            routeDetails[selectedIndex],
            myRoutes?.getOrNull(selectedIndex),
            isLogin = true,
            ticketInfo = ticketInfo,
            chargeDivision = routeSettingUseCase.getChargeDivision(),
            isUseEtc = routeSettingUseCase.isUseEtc(),
            isParkAndRide = isShowParkAndRideRoute
        )
        AnalyticsTracker.trackScreen("ルート検索結果v7", "ルート詳細")
    }
}
