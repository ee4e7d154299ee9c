package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.geo.LocationFix
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideGoalMarker
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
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
import app.map.region.MapRegion
import java.util.Date
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.asSharedFlow
import app.map2.MapStateController
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.items.BalloonTapListener
import analytics2.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import kotlinx.coroutines.launch
import io.reactivex.internal.functions.Functions
import app.util3.toGeoLocation
import map.callout.ExistParkingAroundGoalCallout
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.search.ShapePointsRestoreDirection
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import location.provider.GuidancePointImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import app.map.marker.Marker
import app.map.overlay.RouteMarkerCalloutListener
import app.map.overlay.RouteMarkerLayer
import route.paint.RoutePaintType
import app.util3.getArrivalTime
import app.dialog2.buildRouteInOutIcs
import app.util3.getDepartureTime
import app.util3.getStreetNames
import app.util3.toSpotName
import com.sysazo.local.navitimedrive.data.route.RouteSearchTrafficInformation
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryClickListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryClosedItem
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryExpandedItem
import android.util.Log
import io.reactivex.functions.Consumer
import app.dialog2.SpecifyTimeFormatter
import app.util3.getDisplayName
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestCarRouteParam
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteCarRegulation
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRoutePriority
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteTrafficType
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import app.dialog2.RouteResultConverter
import android.widget.TextView
import com.sysazo.components.routesearch.route.NTCarRouteSummary.CarSearchIdentifier
import com.sysazo.components.routesearch.route.NTRouteSummary.RouteSearchIdentifier
import app.util3.getArrivalTimes
import app.util3.toChargeDetailData
import map.callout.MapIconType
import app.dialog2.RemoteConfigReader
import app.routesearch.RouteSearchSession as RouteSession
import app.util3.DisposableUtil
import app.util3.nvRouteResult
import app.util3.toSubRouteList
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.components.routesearch.route.NTIntersectionPointData
import com.sysazo.local.navitimedrive.data.category.CategoryLevel
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import com.sysazo.local.navitimedrive.data.setting.TrafficLineMode
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import app.map2.Outcome
import app.util3.dispose
import app.util3.disposeAll
import app.util3.toCoord
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import com.sysazo.local.navitimedrive.presentation.RouteTouchEvent
import map.callout.EventTrafficCallout
import app.map.overlay.EventTrafficLayer
import analytics2.AnalyticsTracker as Analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sysazo.components.routesearch.search.RoadPassType
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel
import kotlinx.coroutines.flow.SharedFlow
import com.sysazo.components.routesearch.guidance.NTGpInfo
import java.util.Calendar
import livecamera.LiveCameraIconView

/**
 * Route search result screen state. Navigation goes through the nullable navigators with safe
 * calls, so once they are null those actions do nothing.
 */
// 経路選択に伴う地図の経路・マーカー・吹き出しの更新、ログ送信、迂回ルート広告の表示、
// ルート範囲の表示、ルート詳細アダプタの設定を行う
class RouteResultViewModel(
    val param: RouteSearchParam,
    var navigator: RouteResultNavigator?,
    var reserveParkingNavigator: ReserveParkingNavigator?,
    // ユースケース
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val appSettingUseCase: ApplicationSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val spotUseCase: SpotUseCase,
    val mediaLogUseCase: MediaLogUseCase,
    private val roadLinkAdUseCase: RoadLinkAdUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    internal val logUseCase: LogUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val googleAdUseCase: GoogleAdUseCase,
    private val addressUseCase: AddressUseCase,
    private val gasPriceUseCase: GasPriceUseCase,
    private val commonLogUseCase: CommonLogUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val myRouteHistoryUseCase: MyRouteUseCase,
    private val categoryUseCase: CategoryUseCase,
    internal val detourRouteAdUseCase: DetourRouteAdUseCase,
    private val trafficUseCase: TrafficUseCase,
    private val eventTrafficUseCase: EventTrafficUseCase,
    private val routeUseCase: RouteUseCase,
    val mapStateController: MapStateController,
    private val appUrls: AppUrls,
    val isShowParkAndRideRoute: Boolean
) : ViewModel(), OnMapEventHandler, BalloonTapListener, LiveCameraIconView {
    /** 経路探索完了時の地図の座標 */
    private var mapPosition: LocationFix? = null

    // First ticket item of the destination spot's first ticket sales info, set during
    // startRouteSearch. It is passed to the detail adapter and to onRouteSearchFinished, and the
    // ticket link callback does nothing while it is null.
    private var ticketInfo: TicketItem? = null

    // Saved by initMapCondition and set back to null by restoreMapCondition once used, so a second
    // restore without a new init skips this step.
    private var backupTilt: Float? = null

    private var isDemoStarted: Boolean = false

    /**
     * 無料会員でのナビ開始を許可するかどうか。
     */
    private var isNavigationEnableFreeMember: Boolean = false

    // ルート結果一覧パネルが横向きか
    var isLandscape = false

    /**
     * ボトムシートの遷移の進捗度
     */
    var bottomSheetMotionProgress = DEFAULT_BOTTOM_SHEET_MOTION_PROGRESS


    /** パークアンドライドを表示するイベント */
    private val _showParkAndRideView = MutableSharedFlow<Unit>()
    // Emits Unit each time a park-and-ride tab is added, from addParkAndRideView or
    // onUpdateGuidanceRoute. A MutableSharedFlow created with no arguments has no replay, so an
    // emission made with no active collector is lost.
    val showParkAndRideView: SharedFlow<Unit> = _showParkAndRideView.asSharedFlow()

    // Subscription to the route search outcome. Its doOnDispose hook sets it back to null, so null
    // means no outcome is pending; startRouteSearchIfNeed relies on that to avoid starting a
    // second search.
    internal var routeSearchObserver: Disposable? = null

    /**
     * Declared var, unlike the other CompositeDisposable fields, so the whole bag can be replaced.
     * Anything still held in the old bag must be disposed before it is swapped out.
     */
    internal var routeSettingObserver = CompositeDisposable()

    // Holds the opening hours lookups of the current session. setupOpeningHoursAlert clears it
    // first, which disposes the lookups still running, so results for an earlier session are not
    // applied.
    private val openingHoursObserver = CompositeDisposable()

    // Holds the construction ad requests from fetchConstructionInfo; they are added here and
    // disposed in onCleared.
    private val constructionObserver = CompositeDisposable()

    // Category lookup behind an interchange detail. The previous lookup is disposed before each
    // new one, so only the latest tap opens a detail.
    private var categoryObserver: Disposable? = null

    internal var spotDetailObserver: Disposable? = null

    // サジェスト取得リスナ
    private var parkingSearchObserver: Disposable? = null

    // Save of the route spot list; each new save disposes the previous one first.
    private var routeSpotObserver: Disposable? = null

    // Tracking post sent when navigation starts toward the joined group's goal; it is replaced on
    // each start.
    private var groupDriveTrackingObserver: Disposable? = null

    // Saved route per tab, index-aligned with tabIdentifiers. It is rebuilt by createMyRoutes on
    // each session update and patched at the selected tab index on register, edit and delete.
    // Entries are null for tabs with no saved route.
    var myRoutes: List<MyRoute?>? = null

    /**
     * **********************
     * Bindings
     *************************
     */
    val showAnim = R.anim.show_from_top_short

    val hideAnim = R.anim.hide_to_top_short

    val showDetailAnim = R.anim.show_from_bottom_medium

    val hideDetailAnim = R.anim.hide_to_bottom_medium

    // 共通
    val bottomSheetState = ObservableField(BottomSheetBehavior.STATE_HALF_EXPANDED)

    // Landscape panel state, toggled by onClickLandscapeBottomSheetExpandButton, which also moves
    // the map viewport to match.
    val isLandscapeExpandedBottomSheet = ObservableBoolean(true)

    // Stays true until the tutorial is marked as seen, either by the demo button or by a tap on
    // the balloon.
    val isShowRouteSimulationTutorial = ObservableBoolean(!appSettingUseCase.isShowedRouteSimulationBalloonTutorial())

    // ルートタブ
    val routeSummaryListAdapter = GroupAdapter<GroupieViewHolder>()

    // Holds the collapsed rendering of the same summaryViewModels as routeSummaryListAdapter.
    // createRouteSummaryList clears and refills both adapters together.
    val routeSummaryClosedListAdapter = GroupAdapter<GroupieViewHolder>()

    // True while registerMyRoute waits for the register call; it is set back to false on both
    // success and error results.
    val duringMyRouteRegister = ObservableBoolean(false)

    // 通知系
    internal val _showSysazoAppStore: MutableSharedFlow<Unit> = MutableSharedFlow()

    val showSysazoAppStore: SharedFlow<Unit> = _showSysazoAppStore.asSharedFlow()

    private val _showEventTrafficDialog: MutableSharedFlow<EventTrafficSpot> = MutableSharedFlow()

    // Carries the spot, which can be null, and the congestion chart fetched in showEventTraffic.
    // It emits only when the chart call succeeds.
    val showEventTrafficDialog: SharedFlow<EventTrafficSpot> = _showEventTrafficDialog.asSharedFlow()

    /**
     * ルート詳細関連.
     */
    val routeDetailAdapter = RouteDetailContentsAdapter(object : RouteDetailContentsAdapterCallback {
        /**
         * ルート意見ダイアログ呼び出し.
         */
        override fun onClickRouteOpinion() {
            // guidanceRoute is null between clearRouteResult and the next completed search; during
            // that time the opinion screen gets null data.
            this@RouteResultViewModel.navigator?.showRouteOpinion(guidanceRoute?.let { RouteOpinionData(it) })
        }

        /**
         * チケットの画面に遷移.
         */
        override fun onClickTicketInfo() {
            // Opens the site of the first ticket detail. Nothing happens while ticketInfo, its
            // details or the URL are missing.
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
            // Uses the same category lookup as a tapped interchange marker on the map.
            showIcSpotDetail(ic = ic)
        }

        override fun onClickTotalAppBanner() {
            viewModelScope.launch { showSysazoAppStore(this@RouteResultViewModel) }
        }

        override fun onClickEditMyRoute(route: MyRoute?) {
            editMyRoute(route)
            // editMyRoute ignores a null route, but the event is still tracked.
            AnalyticsTracker.trackerEvent("My\u30eb\u30fc\u30c8", "\u30eb\u30fc\u30c8\u7d50\u679c_\u30dc\u30bf\u30f3_\u7de8\u96c6")
        }

        override fun onClickRegisterMyRoute() {
            // registerMyRoute does its work in a coroutine, so this event is sent before the
            // registration finishes.
            registerMyRoute()
            AnalyticsTracker.trackerEvent("My\u30eb\u30fc\u30c8", "\u30eb\u30fc\u30c8\u7d50\u679c_\u767b\u9332")
        }

        override fun showMemberPage(type: MemberPageInductionType?) {
            this@RouteResultViewModel.navigator?.showMemberPage(type)
        }
    }, memberUseCase.isMember(), addressUseCase, gasPriceUseCase, true)

    // ルート詳細
    val isShowRouteDetail = ObservableBoolean(false)

    // Park and Ride
    val parkAndRideViewModel = RouteResultParkAndRideViewModel(object : RouteResultParkAndRideListener {
        // クリック時実装
        override fun onClickBalloon() {
            // Balloon taps and list taps share one selection path.
            onSelectParkAndRide()
        }

        override fun onClickList() {
            onSelectParkAndRide()
        }

        override fun onClickConfirm() {
            // Confirm leaves for the park-and-ride result screen instead of selecting a tab here.
            showParkAndRideRouteResult()
        }
    })

    // Read only as one of the conditions for the interstitial ad in onTabSelected.
    val isPortrait = ObservableBoolean(false)

    // ルート共通関連
    /** ルートタブのViewModelリスト  */
    val routeTabViewModels: MutableList<AbstractRouteTabViewModel> = mutableListOf()

    /** ルート概要リスト  */
    val summaryViewModels: MutableList<RouteSummaryItemViewModel> = mutableListOf()

    // Detail panel for the selected tab, replaced on each session update. Its tabIndex is the
    // selected position that onUpdateGuidanceRoute, the My Route handlers and
    // sendLogSelectedRoutePriority read back.
    val selectedSummaryViewModel = ObservableField<RouteSummarySelectedItemViewModel>()

    // Section of the last search. startRouteSearch reuses it unless isReSearch is set, and
    // getGoalCoord reads its destination.
    private var currentRouteSection: NTCarSection? = null

    // Session currently shown. It is written only through setGuidanceRoute, which keeps
    // mapStateController.currentRoute in step with it.
    private var guidanceRoute: RouteSearchSession? = null

    /** ルート詳細リスト  */
    val routeDetails: MutableList<RouteDetailData> = mutableListOf()

    // マップ制御
    val zoomControllerViewModel = AppZoomControllerViewModel(mapStateController)

    /**
     * 戻り先ページのURL。
     */
    private var backPageSpSiteUrl: String? = null

    // SA/PA lists for every identifier in the session, including identifiers that are not shown as
    // tabs. A null value means the session had no guidance for that identifier.
    private val sapaListMap: MutableMap<NTRouteSummary.RouteSearchIdentifier, List<Sapa>?> =
        mutableMapOf()

    // Construction items per identifier. It is cleared before each pair of fetches, and a missing
    // key makes updateConstruction clear the panel.
    val constructionItemMap =
        mutableMapOf<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems>()

    // 迂回ルートの広告
    val detourRouteAdViewModel = DetourRouteAdViewModel(object : DetourRouteAdListener {
        override fun onClickDetourAdBanner() {
            this@RouteResultViewModel.navigator?.showRouteCompare()
            viewModelScope.launch {
                sendDetourBannerTapLog(this@RouteResultViewModel)
            }
        }
    })

    // Service named by a DeviceAction launch. TOTAL and SP_HANKO loosen the membership checks for
    // navigation, congestion avoidance and VICS.
    private var intentNtjService: IntentNtjService? = null

    // Opening hours warning per route priority, read by showOpeningHoursAlertDialogIfNeed just
    // before navigation.
    internal val openingHoursItemMap = mutableMapOf<RoutePriority, OpeningHoursMessage>()

    // ルート地点リスト
    private val routeSpotList: MutableList<RouteResultLocation> = mutableListOf()

    // Limits the car spec dialog to once per view model.
    private var isShowedCarSpecInputPromoteDialog = false

    // Initialised while guidanceRoute is still null, so it starts as true. clearRouteResult sets
    // it to true again, and it becomes false only when a session that does not start navigation
    // directly finishes updating.
    var isLoading: ObservableBoolean = ObservableBoolean(guidanceRoute == null)

    /** パークアンドライドを表示済みの場合はtrue */
    var showedParkAndRideView = false

    // VICS情報関連
    /** VICS取得時刻  */
    val vicsTime = ObservableField<Date>()

    /** 目的地がパークアンドライドのスポットか否か */
    private var isParkAndRideSpot = false

    /** VICS表示可否  */
    val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())

    /** 予測表示可否  */
    val isPrediction = ObservableBoolean()

    private lateinit var routeSearchTag: String

    // Last region fitted by setMapRegionIfHasRegion.
    private var routeRegion: MapRegion? = null

    /**
     * 表示しているタブの一覧。
     */
    var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null

    // Park and Rideの目的地マーカー
    private val totalGoalMarker = ParkAndRideGoalMarker(mapStateController.mapAPIs.mapContext).apply {
        // The location is fixed at construction from the controller's total route; a null goal
        // leaves the marker without a location.
        location = mapStateController.totalRoute?.goal?.coord?.toGeoLocation()
    }

    // The reference is captured once at construction, so the draw and erase methods keep using it
    // even if mapStateController.totalRoute is later reassigned; createDetails reads the
    // controller property directly instead.
    private val totalRoute = mapStateController.totalRoute

    // Set when the parking search around the goal returns any result. Together with a shown
    // session, it lets the goal parking marker be added.
    private var isSuggestAroundParking: Boolean = false

    // イベント渋滞: バナー表示
    val shouldShowEventTrafficBanner = ObservableBoolean()

    // イベント渋滞ポリゴンの購読
    private var endParseDisposable = mapStateController.gasState.subscribe({
        // A non-null polygon is one of the conditions in shouldConfirmHasParkAndRide, so storing
        // it enables the park-and-ride check.
        eventTrafficSpotPolygon = it
        shouldShowEventTrafficBanner.set(true)

            // The check runs here only while a session is shown; before that,
            // onCompletedRouteSearch makes the same check through hasParkAndRideOrNull once the
            // result arrives.
            guidanceRoute?.let { session ->
                viewModelScope.launch {
                    updateEventTrafficBanner(
                        session = session
                    )
                }
            }

        sendFirebaseEvent("\u30a4\u30d9\u30f3\u30c8\u6e0b\u6ede_\u30d0\u30ca\u30fc\u3092\u8868\u793a")
    }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)

    // A tap on an event traffic polygon opens the same detail as a tap on an event traffic marker.
    private var onClickEventTrafficPolygonDisposable = mapStateController.batteryObservable.subscribe({
            showEventTraffic(provId = it.code.provId, spotId = it.code.spotId, date = it.date)
        }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)

    private var eventTrafficSpotPolygon: EventTrafficSpotPolygon? = null

    // False only during onClickRoute, so a selection made from a map tap keeps the current map
    // region instead of refitting.
    private var isFitRoute: Boolean = true

    // Reset to false by clearRouteResult.
    var isDetailVisible: ObservableBoolean = ObservableBoolean(false)

    // Repaints every tab route. Overlays are cleared first, and tabs with no route info in the
    // session are skipped. The selected identifier gets the main paint and the others get the sub
    // paint. Nothing is drawn while tabIdentifiers is null.
    private fun addAllSearchRoute(result: RouteSearchSession) {
        mapStateController.clearMapOverlays()
        val mainIdentifier = result.selectedIdentifier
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
                // Also passes the congestion-avoidance permission, which is true for members and
                // for the SP_HANKO service.
                mapStateController.addRoute(result, identifier, paintType, isAllowedAvoidCongestion())
            }
        }
    }

    // Resets spot callouts, then draws the session's route markers through the controller.
    private fun addAllSearchRouteMarker(result: RouteSearchSession) {
        mapStateController.showSpotCallOut()
        mapStateController.showRoute(result, true)
    }

    // Turns one guidance point into a Sapa. Distance and travel seconds come from the guidance
    // result at the point's index; with no store, the distance is null and the time is 0. The
    // arrival is the store's getArrivalTime() shifted by the travel seconds, e.g. 900 s adds
    // 900000 ms.
    private fun buildSapa(pathInfo: GuidancePointImpl, routeResultStore: RouteResultStore?): Sapa {
        val guidanceResult = routeResultStore?.guidanceResult
        val index = pathInfo.index
        val distance = guidanceResult?.getDistance(index)
        val timeSec = guidanceResult?.getTravelTimeSec(index) ?: 0
        val arrivalTime = routeResultStore?.let { it.getArrivalTime() }?.let { arrivalTime -> Date(arrivalTime.time + (timeSec * 1000)) }
        // An empty intersection name falls back to a fixed label.
        val name = pathInfo.intersectionName.name.let { if (it.isNotEmpty()) it else "SA・PA" }
        val sapaInfo = pathInfo.getSAPAInfo()
        val id = sapaInfo?.getSAPAId()
        val facilityItems = sapaInfo?.getFacilityList()?.toList()
        val type = sapaInfo?.getSAPAType()
        val location = pathInfo.location
        return Sapa(id, name, facilityItems, distance, timeSec, arrivalTime, type, location)
    }

    // Destroys the old session before dropping it. setGuidanceRoute(null) clears the controller's
    // current route but skips updateRoute, so tabs and summaries keep their old content until the
    // next result arrives.
    private fun clearRouteResult() {
        guidanceRoute?.destroy()
        setGuidanceRoute(null)
        isLoading.set(true)
        vicsTime.set(null)
        // Emptied here because createRouteSection appends to it; without this, a second search
        // would also save the previous search's spots.
        routeSpotList.clear()
        isDetailVisible.set(false)
        mapStateController.clearMapOverlays()
        mapStateController.showSapa()
        mapStateController.showRouteResultInOut()
    }

    // Adds the park-and-ride tab to a result that is already shown. Only the RouteTabViewModel
    // entries are kept at first, which drops any earlier park-and-ride and add-priority tabs. As a
    // result the list ends with exactly one of each, and the add-priority tab stays last.
    internal fun addParkAndRideView() {
        // 削除↓
        routeTabViewModels
                .filterIsInstance<RouteTabViewModel>()
                .let { list ->
                    routeTabViewModels.clear()
                    routeTabViewModels.addAll(list)
                }

        routeTabViewModels.add(RouteTabParkAndRideViewModel())
        routeTabViewModels.add(RouteTabAddPriorityViewModel())
        parkAndRideViewModel.onChangeSelectedState(selected = false)
        parkAndRideViewModel.isDismissed = false
        parkAndRideViewModel.onChangeEnableParkAndRide(true)
        // The view rebuilds its tabs from routeTabViewModels, so this call has to come after the
        // list changes.
        navigator?.setupRouteSummaryTabs()
        sendFirebaseEvent("パークアンドライドの発動")
        // Makes shouldConfirmHasParkAndRide return false from now on, so the check is not repeated
        // on this screen. It also keeps the tab present on later session updates in
        // onUpdateGuidanceRoute.
        showedParkAndRideView = true
        viewModelScope.launch {
            _showParkAndRideView.emit(Unit)
        }
    }

    // Resets each marker group of the result screen; restoreMapCondition calls it when the screen
    // is left.
    private fun clearMarkers() {
        mapStateController.showSpotCallOut()
        mapStateController.finishNavigation()
        mapStateController.showSapa()
        mapStateController.showParking()
        mapStateController.showParkingAroundGoalPin()
        mapStateController.showRouteResultInOut()
    }

    // Adds the goal parking callout only when both a session and a non-empty parking result exist.
    // It is called from onCompletedRouteSearch and from the parking search callback, so whichever
    // finishes last adds the marker. The marker list is changed under the map context lock, the
    // same lock selectRoute takes when it edits callouts.
    private fun addExistParkingAroundGoalMarkerIfPrepared() {
        guidanceRoute ?: return
        if (isSuggestAroundParking) {
            val coord = getGoalCoord()
            if (coord != null) {
                // 目的地周辺の駐車場マーカーを追加
                val currentState = mapStateController.currentState
                val layer = currentState.mapApis.markerApi as RouteMarkerLayer
                synchronized(layer.mapContext.lock) {
                    val mapContext = layer.mapContext
                    val marker = ExistParkingAroundGoalCallout(mapContext, coord)
                    marker.setOnMarkerCalloutListener(RouteMarkerCalloutListener(layer))
                    layer.mapContext.getNTMap().addMarker(marker)
                    layer.markerList.add(marker)
                }
            }
        }
    }

    // Builds one detail page per tab identifier, in tab order, and skips identifiers for which
    // createDetail returns null, so the result can hold fewer pages than there are tabs. When the
    // park-and-ride route is shown, each page gets its own copy of the total route, pointed at
    // this session and identifier and marked as going via parking. With no tabIdentifiers the
    // result is empty.
    internal fun createDetails(routeSearchResult: RouteSearchSession): List<RouteDetailData> {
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
                        it.isViaParking = true
                    }
                }
                val detailData = RouteDetailData.createDetail(
                    identifier = identifier,
                    session = routeSearchResult,
                    carType = routeSettingUseCase.carType,
                    userCarInfo = memberUseCase.getUserCarInfo(),
                    useEtc = routeSettingUseCase.isUseEtc(),
                    items = constructionInfoItems,
                    routeStore = null,
                    navigator = navigator,
                    route = totalRoute,
                    onClickConstructionInfoListener = ConstructionDetailClick(constructionInfoItems, this)
                )
                // 詳細情報が取得できたらlistに追加
                detailData ?: return@let
                list.add(detailData)
            }
            list
        } ?: emptyList()).also {
            // Sets the parking spot on the controller's shared total route itself, not on the
            // per-page copies.
            if (isShowParkAndRideRoute) mapStateController.totalRoute?.apply {
                parkingSpot = routeSearchResult.section.destinationSpot
            }
        }
    }

    // Builds a recommended-priority section for a saved route. The saved route's shape points are
    // restored in the same direction, and vias are added in list order before the search
    // conditions are applied.
    private fun createMyRouteSearchSettings(param: MyRouteResult, rsuc: RouteSettingUseCase, muc: MemberUseCase): NTCarSection {
        // 共通設定
        routeSpotList.addAll(createRouteSpotList(param.origin, param.goal, param.viaList))
        val section = param.createSimpleSection()
        section.setRestoreRouteShapePoints(param.myRoute.s3Location, ShapePointsRestoreDirection.SAME)
        // 経由地を設定
        param.viaList?.forEach { location -> section.addViaSpot(toRouteSpot(location, mapStateController.getRouteSpotLocation())) }
        rsuc.applyRouteSearchCondition(section, muc.isMember(), RoutePriority.RECOMMEND)
        return section
    }

    // Returns one saved route per tab. With exactly one tab, it is the parameter's saved route,
    // which is null unless the screen came from MyRouteResult. Otherwise entries are taken by
    // index from the previous myRoutes and padded with null: three tabs and a previous list of one
    // route give [route, null, null], and null identifiers give an empty list.
    private fun createMyRoutes(identifiers: List<NTRouteSummary.RouteSearchIdentifier>?): List<MyRoute?> {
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

    // Maps the search parameter to a car section. Parameters that carry only an origin and a goal
    // share one path, which also records those two spots. The other branches add vias, time
    // settings or service-specific changes before returning the section. Every branch appends to
    // routeSpotList, except AddViaNavigationDirectly when the goal cannot be resolved.
    private fun createRouteSection(): NTCarSection {
        val defaultJamAvoidance = NTCarSection.JamAvoidance.DEFAULT
        return when (param) {
            is GoHere -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is Detail -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is MyFolder -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is MyFolderList -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is MyRouteResult -> createMyRouteSearchSettings(param,
                routeSettingUseCase,
                memberUseCase
            )

            is CategoryResult -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is FreeWordTop -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is FreeWordResult -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is PhoneNumberResult -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is StartNavigationDirectly -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is GroupDrive -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is DiscountParkingList -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is RouteSearchTop -> {
                routeSpotList.addAll(
                    createRouteSpotList(param.origin, param.goal, param.viaList)
                )
                val section = param.createSimpleSection()
                val location = mapStateController.getRouteSpotLocation()
                param.viaList?.forEach {
                    section.addViaSpot(toRouteSpot(it, location))
                }
                // Here the time is set before the search conditions are applied; the DeviceAction
                // branch applies the conditions first and sets the time afterwards.
                section.setSpecifyTime(
                    param.timeBasis.specifyType,
                    param.date
                )
                routeSettingUseCase.applyRouteSearchCondition(section, memberUseCase.isMember())
                section
            }

            is AfterBillingFromRouteSimulation -> {
                routeSpotList.addAll(
                    createRouteSpotList(param.origin, param.goal, param.viaList)
                )
                val section = param.createSimpleSection()
                val location = mapStateController.getRouteSpotLocation()
                param.viaList?.forEach {
                    section.addViaSpot(toRouteSpot(it, location))
                }
                section.setSpecifyTime(
                    param.timeBasis.specifyType,
                    param.date
                )
                routeSettingUseCase.applyRouteSearchCondition(section, memberUseCase.isMember())
                section
            }

            is DeviceAction -> {
                routeSpotList.addAll(
                    createRouteSpotList(param.origin, param.goal, param.viaList)
                )
                val section = param.createSimpleSection()
                val location = mapStateController.getRouteSpotLocation()
                param.viaList?.forEach {
                    section.addViaSpot(toRouteSpot(it, location))
                }
                routeSettingUseCase.applyRouteSearchCondition(section, memberUseCase.isMember())
                section.setSpecifyTimeDate(param.date)
                section.setSpecifyTimeType(param.timeBasis.specifyType)
                // A null flag keeps whatever avoidance the search conditions set; true selects the
                // default avoidance and false turns avoidance off.
                param.isJamAvoidance?.let {
                    section.setJamAvoidance(
                        if (it) defaultJamAvoidance
                        else NTCarSection.JamAvoidance.NONE
                    )
                }

                isNavigationEnableFreeMember = param.isNavigationEnableFreeMember
                param.ntjService?.let { service ->
                    intentNtjService = service
                    when (service) {
                        IntentNtjService.TOTAL -> {
                            // 無料会員の場合のみ交通情報の設定と渋滞回避を変更する
                            if (!memberUseCase.isMember()) {
                                mapStateController.apply {
                                    // Only the traffic info of the starter setting changes; the
                                    // rest of the setting is written back as it was read.
                                    val starterSetting = getRouteSearchStarterSetting()
                                    starterSetting.trafficInfo =
                                        RouteSearchTrafficInformation.ONLY_PROBE.trafficInfo
                                    applyStarterSetting(starterSetting)
                                    section.setJamAvoidance(defaultJamAvoidance)
                                }
                            }
                        }

                        IntentNtjService.SP_HANKO -> {
                            if (!memberUseCase.isMember()) {
                                mapStateController.apply {
                                    val starterSetting = getRouteSearchStarterSetting()
                                    // Same as the TOTAL branch, but with all traffic information
                                    // instead of probe information only.
                                    starterSetting.trafficInfo =
                                        RouteSearchTrafficInformation.ALL.trafficInfo
                                    applyStarterSetting(starterSetting)
                                    section.setJamAvoidance(defaultJamAvoidance)
                                }
                            }
                        }

                        else -> {} // DO NOTHING
                    }
                }
                // Read only by updateConstruction, which shows this link instead of construction
                // items for the SP_HANKO service.
                backPageSpSiteUrl = param.backUrl
                section
            }

            is AddViaNavigationDirectly -> {
                (
                        (mapStateController.getCurrentRoute()?.section as? NTCarSection)
                            ?: param.createSimpleSection()
                        )
                    .apply {
                        // Continues the section of the route being navigated when it is a car
                        // section, so its earlier vias are kept and the parameter's goal becomes
                        // one more via. Otherwise a section from the parameter's origin and goal
                        // is used, with that goal also added as a via.
                        val location = mapStateController.getRouteSpotLocation()
                        addViaSpot(toRouteSpot(param.goal, location))
                        routeSettingUseCase.applyRouteSearchCondition(this, memberUseCase.isMember())

                        // セクションの経由地から経由地点の一覧を作成する
                        val via = getViaSpotList().mapNotNull {
                            // Vias that lack a display name or first-spot coordinates are left out
                            // of the saved spot list but stay in the section.
                            RouteResultLocation(
                                it.getDisplayName() ?: return@mapNotNull null,
                                it.getFirstSpot()?.latitudeMillSec ?: return@mapNotNull null,
                                it.getFirstSpot()?.longitudeMillSec ?: return@mapNotNull null,
                                null,
                                it.toSpotName(),
                                SpotSearchType.NORMAL,
                                it.address
                            )
                        }
                        // 目的地の地点名が取得できた場合
                        val goal = getDestinationSpot().getDisplayName()?.let {
                            RouteResultLocation(
                                it,
                                getDestinationSpot().getFirstSpot()?.latitudeMillSec
                                    ?: return@let null,
                                getDestinationSpot().getFirstSpot()?.longitudeMillSec
                                    ?: return@let null,
                                null,
                                getDestinationSpot().toSpotName(),
                                SpotSearchType.NORMAL,
                                getDestinationSpot().address
                            )
                        }
                        // Without a usable destination, routeSpotList stays empty and
                        // startRouteSearch skips saving spots.
                        goal?.let {
                            routeSpotList.addAll(createRouteSpotList(param.origin, it, via))
                        }
                    }
            }
        }
    }

    // Returns the origin, then the vias in order, then the goal; e.g. origin A, vias [B, C] and
    // goal D give [A, B, C, D].
    private fun createRouteSpotList(
        origin: RouteResultLocation,
        goal: RouteResultLocation,
        via: List<RouteResultLocation>? = null
    ): List<RouteResultLocation> = mutableListOf<RouteResultLocation>().apply {
        add(origin)
        via?.forEach { spot ->
            add(spot)
        }
        add(goal)
    }

    // Rebuilds the summary item view models in tab order and refills both list adapters from them,
    // so the expanded list, the collapsed list and summaryViewModels hold the same items in the
    // same order.
    private fun createRouteSummaryList(session: RouteSearchSession) {
        val summary = createSummaries(session)
        summaryViewModels.clear()
        summaryViewModels.addAll(
            summary.map {
                RouteSummaryItemViewModel(
                    routeSummary = it, listener = object : RouteSummaryClickListener {
                        override fun onClickList(summary: RouteSummary, position: Int) {
                            onSelectSummaryList(summary, position)
                        }

                        override fun onClickStartNavigation(summary: RouteSummary) {
                            startNavigation()
                        }

                        override fun onClickRouteDetail(summary: RouteSummary, position: Int) {
                            // ルート詳細表示ボタンは横向きのみ
                            if (isLandscape.not()) {
                                return
                            }
                            // The route is selected before the detail opens, so the detail page
                            // matches the selection.
                            onSelectSummaryList(summary, position)
                            showRouteDetail(position)
                        }
                    },
                )
            }
        )

        routeSummaryListAdapter.clear()
        routeSummaryListAdapter.addAll(summaryViewModels.map { RouteSummaryExpandedItem(it) })
        routeSummaryClosedListAdapter.clear()
        routeSummaryClosedListAdapter.addAll(summaryViewModels.map { RouteSummaryClosedItem(it) })
    }

    // Keeps the guidance points that pass both the type filter and the info filter, and builds a
    // Sapa for each from the route info of the same identifier.
    private fun createSapaList(
        session: RouteSearchSession,
        identifier: NTRouteSummary.RouteSearchIdentifier
    ): List<Sapa>? {
        val searchResult = session.findRouteInfoFor(identifier)
        // Returns null when there is no guidance for the identifier. Guidance points without SA/PA
        // info are skipped even if they are SA/PA.
        return session.getGuidanceFor(identifier)?.asSequence()
            ?.filter { SapaTypeFilter(it) }
            ?.filter { SapaInfoFilter(it) }
            ?.map { buildSapa(it, searchResult) }
            ?.toList()
    }

    // Origin and goal receive the same controller spot location, which toRouteSpot uses only for a
    // current-location spot.
    private fun RouteResultLocationPairProvider.createSimpleSection() = NTCarSection().also { section ->
        val location = mapStateController.getRouteSpotLocation()
        section.setOriginSpot(toRouteSpot(origin, location))
        section.setDestinationSpot(toRouteSpot(goal, location))
    }

    // Records the origin and goal in routeSpotList, then applies the saved search conditions for
    // the current member status.
    private fun RouteResultLocationPairProvider
        .createSimpleSectionAppliedRouteSearchSettings(
            routeSettingUseCase: RouteSettingUseCase,
            memberUseCase: MemberUseCase
        ): NTCarSection {
            routeSpotList.addAll(createRouteSpotList(origin, goal))
            return createSimpleSection().also {
                routeSettingUseCase.applyRouteSearchCondition(
                    section = it,
                    isPlusMember = memberUseCase.isMember()
                )
            }
        }

    // Tabs marked highway, ordinary, highway get the displayed numbers 1, 1, 2. The order follows
    // tabIdentifiers.
    private fun createSummaries(session: RouteSearchSession): List<RouteSummary> {
        val summaries = mutableListOf<RouteSummary>()
        val normalSummaries = mutableListOf<RouteSummary>()
        // 有料道路ありのルートとなしのルートそれぞれで順位を数える
        var normalRank = 0
        var highwayRank = 0
        tabIdentifiers?.forEachIndexed { index, identifier ->
            val summary = session.findSummary(identifier) as NTCarRouteSummary
            // The unchecked cast above requires every tab identifier to have a car summary in the
            // session.
            if (RouteSummaryItemViewModel.isHighwayRoute(summary)) {
                highwayRank++
                normalSummaries.add(createSummary(identifier, session, index, highwayRank))
            } else {
                normalRank++
                normalSummaries.add(createSummary(identifier, session, index, normalRank))
            }
        }
        summaries.addAll(normalSummaries)
        return summaries
    }

    // Fills one summary row. The priority label is shown only for the first tab or for a route
    // that matches the user's variation setting. Jam avoidance is passed as 0 when the user
    // enables it and 1 otherwise, the same encoding optimizeSearchedRoute uses. Arrival, departure
    // and interchanges come from the route info and are null or empty when it is missing.
    private fun createSummary(
        identifier: NTRouteSummary.RouteSearchIdentifier,
        session: RouteSearchSession,
        index: Int,
        rank: Int
    ): RouteSummary {
        val summary = session.findSummary(identifier) as NTCarRouteSummary
        val searchResult = session.findRouteInfoFor(identifier)
        val priority = RouteSummaryItemViewModel.createPriority(identifier)
        val isUserSetting = RouteSummaryItemViewModel.isUserSettingPriority(
            carIdentifier = identifier as NTCarRouteSummary.CarSearchIdentifier,
            userSettingRouteList = routeSettingUseCase.getRouteVariationSetting(),
            selectedJamAvoidance = if (routeSettingUseCase.isUseJamAvoidance()) 0 else 1
        )
        return RouteSummary(
            identifier = identifier,
            priority = priority,
            displayPriority = if (isUserSetting || index == 0) priority else null,
            displayRouteNum = rank,
            distance = summary.distance,
            cost = summary.charge,
            minute = summary.time,
            arrival = searchResult?.getArrivalTime(),
            departure = searchResult?.getDepartureTime(),
            roads = session.getStreetNames(identifier),
            canRouteCustomize = RouteSummaryItemViewModel.canRouteCustomize(searchResult),
            chainList = null,
            isHighwayRoute = RouteSummaryItemViewModel.isHighwayRoute(summary),
            inOutIcList = searchResult?.let { buildRouteInOutIcs(identifier, session, it) }
                ?: emptyList()
        )
    }

    /**
     * 地点名称の変換が必要な場合に、地点の住所から名称を再取得する
     */
    private suspend fun fetchAddressInfoForMyRouteSpot(spotInfo: RouteSpotInfo): String? {
        // Only the placeholder names listed in isNeedConvertSpotName trigger a lookup. They are
        // replaced by the address name found at the spot's coordinate. The original name is
        // returned when the spot has no coordinate or the lookup gives no name.
        val name = spotInfo.getDisplayName() ?: ""
        if (isNeedConvertSpotName(name).not()) {
            // 変換が不要な名称の場合はそのまま返す
            return spotInfo.getDisplayName()
        }

        val spotLocation = spotInfo.firstSpot ?: return spotInfo.getDisplayName()
        val item = addressUseCase.getAddressCoroutine(spotLocation.location)
        if (item?.name != null) {
            return item.name
        }
        return spotInfo.getDisplayName()
    }

    /**
     * ルート上の高速道路名に連動した広告を取得する
     */
    private fun fetchConstructionInfo(
        session: RouteSearchSession,
        routePriorities: List<RoutePriority>
    ) {
        // 指定の優先条件に該当するタブを取得
        val identifiers = tabIdentifiers ?: return
        // Takes the first tab whose priority value is in the given list; if no tab matches,
        // nothing is fetched.
        val identifier =
            identifiers.firstOrNull { identifier ->
                routePriorities.map { it.priority.value }
                    .contains(identifier.priority)
            } ?: return
        val routeInfo = session.findRouteInfoFor(identifier)
        val streetInfoList = routeInfo?.summary?.guideSummary?.streetInfoList ?: return
        // Only highway streets with an official name count; a route without any sends no request.
        val roadNameOfficialList = streetInfoList.filter { it.isHighway }
            .mapNotNull { it.name?.official }
            .takeIf { it.isNotEmpty() } ?: return
        // Duplicate names are sent once, e.g. highways X, Y, X become "X,Y".
        val roadNameOfficialStr = roadNameOfficialList.distinct().joinToString(",")
        // Priority value 2 asks for the highway ad kind; every other matching priority asks for
        // the recommended kind.
        val roadType = if (identifier.priority == 2) "highway" else "recommend"
        val result = roadLinkAdUseCase.getRoadLinkedAd(roadType, roadNameOfficialStr)
        val onSuccess = ConstructionInfoHandler(identifier, this, session)
        val onFailure = FetchConstructionErrorHandler
        // Successful results go to ConstructionInfoHandler for this identifier and session;
        // failures go to FetchConstructionErrorHandler.
        constructionObserver.add(
            result.subscribe(Consumer(onSuccess::invoke),
                Consumer(onFailure::invoke))
        )
    }

    // Goal of the last searched section, or null before a search has set currentRouteSection or
    // when its destination has no first spot.
    private fun getGoalCoord(): Coord? {
        val firstSpot = currentRouteSection?.destinationSpot?.firstSpot ?: return null
        return Coord(firstSpot.latitudeMillSec, firstSpot.longitudeMillSec)
    }

    /**
     * An event traffic polygon came while [session] is shown: offers its park-and-ride route when
     * the congestion makes one worth it.
     */
    private suspend fun updateEventTrafficBanner(session: RouteSearchSession) = checkParkAndRide(this, session)

    // Returns null when the check is not due: already shown, no event polygon yet, or no session.
    // It returns false when the parameter has no origin-goal pair, when the section is not a car
    // section, or when the request fails. It returns true only when the park-and-ride search
    // returns at least one item.
    suspend fun hasParkAndRideOrNull(session: RouteSearchSession): Boolean? {
        if (shouldConfirmHasParkAndRide().not()) return null

        val param = param as? RouteResultLocationPairProvider ?: return false
        val section = session.section as? NTCarSection ?: return false
        // 渋滞回避がデフォルトの場合のみ渋滞考慮を指定する
        val trafficType = if (section.jamAvoidance == NTCarSection.JamAvoidance.DEFAULT) {
            RequestRouteTrafficType.ON
        } else {
            null
        }
        // runCatching turns any exception, whether from building the request or from the call,
        // into false.
        return runCatching {
            val startLocation = param.origin.toRequestSpot().toJson()
            val goalLocation = param.goal.toRequestSpot().toJson()
            val leastTime = SpecifyTimeFormatter.formatSpecifyTime(section, NTRouteSection.SpecifyTimeType.DEPATURE)
            val searchPattern = SpecifyTimeFormatter.formatSpecifyTime(section, NTRouteSection.SpecifyTimeType.ARRIVAL)
            val trafficRoadTypeFilter = trafficType?.value
            val carCategory = RequestRoutePriority.RECOMMEND.value
            val carSearchCondition = RequestCarRouteParam.createCarRouteParam(section)
            val regulation = RequestRouteCarRegulation(section.carType.value).toJson()
            val response = routeUseCase.searchParkAndRideRoute(
                searchType = 1,
                startPoint = startLocation,
                goalPoint = goalLocation,
                datum = "",
                viaPoints = leastTime,
                passPoints = searchPattern,
                reserve = trafficRoadTypeFilter,
                startTime = carCategory,
                endTime = carSearchCondition,
                option = regulation,
            )
            // A null or empty item list means no park-and-ride route is available.
            return@runCatching !response.items.isNullOrEmpty()
        }.getOrDefault(false)
    }

    /**
     * 回避条件のメンバーチェック
     */
    private fun isAllowedAvoidCongestion(): Boolean {
        // Members and the SP_HANKO service may use congestion avoidance; for anyone else, a tab
        // with that priority leads to the member page.
        return memberUseCase.isMember() || intentNtjService == IntentNtjService.SP_HANKO
    }

    /**
     * VICS表示のメンバーチェック
     */
    private fun isAllowedShowVics(): Boolean {
        // Members also need a traffic road filter other than NONE; the SP_HANKO service shows VICS
        // regardless of membership.
        return (memberUseCase.isMember() && mapSettingUseCase.getTrafficRoadTypeFilter() != TrafficRoadTypeFilter.NONE)
               || intentNtjService == IntentNtjService.SP_HANKO
    }

    /**
     * ナビ開始のフリーメンバーチェック
     */
    private fun isAllowedStartNavigation(): Boolean {
        // The checks pass in this order: member or launch flag, then the TOTAL service on the new
        // recommended tab, then SP_HANKO. Otherwise a free user may navigate only while in a
        // joined group, when this session's goal is the group goal and the session has no vias; a
        // null via list counts as none.
        val isMember = memberUseCase.isMember()
        if (isMember || isNavigationEnableFreeMember) {
            return true
        }

        // TOTAL連携の場合、【おすすめルート】のナビ開始は有効
        if (intentNtjService == IntentNtjService.TOTAL && selectedSummaryViewModel.get()?.priority
                ?.get() == RoutePriority.NEW_RECOMMEND
        ) {
            return true
        }

        // SP班向けは使用可
        if (intentNtjService == IntentNtjService.SP_HANKO) {
            return true
        }

        // グループ参加中で目的地がグループと同じ、かつ経由地なしの場合のみ使用可
        if (groupDriveUseCase.isJoinedGroup().not()) {
            return false
        }
        if (groupDriveUseCase.isSameGroupGoal(
                guidanceRoute?.section?.destinationSpot?.firstSpot
            ).not()
        ) {
            return false
        }
        return guidanceRoute?.section?.viaSpotList.isNullOrEmpty()
    }

    /**
     * 検証確認用のログ出力メソッド
     */
    @Deprecated("検証確認用のログ出力メソッド")
    private fun debugPrintRouteIdentifierLog(session: RouteSearchSession) {
        session.identifiers?.forEachIndexed { index, parentIdentifier ->
            val parentRouteIdentifier =
                parentIdentifier as NTCarRouteSummary.CarSearchIdentifier
            // 親ルートのインデックスをログ出力
            Log.d("debug", "-------------------------")
            val priority = parentRouteIdentifier.priority
            val depth = parentRouteIdentifier.depth
            val jamAvoidance = parentRouteIdentifier.jamAvoidance
            val summary = session.findSummary(parentRouteIdentifier)
            Log.d(
                "debug",
                "${index}番目の親のルート ： priority = ${priority} , depth = ${depth} , " + "jamAvoidance = ${jamAvoidance}, 走行時間 = ${summary?.time.toString()}"
            )

            // 同じルート（LibraGuidanceRoute）
            session.getSameIdentifiers(parentRouteIdentifier)?.forEach {
                val same = it as NTCarRouteSummary.CarSearchIdentifier
                val samePriority = same.priority
                val sameDepth = same.depth
                val sameJamAvoidance = same.jamAvoidance
                val sameSection = session.findSummary(same)
                val sameMinute = sameSection?.time.toString()
                Log.d(
                    "debug",
                    "  ┗同じルート（LibraGuidanceRoute） ： priority = ${samePriority} , depth = ${sameDepth} , jamAvoidance = ${sameJamAvoidance}, 走行時間 = ${sameMinute}"
                )
            }
            Log.d("debug", "　　　")

            // 同じルート（NTCarRouteSummary）
            val searchSummary = session.findSummary(parentRouteIdentifier)
            val sameRouteSearchIdentifierList =
                searchSummary?.sameRouteSearchIdentifierList.takeIf { it?.isNotEmpty() == true }
            if (sameRouteSearchIdentifierList != null) {
                sameRouteSearchIdentifierList.forEach {
                    val summary = it as NTCarRouteSummary.CarSearchIdentifier
                    val samePriority = summary.priority
                    val sameDepth = summary.depth
                    val sameJamAvoidance = summary.jamAvoidance
                    val sameSummary = session.findSummary(summary)
                    val sameMinute = sameSummary?.time.toString()
                    Log.d(
                        "debug",
                        "  ┗同じルート（NTCarRouteSummary） ： priority = ${samePriority} , depth = ${sameDepth} , jamAvoidance = ${sameJamAvoidance}, 走行時間 = ${sameMinute}"
                    )
                }
            } else {
                Log.d("debug", "  ┗同じルート（NTCarRouteSummary） ： なし")
            }
        }
    }

    // These placeholder names carry no place name of their own, so fetchAddressInfoForMyRouteSpot
    // replaces them with an address name.
    private fun isNeedConvertSpotName(spotName: String): Boolean {
        return spotName == RouteSpotName.MyHome.name || spotName == RouteSpotName.MyOffice.name ||
                spotName == RouteSpotName.Current.name || spotName == RouteSpotName.Unknown.name
    }

    // Handles a successful search. setGuidanceRoute runs the whole screen update, including the
    // tab order. The identifiers are then registered with the controller state before the
    // construction requests start, and those requests read the tabIdentifiers set during that
    // update. The park-and-ride check runs last in a coroutine and adds the tab only on a true
    // result.
    private fun onCompletedRouteSearch(result: RouteSearchSession) {
        sendFinishRouteSearchLog()

        // 地図の座標を保存する。
        mapPosition = mapStateController.mapPosition

        setGuidanceRoute(result)

        mapStateController.currentState.addRouteSearchIdentifiers(result, false)
        prepareFetchConstructionInfo(result)

        addExistParkingAroundGoalMarkerIfPrepared()

        // 営業時間のアラートをセットする
        setupOpeningHoursAlert(result)

        viewModelScope.launch {
            val availablePARoute = hasParkAndRideOrNull(result)
            if (availablePARoute == true) {
                addParkAndRideView()
            }
        }
    }

    /** パークアンドライド選択時の処理 */
    private fun onSelectParkAndRide() {
        // Switches every panel to the park-and-ride selection, clears the SA/PA and interchange
        // markers, and repaints the selected route with the sub paint, so no car route stays
        // highlighted. The navigator receives the position of the park-and-ride tab, or -1 if
        // there is none. Without a session or a selected identifier, the repaint and the tab
        // report are skipped.
        parkAndRideViewModel.onChangeSelectedState(true)

        summaryViewModels.forEach { viewModel ->
            viewModel.onSelectParkAndRide()
        }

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

        val result = guidanceRoute ?: return
        val identifier = result.selectedIdentifier ?: return
        mapStateController.changeRouteType(
            session = result,
            identifier = identifier,
            paintType = RoutePaintType.SUB
        )

        val index = routeTabViewModels.indexOfFirst { it is RouteTabParkAndRideViewModel }
        navigator?.onRouteSelected(index)
    }

    private fun onSelectSummaryList(summary: RouteSummary, position: Int) {
        // A null tab list returns without change; tabIdentifiers.get throws for a position past
        // its end.
        val identifier = tabIdentifiers?.get(position) ?: return

        selectRoute(identifier, position)

        summaryViewModels.forEach { viewModel ->
            viewModel.updateSelected(selected = viewModel.isSameRoute(summary.identifier), summary)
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
        // Rebuilds everything indexed by tab, in a fixed order. Details, saved routes, summaries
        // and SA/PA lists come first, then the tabs, which need summaryViewModels. The selected
        // index carries over from the previous panel, so a re-search keeps the chosen tab
        // position. If that position has no summary, for instance when no tabs remain, the
        // overlays are cleared and the screen goes back with an error.
        routeDetails.clear()
        routeDetails.addAll(createDetails(guidanceRoute))

        myRoutes = createMyRoutes(tabIdentifiers).toMutableList()

        createRouteSummaryList(guidanceRoute)
        resetSapaListMap(guidanceRoute)

        val selectedIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        val selectedItem = summaryViewModels.getOrNull(selectedIndex)
        val summary = selectedItem?.routeSummary
        if (summary == null) {
            mapStateController.clearMapOverlays()
            navigator?.backPageWithError()
            return
        }
        // Tab order is one RouteTabViewModel per summary, then the park-and-ride tab when present,
        // then the add-priority tab last. onTabSelected relies on route tabs coming first, so that
        // positions match tabIdentifiers.
        routeTabViewModels.clear()
        routeTabViewModels.addAll(summaryViewModels.map { itemViewModel ->
            RouteTabViewModel(
                itemViewModel.routeSummary,
                summary
            )
        })

        // Once shown, the park-and-ride tab stays on every later update of this screen, even if
        // the new session no longer qualifies.
        val isExistParkAndRide = shouldShowParkAndRideRoute(guidanceRoute) || showedParkAndRideView
        if (isExistParkAndRide) {
            routeTabViewModels.add(RouteTabParkAndRideViewModel())
            sendFirebaseEvent("パークアンドライドの発動")
            showedParkAndRideView = true

            viewModelScope.launch {
                _showParkAndRideView.emit(Unit)
            }
        }
        routeTabViewModels.add(RouteTabAddPriorityViewModel())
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
            summaryViewModel.updateSelected(selected = index == selectedIndex, summary)
        }

        // Parameters that start navigation directly go straight to navigation; markers,
        // construction items, the ETC fare and isLoading are then left as they are.
        if (param is StartNavigationDirectly || param is AddViaNavigationDirectly) {
            startNavigation()
        } else {
            mapStateController.showSapa()
            sapaListMap[summary.identifier]?.let { sapaList ->
                mapStateController.addSapaMarkers(sapaList)
            }
            // Uses the selected tab's index, which holds an entry because the summary was found at
            // that index above.
            summaryViewModels[selectedIndex].icList.get()?.forEach { ic ->
                mapStateController.setRoutePointGuideMarker(ic)
            }
            // Skipped while the map is empty, so the panel is not cleared before any construction
            // result exists.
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
        // Orders the identifiers into tabs. The shortest-time route among those with priority 0 or
        // 17 at depth 0 comes first; if there is none, the result is empty and
        // onUpdateGuidanceRoute leaves with an error. The rest follow sorted by time, and those
        // whose highway use differs from the first route's are moved ahead, keeping time order
        // within each group. For example, A (highway, 30 min) first with B (highway, 35), C
        // (ordinary, 50) and D (ordinary, 40) gives A, D, C, B.
        val useLateAvoid = !routeSettingUseCase.isUseJamAvoidance()
        val priorities: List<RoutePriority> = routeSettingUseCase.getRouteVariationSetting()
        val identifiers =
            mutableListOf<NTRouteSummary.RouteSearchIdentifier>()
        route.identifiers?.forEach { id ->
            val identifier = id as NTCarRouteSummary.CarSearchIdentifier
            if (RouteSummaryItemViewModel.isUserSettingPriority(identifier, priorities, if (useLateAvoid) 1 else 0)) {
                identifiers.add(identifier)
            } else {
                // Identifiers outside the user's setting are added once; identifiers inside it are
                // added every time they occur.
                if (identifiers.none { it == identifier }) {
                    identifiers.add(identifier)
                }
            }
        }

        val shortIdentifiers = mutableListOf<NTRouteSummary.RouteSearchIdentifier>()
        identifiers.forEach { id ->
            val identifier = id as? NTCarRouteSummary.CarSearchIdentifier ?: return@forEach
            if (identifier.priority == 0 || identifier.priority == 17) {
                if (identifier.depth == 0) {
                    shortIdentifiers.add(identifier)
                }
            }
        }

        val shortestTime = shortIdentifiers.firstOrNull()?.let { id ->
            route.findSummary(id)?.time ?: Int.MAX_VALUE
        } ?: Int.MAX_VALUE
        // On a tie the earlier identifier is kept, because the accumulator is replaced only by a
        // strictly shorter time; a missing summary counts as Int.MAX_VALUE.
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
        if (shortestIdentifier == null) return emptyList()
        candidates.add(shortestIdentifier)

        // Every entry equal to the first route is removed, so it appears only once among the tabs.
        val sortedIdentifier = identifiers.sortedBy { route.findSummary(it)?.time ?: Int.MAX_VALUE }
            .filterNot { it == candidates.firstOrNull() }

        // The cast requires the first route to have a car summary.
        val isHighwayRoute =
            RouteSummaryItemViewModel.isHighwayRoute(route.findSummary(shortestIdentifier) as NTCarRouteSummary)
        candidates.addAll(sortedIdentifier.sortedByDescending { id ->
            val carSummary = route.findSummary(id) as? NTCarRouteSummary
            carSummary != null && RouteSummaryItemViewModel.isHighwayRoute(carSummary) != isHighwayRoute
        })

        return candidates
    }

    // Fetches run only when updateRouteId returns true for the navigator's UUID; otherwise
    // constructionItemMap keeps its earlier content.
    private fun prepareFetchConstructionInfo(session: RouteSearchSession) {
        // 工事情報の取得を行う
        if (!mediaLogUseCase.updateRouteId(navigator?.getUuid())) return
        constructionItemMap.clear()
        // Both requests fill the same map, which is cleared once before them.
        fetchConstructionInfo(session, CONSTRUCTION_RECOMMEND_PRIORITY)
        fetchConstructionInfo(session, CONSTRUCTION_HIGHWAY_PRIORITY)
    }

    // Saves the selected route as a saved route. Without a selected route, the error snack is
    // shown at once. Spot names are resolved first, so placeholder names become addresses, with
    // fixed fallback words when nothing is found. On success, the saved entry replaces the one at
    // the selected tab index and the detail adapter is updated.
    private fun registerMyRoute() {
        val searchResult = mapStateController.currentRoute?.selectedRouteInfo ?: run {
            navigator?.showSnack(R.string.myroute_register_error)
            return
        }
        val coords = RouteResultConverter.toMyRouteCoordinates(searchResult)
        val startSpot: RouteSpotInfo = searchResult.routeResult.routeSection.originSpot
        val goalSpot: RouteSpotInfo = searchResult.routeResult.routeSection.destinationSpot
        viewModelScope.launch {
            duringMyRouteRegister.set(true)
            val startWord = fetchAddressInfoForMyRouteSpot(startSpot) ?: "出発地"
            val goalWord = fetchAddressInfoForMyRouteSpot(goalSpot) ?: "目的地"
            val startCoord = searchResult.routeResult.firstCoord
            val goalCoord = searchResult.routeResult.lastCoord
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
                    duringMyRouteRegister.set(false)
                    when {
                        // An error in a successful call takes precedence over the other fields; an
                        // isSuccess of null counts as success when a route is returned.
                        ret.value.error != null -> {
                            navigator?.showSnackString(ret.value.error?.message ?: "")
                        }
                        ret.value.isSuccess != false && ret.value.route != null -> {
                            navigator?.showSnackWithEdit(
                                R.string.myroute_registered,
                                R.string.edit,
                            ) { navigator?.showMyRouteEdit(ret.value.route) }
                            val index = selectedSummaryViewModel.get()?.tabIndex ?: 0
                            myRoutes =
                                myRoutes?.toMutableList()?.apply {
                                    // removeAt needs an entry at index; myRoutes is built with one
                                    // entry per tab, so the selected tab has one.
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

    // Keeps the controller-supplied location only for a current-location spot, and only when one
    // exists; every other spot is placed at its own coordinates.
    private fun replaceIfTypeIsNotCurrent(
        event: RouteResultLocation,
        location: NTRouteSpotLocation?,
    ) = if (location == null || !isCurrent(event.type)) toRouteSpotLocation(event) else location

    // Sapaの更新
    private fun resetSapaListMap(session: RouteSearchSession) {
        // Rebuilt for every session identifier on each update, so tab switches read SA/PA lists
        // without recomputing them.
        sapaListMap.clear()
        session.identifiers?.map { ident -> ident to createSapaList(session, ident) }?.let { sapaList ->
            sapaListMap.putAll(sapaList)
        }
    }

    // Searches for parking within 800 m of the goal; an error simply sets the flag to false.
    private fun searchAroundParking() {
        val goalCoord = getGoalCoord() ?: return
        parkingSearchObserver = spotUseCase.searchParkingListAtCoord(goalCoord, radius = 800).subscribe(
            {
                isSuggestAroundParking = !it.isNullOrEmpty()
                addExistParkingAroundGoalMarkerIfPrepared()
            },
            { isSuggestAroundParking = false },
        )
    }

    // Returns null for any error result, which callers treat as no spot.
    private suspend fun searchSpotDetail(spotId: String): Spot? {
        val isPremium = memberUseCase.isMember()
        val params = SearchSpotAddParams.createSpotListDefaultAddParams(isPremium)
        return when (val result = spotUseCase.searchSpotDetailCoroutine(params, spotId)) {
            is CallResult.Success -> result.value
            is CallResult.Error -> {
                null
            }
        }
    }

    // Makes identifier the session's selection and redraws for it. Routes matching this session
    // and identifier get the main paint and the rest the sub paint. SA/PA and interchange markers
    // are replaced, and the time labels of the departure, destination and via callouts are
    // rewritten. The region is refitted unless a map tap is in progress.
    private fun selectRoute(identifier: RouteSearchIdentifier, index: Int) {
        val session = guidanceRoute ?: return
        session.selectIdentifier(identifier)
        setUnavailableEtcInfo(session, identifier)
        // 選択した経路をメイン、他の経路をサブとして描画する
        mapStateController.getAllRoutes().forEach {
            if (it.matches(session.searchId, identifier)) {
                mapStateController.changeRouteType(session, it.identifier, RoutePaintType.MAIN_ROUTE, isRegist = true)
            } else {
                mapStateController.changeRouteType(session, it.identifier, RoutePaintType.SUB)
            }
        }
        // 各iC、SAPAを設定
        mapStateController.showSapa()
        sapaListMap[identifier]?.let(mapStateController::addSapaMarkers)

        mapStateController.showRouteResultInOut()
        // icList is read from the summary at index, so index must be the tab position of
        // identifier and within summaryViewModels.
        summaryViewModels[index].icList.get()?.forEach(mapStateController::addRouteInOutIc)

        // 出発・到着・経由地マーカーの吹き出しの時刻を更新
        session.selectedRouteInfo?.let { routeResult ->
            val routeMarkerLayer = mapStateController.currentState.mapApis.markerApi as RouteMarkerLayer
            // Callout views are edited under the map context lock, the same lock taken when the
            // goal parking marker is added.
            synchronized(routeMarkerLayer.mapContext.lock) {
                val departureMarker = routeMarkerLayer.markerList.firstOrNull { it.iconType == MapIconType.DEPARTURE }
                if (departureMarker != null) {
                    departureMarker.callout = departureMarker.callout?.apply {
                        routeResult.getDepartureTime()?.let { date ->
                            findViewById<TextView>(R.id.arrived_time_label)?.text =
                                DateFormat.TIME_SPLIT_COLON.toString(date)
                        }
                    }
                }
                val destinationMarker = routeMarkerLayer.markerList.firstOrNull { it.iconType == MapIconType.DESTINATION }
                if (destinationMarker != null) {
                    destinationMarker.callout = destinationMarker.callout?.apply {
                        routeResult.getArrivalTime()?.let { date ->
                            findViewById<TextView>(R.id.arrived_time_label)?.text =
                                DateFormat.TIME_SPLIT_COLON.toString(date)
                        }
                    }
                }
                // Via callouts take arrival times in marker list order, e.g. the second via marker
                // gets the second arrival time; when a time is missing, the label is left
                // unchanged.
                routeMarkerLayer.markerList
                    .filter { it.iconType == MapIconType.VIA }
                    .forEachIndexed { viaIndex, viaMarker ->
                        viaMarker.callout = viaMarker.callout?.apply {
                            routeResult.getArrivalTimes()?.getOrNull(viaIndex)?.let { date ->
                                findViewById<TextView>(R.id.arrived_time_label)?.text =
                                    DateFormat.TIME_SPLIT_COLON.toString(date)
                            }
                        }
                    }
            }
        }

        setDetourRouteAdIfNeeds(session)

        // Selecting a car route here ends the park-and-ride selection.
        parkAndRideViewModel.onChangeSelectedState(false)
        // ルート範囲再取得
        if (isFitRoute) {
            setMapRegionIfHasRegion(session)
        }
    }

    // Does nothing when the selected route has no region; otherwise it records the region and asks
    // the navigator to show it.
    private fun setMapRegionIfHasRegion(
        newRoute: RouteSearchSession
    ) {
        newRoute.selectedRouteInfo?.routeResult?.region?.let {
            routeRegion = it
            navigator?.setMapRegion(it)
        }
    }

    private fun sendFirebaseEvent(screenName: String) {
        AnalyticsTracker.trackScreen("ルート検索結果v7", screenName)
        // This start-navigation event is logged only for the navigation start screen name.
        if (screenName == "ルート案内開始") {
            AnalyticsTracker.logEvent("nt_tap_startnavi")
        }
    }

    // Maps the selected priority to a log parameter resource, with separate resources for the old
    // and the new recommended route. It sends that with the selected identifier's depth and jam
    // avoidance. It returns quietly when no priority or identifier is selected, and any exception
    // is swallowed, so the navigation start that follows still runs.
    private fun sendLogSelectedRoutePriority(result: String) {
        try {
            val priority = selectedSummaryViewModel.get()?.priority?.get()?.let { priorityValue ->
                when (priorityValue) {
                    // 旧おすすめ
                    RoutePriority.RECOMMEND -> R.string.route_result_log_parameter_old_recommend
                    // 新おすすめ
                    RoutePriority.NEW_RECOMMEND -> R.string.route_result_log_parameter_new_recommend
                    else -> priorityValue.shortNameResId
                }
            } ?: return
            val identifier = selectedSummaryViewModel.get()?.tabIndex?.let { index ->
                tabIdentifiers?.getOrNull(index)
            } as? CarSearchIdentifier ?: return

            navigator?.sendLogSelectedRoutePriority(
                result, priority, identifier.depth, identifier.jamAvoidance
            )
        } catch (ignore: Exception) {
        }
    }

    // Posts the performance start log only when the navigator provides a UUID.
    private fun sendStartRouteSearchLog() {
        navigator?.getUuid()?.let { uuid ->
            viewModelScope.launch {
                commonLogUseCase.postRouteSearchPerformanceStart(uuid)
            }
        }
    }

    // Shows the detour banner only when an ad exists, when its period covers the selected route's
    // search time, and when at least one detour point collides with the session; each failed check
    // hides the banner. The show log and the banner log are sent only on the visible path.
    private fun setDetourRouteAdIfNeeds(session: RouteSearchSession) {
        mapStateController.showDetourRouteAd()
        if (!detourRouteAdUseCase.hasDetourRouteAd()) {
            detourRouteAdViewModel.switchBannerVisible(false)
            return
        }
        val searchOriginTime = session.selectedIdentifier
            ?.let(session::findRouteInfoFor)
            ?.routeResult
            ?.searchOriginTime
        // The same search time is formatted twice, once as a time and once to the minute, for the
        // period check.
        val startDateTime = DateFormat.convertOtherFormatDate(searchOriginTime, DateFormat.TIME)
        val endDateTime = DateFormat.convertOtherFormatDate(searchOriginTime, DateFormat.DATETIME_UNIT_MINUTE)
        if (!detourRouteAdUseCase.enableDetourRouteAdPeriod(startDateTime, endDateTime)) {
            detourRouteAdViewModel.switchBannerVisible(false)
            return
        }
        val collisionDetourPointList = detourRouteAdUseCase.getCollisionDetourPoint(session)
        if (collisionDetourPointList.isEmpty()) {
            detourRouteAdViewModel.switchBannerVisible(false)
            return
        }
        viewModelScope.launch {
            DetourRouteAdShowLogger(collisionDetourPointList, this@RouteResultViewModel)(this)
        }
        detourRouteAdViewModel.switchBannerVisible(true)
        viewModelScope.launch {
            logUseCase.sendEmptyLogCoroutine(
                "tag" to "media_detour_route",
                "action" to "show_banner",
                "caseId" to detourRouteAdUseCase.getDetourRouteAd().firstOrNull()?.caseId.orEmpty(),
                "displayScene" to "route_search_result"
            )
        }
    }

    // The single place that swaps the shown session. updateRoute runs before the tab index lookup
    // because it sets tabIdentifiers, so the controller gets the index in the new tab order, or -1
    // when the selection is not a tab.
    private fun setGuidanceRoute(newRoute: RouteSearchSession?) {
        guidanceRoute = newRoute
        mapStateController.currentRoute = newRoute

        newRoute?.let { updateRoute(it) }
        newRoute?.selectedIdentifier?.let { identifier ->
            tabIdentifiers?.let {
                mapStateController.selectedIndex = it.indexOf(identifier)
            }
        }
    }

    // Shows the total of fares that cannot be paid by ETC on the given route. With ETC off the
    // value is cleared, and with no guidance it is null. With guidance but no such fares the sum
    // is 0; fares of 300 and 500 without ETC give 800.
    private fun setUnavailableEtcInfo(session: RouteSearchSession, typeIdentifier: RouteSearchIdentifier) {
        // 常時現金ならETC無し料金を出さない
        if (!routeSettingUseCase.isUseEtc()) {
            selectedSummaryViewModel.get()?.updateUnavailableEtcTotalFare(null)
            return
        }
        // メインルートのETC無し料金をセットする
        val selectedUnavailableEtcGuide = session
            .getGuidanceFor(typeIdentifier)
            ?.mapNotNull { it.toChargeDetailData() }
            ?.filter { !it.isAvailableEtc }
        val fare = selectedUnavailableEtcGuide?.sumOf { it.fare }
        selectedSummaryViewModel.get()?.updateUnavailableEtcTotalFare(fare)
    }

    // routeDetails must hold an entry at selectedIndex; the saved route is optional and is null
    // when missing.
    private fun setUpRouteDetailAdapter(selectedIndex: Int) {
        routeDetailAdapter.setUp(
            routeDetails[selectedIndex],
            myRoutes?.getOrNull(selectedIndex),
            showMyRouteItem = true,
            item = ticketInfo,
            division = routeSettingUseCase.chargeDivision,
            isShowFuelItem = routeSettingUseCase.isUseEtc(),
            isTrainWalkRoute = isShowParkAndRideRoute
        )
        AnalyticsTracker.trackScreen("ルート検索結果v7", "ルート詳細")
    }

    // Requests the destination's opening hours once per route info, at that route's departure
    // time. Each result goes to OpeningHoursAlertApplier with the priorities of every identifier
    // that shares the route. Route infos without an identifier or a departure time are skipped,
    // and errors are ignored. The spot id is the destination's label and description joined by a
    // hyphen, the format toRouteSpot splits back apart.
    private fun setupOpeningHoursAlert(session: RouteSession) {
        openingHoursObserver.clear()

        val spotId = session.section.destinationSpot.let { destinationSpot -> "${destinationSpot.label}-${destinationSpot.description}" }

        SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember()).also { condition ->
            session.routeInfos?.map { routeInfos -> routeInfos.routeSearchIdentifier to routeInfos.getDepartureTime() }?.forEach { rideForecast ->
                val firstIdentifiers = rideForecast.first ?: return@forEach
                session.getSameIdentifiers(firstIdentifiers)?.map { rideForecastSec -> RoutePriority.findById(rideForecastSec.priority) }?. let { routePriorities ->
                    val newDepartureTime = rideForecast.second ?: return@let
                    openingHoursObserver.add(
                        spotUseCase.searchSpotDetail(condition, spotId, newDepartureTime)
                            .subscribe(
                                OpeningHoursAlertApplier(routePriorities.filterNotNull(), this@RouteResultViewModel),
                                { }
                            )
                    )
                }
            }
        }
    }

    // True only until the park-and-ride view is shown, and only after an event polygon has arrived
    // while a session is shown.
    private fun shouldConfirmHasParkAndRide(): Boolean {
        if (showedParkAndRideView) {
            return false
        }
        if (eventTrafficSpotPolygon == null) {
            return false
        }
        guidanceRoute ?: return false
        return true
    }

    // Decides from the first tab whether the park-and-ride tab belongs on the screen. All of these
    // must hold: the destination is a park-and-ride spot; the route has no vias; its distance lies
    // within 15 km to 100 km inclusive; its departure falls in the remotely configured window; and
    // the last stretch before the goal is congested.
    private fun shouldShowParkAndRideRoute(session: RouteSession): Boolean {
        val identifier = tabIdentifiers?.firstOrNull() ?: return false
        val summary = session.findSummary(identifier) ?: return false
        val rideForecast = session.findRouteInfoFor(identifier) ?: return false

        val lengthEnough =
            (MINIMUM_JARNEY_LENGTH_FOR_SHORT_DISTANCE..MINIMUM_JARNEY_LENGTH_FOR_LONG_DISTANCE).contains(summary.distance)
        val dateInRage = DateFormat.isDateInRange(
            rideForecast.getDepartureTime(),
            RemoteConfigReader.getLong(RemoteConfigKey.LAST_ONE_RIDE_START_FOR_TARGET_TIMEFRAME).toInt(),
            RemoteConfigReader.getLong(RemoteConfigKey.LAST_ONE_RIDE_END_FOR_TARGET_TIMEFRAME).toInt()
        )
        val hasVia = session.section.viaSpotCount > 0
        val reversedLinks = session.nvRouteResult
            ?.toSubRouteList()
            ?.reversed()

        // NOTE: 末尾から累計距離が10kmを超えるリンクの手前までを対象とする (超えなければ対象なし)
        var totalLength = 0
        // For example, link lengths counted from the goal of 4000, 5000 and 3000 m give running
        // totals of 4000, 9000 and 12000. The first index above 10 km is 2, so the last two links
        // before the goal are checked. If no link crosses the limit, the -1 result is clamped to
        // 0, nothing is checked and the result is false.
        val targetCount = reversedLinks?.indexOfFirst { link ->
            totalLength += link.length
            totalLength > PARK_AND_RIDE_SHOW_DISTANCE_BEFORE_EXPRESS
        }?.coerceAtLeast(0) ?: 0
        val targetLinks = reversedLinks?.take(targetCount)

        val expressLength = targetLinks
            ?.filter { it.roadCategory == NTCarRoadCategory.EXPRESS }
            ?.sumOf { it.length } ?: 0
        val nonExpressLength = targetLinks
            ?.filter { it.roadCategory != NTCarRoadCategory.EXPRESS }
            ?.sumOf { it.length } ?: 0
        val travelTime = targetLinks?.sumOf { route -> route.travelTime } ?: 0

        // Configured km/h values become metres per second by integer division, e.g. 60 gives 16.
        val expressSpeed = RemoteConfigReader.getLong(RemoteConfigKey.BASE_SPEED_FOR_HIGHWAY_CONGESTION).toInt() * 1000 / 3600
        val nonExpressSpeed = RemoteConfigReader.getLong(RemoteConfigKey.BASE_SPEED_FOR_ORDINARY_CONGESTION).toInt() * 1000 / 3600
        val travelSeconds = travelTime / 1000
        val expressCongestedTime = expressLength / expressSpeed
        // Congested when the travel time, divided by 1000 into seconds, exceeds the time at the
        // base speeds. For example, 3000 m ordinary at 8 m/s plus 6000 m express at 16 m/s give
        // 375 + 375 = 750 s; a travel time of 900000 gives 900 s, which counts as congested.
        val hasHighCongested = travelSeconds > nonExpressLength / nonExpressSpeed + expressCongestedTime

        return !hasVia && isParkAndRideSpot && lengthEnough && dateInRage && hasHighCongested
    }

    // Shows the car spec dialog at most once per view model, and only while the user has not
    // turned it off. It is for plus members who use a registered car for tolls or car type, whose
    // registered car counts as large, and who lack the height, width or length.
    private fun showCarSpecInputPromoteDialogIfNeed() {
        if (isShowedCarSpecInputPromoteDialog) return
        if (!memberUseCase.isPlusMember()) return
        when {
            routeSettingUseCase.chargeDivision == ChargeDivision.REGISTERED -> true
            routeSettingUseCase.carType == CarType.REGISTER -> true
            else -> return
        }
        // The same registered division is checked both as a regulation division and as a charge
        // division; either one being large is enough.
        if (RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision())?.isLargeCar != true &&
            ChargeDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()).firstOrNull()?.isLargeCar != true
        ) return
        if (
            vehicleManagerUseCase.getUserCarHeight() > 0 &&
            vehicleManagerUseCase.getUserCarWidth() > 0 &&
            vehicleManagerUseCase.getUserCarLength() > 0
        ) return
        if (!applicationInformationUseCase.isCarSpecInputPromoteDialogVisible()) return
        navigator?.showCarSpecAlertDialog { dontShowNext ->
            applicationInformationUseCase.saveCarSpecInputPromoteDialogVisible(dontShowNext.not())
        }
        isShowedCarSpecInputPromoteDialog = true

        AnalyticsTracker.tracker.track(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9_\u30eb\u30fc\u30c8\u7d50\u679c_\u8eca\u9ad8\u8eca\u5e45\u30c0\u30a4\u30a2\u30ed\u30b0_\u8868\u793a"
        )
    }

    // A flagged selected route shows the closed-route dialog first; otherwise the callback runs at
    // once.
    private fun showClosedRouteDialogIfNeed(session: RouteSession, callback: () -> Unit) {
        val routeSummary = session.selectedRouteInfo
        if (routeSummary?.isRouteSummaryFlagged == true) {
            navigator?.showClosedRouteDialog { callback() }
        } else {
            callback()
        }
    }

    // Opens the interchange detail with the categories for the fixed codes, sorted by level. If
    // the lookup fails, the spot opens without categories. The previous lookup is disposed first,
    // so only the latest tap opens a detail.
    private fun showIcSpotDetail(ic: RouteSummaryGuideItemViewModel.Ic) {
        val spot: Spot = Spot(
            name = ic.spotName,
            distance = ic.distance,
            coord = ic.coord,
            icType = ic.icType
        )

        DisposableUtil.dispose(categoryObserver)
        categoryObserver = categoryUseCase.getCategory(listOf("08", "0803", "0803001", "0803001001"))
            .subscribe(
                { categoryTreeEntityList ->
                    navigator?.showIcSpotDetail(
                        spot = spot.copy(
                            categories = sortLevel(categoryTreeEntityList)
                                .map { categoryTreeEntity ->
                                    CategoryItem(
                                        categoryTreeEntity.code,
                                        categoryTreeEntity.level,
                                        categoryTreeEntity.name,
                                        categoryTreeEntity.ruby,
                                        null
                                    )
                                }
                        ),
                        ic.date,
                        ic.arrivalMinute
                    )
                },
                {
                    navigator?.showIcSpotDetail(
                        spot = spot,
                        ic.date,
                        ic.arrivalMinute
                    )
                }
            )
    }

    /**
     * 大型車ユーザーの場合、注意喚起ダイアログを展示する
     */
    private fun showLargeCarAttentionDialogIfNeed(session: RouteSession, callback: () -> Unit) {
        if (!applicationInformationUseCase.isLargeCarAttentionVisible()) {
            callback()
            return
        }
        val carTypeInt: Int? = (session.section as? NTCarSection)?.carType?.value

        // An unknown car type skips the dialog and continues at once, and a car that is not large
        // also continues without it.
        if (RegulationDivision.get(carTypeInt)?.isLargeCar ?: run {
                callback()
                return
            }) {
            navigator?.showLargeCarAttentionDialog { dontShowNextTime ->
                applicationInformationUseCase.saveLargeCarAttentionVisible(dontShowNextTime.not())
                callback()
            }
        } else {
            callback()
        }
    }

    // Overlays are cleared before the member page opens.
    private fun showMemberInduction(type: MemberPageInductionType) {
        mapStateController.clearMapOverlays()
        navigator?.showMemberPage(type)
    }

    /**
     * ナビ案内に関する注意喚起ダイアログを、非表示設定でなければ展示する
     */
    internal fun showNavigationTermsDialogIfNeed(callback: () -> Unit) {
        if (!applicationInformationUseCase.isNavigationTermsVisible()) {
            callback()
            return
        }
        // The saved flag is the inverse of the don't-show-again choice, and the callback runs
        // after either choice.
        navigator?.showNavigationTermsDialog { dontShowNextTime ->
            applicationInformationUseCase.saveNavigationTermsVisible(dontShowNextTime.not())
            callback()
        }
    }

    /**
     * 選択中ルートに営業時間外の情報があれば、営業時間外ダイアログを展示する
     */
    internal fun showOpeningHoursAlertDialogIfNeed(session: RouteSession, callback: () -> Unit) {

        // Looks up the warning by the selected identifier's priority; with no selection or no
        // warning, navigation continues at once.
        val openingHoursItem = session.selectedIdentifier
            ?.run { priority }
            ?.let { priority -> RoutePriority.findById(priority) }
            ?.let { openingHoursItemMap[it] } ?: run {
            callback()
            return
        }

        navigator?.showOpeningHoursAlertDialog(
            openingHoursItem,
            { callback() }
        )
    }

    /** ルート詳細一覧を展示する */
    private fun showRouteDetail(tabPosition: Int) {
        // The detail opens on the page at tabPosition, so routeDetails must contain it.
        isShowRouteDetail.set(true)
        setUpRouteDetailAdapter(tabPosition)
    }

    // Warns before navigation about tolls on the selected route that cannot be paid by ETC. The
    // warning is skipped, and onComplete runs directly, when ETC is off, when the user turned the
    // warning off, or when no such toll exists.
    internal fun showUnavailableEtcAlertDialogIfNeed(
        session: RouteSearchSession,
        onComplete: () -> Unit,
    ) {
        if (!routeSettingUseCase.isUseEtc()) {
            onComplete()
            return
        }

        if (!applicationInformationUseCase.isUnavailableEtcDialogVisible()) {
            onComplete()
            return
        }

        val chargeData = session.getGuidanceFor(session.selectedIdentifier)
            ?.mapNotNull { it.toChargeDetailData() }
            ?.filter { !it.isAvailableEtc }

        if (chargeData.isNullOrEmpty()) {
            onComplete()
            return
        }

        navigator?.showUnavailableEtcAlertDialog(chargeData) { noMoreSetting ->
            applicationInformationUseCase.saveUnavailableEtcDialogVisible(!noMoreSetting)
            onComplete()
        }
    }

    // Orders categories by CategoryLevel, from its last declared level to its first, comparing
    // each entity's level string with the lowercase level name. Entities whose level matches no
    // name are dropped, and the input order is kept within a level.
    private fun sortLevel(list: List<CategoryTreeEntity>): List<CategoryTreeEntity> {
        val categoryListSorted = ArrayList<CategoryTreeEntity>()
        CategoryLevel.values().reversed().forEach { level ->
            list.forEach {
                if (it.level == level.name.lowercase()) categoryListSorted.add(it)
            }
        }
        return categoryListSorted
    }

    // keepAlive is set to false before the session is handed to the demo; startRouteSearchIfNeed
    // sets it back to true when it restores a session.
    private fun startDemo() {
        val session = guidanceRoute ?: return
        session.keepAlive = false
        navigator?.startDemoMode(session)
        isDemoStarted = true
    }

    private fun startDemoWithMemberInduction() {
        val session = guidanceRoute ?: return
        session.keepAlive = false
        navigator?.startDemoModeWithMemberInduction(session)
        isDemoStarted = true
    }

    // Replaces any earlier outcome subscription and handles one outcome. After a success or an
    // error the subscription disposes itself, which also sets routeSearchObserver to null through
    // doOnDispose. An error from the stream itself clears the overlays and goes back with an
    // error.
    private fun subscribeRouteSearchComplete() {
        routeSearchObserver?.dispose()
        this.routeSearchObserver = mapStateController.routeStateFlow
            .doOnDispose { routeSearchObserver = null }
            .subscribe({ result ->
                when (result) {
                    is Outcome.Success -> {
                        onCompletedRouteSearch(result.data)
                    }
                    is Outcome.Error -> {
                        // Error 2000 lets the user choose via points to skip
                        if (result.error.errorCode == 2000) {
                            // Without a navigator, the skip dialog is not shown and the error
                            // outcome has no other effect.
                            navigator?.let {
                                val section = result.error.section
                                val viaNames =
                                    if (section == null || section.getViaSpotList() == null) {
                                        emptyList()
                                    } else {
                                        section.getViaSpotList().map { viaInfo ->
                                            viaInfo.getDisplayName() ?: ""
                                        }
                                    }
                                it.showSelectSkipViaDialog(
                                    viaNames,
                                    RouteSearchRetry(this),
                                    BackPageWithError(this)
                                )
                            }
                        } else {
                            // Every other error code leaves the screen.
                            navigator?.backPageWithError()
                        }
                    }
                }
                // Disposed after any outcome, so later outcomes on the stream are ignored until
                // the next subscribe.
                routeSearchObserver?.dispose()
            }, {
                mapStateController.clearMapOverlays()
                navigator?.backPageWithError()
            })
    }

    // Builds a route spot for one location, placed by replaceIfTypeIsNotCurrent.
    private fun toRouteSpot(
        routeResultLocation: RouteResultLocation,
        routeSpotLocation: NTRouteSpotLocation?,
    ): RouteSpotInfo {
        val routeSpotInfo = RouteSpotInfo(replaceIfTypeIsNotCurrent(routeResultLocation, routeSpotLocation))

        // Home and office are keyed by their coordinates rather than by their names
        val code = when (routeResultLocation.name) {
            RouteSpotName.MyHome.name, RouteSpotName.MyOffice.name -> "${routeResultLocation.latMillSec}${routeResultLocation.lonMillSec}"
            else -> routeResultLocation.name
        }
        code?.let { routeSpotInfo.code = it }

        val description = when (routeResultLocation.name) {
            RouteSpotName.MyHome.name -> "${routeResultLocation.latMillSec}${routeResultLocation.lonMillSec}h"
            RouteSpotName.MyOffice.name -> "${routeResultLocation.latMillSec}${routeResultLocation.lonMillSec}o"
            else -> routeResultLocation.name
        }
        description?.let { routeSpotInfo.code = it }

        // A code containing one hyphen is split into label and description, e.g. "12-345" gives
        // label "12" and description "345". A code without a hyphen becomes the remark, and codes
        // with more parts are ignored.
        routeResultLocation.code?.split("-")?.let {
            when (it.count()) {
                1 -> {
                    routeSpotInfo.remark = it[0]
                }
                2 -> {
                    it[0]?.let { label ->
                        routeSpotInfo.label = label
                    }
                    it[1]?.let { description ->
                        routeSpotInfo.description = description
                    }
                }
            }
        }
        // A node id, when present, is stored as the spot's address.
        routeResultLocation.nodeId?.let {
            routeSpotInfo.address = it
        }

        // A non-empty intersection id is parsed with toInt and set on the first spot.
        routeSpotInfo.firstSpot?.let { spot ->
            if (!routeResultLocation.intersectionId.isNullOrEmpty()) {
                routeResultLocation.intersectionId?.takeIf { it.isNotEmpty() }?.let {
                    spot.intersectionPointData =
                        NTIntersectionPointData(it.toInt())
                }
            }
        }

        return routeSpotInfo
    }

    // Places the spot at the location's coordinates and copies its road category and tunnel
    // exclusion.
    private fun toRouteSpotLocation(location: RouteResultLocation): NTRouteSpotLocation {
        val routeSpotLocation = NTRouteSpotLocation(location.toGeoLocation())

        location.roadCategory?.let {
            routeSpotLocation.roadCategory = it.roadCategory
        }

        routeSpotLocation.setExcludeTunnel(location.isExcludeTunnel)

        return routeSpotLocation
    }

    // For the SP_HANKO service, the panel shows the back page link instead, and construction items
    // are not shown. Otherwise null items clear the panel. Shown items are logged as an impression
    // each time this runs, which includes every tab switch.
    internal fun updateConstruction(
        constructionInfoItems: ConstructionInfoItems?,
    ) {
        if (intentNtjService == IntentNtjService.SP_HANKO) {
            backPageSpSiteUrl?.let {
                selectedSummaryViewModel.get()?.updateHankoBackPageUrlItem(it)
            }
            return
        }

        if (constructionInfoItems?.items == null) {
            selectedSummaryViewModel.get()?.clearConstructionInfoItems()
            return
        }

        selectedSummaryViewModel.get()?.updateConstructionInfoItems(
            constructionInfos = constructionInfoItems,
            listener = ConstructionInfoClickLogger(constructionInfoItems, this)
        )

        mediaLogUseCase.sendImpLog(constructionInfoItems)
    }

    // Erases first, so that redrawing does not add a second copy of the park-and-ride routes or
    // markers.
    private fun updateParkAndRideRouteIfNeed() {
        removeParkAndRideRouteIfNeed()
        if (isShowParkAndRideRoute) {
            this.totalRoute?.let { totalRoute ->
                totalRoute.transportRoute?.let {
                    mapStateController.drawRoute(it)
                }
                totalRoute.walkRoute?.let {
                    mapStateController.drawRoute(it)
                }
                totalRoute.trainStartMarker?.let {
                    mapStateController.mapAPIs.mapContext.getNTMap().addMarker(it)
                }
                totalRoute.trainEndMarker?.let {
                    mapStateController.mapAPIs.mapContext.getNTMap().addMarker(it)
                }
            }
            mapStateController.mapAPIs.mapContext.getNTMap().addMarker(totalGoalMarker)
        }
    }

    // Order matters here. tabIdentifiers is computed and its first entry is selected before routes
    // are painted, because painting, details and summaries all read the tab order and the
    // selection.
    private fun updateRoute(session: RouteSearchSession) {
        this.tabIdentifiers = optimizeSearchedRoute(session)

        this.tabIdentifiers?.firstOrNull()?.let {
            session.selectIdentifier(it)
        }

        addAllSearchRoute(session)
        addAllSearchRouteMarker(session)
        setMapRegionIfHasRegion(session)
        onUpdateGuidanceRoute(session)
        updateVics()
        showCarSpecInputPromoteDialogIfNeed()
        setDetourRouteAdIfNeeds(session)
    }

    // Shows the time the traffic data refers to. When the basis is GOAL, this is the route's
    // departure time; otherwise it is the arrival time, and a section without a time type counts
    // as START. A time in the future marks the display as a prediction, and the time is passed to
    // the map as the traffic time.
    private fun updateVics() {
        val routeResultStore = this.guidanceRoute?.getSelectedRouteInfo()

        if (!isAllowedShowVics() || routeResultStore == null) {
            return
        }

        val specifyType = routeResultStore.routeSection?.specifyTimeType?.value
            ?: RouteTimeBasis.START.specifyType.value
        val isDepTime = RouteTimeBasis.findById(specifyType) == RouteTimeBasis.GOAL

        vicsTime.set(
            when {
                isDepTime -> routeResultStore.getDepartureTime()
                else -> routeResultStore.getArrivalTime()
            }
        )

        isPrediction.set(
            vicsTime.get()?.let {
                ResultUtils.currentTimeMillis() < it.time
            } ?: false
        )

        vicsTime.get()?.let {
            mapStateController.setDepartureTime(it)
            mapStateController.setDate(it)
        }

        vicsTimeEnabled.set(true)
    }

    // Prepares the map for the result screen, draws the goal figure for origin-goal parameters,
    // then redraws any park-and-ride route. The current tilt is kept for restoreMapCondition.
    fun initMapCondition() {
        val condition = mapStateController.mapCondition
        backupTilt = condition?.tilt

        mapStateController.run {
            resetMapState()
            setScrollCursorEnabled(true)
            closeRouteDetail()
            setRouteLayerVisible(false)
            setTrafficLineMode(TrafficLineMode.FIT)
            setMemberFilterEnabled(false)
            setLocationLayerVisible(false)
            setMapZoom(0f, false)

            // Centres on the guidance position when the controller has one; otherwise the centre
            // stays where resetMapState left it.
            this.guidanceInfo?.positionSource?.location?.let {
                setCenterLocation(it.toCoord(), false)
            }
        }

        mapStateController.setTrafficLayerType(TrafficLayerType.UNDER_ROUTE_LAYER)
        (param as? RouteResultLocationPairProvider)?.apply {
            mapStateController.addGoalGeoJsonFigure(
                this.goal.run {
                    Coord(this.latMillSec, this.lonMillSec)
                }
            )
        }

        updateParkAndRideRouteIfNeed()
    }

    // Disposes every subscription this class holds, including the two created at construction. It
    // also drops the navigators, so later callbacks find null and do nothing.
    override fun onCleared() {
        super.onCleared()

        routeSearchObserver?.dispose()
        routeSettingObserver.disposeAll()
        openingHoursObserver.disposeAll()
        constructionObserver.disposeAll()
        spotDetailObserver?.dispose()
        parkingSearchObserver?.dispose()
        groupDriveTrackingObserver?.dispose()
        categoryObserver?.dispose()
        endParseDisposable.dispose()
        onClickEventTrafficPolygonDisposable.dispose()

        navigator = null
        reserveParkingNavigator = null
        commonLogUseCase.clearRouteSearchPerformanceLogAmazonTraceId()
    }

    override fun onClickEventTrafficMarker(event: EventTrafficCallout) {
        showEventTraffic(event.provId, event.spotId, event.date)
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        // Only members can open traffic regulation details; a free user's tap does nothing.
        if (memberUseCase.isMember()) {
            navigator?.showTrafficRegulation(event)
        }
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        if (memberUseCase.isMember()) {
            navigator?.showTrafficCongestion(event)
        }
    }

    // Wraps the marker's interchange into the same item the detail list uses, so marker taps and
    // list taps share showIcSpotDetail.
    override fun onClickInOutIcMarker(ic: RouteInOutIc) {
        showIcSpotDetail(RouteSummaryGuideItemViewModel.Ic(ic.name, ic.roadName, ic.highwayUpDown, ic.date, ic.arrivalMinute, ic.icType, ic.distance, ic.coord))
    }

    // The tap log is sent in a coroutine, so the ad page opens without waiting for it.
    override fun onClickDetourRouteMarker(point: DetourPoint) {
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
        if (memberUseCase.isMember()) {
            navigator?.showDefinedRegulation(item)
        }
    }

    // position indexes routeTabViewModels and throws past its end. For a route tab, congestion
    // avoidance is refused to users without permission, and the navigator is returned to tab 0.
    // Otherwise an interstitial ad may be shown, every tab and panel is updated to the tab's
    // summary, construction and any open detail are refreshed, and the route is selected on the
    // map. The park-and-ride tab goes to onSelectParkAndRide.
    fun onTabSelected(position: Int) {
        when (val tab = routeTabViewModels[position]) {
            is RouteTabViewModel -> {
                if (tab.summary.priority == RoutePriority.AVOID_CONGESTION && !isAllowedAvoidCongestion()) {
                    showMemberInduction(MemberPageInductionType.AVOID_CONGESTION_ROUTE_GUIDE)
                    navigator?.onRouteSelected(0)
                    return
                }
                // Interstitial ad at most once an hour
                if (!isAllowedStartNavigation() && tab.summary.priority != RoutePriority.RECOMMEND && !memberUseCase.isMember() && isPortrait.get() && ResultUtils.currentTimeMillis() - googleAdUseCase.getInterstitialAdTimeStamp() >= 3600000L) {
                    // Only free users in portrait, on a tab other than the recommended one and
                    // without navigation permission, see the ad; the timestamp is saved before it
                    // is shown.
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
                summaryViewModels.forEachIndexed { index, vm ->
                    vm.updateSelected(position == index, tab.summary)
                }
                selectedSummaryViewModel.get()?.apply {
                    tabIndex = position
                    updateRouteSummary(tab.summary, position)
                    updateSelected(true, tab.summary)
                }
                updateConstruction(constructionItemMap[tab.summary.identifier])
                if (isShowRouteDetail.get()) {
                    setUpRouteDetailAdapter(position)
                }
                // tabIdentifiers uses the same position, which matches because route tabs come
                // first in routeTabViewModels.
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

    // Free users go to the member page. Members switch the road type filter between NONE and ALL
    // depending on what the map shows now, then the time display and the VICS time are refreshed.
    fun onClickVicsTime() {
        if (!memberUseCase.isMember()) {
            showMemberInduction(MemberPageInductionType.VICS)
            return
        }
        val newFilter = if (mapStateController.isTrafficInfoShown()) {
            TrafficRoadTypeFilter.NONE
        } else {
            TrafficRoadTypeFilter.ALL
        }
        mapSettingUseCase.setTrafficRoadTypeFilter(newFilter)
        updateVicsTimeDisplay()
        updateVics()
    }

    // A tapped route that is not among the tabs gives index -1 to the navigator. isFitRoute is
    // false only around onRouteSelected, so a selection reached from that call keeps the current
    // map region.
    override fun onClickRoute(event: RouteTouchEvent) {
        val tabIdentifiers = tabIdentifiers ?: return
        val index = tabIdentifiers.indexOfFirst { it == event.id }
        isFitRoute = false
        navigator?.onRouteSelected(index)
        isFitRoute = true
    }

    fun onClickRouteSettingButton() {
        navigator?.showRouteSettingBottomSheet()
        sendFirebaseEvent("設定変更")
    }

    // Half expanded goes to expanded, and collapsed or expanded go back to half expanded; any
    // other state, such as dragging, is ignored.
    fun onClickBottomSheetHandle() {
        val targetState = when (bottomSheetState.get()) {
            BottomSheetBehavior.STATE_HALF_EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_HALF_EXPANDED
            else -> return
        }
        navigator?.changeBottomSheetState(targetState)
    }

    // Toggles the landscape panel, moves the map viewport to match, then scrolls the list to the
    // selected tab. The close event is tracked only when the panel closes.
    fun onClickLandscapeBottomSheetExpandButton() {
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
        if (!isLandscapeExpandedBottomSheet.get()) {
            Analytics.trackEvent("ルート検索結果v7", "横画面_シートを閉じる")
        }
    }

    // The pending outcome subscription is disposed before customizing, so a search still running
    // does not update this screen.
    fun onClickRouteCustomizeButton() {
        DisposableUtil.dispose(routeSearchObserver)
        navigator?.showRouteCustomize()
    }

    // The first press also dismisses the tutorial balloon for good.
    fun onClickDemoButton() {
        if (!appSettingUseCase.isShowedRouteSimulationBalloonTutorial()) {
            isShowRouteSimulationTutorial.set(false)
            appSettingUseCase.saveShowedRouteSimulationBalloonTutorial(true)
        }
        startDemo()
        sendFirebaseEvent("デモ走行")
    }

    // Hides the banner and, when a polygon exists, fits the map to its points.
    fun onClickEventTrafficBanner() {
        shouldShowEventTrafficBanner.set(false)
        eventTrafficSpotPolygon?.geoLocationList?.let {
            navigator?.setMapRegion(locations = it)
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

    // Removes the saved route at the selected tab when the list reaches that index; a shorter list
    // is left unchanged.
    fun onDeletedMyRouteData() {
        val selectedIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        val list = myRoutes?.toMutableList() ?: ArrayList()
        list.takeIf { it.size > selectedIndex }?.removeAt(selectedIndex)
        myRoutes = list
        routeDetailAdapter.onDeleteMyRoute()
    }

    // Replaces the entry at the selected tab. When the list is shorter, the new route is inserted
    // instead, which needs selectedIndex to be at most the list size; an empty list works only for
    // index 0.
    fun onUpdateMyRouteData(updatedMyRoute: MyRoute) {
        val selectedIndex = selectedSummaryViewModel.get()?.tabIndex ?: 0
        val list = myRoutes?.toMutableList() ?: ArrayList()
        list.takeIf { it.size > selectedIndex }?.removeAt(selectedIndex)
        list.add(selectedIndex, updatedMyRoute)
        myRoutes = list
        routeDetailAdapter.onUpdateMyRoute(updatedMyRoute)
    }

    // Does nothing unless this screen shows the park-and-ride route; otherwise it erases each part
    // of the captured total route that exists, and the goal marker.
    fun removeParkAndRideRouteIfNeed() {
        if (isShowParkAndRideRoute) {
            totalRoute?.also {
                it.transportRoute?.let(mapStateController::eraseRoute)
                it.walkRoute?.let(mapStateController::eraseRoute)
                it.trainStartMarker?.let { marker ->
                    mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker)
                }
                it.trainEndMarker?.let { marker ->
                    mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker)
                }
            }
            mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(totalGoalMarker)
        }
    }

    // Returns the map to its state before the result screen when leaving. It restores the
    // controller's condition, clears overlays and callouts, removes the event traffic figure and
    // icons, resets the marker groups and erases the park-and-ride route.
    fun restoreMapCondition(clearRoute: Boolean = false) {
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
        val eventTrafficLayer = mapStateController.currentState.mapApis.getEventTrafficLayer() as EventTrafficLayer
        val figureLayer = eventTrafficLayer.mapContext.getNTMap()
        val figureCondition = eventTrafficLayer.polygonCondition
        figureLayer.core.engine.glContext2.getGeoJsonFigureManager().removeGeoJsonFigure(figureCondition)
        eventTrafficLayer.mapContext.layerManager.removeMarkersOfTypes(setOf(MapIconType.EVENT_TRAFFIC))
        clearMarkers()
        removeParkAndRideRouteIfNeed()
    }

    /**
     * ルートの日時と時刻基準の設定を保存する。
     */
    fun saveRouteDateTimeBasis(date: Date, basis: RouteTimeBasis) {
        // Earlier writes are cleared from the bag before the new date and basis writes are added.
        DisposableUtil.clear(routeSettingObserver)
        routeSettingObserver.addAll(
            routeSettingUseCase.setRouteDate(date).subscribe(),
            routeSettingUseCase.setRouteTimeBasis(basis).subscribe()
        )
    }

    // The event traffic event is tracked only when a polygon has arrived.
    fun showParkAndRideRouteResult() {
        navigator?.showParkAndRideRouteResult()

        eventTrafficSpotPolygon?.run {
            sendFirebaseEvent("イベント渋滞_パークアンドライド画面へ遷移")
        }
    }

    // Navigation starts only for permitted users, after the large car and closed route dialogs,
    // and the selected priority is logged first; when both recommended kinds are among the tabs,
    // the log is labelled as a comparison. Other users get a member promotion chosen by a remote
    // config value. Values other than the three patterns show nothing, and the promotion tap is
    // tracked in every case.
    fun startNavigation() {
        sendFirebaseEvent("ルート案内開始")
        if (isShowParkAndRideRoute) {
            AnalyticsTracker.tracker.track("ルート検索結果v7", "パークアンドライドルート案内開始")
        }

        // ナビ開始イベントでイベント送信
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))

        if (isAllowedStartNavigation()) {
            guidanceRoute?.let { routeSearchSession ->
                /** ナビ開始に成功 */
                showBeforeNavigationDialog(routeSearchSession) {
                    // Tracking is posted only when the user is in a group whose goal matches this
                    // route.
                    if (groupDriveUseCase.isJoinedGroup() && groupDriveUseCase.isSameGroupGoal(guidanceRoute?.section?.destinationSpot?.firstSpot)) {
                        DisposableUtil.dispose(groupDriveTrackingObserver)
                        groupDriveTrackingObserver = logUseCase.postTracking(memberUseCase.isMember()).subscribe()
                    }


                    val priorities = summaryViewModels.map { it.priority.get() }
                    if (priorities.contains(RoutePriority.NEW_RECOMMEND) && priorities.contains(RoutePriority.RECOMMEND)) {
                        sendLogSelectedRoutePriority("推奨ルート選択率比較")
                    } else {
                        sendLogSelectedRoutePriority("選択したルート種別")
                    }
                    navigator?.startNavigation(routeSearchSession)
                }
            }
            return
        }

        /** ナビ開始失敗 */
        when (RemoteConfigReader.getString2(RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST)) {
            "Aパターン" -> {
                AnalyticsTracker.tracker.track("会員訴求ボトムシート_ABCテスト", "ナビ開始_押下")

                navigator?.showMemberInductionDialog(
                    { showMemberInduction(MemberPageInductionType.ROUTE_GUIDE) },
                    { startDemo() })
            }
            "Bパターン" -> {
                startDemoWithMemberInduction()

                AnalyticsTracker.tracker.track("会員訴求ボトムシート_ABCテスト", "ナビ開始_押下_B")
            }
            "Cパターン" -> {
                startDemoWithMemberInduction()

                AnalyticsTracker.tracker.track("会員訴求ボトムシート_ABCテスト", "ナビ開始_押下_C")
            }
        }

        AnalyticsTracker.tracker.track("会員訴求ボトムシート", "ナビ開始_押下")
    }

    /**
     * ルート探索を実施する。
     * @param isReSearch trueの場合はルート区間を新規作成し、設定中の出発時刻・時刻基準を反映する
     */
    fun startRouteSearch(isReSearch: Boolean = false, additions: List<RouteResultLocation>? = null, removeIndex: Int? = null) {
        // Subscribes to the outcome before anything else, then clears the old session and the
        // recorded spots.
        subscribeRouteSearchComplete()

        clearRouteResult()

        /**
         * 再探索でなければ、ルート設定変更に追随できるように前回設定を参照。
         */
        val section = currentRouteSection.takeUnless { isReSearch } ?: createRouteSection()

        // A re-search, or a first search with no earlier section, builds a new section from the
        // parameter. Otherwise the last section is reused with its vias, routeSpotList stays empty
        // and no spots are saved. Added vias go after the existing ones, and removeIndex is
        // applied after them, so it counts the added vias too.
        val location = mapStateController.getRouteSpotLocation()

        // 追加するスポット
        additions?.forEach { spot ->
            section.addViaSpot(
                section.viaSpotCount,
                toRouteSpot(spot, location)
            )
        }

        // 削除するスポット
        removeIndex?.let { section.removeViaSpot(it) }

        // スポット情報保存
        if (routeSpotList.isNotEmpty()) {
            DisposableUtil.dispose(routeSpotObserver)
            routeSpotObserver = routeSpotUseCase.saveLocationList(routeSpotList).subscribe()
        }

        section.addEnabledRouteAdditionalInfo(RoadPassType.HIGHWAY_ENTRANCE, RoadPassType.PASSED_ROAD)

        // 検索側道ON
        val priority = if (routeSettingUseCase.isSearchAlongSide()) 3 else 1
        // The destination and every via, including the ones just added, get priority 3 when
        // searching along side roads and 1 otherwise.
        section.destinationSpot.priority = priority
        section.viaSpotList.forEach {
            it.priority = priority
        }

        // 出発時間・時刻基準の反映
        if (isReSearch) {
            // A re-search takes the saved date and basis, which saveRouteDateTimeBasis writes back
            // after each search setup.
            section.specifyTimeDate = routeSettingUseCase.getRouteDate()
            section.specifyTimeType = routeSettingUseCase.getRouteTimeBasis().specifyType
        }

        // ナビゲーション中の場合はナビを終了する
        if (mapStateController.isNavigating()) {
            mapStateController.stopNavi()
        }

        viewModelScope.launch {
            // The destination's spot name is used as the spot id for the detail lookup. A failed
            // lookup leaves the park-and-ride flag false and ticketInfo unchanged.
            val searchText = section.destinationSpot.toSpotName()
            val spot = searchSpotDetail(searchText)
            isParkAndRideSpot = spot?.hasParkAndRideTag() ?: false
            spot?.ticketSalesInfo?.firstOrNull()?.apply {
                applyProviderToTicketItems()
                ticketItems?.firstOrNull()?.also {
                    ticketInfo = it
                }
            }

            val routeDate = section.specifyTimeDate ?: Date()
            val routeTimeBasis = RouteTimeBasis.findById(section.specifyTimeType.value)
            saveRouteDateTimeBasis(routeDate, routeTimeBasis)

            // The current time in milliseconds becomes the tag attached to the section.
            routeSearchTag = Date().time.toString()
            sendStartRouteSearchLog()

            mapStateController.setRouteSectionTag(section, routeSearchTag)
            // Set after the suspending lookup, so getGoalCoord and the parking search started next
            // see this section.
            currentRouteSection = section
            // The parkings around the goal: the goal parking marker is added once they and the route are found.
            searchAroundParking()

            // The greedy pattern removes everything up to the last question mark, e.g. "a?b?c"
            // leaves "c".
            mapStateController.getSectionText(section)
                ?.replace(Regex(".*\\?"), "")
                ?.let {
                    applicationInformationUseCase.saveLastRouteSearchUrl(it)
                }

            // 目的地の駐車場予約表示を設定
            val destinationPin = currentRouteSection?.destinationSpot?.firstSpot?.location?.toCoord() ?: return@launch
            val destinationSpot = Spot(coord = destinationPin,
                name = currentRouteSection?.destinationSpot?.toSpotName()
            )

            reserveParkingNavigator?.run {
                routeDetailAdapter.reserveParkingViewModel = (
                    ReserveParkingViewModel(
                        originalSpot = destinationSpot,
                        useCase = spotUseCase,
                        appUrls = appUrls,
                        screenType = SpSiteUrls.ReserveParkingScreenParam.ROUTE_DETAIL,
                        navigator = this,
                        memberUseCase = memberUseCase
                    )
                )
            }
        }
    }

    // Restores a kept session when there is one. The run block returns Unit, so the elvis chain
    // continues only when guidanceRoute is null. Then a pending subscription in
    // routeSearchObserver prevents a second search, and a new search starts only when neither
    // exists.
    fun startRouteSearchIfNeed() {
        /**
         * 案内ルートがあれば復元し、なければルート探索する。
         */
        guidanceRoute?.run {
            // keepAlive is set back to true, the opposite of what the demo start sets.
            this.keepAlive = true
            updateRoute(this)
            mapStateController.currentRoute = this
            // ナビタブ選択を復元
            this.selectedIdentifier?.let { identifier ->
                tabIdentifiers?.let {
                    mapStateController.selectedIndex = it.indexOf(identifier)
                }
            }

            addExistParkingAroundGoalMarkerIfPrepared()
        } ?: routeSearchObserver ?: startRouteSearch() // a search still waiting for its result (onResume's) runs alone
     }

    /** 現在のRouteSearchParamの目的地を変更する */
    fun updateParamDestination(destinationSpot: Spot) = param.also {
        (it as? RouteResultLocationPairProvider)?.apply {
            // Only origin-goal parameters change; the same param object is returned either way.
            // The new goal reaches only sections built later, so it affects a search only when
            // isReSearch is true or no section exists yet.
            val location = convertFromSpotToLocation(destinationSpot)
            goal = location
        }
    }

    /**
     * 渋滞情報時刻の表示を更新する
     */
    fun updateVicsTimeDisplay() {
        // Hiding traffic also clears the shown time; showing traffic only re-enables the field and
        // leaves the time to updateVics.
        if (mapStateController.isTrafficInfoShown()) {
            vicsTimeEnabled.set(true)
        } else {
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        }
    }

    fun hideRouteDetail() {
        isShowRouteDetail.set(false)
    }

    // -------------------------------------------------------------------
    // private
    // -------------------------------------------------------------------

    private fun convertFromSpotToLocation(spot: Spot): RouteResultLocation {
        // A spot without a name gets the Unknown placeholder, which fetchAddressInfoForMyRouteSpot
        // later treats as needing an address lookup.
        return RouteResultLocation(
            spot.name ?: RouteSpotName.Unknown.name,
            spot.coord.lat,
            spot.coord.lon,
            spot.roadCategory(),
            spot.code,
            SpotSearchType.NORMAL,
            spot.nodeId,
            isExcludeTunnel = spot.isExcludeTunnel
        )
    }

    private fun editMyRoute(myRoute: MyRoute?) {
        // マイルート編集画面に遷移
        myRoute?.let {
            navigator?.showMyRouteEdit(it)
        }
    }

    private fun isCurrent(type: SpotSearchType): Boolean {
        return type == SpotSearchType.CURRENT
    }

    private fun isMainRoute(type: RoutePaintType): Boolean {
        return type == RoutePaintType.MAIN_ROUTE
    }

    private fun sendFinishRouteSearchLog() {
        viewModelScope.launch {
            commonLogUseCase.postRouteSearchPerformanceEnd()
        }
    }

    private fun showBeforeNavigationDialog(route: RouteSearchSession, onComplete: () -> Unit) {
        // The large car attention comes first, then the closed route notice
        showLargeCarAttentionDialogIfNeed(route) {
            showClosedRouteDialogIfNeed(route) {
                onComplete()
            }
        }
    }

    // Loads the congestion chart and the spot for the ids. The date string is parsed with toInt,
    // and the spot lookup uses the ids joined by a hyphen and may return null. Only the chart
    // result decides between the error snack and the dialog.
    private fun showEventTraffic(provId: String, spotId: String, date: String) {
        viewModelScope.launch {
            val result = eventTrafficUseCase.fetchEventCongestionChart(
                provId,
                spotId,
                date.toInt()
            )

            val data = when (result) {
                is CallResult.Success -> result.value
                is CallResult.Error -> null
            }
            val spot = searchSpotDetail("$provId-$spotId")
            if (data == null) {
                navigator?.showSnack(R.string.route_result_search_event_traffic_error)
            } else {
                _showEventTrafficDialog.emit(EventTrafficSpot(spot, data))
                sendFirebaseEvent("イベント渋滞_詳細ダイアログを表示")
            }
        }
    }

    // ------------------------------------------------------------------
    // events
    // ------------------------------------------------------------------

    override fun onClickExistParkingAroundGoalMarker() {
        navigator?.showSelectParkingAroundGoal()
    }

    override fun onChangeMapPosition(mapPosition: LocationFix) {
        zoomControllerViewModel.onChangeMapPosition()
    }

    override fun onClickLiveCameraRouteIcon(id: String) {
        // ライブカメラ情報表示ダイアログを表示
        navigator?.showLiveCameraDetailDialog(id)
    }

    fun onClickBackPage() {
        // バックボタンクリックリスナー
        navigator?.backPage()
    }

    fun onClickEventTrafficBannerClose() {
        shouldShowEventTrafficBanner.set(false)
    }

    override fun onClickSapaMarker(event: Sapa) {
        navigator?.showSapaDetail(event)
    }

    fun saveLastRouteSearchDate() {
        applicationInformationUseCase.saveLastRouteSearchDate(Calendar.getInstance().time)
    }

    // Shows only the cameras the traffic lookup returns as available; a null or empty result
    // leaves the icons as they are.
    override fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {
        viewModelScope.launch {
            trafficUseCase.searchAvailableLiveCameraDetailList(liveCameraList)?.let {
                if (!it.isNullOrEmpty()) {
                    mapStateController.showLiveCameraIcons(it)
                }
            }
        }
    }

    companion object {
        /**
         * Each of these helpers calls callback with value and discards the result.
         */
        @JvmStatic
        fun <T> acceptRouteSearch(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptRouteResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeResultHandler(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Priorities whose first matching tab supplies the highway names for the recommended
         * construction ad.
         */
        private val CONSTRUCTION_RECOMMEND_PRIORITY =
            listOf(RoutePriority.RECOMMEND, RoutePriority.NEW_RECOMMEND)

        private val CONSTRUCTION_HIGHWAY_PRIORITY =
            listOf(
                RoutePriority.HIGHWAY,
            )

        /**
         * Start value of bottomSheetMotionProgress.
         */
        const val DEFAULT_BOTTOM_SHEET_MOTION_PROGRESS = 0F

        private const val InterstitialAdTimeInterval = 60 * 60 * 1000

        private const val MAX_DISTANCE_PARK_AND_LIDE_ROUTE = 100 * 1000

        private const val MIN_DISTANCE_PARK_AND_LIDE_ROUTE = 15 * 1000

        private const val SEARCH_AROUND_GOAL_PARKING_RADIUS = 800

        /**
         * Upper bound, in metres, of the inclusive distance range checked in
         * shouldShowParkAndRideRoute.
         */
        private const val MINIMUM_JARNEY_LENGTH_FOR_LONG_DISTANCE = 100_000

        /**
         * Lower bound, in metres, of that same inclusive distance range.
         */
        private const val MINIMUM_JARNEY_LENGTH_FOR_SHORT_DISTANCE = 15_000

        /**
         * Distance in metres, counted back from the goal, that the congestion check in
         * shouldShowParkAndRideRoute covers.
         */
        private const val PARK_AND_RIDE_SHOW_DISTANCE_BEFORE_EXPRESS = 10_000
    }
}
