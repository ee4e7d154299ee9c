package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.items.BalloonTapListener
import app.geo.LocationFix
import app.map2.MapStateController
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryClickListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import route.paint.RoutePaintType

class RouteResultViewModel(
    private val param: RouteSearchParam,
    private val routeSettingUseCase: RouteSettingUseCase
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    // 表示中の経路
    private var guidanceRoute: RouteSearchSession? = null

    // 横画面かどうか
    private var isLandscape = false

    /** 経路探索完了時の地図の座標 */
    private var mapPosition: LocationFix? = null

    var navigator: RouteResultNavigator? = null
    val mapStateController = MapStateController()

    /** パークアンドライドを表示するイベント */
    private val _showParkAndRideView = MutableSharedFlow<Unit>()

    /** パークアンドライドの選択状態 */
    private val parkAndRideViewModel = RouteResultParkAndRideViewModel()

    /** 経路のタブ一覧 */
    private val routeTabViewModels = mutableListOf<AbstractRouteTabViewModel>()

    /** 表示中の経路を変更した際に利用する一覧情報 */
    private val summaryViewModels = mutableListOf<RouteSummaryItemViewModel>()

    /** 選択中の経路情報を表す画面 */
    val selectedSummaryViewModel = ObservableField<RouteSummarySelectedItemViewModel>()

    /** 経路詳細の一覧 */
    val routeDetails = mutableListOf<RouteDetailData>()

    private var myRoutes: List<MyRoute>? = null

    /** 経路ごとのSA・PAの一覧 */
    private val sapaListMap: MutableMap<NTRouteSummary.RouteSearchIdentifier, List<Sapa>> =
        mutableMapOf()

    /** 処理中の場合はtrue */
    private var isLoading = ObservableBoolean(false)

    /** 経路探索結果のIDの一覧 */
    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? =
        null

    /** パークアンドライドを表示済みの場合はtrue */
    private var showedParkAndRideView = false

    /** 工事情報 */
    private val constructionItemMap =
        mutableMapOf<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems>()

    /** チケット情報 */
    private var ticketInfo: TicketItem? = null

    /**
     * Compares against the enum constant names, not display text.
     */
    private fun isNeedConvertSpotName(spotName: String): Boolean {
        return spotName == RouteSpotName.MyHome.name || spotName == RouteSpotName.MyOffice.name ||
                spotName == RouteSpotName.Current.name || spotName == RouteSpotName.Unknown.name
    }

    private fun onCompletedRouteSearch(result: RouteSearchSession) {
        sendFinishRouteSearchLog()

        // 地図の座標を保存する。
        mapPosition = mapStateController.getMapPosition()

        setGuidanceRoute(result)

        mapStateController.mCurrentState.addRouteSearchIdentifiers(result, false)
        prepareFetchConstructionInfo(result)

        addExistParkingAroundGoalMarkerIfPrepared()

        // 営業時間のアラートをセットする
        setupOpeningHoursAlert(result)

        viewModelScope.launch {
            val availablePARoute = hasParkAndRideOrNull(result)
            // A null result is treated as park-and-ride unavailable.
            if (availablePARoute == true) {
                addParkAndRideView()
            }
        }
    }

    /** パークアンドライド選択時の処理 */
    private fun onSelectParkAndRide() {
        parkAndRideViewModel.onChangeSelectedState(true)

        summaryViewModels.forEach { viewModel ->
            viewModel.onSelectParkAndRide()
        }

        // The bottom sheet state changes only in portrait.
        if (!isLandscape) {
            navigator?.changeBottomSheetState(6)
        }

        routeTabViewModels.forEach { viewModel ->
            when (viewModel) {
                is RouteTabViewModel -> viewModel.onSelectParkAndRide()
                is RouteTabParkAndRideViewModel -> viewModel.updateTab(true)
                else -> Unit // Do nothing.
            }
        }

        selectedSummaryViewModel.get()?.onSelectParkAndRide()

        mapStateController.showSapa()
        mapStateController.showRouteResultInOut()

        // Without a session and a selected identifier, the route type and tab selection are left
        // unchanged, though the views above are already updated.
        val result = guidanceRoute ?: return
        val identifier = result.selectedIdentifier ?: return
        mapStateController.changeRouteType(
            routeSearchSession = result,
            routeSummaryIdentifier = identifier,
            routeDrawPriority = RoutePaintType.SUB
        )

        // This is -1 when no park-and-ride tab exists.
        val index = routeTabViewModels.indexOfFirst { it is RouteTabParkAndRideViewModel }
        navigator?.onRouteSelected(index)
    }

    private fun onSelectSummaryList(summary: RouteSummary, position: Int) {
        // position must be within tabIdentifiers. A null list makes the call a no-op.
        val identifier = tabIdentifiers?.get(position) ?: return

        selectRoute(identifier, position)

        summaryViewModels.forEach { viewModel ->
            viewModel.updateSelected(isCurrent = viewModel.isSameRoute(summary.identifier), summary)
        }

        selectedSummaryViewModel.get()?.updateRouteSummary(summary, position)

        if (!isLandscape) {
            navigator?.changeBottomSheetState(6)
        }

        routeTabViewModels.forEach { viewModel ->
            when (viewModel) {
                is RouteTabViewModel -> viewModel.updateSelectedSummary(summary)
                is RouteTabAddPriorityViewModel -> Unit
                is RouteTabParkAndRideViewModel -> Unit
                else -> Unit // Do nothing.
            }
        }

        navigator?.onSelectSummaryList(position)
    }

    /** 経路詳細リストと各表示を更新する */
    private fun onUpdateGuidanceRoute(guidanceRoute: RouteSearchSession) {
        routeDetails.clear()
        routeDetails.addAll(createDetails(guidanceRoute))

        // Built from tabIdentifiers as they stand at this point.
        myRoutes = createMyRoutes(tabIdentifiers).toMutableList()

        createRouteSummaryList(guidanceRoute)
        resetSapaListMap(guidanceRoute)

        // The previously selected tab index is kept, defaulting to 0. If no summary exists there,
        // the page backs out before the tabs are rebuilt.
        val selectedIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        val selectedItem = summaryViewModels.getOrNull(selectedIndex)
        val summary = selectedItem?.routeSummary
        if (summary == null) {
            mapStateController.clearMapOverlays()
            navigator?.backPageWithError()
            return
        }
        routeTabViewModels.clear()
        routeTabViewModels.addAll(summaryViewModels.map { itemViewModel ->
            RouteTabViewModel(
                itemViewModel.routeSummary,
                summary
            )
        })

        // showedParkAndRideView is never reset here, so once shown, the park-and-ride tab stays on
        // later updates.
        val isExistParkAndRide = shouldShowParkAndRideRoute(guidanceRoute) || showedParkAndRideView
        if (isExistParkAndRide) {
            routeTabViewModels.add(RouteTabParkAndRideViewModel())
            sendFirebaseEvent("パークアンドライドの発動")
            showedParkAndRideView = true

            // With no replay, only collectors active at emit time receive this event.
            viewModelScope.launch {
                _showParkAndRideView.emit(Unit)
            }
        }
        // The add-priority tab is always last, after any park-and-ride tab.
        routeTabViewModels.add(RouteTabAddPriorityViewModel())
        // Each update starts with park-and-ride unselected.
        parkAndRideViewModel.onChangeSelectedState(false)
        parkAndRideViewModel.onChangeEnableParkAndRide(isExistParkAndRide)

        selectedSummaryViewModel.set(
            RouteSummarySelectedItemViewModel(
                summary,
                object : RouteSummaryClickListener {
                    override fun onClickList(summary: RouteSummary, position: Int) {
                        showRouteDetail(position)
                    }

                    override fun onClickStartNavigation(summary: RouteSummary) {
                        startNavigation()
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

        summaryViewModels.forEachIndexed { index, summaryViewModel ->
            summaryViewModel.updateSelected(isCurrent = index == selectedIndex, summary)
        }

        // Direct navigation skips the map markers and the loading reset.
        if (param is StartNavigationDirectly || param is AddViaNavigationDirectly) {
            startNavigation()
        } else {
            mapStateController.showSapa()
            sapaListMap[summary.identifier]?.let { sapaList ->
                mapStateController.addSapaMarkers(sapaList)
            }
            // Indexing is in range because selectedItem was found at this index.
            summaryViewModels[selectedIndex].icList.get()?.forEach { ic ->
                mapStateController.addRouteInOutIc(ic)
            }
            // This runs only once some construction info exists, and it may pass null for this
            // route.
            if (constructionItemMap.isNotEmpty()) {
                updateConstruction(constructionItemMap[summary.identifier])
            }

            setUnavailableEtcInfo(guidanceRoute, summary.identifier)
            isLoading.set(false)

            navigator?.onRouteSearchFinished(ticketInfo)
        }
    }

    /**
     * 経路探索したルートを並べ替えて出力する。
     */
    private fun optimizeSearchedRoute(route: RouteSearchSession): List<NTRouteSummary.RouteSearchIdentifier> {
        // useLateAvoid is the inverse of the jam-avoidance setting.
        val useLateAvoid = !routeSettingUseCase.isUseJamAvoidance()
        val priorities: List<RoutePriority> = routeSettingUseCase.getRouteVariationSetting()
        val identifiers =
            mutableListOf<NTRouteSummary.RouteSearchIdentifier>()
        route.identifiers?.forEach { id ->
            val identifier = id as NTCarRouteSummary.CarSearchIdentifier
            if (RouteSummaryItemViewModel.isUserSettingPriority(identifier, priorities, useLateAvoid)) {
                identifiers.add(identifier)
            } else {
                // Identifiers outside the user's priority settings are added only once;
                // identifiers matching them are added even if already present.
                if (identifiers.none { it == identifier }) {
                    identifiers.add(identifier)
                }
            }
        }

        val shortIdentifiers = mutableListOf<NTRouteSummary.RouteSearchIdentifier>()
        identifiers.forEach { id ->
            val identifier = id as? NTCarRouteSummary.CarSearchIdentifier ?: return@forEach
            // Only identifiers with priority 0 or 17 at depth 0 compete for the shortest route.
            if (identifier.priority == 0 || identifier.priority == 17) {
                if (identifier.depth == 0) {
                    shortIdentifiers.add(identifier)
                }
            }
        }

        val shortestTime = shortIdentifiers.firstOrNull()?.let { id ->
            route.findSummary(id)?.time ?: Int.MAX_VALUE
        } ?: Int.MAX_VALUE
        // Picks the identifier with the smallest time, seeded with the first one. The strict >
        // keeps the earlier entry on a tie, so times 40, 35, 35 select the second. A missing
        // summary counts as Int.MAX_VALUE.
        val shortestIdentifier =
            shortIdentifiers
                .fold(shortIdentifiers.firstOrNull()?.let { it to shortestTime }) { acc, id ->
                    val time = route.findSummary(id)?.time ?: Int.MAX_VALUE
                    if (acc == null || acc.second > time) {
                        id to time
                    } else {
                        acc
                    }
                }?.first

        val candidates = mutableListOf<NTRouteSummary.RouteSearchIdentifier>()
        // If no identifier qualifies as shortest, no route is returned at all.
        if (shortestIdentifier == null) return emptyList()
        candidates.add(shortestIdentifier)

        // Ascending by time with the shortest removed; sortedBy is stable, so equal times keep
        // their original order.
        val sortedIdentifier = identifiers.sortedBy { route.findSummary(it)?.time ?: Int.MAX_VALUE }
            .filterNot { it == candidates.firstOrNull() }

        // The shortest route's summary must be an NTCarRouteSummary, or the cast throws.
        val isHighwayRoute =
            RouteSummaryItemViewModel.isHighwayRoute(route.findSummary(shortestIdentifier) as NTCarRouteSummary)
        // sortedByDescending on a Boolean puts true first. Routes whose highway status differs
        // from the shortest route come first, and the stable sort keeps time order within each
        // group. With a highway shortest route and others A (general, 50) and B (highway, 45), the
        // order is A then B.
        candidates.addAll(sortedIdentifier.sortedByDescending { id ->
            val carSummary = route.findSummary(id) as? NTCarRouteSummary
            carSummary != null && RouteSummaryItemViewModel.isHighwayRoute(carSummary) != isHighwayRoute
        })

        return candidates
    }
}
