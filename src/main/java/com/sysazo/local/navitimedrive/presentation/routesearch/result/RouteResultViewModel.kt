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

import flow.HeaderBinding2
import flow.EventFlow

import app.map2.MapStateController

import adapter.RouteSummaryAdapter
import adapter.AdapterItem

import app.items.BalloonTapListener

class RouteResultViewModel : ViewModel(),
    OnMapEventHandler,
    BalloonTapListener {

    companion object {
        /**
         * Two priorities, RECOMMEND and NEW_RECOMMEND, share one construction grouping. A new
         * recommend-style priority is left out of that grouping unless it is added to this list.
         */
        private val CONSTRUCTION_RECOMMEND_PRIORITY =
            listOf(RoutePriority.RECOMMEND, RoutePriority.NEW_RECOMMEND)
        private val CONSTRUCTION_HIGHWAY_PRIORITY = listOf(RoutePriority.HIGHWAY)
        /**
         * Public starting value for bottomSheetMotionProgress. At 0F the bottom sheet transition
         * has not begun.
         */
        const val DEFAULT_BOTTOM_SHEET_MOTION_PROGRESS = 0F
        /**
         * 60 * 60 * 1000 = 3,600,000. Read as milliseconds, this is one hour. It is an Int
         * constant, so any larger multiplier must be checked against Int.MAX_VALUE (about 2.1e9)
         * before being widened.
         */
        private const val InterstitialAdTimeInterval = 60 * 60 * 1000

        /**
         * 100 * 1000 = 100,000, the upper bound for park-and-ride route distance. It must stay
         * above MIN_DISTANCE_PARK_AND_LIDE_ROUTE, or no distance can satisfy both bounds.
         */
        private const val MAX_DISTANCE_PARK_AND_LIDE_ROUTE = 100 * 1000
        /**
         * 15 * 1000 = 15,000, the lower bound paired with MAX_DISTANCE_PARK_AND_LIDE_ROUTE. If
         * either bound changes, the pair must still form a non-empty range.
         */
        private const val MIN_DISTANCE_PARK_AND_LIDE_ROUTE = 15 * 1000

        /**
         * Radius of 800 for the parking search around the goal. It is a bare Int with no unit
         * attached, so keep it in the unit the parking search expects.
         */
        private const val SEARCH_AROUND_GOAL_PARKING_RADIUS = 800
    }

    private val param: RouteSearchParam

    private var mapPosition: LocationFix? = null

    private var ticketInfo: TicketItem? = null

    private var backupTilt: Float? = null
    private var isDemoStarted: Boolean = false
    private var isNavigationEnableFreeMember: Boolean = false


    private var isLandscape: Boolean = false

    /**
     * ボトムシートの遷移の進捗度
     */
    private var bottomSheetMotionProgress = DEFAULT_BOTTOM_SHEET_MOTION_PROGRESS

    private val showParkAndRideView: EventFlow<Unit>
    private val _showParkAndRideView: HeaderBinding2<Unit>

    /**
     * Nullable Disposable fields such as this one hold null whenever no subscription is stored.
     */
    private var routeSearchObserver: Disposable? = null
    /**
     * Declared var, unlike the other CompositeDisposable fields, so the whole bag can be replaced.
     * Anything still held in the old bag must be disposed before it is swapped out.
     */
    private var routeSettingObserver: CompositeDisposable

    private val openingHoursObserver: CompositeDisposable

    private val constructionObserver: CompositeDisposable

    private var categoryObserver: Disposable? = null

    private var spotDetailObserver: Disposable? = null

    private var parkingSearchObserver: Disposable? = null

    private var routeSpotObserver: Disposable? = null

    private var groupDriveTrackingObserver: Disposable? = null

    private val memberUseCase: MemberUseCase
    private val routeSettingUseCase: RouteSettingUseCase
    private val appSettingUseCase: ApplicationSettingUseCase
    private val applicationInformationUseCase: ApplicationInformationUseCase
    private val mapSettingUseCase: MapSettingUseCase
    private val spotUseCase: SpotUseCase
    internal val mediaLogUseCase: MediaLogUseCase
    private val roadLinkAdUseCase: RoadLinkAdUseCase
    private val groupDriveUseCase: GroupDriveUseCase
    internal val logUseCase: LogUseCase
    private val routeSpotUseCase: RouteSpotUseCase
    private val googleAdUseCase: GoogleAdUseCase
    private val addressUseCase: AddressUseCase
    private val gasPriceUseCase: GasPriceUseCase
    private val commonLogUseCase: CommonLogUseCase
    private val vehicleManagerUseCase: VehicleManagerUseCase
    private val myRouteHistoryUseCase: MyRouteUseCase
    private val categoryUseCase: CategoryUseCase
    internal val detourRouteAdUseCase: DetourRouteAdUseCase
    private val trafficUseCase: TrafficUseCase
    private val eventTrafficUseCase: EventTrafficUseCase
    private val routeUseCase: RouteUseCase

    internal val mapStateController: MapStateController

    private val appUrls : AppUrls

    internal var navigator: RouteResultNavigator? = null

    private var reserveParkingNavigator: ReserveParkingNavigator? = null

    private var myRoutes: List<MyRoute>? = null

    private val isShowParkAndRideRoute: Boolean

    /**
     * **********************
     * Bindings
     *************************
     */
    val showAnim: Int
    val hideAnim: Int

    private val showDetailAnim: Int
    private val hideDetailAnim: Int

    val bottomSheetState: ObservableField<Int>

    val isLandscapeExpandedBottomSheet: ObservableBoolean

    val isShowRouteSimulationTutorial: ObservableBoolean
    val routeSummaryListAdapter: RouteSummaryAdapter<AdapterItem>

    val routeSummaryClosedListAdapter: RouteSummaryAdapter<AdapterItem>

    val duringMyRouteRegister: ObservableBoolean

    internal val _showSysazoAppStore: HeaderBinding2<Unit>

    val showSysazoAppStore: EventFlow<Unit>

    private val _showEventTrafficDialog: HeaderBinding2<EventTrafficSpot>
    val showEventTrafficDialog: EventFlow<EventTrafficSpot>

    private val routeDetailAdapter: RouteDetailContentsAdapter

    private val isShowRouteDetail: ObservableBoolean

    val parkAndRideViewModel = RouteResultParkAndRideViewModel()

    private val isPortrait: ObservableBoolean

    private val routeTabViewModels: List<AbstractRouteTabViewModel>

    val summaryViewModels: List<RouteSummaryItemViewModel>

    val selectedSummaryViewModel: ObservableField<RouteSummarySelectedItemViewModel>

    private var currentRouteSection: NTCarSection? = null
    private var guidanceRoute: RouteSearchSession? = null

    internal val routeDetails: List<RouteDetailData>

    private val zoomControllerViewModel: AppZoomControllerViewModel

    private var backPageSpSiteUrl: String? = null

    /**
     * Keyed by RouteSearchIdentifier, so each route holds exactly one SA/PA list. Storing a list
     * under an existing identifier replaces the previous one rather than merging with it.
     */
    private val sapaListMap: Map<NTRouteSummary.RouteSearchIdentifier, List<Sapa>>

    /**
     * One ConstructionInfoItems per RouteSearchIdentifier. A duplicate identifier keeps only the
     * last value stored.
     */
    internal val constructionItemMap: Map<NTRouteSummary.RouteSearchIdentifier, ConstructionInfoItems>

    private val detourRouteAdViewModel: DetourRouteAdViewModel

    private var intentNtjService: IntentNtjService? = null

    /**
     * Keyed by RoutePriority, not by route identifier, so two routes with the same priority share
     * one opening-hours message.
     */
    internal val openingHoursItemMap: Map<RoutePriority, OpeningHoursMessage>

    private val routeSpotList: List<RouteResultLocation>

    private var isShowedCarSpecInputPromoteDialog = false

    /**
     * Declared lateinit. Reading it before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isLoading: ObservableBoolean

    private var showedParkAndRideView: Boolean = false

    private val vicsTime: ObservableField<Date>

    private var isParkAndRideSpot: Boolean  = false

    private val vicsTimeEnabled: ObservableBoolean

    private val isPrediction: ObservableBoolean

    /**
     * Declared lateinit. It has no default tag, so any read that happens before assignment throws.
     */
    private lateinit var routeSearchTag: String

    private var routeRegion: MapRegion? = null
    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null
    private val totalGoalMarker: ParkAndRideGoalMarker
    /**
     * Nullable and val. Once set at construction it never changes, so callers must handle null for
     * the lifetime of the view model.
     */
    private val totalRoute: TotalRoute?

    private var isSuggestAroundParking: Boolean = false
    private val shouldShowEventTrafficBanner: ObservableBoolean

    private var endParseDisposable: Disposable? = null
    private var onClickEventTrafficPolygonDisposable: Disposable? = null
    private var eventTrafficSpotPolygon: EventTrafficSpotPolygon? = null
    private var isFitRoute: Boolean = false

    /**
     * Declared lateinit like isLoading. It must be assigned before any binding or method reads it.
     */
    private lateinit var isDetailVisible: ObservableBoolean
}
