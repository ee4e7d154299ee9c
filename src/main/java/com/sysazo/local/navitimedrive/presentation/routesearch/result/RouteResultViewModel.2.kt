package com.sysazo.local.navitimedrive.presentation.routesearch.result

import adapter.AdapterItem
import adapter.RouteSummaryAdapter
import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideGoalMarker
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingNavigator
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import eventflow.EventFlow
import eventflow.FlowLauncher
import eventflow.FlowSource
import eventflow.MutableEventFlow
import functions.RxFunctions
import guidance.GuidanceRoute
import app.items.BalloonTapListener
import app.map2.MapStateController
import app.util3.toGeoLocation
import java.util.Date

/**
 * Route search result screen state. Navigation goes through the nullable navigators with safe
 * calls, so once they are null those actions do nothing.
 */
class RouteResultViewModel(
    private val param: RouteSearchParam,
    private var navigator: RouteResultNavigator?,
    private var reserveParkingNavigator: ReserveParkingNavigator?,
    // ユースケース
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val appSettingUseCase: ApplicationSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val spotUseCase: SpotUseCase,
    private val mediaLogUseCase: MediaLogUseCase,
    private val roadLinkAdUseCase: RoadLinkAdUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val logUseCase: LogUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val googleAdUseCase: GoogleAdUseCase,
    private val addressUseCase: AddressUseCase,
    private val gasPriceUseCase: GasPriceUseCase,
    private val commonLogUseCase: CommonLogUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val myRouteHistoryUseCase: MyRouteUseCase,
    private val categoryUseCase: CategoryUseCase,
    private val detourRouteAdUseCase: DetourRouteAdUseCase,
    private val trafficUseCase: TrafficUseCase,
    private val eventTrafficUseCase: EventTrafficUseCase,
    private val routeUseCase: RouteUseCase,
    private val mapStateController: MapStateController,
    private val appUrls: AppUrls,
    private val isShowParkAndRideRoute: Boolean
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    // Filled in by the gasState subscription below; null until its first emission.
    private var eventTrafficSpotPolygon: EventTrafficSpotPolygon? = null
    // Still null when isLoading is initialised further down, so loading starts as true until a
    // route is set.
    private var guidanceRoute: GuidanceRoute? = null
    // Used only for its first detail's ticket site URL.
    private var ticketInfo: TicketItem? = null

    // アニメーション
    private val showAnim = R.anim.show_from_top_short
    private val hideAnim = R.anim.hide_to_top_short
    private val showDetailAnim = R.anim.show_from_bottom_medium
    private val hideDetailAnim = R.anim.hide_to_bottom_medium

    // 共通
    val bottomSheetState = ObservableField(BottomSheetBehavior.STATE_HALF_EXPANDED)
    // Starts expanded.
    val isLandscapeExpandedBottomSheet = ObservableBoolean(true)
    // The route simulation tutorial shows only while the setting says its balloon has not been
    // shown.
    val isShowRouteSimulationTutorial = ObservableBoolean(!appSettingUseCase.isShowedRouteSimulationBalloonTutorial())

    // ルートタブ
    private val routeSummaryListAdapter = RouteSummaryAdapter<AdapterItem>()
    // Separate adapter for the closed state of the summary list.
    private val routeSummaryClosedListAdapter = RouteSummaryAdapter<AdapterItem>()
    // Starts false; no my-route registration is in progress at construction.
    private val duringMyRouteRegister = ObservableBoolean(false)

    // 通知系
    private val _showSysazoAppStore: MutableEventFlow<Unit> = FlowLauncher.create<Unit>()
    // Read-only view of the flow above; only this class can emit.
    val showSysazoAppStore: EventFlow<Unit> = FlowSource(_showSysazoAppStore)
    private val _showEventTrafficDialog: MutableEventFlow<EventTrafficSpot> = FlowLauncher.create<EventTrafficSpot>()
    val showEventTrafficDialog: EventFlow<EventTrafficSpot> = FlowSource(_showEventTrafficDialog)
    private val _showParkAndRideView: MutableEventFlow<Unit> = FlowLauncher.create<Unit>()
    val showParkAndRideView: EventFlow<Unit> = FlowSource(_showParkAndRideView)

    /**
     * ルート詳細関連.
     */
    private val routeDetailAdapter = RouteDetailContentsAdapter(object : RouteDetailContentsAdapterCallback {
        /**
         * ルート意見ダイアログ呼び出し.
         */
        override fun onClickRouteOpinion() {
            // A null guidanceRoute is passed through as null rather than skipping the dialog.
            this@RouteResultViewModel.navigator?.showRouteOpinion(guidanceRoute?.let { RouteOpinionData(it) })
        }

        /**
         * チケットの画面に遷移.
         */
        override fun onClickTicketInfo() {
            // Only the first ticket detail's URL is used. Nothing opens when there are no details
            // or that URL is null.
            ticketInfo?.details?.firstOrNull()?.ticketSiteUrl?.let { this@RouteResultViewModel.navigator?.openBrowser(it) }
        }

        /**
         * 割り勘ボタン
         */
        override fun onClickSplitBill(splitBill: RouteSplitBillData) {
            this@RouteResultViewModel.navigator?.showSplitBillDialog(splitBill)
        }

        /**
         * ETC割引ボタン
         */
        override fun onClickEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
            this@RouteResultViewModel.navigator?.showEtcDiscountFareList(roadChargeInfoList)
        }

        override fun onClickIcDetailButton(ic: RouteSummaryGuideItemViewModel.Ic) {
            showIcSpotDetail(ic = ic)
        }

        override fun onClickTotalAppBanner() {
            // Launched in viewModelScope, so it is cancelled when this view model is cleared.
            viewModelScope.launch { totalAppBannerClick() }
        }

        override fun onClickEditMyRoute(route: MyRoute?) {
            editMyRoute(route)
            // Tracked after the edit call, on every click, whether or not a route was given.
            AnalyticsTracker.trackerEvent("My\u30eb\u30fc\u30c8", "\u30eb\u30fc\u30c8\u7d50\u679c_\u30dc\u30bf\u30f3_\u7de8\u96c6")
        }

        override fun onClickRegisterMyRoute() {
            registerMyRoute()
            // Tracked on every click, independent of how the registration turns out.
            AnalyticsTracker.trackerEvent("My\u30eb\u30fc\u30c8", "\u30eb\u30fc\u30c8\u7d50\u679c_\u767b\u9332")
        }

        override fun showMemberPage(type: MemberPageInductionType?) {
            this@RouteResultViewModel.navigator?.showMemberPage(type)
        }
    }, memberUseCase.isMember(), addressUseCase, gasPriceUseCase, true)

    // ルート詳細
    private val isShowRouteDetail = ObservableBoolean(false)

    // Park and Ride
    private val parkAndRideViewModel = RouteResultParkAndRideViewModel(object : RouteResultParkAndRideListener {
        // クリック時実装
        override fun onClickBalloon() {
            // Tapping the balloon and tapping the list entry lead to the same selection.
            onSelectParkAndRide()
        }

        override fun onClickList() {
            onSelectParkAndRide()
        }

        override fun onClickConfirm() {
            // Confirming shows the park-and-ride route result instead of reselecting.
            showParkAndRideRouteResult()
        }
    })

    private val isPortrait = ObservableBoolean(false)

    // Disposablesコンテナの変数
    private var routeSettingObserver = CompositeDisposable()
    // Separate bags so opening-hours and construction subscriptions can be released on their own.
    private val openingHoursObserver = CompositeDisposable()
    private val constructionObserver = CompositeDisposable()

    // ルート共通関連
    /** ルートタブのViewModelリスト  */
    private val routeTabViewModels: MutableList<AbstractRouteTabViewModel> = mutableListOf()
    /** ルート概要リスト  */
    private val summaryViewModels: MutableList<RouteSummaryItemViewModel> = mutableListOf()
    // Empty until a summary is selected.
    private val selectedSummaryViewModel = ObservableField<RouteSummarySelectedItemViewModel>()
    /** ルート詳細リスト  */
    private val routeDetails: MutableList<RouteDetailData> = mutableListOf()

    // マップ制御
    private val zoomControllerViewModel = AppZoomControllerViewModel(mapStateController)

    // SAPA(サービスエリア/パーキングエリア)リスト
    private val sapaListMap = mutableMapOf<NTRouteSummary.RouteSearchIdentifier, List<Sapa>>()
    // 建設情報
    private val constructionItemMap = mutableMapOf<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems>()

    // 迂回ルートの広告
    private val detourRouteAdViewModel = DetourRouteAdViewModel(object : DetourRouteAdListener {
        override fun onClickDetourAdBanner() {
            // Navigation happens first; the click handling runs afterwards in viewModelScope and
            // is cancelled if this view model is cleared.
            this@RouteResultViewModel.navigator?.showRouteCompare()
            viewModelScope.launch {
                detourAdBannerClick()
            }
        }
    })

    // 営業時間のメッセージ
    private val openingHoursItemMap = mutableMapOf<RoutePriority, OpeningHoursMessage>()

    // ルート地点リスト
    private val routeSpotList: MutableList<RouteResultLocation> = mutableListOf()

    /** ローディング可否  */
    private var isLoading: ObservableBoolean = ObservableBoolean(guidanceRoute == null)

    // VICS情報関連
    /** VICS取得時刻  */
    private val vicsTime = ObservableField<Date>()
    /** VICS表示可否  */
    private val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())
    /** 予測表示可否  */
    private val isPrediction = ObservableBoolean()
    private var routeSearchTag: String = ""

    // Park and Rideの目的地マーカー
    private val totalGoalMarker = ParkAndRideGoalMarker(mapStateController.mapAPIs.mapContext).apply {
        // Read once at construction. It stays null if there is no total route, goal or coordinate
        // at that moment.
        location = mapStateController.totalRoute?.goal?.coord?.toGeoLocation()
    }
    // Snapshot taken at construction; later changes on mapStateController are not picked up here.
    private val totalRoute = mapStateController.totalRoute

    // イベント渋滞: バナー表示
    val shouldShowEventTrafficBanner = ObservableBoolean()

    // イベント渋滞ポリゴンの購読
    private var endParseDisposable = mapStateController.gasState.subscribe({
        // Runs on every emission from the moment this view model is built. The polygon is stored
        // and the banner flag raised even if no route has arrived yet, so the banner state is
        // ready once one does.
        eventTrafficSpotPolygon = it
        shouldShowEventTrafficBanner.set(true)

            // With no route yet, the banner text update is skipped for this emission. The polygon
            // stays stored in eventTrafficSpotPolygon.
            guidanceRoute?.let { session ->
                viewModelScope.launch {
                    updateEventTrafficBanner(
                        session = session
                    )
                }
            }

        // Sent once per emission, so repeated polygons log repeated events.
        sendFirebaseEvent("\u30a4\u30d9\u30f3\u30c8\u6e0b\u6ede_\u30d0\u30ca\u30fc\u3092\u8868\u793a")
    }, RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE)

    // Each emitted item carries a code with provId and spotId plus a date, which are passed on to
    // open the matching event traffic spot.
    private var onClickEventTrafficPolygonDisposable = mapStateController.batteryObservable.subscribe({
            showEventTraffic(provId = it.code.provId, spotId = it.code.spotId, date = it.date)
        }, RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE)

    // Fitting the map to the route is on by default.
    private var isFitRoute: Boolean = true

    // The detail view starts hidden.
    private var isDetailVisible: ObservableBoolean = ObservableBoolean(false)
}
