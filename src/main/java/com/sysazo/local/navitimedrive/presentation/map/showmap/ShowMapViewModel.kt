/*
 * Drives the map screen. In init it subscribes to many mapStateController streams and turns each
 * event into a navigator call, a setting change or an update to an observable field. All of these
 * subscriptions go into `disposables`, which onCleared releases. The class also handles map
 * callbacks such as icon taps, long press, my-location taps and position changes. Spot and via
 * actions go through applyRoadTypeIfNeed, which may ask the user about highway or tunnel handling
 * before continuing. The navigation summary and the total-route promote keep their state in
 * data-binding observables, and part of it is saved through the use cases. The navigator is
 * nullable and onCleared sets it to null, so every UI call goes through `?.`. Two binding adapters
 * for view styling follow the class.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import android.content.Context
import analytics2.AnalyticsTracker as Tracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.gasprice.GasStationInPolygonSearchParam
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraIconItem
import com.sysazo.local.navitimedrive.data.mapicon.BaseMapIconItem
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.travel.coupon.CouponList
import com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import com.sysazo.local.navitimedrive.infra.net.url.TravelUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnChangePositionHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.prohibit.MonitorInDrivingHelper
import com.sysazo.local.navitimedrive.presentation.prohibit.MonitorInDrivingListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.GoHere
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.soldavio.NaviMode
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.map2.Outcome
import app.map2.SearchMode
import app.geo.LocationFix as MapPosition
import app.map.data.MapShortcutIconsViewModel
import app.util3.disposeAll
import app.util3.disposeIfNonNull as disposeSafely
import app.util3.toCoord
import kotlin.math.floor
import kotlin.jvm.internal.Ref
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
/**
 * Members marked internal are read from outside the class. For example, RegisterLanraZoCallback
 * uses myDataUseCase, navigator, mapStateController and myDataDisposable.
 */
class ShowMapViewModel(
    private val memberUseCase: MemberUseCase,
    internal val myDataUseCase: MyDataUseCase,
    internal val mapSettingUseCase: MapSettingUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    internal val routeSpotUseCase: RouteSpotUseCase,
    internal var navigator: ShowMapNavigator?,
    internal val mapStateController: MapStateController,
    private val appUrls: AppUrls,
    internal val gasPriceUseCase: GasPriceUseCase,
    private val navigationSummaryUseCase: NavigationSummaryUseCase,
    private val navigationSettingUseCase: NavigationSettingUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    private val addressUseCase: AddressUseCase,
    internal val spotUseCase: SpotUseCase,
    private val logUseCase: LogUseCase,
    private val trafficUseCase: TrafficUseCase,
    private val roadTypeUseCase: RoadTypeUseCase
) : ViewModel(), OnMapEventHandler, MonitorInDrivingListener, OnChangePositionHandler {
    /**
     * Holds the most recent navigation-summary log request. sendNavigationSummaryLog disposes the
     * previous request before replacing it.
     */
    private var logDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Holds every stream subscription made in init and each address lookup started by
     * onClickMyLocation.
     */
    internal val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Changed only by notifyInDriving and notifyInStopping. While it is true, taps on the
     * my-location icon are ignored.
     */
    var isInDriving: Boolean = false
        private set
    /**
     * Set to true by showNavigationSummary. It goes back to false on a camera-state event or when
     * the summary is clicked.
     */
    val isShowNavigationSummary = ObservableBoolean(false)
    /**
     * Both this field and isShowTotalPromoteMapState follow the value emitted by
     * changeNaviObservable.
     */
    val isShowNavigationSummaryMapState = ObservableBoolean(false)
    val isScroll = ObservableBoolean(false)

    /**
     * Distance in km, cut down to one decimal place by showNavigationSummary.
     */
    val totalNavigationDistance = ObservableFloat(DEFAULT_DISTANCE)
    /**
     * Whole minutes, computed from the summary time in milliseconds.
     */
    val totalNavigationTimeMinutes = ObservableInt(DEFAULT_TOTAL_NAVIGATION_TIME)

    /**
     * Set only through changeVisibleTotalAppPromote, which also saves the value that init checks.
     */
    val isShowTotalPromote = ObservableBoolean(false)
    val isShowTotalPromoteMapState = ObservableBoolean(true)
    /**
     * Filled by showTotalRouteSummaryIfNeed. Read by the park-and-ride button and by toSysazoApp,
     * and cleared by removeTotalRouteSummary.
     */
    val totalRouteSummary = ObservableField<TotalRouteSummary>()
    /**
     * The LanraZo registration request currently running. RegisterLanraZoCallback disposes it and
     * replaces it on each call.
     */
    internal var myDataDisposable: io.reactivex.disposables.Disposable? = null
    internal var addViaDisposable: io.reactivex.disposables.Disposable? = null
    internal var endedNavigationDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Both start at -1, so the first value that differs from it gets saved. After that, a value is
     * saved only when it changes.
     */
    private var savedZoom: Float = -1f
    private var savedTilt: Float = -1f
    /**
     * The single gas pin shown as selected. Selecting another pin first deselects this one.
     */
    internal var selectedGasStand: Spot? = null
    /**
     * Stations paired with their search parameters. The gasSpotListUpdated handler draws pins from
     * this list, and a clear event with isDeleteData true empties it.
     */
    internal val gasSpotListInPolygon = mutableListOf<Pair<Spot, GasStationInPolygonSearchParam>>()

    /**
     * Only members get the restore-navigation prompt. A successful followStateFlow event asks
     * whether to restore navigation.
     */
    init {
        if (memberUseCase.isMember()) {
            disposables.add(mapStateController.followStateFlow.subscribe({ result ->
                if (result is Outcome.Success) navigator?.showConfirmRestoreNavigationDialog()
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION))
        }

        // ガソリン価格メッシュの読み込み中に消去要求が来た場合は読み込み後に消去する
        val gasMeshLoading = Ref.BooleanRef()
        // These Ref cells are shared by the lambda below and by loadGasPriceMesh, so both see and
        // change the same two flags.
        val shouldClearGasHeatMesh = Ref.BooleanRef()

        // Each subscription passes RxJava's ERROR_CONSUMER and EMPTY_ACTION. An error therefore
        // goes to RxJava's global error handler and ends that stream's subscription.
        disposables.addAll(
            mapStateController.durationObservable.subscribe({ result ->
                if (result is Outcome.Success) {
                    // Typed and voice search both open the free-word top screen; voice passes
                    // true. MY_PAGE opens my page, and other modes are ignored.
                    when (result.data) {
                        SearchMode.INPUT_WORD -> {
                            navigator?.showFreeWordTop()
                        }
                        SearchMode.VOICE -> {
                            navigator?.showFreeWordTop(true)
                        }
                        SearchMode.MY_PAGE -> {
                            navigator?.showMyPage()
                        }
                        else -> {
                        }
                    }
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.recorderSource.subscribe({
                // Opens the category top screen at the map cursor's current location.
                navigator?.showCategoryTop(mapStateController.getCursorLocation().toCoord())
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.registerLanraZoObservable.subscribe({ spot: Spot ->
                if (!memberUseCase.isMember()) {
                    navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
                    mapStateController.setRouteCaptionVisible(false)
                    return@subscribe
                }

                registerLanraZo(spot)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.bearingFlow.subscribe({
                // The three parts of the emitted triple go to the street view screen in order.
                navigator?.showStreetView(it.first, it.second, it.third)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.markerHolder.subscribe({ spot: Spot ->
                if (mapStateController.isNavigating() && !memberUseCase.isMember()) {
                    navigator?.showConfirmDeleteRouteDialog { goSpot(spot) }
                } else if (mapStateController.isNavigating()) {
                    navigator?.showSelectRouteSpotType(
                        { goSpot(spot) },
                        { addVia(spot) }
                    )
                } else {
                    goSpot(spot)
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.animationStateFlow.subscribe({
                // Menu visibility follows a precedence. A non-null isEventVisible wins. Otherwise
                // the menu is hidden while street view is open, and shown only when not
                // navigating.
                val (mode, isStreetViewOpen, isEventVisible) = it

                isEventVisible?.let { visible ->
                    navigator?.changeMainMenuVisible(visible)
                } ?: run {
                    if (isStreetViewOpen) {
                        navigator?.changeMainMenuVisible(false)
                    } else {
                        navigator?.changeMainMenuVisible(!mapStateController.isNavigating())
                    }
                }
                navigator?.onShowedCoveredMap(isStreetViewOpen)

                // Only the gas price mode touches the heat mesh. When isStreetViewOpen is true,
                // the mesh loads in a coroutine. When it is false and a load is running, the clear
                // is only marked in shouldClearGasHeatMesh. With no load running, the mesh clears
                // at once and the mark is reset.
                if (mode == NaviMode.GAS_PRICE) {
                    if (isStreetViewOpen) {
                        viewModelScope.launch {
                            loadGasPriceMesh(gasMeshLoading, shouldClearGasHeatMesh)
                        }
                    } else {
                        if (gasMeshLoading.element) {
                            shouldClearGasHeatMesh.element = true
                        } else {
                            mapStateController.clearGasHeatMesh()
                            shouldClearGasHeatMesh.element = false
                        }

                    }
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.compassStateFlow.subscribe({ result ->
                if (result is Outcome.Success) {
                    // The home, office and folder shortcuts need membership and then a my-data
                    // sync with status Success, checked through checkMyDataSyncStatus.
                    when (val type = result.data) {
                        MapShortcutIconsViewModel.ShortcutType.MY_HOME -> {
                            if (!memberUseCase.isMember()) {
                                navigator?.showMemberPage(MemberPageInductionType.MYHOME)
                            } else {
                                checkMyDataSyncStatus {
                                    ShowMapHomeRouteAction(this@ShowMapViewModel)()
                                }
                            }
                        }
                        MapShortcutIconsViewModel.ShortcutType.MY_OFFICE -> {
                            if (!memberUseCase.isMember()) {
                                navigator?.showMemberPage(MemberPageInductionType.MYOFFICE)
                            } else {
                                checkMyDataSyncStatus {
                                    ShowMapOfficeRouteAction(this@ShowMapViewModel)()
                                }
                            }
                        }
                        MapShortcutIconsViewModel.ShortcutType.MY_FOLDER -> {
                            if (!memberUseCase.isMember()) {
                                navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
                            } else {
                                checkMyDataSyncStatus {
                                    ShowMapFolderAction(this@ShowMapViewModel)()
                                }
                            }
                        }
                        // The category shortcuts search around the map center when the route
                        // caption is visible, which is not a current-location search (area type
                        // 1). Otherwise they search around the guidance location (area type 0).
                        // With no guidance location, a snack is shown, yet the condition is still
                        // reset with a null coord and the category screen still opens.
                        MapShortcutIconsViewModel.ShortcutType.PARKING,
                        MapShortcutIconsViewModel.ShortcutType.GAS,
                        MapShortcutIconsViewModel.ShortcutType.CONVINI,
                        MapShortcutIconsViewModel.ShortcutType.TOILET -> {
                            val isFreeMode: Boolean
                            val coord: Coord?
                            if (mapStateController.captionVisibleObservable.get()) {
                                isFreeMode = false
                                val location = mapStateController.mapCenter
                                coord = Coord(location.latitudeMillSec, location.longitudeMillSec)
                            } else {
                                val location = mapStateController.getGuidanceInfo()?.location
                                if (location == null) {
                                    coord = null
                                    isFreeMode = false
                                    navigator?.snackNoCurrentLocation()
                                } else {
                                    isFreeMode = true
                                    coord = Coord(
                                        location.latitudeMillSec,
                                        location.longitudeMillSec
                                    )
                                }
                            }

                            // Clearing first means no field from an earlier search carries into
                            // this one.
                            spotSearchConditionHolder.run {
                                clearCondition()
                                this.coord = coord
                                isCurrentLocation = isFreeMode
                                // 現在地を使うときは 0、それ以外は 1
                                searchAreaType = if (isFreeMode) 0 else 1
                            }

                            // Each shortcut maps to the title and category code of the matching
                            // CategoryTopType. CONVINI maps to CONVENIENCE.
                            when (type) {
                                MapShortcutIconsViewModel.ShortcutType.PARKING -> {
                                    spotSearchConditionHolder.categoryNameResId = CategoryTopType.PARKING.titleId
                                    spotSearchConditionHolder.categoryCode = CategoryTopType.PARKING.categoryCode
                                }
                                MapShortcutIconsViewModel.ShortcutType.GAS -> {
                                    spotSearchConditionHolder.categoryNameResId = CategoryTopType.GAS.titleId
                                    spotSearchConditionHolder.categoryCode = CategoryTopType.GAS.categoryCode
                                }
                                MapShortcutIconsViewModel.ShortcutType.CONVINI -> {
                                    spotSearchConditionHolder.categoryNameResId = CategoryTopType.CONVENIENCE.titleId
                                    spotSearchConditionHolder.categoryCode = CategoryTopType.CONVENIENCE.categoryCode
                                }
                                MapShortcutIconsViewModel.ShortcutType.TOILET -> {
                                    spotSearchConditionHolder.categoryNameResId = CategoryTopType.TOILET.titleId
                                    spotSearchConditionHolder.categoryCode = CategoryTopType.TOILET.categoryCode
                                }
                                else -> {
                                }
                            }
                            navigator?.showCategory()
                        }
                        MapShortcutIconsViewModel.ShortcutType.GROUP_DRIVE -> {
                            // A saved empty group code counts as no group, which opens the group
                            // drive top screen instead of a detail screen.
                            val groupCode = groupDriveUseCase.getSavedGroupCode().ifEmpty { null }

                            if (groupCode == null || navigator == null) {
                                navigator?.showGroupDriveTop()
                            } else {
                                navigator?.showGroupDriveDetail(groupCode)
                            }
                        }
                        MapShortcutIconsViewModel.ShortcutType.OTHERS -> {
                            // Same target as the recorderSource event: the category top screen at
                            // the cursor location.
                            navigator?.showCategoryTop(mapStateController.getCursorLocation().toCoord())
                        }
                        else -> {
                            // 何もしない
                        }
                    }
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.endWalkModeObservable.subscribe({ result ->
                if (result is Outcome.Success) navigator?.endWalkMode(result.data)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.shelterObservable.subscribe({
                // Non-members are sent to the VICS member page. For members this toggles the
                // traffic filter: NONE when traffic info is shown, ALL otherwise.
                if (!memberUseCase.isMember()) {
                    navigator?.showMemberPage(MemberPageInductionType.VICS)
                    return@subscribe
                }
                with(mapSettingUseCase) {
                    setTrafficRoadTypeFilter(if (mapStateController.isTrafficInfoShown()) TrafficRoadTypeFilter.NONE else TrafficRoadTypeFilter.ALL)
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.noteObservable.subscribe({
                navigator?.showSpotDetail(it)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.displayStateFlow.subscribe({
                navigator?.showMapMenu()
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.eventStateFlow.subscribe({
                // The gas price page URL is built from the app's base URL.
                val url = DriveCommonUrl.GAS_PRICE.createUrl(appUrls.baseUrl)
                navigator?.showWebView(url)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.cameraState.subscribe({
                // Any camera-state event hides both the summary and the promote. Because
                // changeVisibleTotalAppPromote saves false, the promote also stays hidden in the
                // next init.
                isShowNavigationSummary.set(false)
                changeVisibleTotalAppPromote(false)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.endedNaviObservable.subscribe({ result ->
                if (result is Outcome.Success) {
                    // When navigation ends, the summary is evaluated first and then the
                    // total-route promote.
                    showNavigationSummary()
                    showTotalRouteSummaryIfNeed()
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.changeNaviObservable.subscribe({ visible ->
                isShowNavigationSummaryMapState.set(visible)
                isShowTotalPromoteMapState.set(visible)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.changeScreenObservable.subscribe({ scroll ->
                isScroll.set(scroll)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.goSpotObservable.subscribe({
                goSpot(it)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.overlayHolder.subscribe({ spot ->
                mapStateController.clearGasStations()
                MapSpotGasStation.values().forEach {
                    mapStateController.showMapSpot(it)
                }

                if (mapStateController.isNavigating().not()) {
                    mapStateController.currentState.soldaVioApis.clearRoute()
                    showRouteResult(spot, RouteResultFromType.GAS_PRICE_MAP)
                } else {
                    navigator?.showSelectRouteSpotType(
                        { goSpot(spot) },
                        { addVia(spot) }
                    )
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.gasSpotListUpdatedObservable.subscribe({
                // Every pin is added, but only index 0 is selected. With three stations, the first
                // pin is selected and the other two are set unselected.
                for ((index, pair) in gasSpotListInPolygon.withIndex()) {
                    val spot = pair.first
                    val param = pair.second
                    mapStateController.addGasStation(
                        spot,
                        param.fuelPriceType.type.type,
                        param.memberPriceType.isMemberPrice()
                    )
                    mapStateController.setGasPinSelected(spot, index == 0)
                }
                // The map spot layers are added only when at least one station was drawn.
                if (gasSpotListInPolygon.isNotEmpty()) {
                    MapSpotGasStation.values().forEach {
                        mapStateController.addMapSpot(it)
                    }
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.clearGasMarkerObservable.subscribe({ isDeleteData ->
                mapStateController.clearGasStations()
                MapSpotGasStation.values().forEach {
                    mapStateController.showMapSpot(it)
                }
                if (isDeleteData) gasSpotListInPolygon.clear()
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.clearAllGasMarkerObservable.subscribe({
                // Unlike clearGasMarker, this keeps gasSpotListInPolygon, so a later update can
                // draw the same stations again.
                mapStateController.clearGasStations()
                MapSpotGasStation.values().forEach {
                    mapStateController.showMapSpot(it)
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            // A trace search on the gas price map (its polygon) pins the stations found inside.
            mapStateController.callbackHelper.gasStationSearch.subscribe(GasStationSearchHandler(this)::invoke,
                io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),
            mapStateController.colorObservable.subscribe({ spot ->
                selectedGasStand?.let {
                    mapStateController.setGasPinSelected(it, false)
                }

                selectedGasStand = spot
                mapStateController.setGasPinSelected(spot, true)
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
        )

        // Restores the promote in a new view model when its saved flag is still true.
        if (navigationSummaryUseCase.isShowTotalAppPromote()) {
            showTotalRouteSummaryIfNeed()
        }
    }

    /**
     * Calls onSelected right away when the spot's isHighway is already set. Otherwise the road
     * type at the spot's coordinate is looked up in a coroutine, and any exception counts as no
     * answer. A highway answer hands the choice to ApplyRoadCategoryAction. Any other result sets
     * isHighway to false, and a tunnel answer also asks whether to exclude tunnels and stores that
     * on the spot. The spot object itself is changed.
     */
    private fun applyRoadTypeIfNeed(spot: Spot, onSelected: (spot: Spot) -> Unit) {
        if (spot.isHighway != null) {
            onSelected(spot)
            return
        }
        viewModelScope.launch {
            val roadTypeResponse = try {
                roadTypeUseCase.getRoadType(spot.coord)
            } catch (e: Exception) {
                null
            }

            if (roadTypeResponse?.isHighway() == true) {
                navigator?.showSelectRoadCategory(ApplyRoadCategoryAction(spot, onSelected))
            } else {
                spot.isHighway = false
                if (roadTypeResponse?.isTunnel() == true) {
                    navigator?.showSelectExcludeTunnel { isExcludeTunnel ->
                        spot.isExcludeTunnel = isExcludeTunnel
                        onSelected(spot)
                    }
                } else {
                    onSelected(spot)
                }
            }
        }
    }

    /**
     * Updates the bound field and the saved flag together, so the screen and the next launch
     * agree.
     */
    private fun changeVisibleTotalAppPromote(isVisible: Boolean) {
        isShowTotalPromote.set(isVisible)
        navigationSummaryUseCase.saveIsShowTotalAppPromote(isVisible)
    }

    /**
     * Runs the action only when the my-data sync status is exactly Success. Any other status shows
     * a snack instead.
     */
    private fun checkMyDataSyncStatus(function: () -> Unit) {
        if (myDataUseCase.syncStatus() == SearchStatus.Success) {
            function()
        } else {
            navigator?.snack(R.string.can_not_use_function_my_data_not_sync)
        }
    }

    /**
     * The time is sent in whole seconds. For example, 125,400 ms becomes "125". The other values
     * are sent as their toString forms.
     */
    private fun sendNavigationSummaryLog() {
        logDisposable.disposeSafely()
        logDisposable = logUseCase.sendEmptyLog(
            "tag" to "navigation_summary",
            "distance" to navigationSummaryUseCase.totalNavigationDistance.toString(),

            "transit_time" to
                    (navigationSummaryUseCase.totalNavigationTime / 1000).toString(),

            "estimated_time" to navigationSummaryUseCase.estimatedNavigationTime.toString(),
            "reroute_times" to navigationSummaryUseCase.rerouteTimes.toString()
        ).subscribe()
    }

    /**
     * Needs current guidance info for the start point, which is named Current and uses the
     * position source's coordinates. Without it, the user is told that no route search is
     * possible.
     */
    internal fun showRouteResult(
        location: RouteResultLocation,
        fromType: RouteResultFromType = RouteResultFromType.UNDEFINED
    ) {
        val cInfo = mapStateController.getGuidanceInfo()
        if (cInfo == null) {
            navigator?.snack(R.string.route_search_failure_cause_my_location)
            return
        }

        if (fromType == RouteResultFromType.GAS_PRICE_MAP) mapStateController.exitGasPriceMap()
        navigator?.let {
            it.showRouteResult(
                GoHere(
                    RouteResultLocation(
                        RouteSpotName.Current.name,
                        cInfo.positionSource.location.latitudeMillSec,
                        cInfo.positionSource.location.longitudeMillSec,
                        null,
                        null,
                        SpotSearchType.CURRENT
                    ),
                    location
                ),
                fromType
            )
        }
    }

    /**
     * Acts only on a real change from stopped to driving, and closes the my-location dialog when
     * driving starts.
     */
    override fun notifyInDriving() {
        if (isInDriving) return
        isInDriving = true
        navigator?.dismissMyLocationDialog()
    }

    /**
     * Only clears the flag. Nothing is shown again when the car stops.
     */
    override fun notifyInStopping() {
        if (!isInDriving) return
        isInDriving = false
    }

    /**
     * Shows the promote only when a summary exists and has all the data it needs. The promote
     * visibility is then saved as true.
     */
    private fun showTotalRouteSummaryIfNeed() {
        val totalRoute = navigationSummaryUseCase.getTotalRouteSummary()
        if (totalRoute != null && totalRoute.hasDataRequiredToShowTotalApp()) {
            totalRouteSummary.set(totalRoute)
            changeVisibleTotalAppPromote(true)
        }
    }

    /**
     * Mirrors the colorObservable selection, and also centers the map on the spot and marks it
     * selected in the map API.
     */
    override fun onClickMemberFilterGasIconCallOut(spot: Spot) {
        selectedGasStand?.let { mapStateController.setGasPinSelected(it, false) }
        selectedGasStand = spot
        mapStateController.setCenterLocation(spot.coord, true)
        mapStateController.setGasPinSelected(spot, true)
        mapStateController.currentState.soldaVioApis.run {
            setSelectedSpot(spot)
        }
    }

    override fun onClickMyLocation() {
        if (this.isInDriving) {
            // NOTE: 走行中はタップを無効にする
            return
        }
        // Without a location the user is told. A lookup error is also reported, and only the first
        // address is used; an empty result shows no menu.
        mapStateController.getGuidanceInfo()?.location?.let {
            disposables.add(addressUseCase.getAddress(it)
                .subscribe({ response ->
                    response.items.getOrNull(0)?.let { addressItem ->
                        Tracker.tracker.track(
                            "自車アイコンメニュー",
                            "自車アイコン押下"
                        )
                        navigator?.showMyLocationMenuDialog(addressItem)
                    }
                }, { _ ->
                    navigator?.snack(R.string.no_current_location)
                }, io.reactivex.internal.functions.Functions.EMPTY_ACTION))
        } ?: also {
            // This `also` runs on the view model itself and serves only as the block for the
            // no-location branch.
            navigator?.snack(R.string.no_current_location)
        }
    }

    override fun onLongPressMap(coord: Coord) {
        // The new spot carries only the pressed coordinate.
        navigator?.showSpotDetail(Spot(coord = coord))
    }

    /**
     * The value of offsetX is saved as the zoom level and scaleX as the tilt, each only when it
     * differs from the last saved value.
     */
    override fun onChangeMapPosition(mapPosition: MapPosition) {
        mapPosition.offsetX.takeIf { it != savedZoom }?.run {
            mapSettingUseCase.saveLastMapZoomLevel(this)
            savedZoom = this
        }
        mapPosition.scaleX.takeIf { it != savedTilt }?.run {
            mapSettingUseCase.saveTilt(this)
            savedTilt = this
        }
    }

    /**
     * Only gpsTime is used. It goes to the driving monitor helper, which was built with this view
     * model as its listener.
     */
    override fun onChangePosition(
        coord: Coord,
        gpsTime: Long,
        termId: Int,
        gpsLockMode: Boolean
    ) {
        helper.updateVelocity(gpsTime)
    }

    /**
     * Markers without a position are ignored. Otherwise a spot with the marker's name and
     * coordinate is shown.
     */
    override fun onClickTravelCheckInSpotMarker(checkInSpot: CheckInRallySpotData) {
        checkInSpot.position?.let {
            navigator?.showSpotDetail(
                Spot(
                    name = checkInSpot.name,
                    coord = Coord(it.lat, it.lon)
                )
            )
        }
    }

    /**
     * The coupon id goes into the detail URL as the couponId parameter.
     */
    override fun onClickTravelCouponMarker(couponList: CouponList) {
        navigator?.showCouponDetailWebView(
            TravelUrls.COUPON_DETAIL.createUrl(
                appUrls.baseUrl,
                mapOf("couponId" to couponList.couponId)
            )
        )
    }

    override fun onClickTravelPresentSpotMarker(presentSpot: CheckInRallySpotData) {
        presentSpot.position?.let {
            navigator?.showSpotDetail(
                Spot(
                    name = presentSpot.name,
                    coord = Coord(it.lat, it.lon)
                )
            )
        }
    }

    override fun onClickTravelPopularSpotMarker(popularSpot: TravelPopularSpotType) {
        navigator?.showSpotDetail(
            Spot(
                name = popularSpot.spotName,
                coord = Coord(popularSpot.lat, popularSpot.lon)
            )
        )
    }

    /**
     * Only the first tapped icon opens a detail screen. An empty list does nothing.
     */
    override fun onSingleTapMapIcon(tappedIconList: List<BaseMapIconItem>) {
        tappedIconList.firstOrNull()?.run {
            navigator?.showSpotDetail(this.convert())
        }
    }

    /**
     * Runs in viewModelScope. A null or empty list of usable cameras leaves the map unchanged.
     */
    override fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {
        viewModelScope.launch {
            trafficUseCase.searchAvailableLiveCameraDetailList(liveCameraList)
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    mapStateController.showLiveCameraIcons(this)
                }
        }
    }

    override fun onClickLiveCameraIcon(event: LiveCameraIconItem) {
        navigator?.showLiveCameraDetailDialog(event.liveCameraId)
    }

    override fun onClickLiveCameraRouteIcon(id: String) {
        navigator?.showLiveCameraDetailDialog(id)
    }

    override fun onClickOrbisIcon(event: OrbisIconItem) {
        navigator?.showOrbis(event)
    }

    override fun onClickPoliceTrapIcon(event: PoliceTrapIconItem) {
        navigator?.showPoliceTrap(event)
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        navigator?.showTrafficRegulation(event)
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        navigator?.showTrafficCongestion(event)
    }

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        navigator?.showDefinedRegulation(item)
    }

    /*
        ---- VIEW MODEL CLICK EVENT ----
    */

    fun onClickParkAndRideRouteSummaryButton() {
        // Does nothing while no total route summary is held.
        totalRouteSummary.get()?.let {
            navigator?.showParkAndRideSummaryDialog(it)
        }
    }

    /**
     * The settings dialog appears only once, because the shown flag is saved right after.
     */
    fun onClickNavigationSummary() {
        isShowNavigationSummary.set(false)

        if (!navigationSummaryUseCase.isNavigationSummarySettingDialogShowed()) {
            navigator?.showNavigationSummarySettingDialog()
            navigationSummaryUseCase.saveNavigationSummarySettingDialogShowed(true)
        }
    }

    /**
     * The promote is hidden and its saved flag cleared only after the user confirms.
     */
    fun onClickTotalAppPromoteClose() {
        navigator?.showConfirmTotalAppCloseDialog {
            changeVisibleTotalAppPromote(false)
            navigator?.removeTotalRouteSummary()
        }
    }

    /*
        ---- ViewModel ----
    */

    fun registerLanraZo(spot: Spot) {
        // At the LanraZo limit, a snack is shown and the caption hidden. Otherwise the folder
        // dialog hides the caption on either choice, and the selected folder value is what
        // RegisterLanraZoCallback receives as its text.
        if (!myDataUseCase.canAddLanraZo()) {
            navigator?.snack(R.string.my_spot_max_count_message)
            mapStateController.setRouteCaptionVisible(false)
            return
        }
        navigator?.showSelectMyFolderDialog(
            myFolderList = myDataUseCase.getMyFolderList(),
            onSelectedFolder = { folder ->
                mapStateController.setRouteCaptionVisible(false)
                RegisterLanraZoCallback(this, spot)(folder)
            },
            onClickCreateNewFolder = { mapStateController.setRouteCaptionVisible(false) }
        )
    }

    /**
     * Clears both the stored summary and the bound field, so the promote button has nothing left
     * to show.
     */
    fun removeTotalRouteSummary(context: Context) {
        navigationSummaryUseCase.removeTotalRouteSummary(context)
        totalRouteSummary.set(null)
    }

    /**
     * Does nothing while already navigating. Otherwise it calls restore and then resumeRoute, each
     * on the object returned by its own restoreGuidance() call.
     */
    fun restoreNavigation() {
        if (mapStateController.isNavigating()) return
        mapStateController.run {
            currentState.run {
                naviApis.restoreGuidance().restore()
                naviApis.restoreGuidance().resumeRoute()
            }
        }
    }

    /**
     * Always resets the destroyed-during-navigation flag first. Times at or above
     * INVALID_NAVIGATION_TIME, demo mode and times under 60,000 ms stop here. Otherwise the log is
     * sent even if the summary setting is off. For example, 90,000 ms sends the log and, with the
     * setting on, shows 1 minute.
     */
    fun showNavigationSummary() {
        navigationSummaryUseCase.saveIsDestroyedActivityDuringNavigation(false)
        val totalNavigationTime = navigationSummaryUseCase.totalNavigationTime

        when {
            totalNavigationTime >= INVALID_NAVIGATION_TIME -> return
            navigationSummaryUseCase.isDemoMode() -> return
            SUMMARY_DISPLAY_CONDITION_TIME > totalNavigationTime -> return
            else -> sendNavigationSummaryLog()
        }

        if (!navigationSettingUseCase.isShowNavigationSummary()) return

        // km 単位で小数第一位まで切り捨て
        totalNavigationDistance.set(
            (floor(
                navigationSummaryUseCase.totalNavigationDistance / CONVERT_DISTANCE_UNIT * 10.0
            ) / 10.0).toFloat()
        )

        // Integer division drops the leftover seconds. For example, 150,000 ms divided by 60,000
        // gives 2 minutes.
        totalNavigationTimeMinutes.set((totalNavigationTime / CONVERT_TIME).toInt())
        isShowNavigationSummary.set(true)
    }

    /**
     * Needs both the current guidance info and a stored total route summary. The summary's goal is
     * passed along.
     */
    fun toSysazoApp() {
        mapStateController.getGuidanceInfo()?.also { info ->
            totalRouteSummary.get()?.also {
                navigator?.toSysazoApp(info, it.goal)
            }
        }
    }

    /**
     * A spot without an address name is labelled Unknown. The start point is added by the other
     * showRouteResult overload.
     */
    internal fun showRouteResult(spot: Spot, fromType: RouteResultFromType) {
        RouteResultLocation(
            spot.addressName ?: RouteSpotName.Unknown.name,
            spot.coord.lat,
            spot.coord.lon,
            null,
            null,
            SpotSearchType.NORMAL
        ).run {
            showRouteResult(this, fromType)
        }

    }

    /**
     * The via point is added only after any road-type questions are answered.
     */
    internal fun addVia(spot: Spot) {
        applyRoadTypeIfNeed(spot) {
            mapStateController.addViaRoutePoint(spot)
        }
    }

    /**
     * The route search is shown only after any road-type questions are answered.
     */
    internal fun goSpot(spot: Spot) {
        applyRoadTypeIfNeed(spot) {
            showRouteResult(spot, RouteResultFromType.UNDEFINED)
        }
    }

    fun changeSettingShowNavigationSummary(checked: Boolean) {
        navigationSettingUseCase.setShowNavigationSummary(checked)
    }

    /**
     * The navigator is set to null after the streams are disposed, so any later `navigator?.` call
     * does nothing.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.disposeAll()
        myDataDisposable.disposeSafely()
        addViaDisposable.disposeSafely()
        endedNavigationDisposable.disposeSafely()
        navigator = null
        logDisposable.disposeSafely()
    }

    companion object {
        @JvmStatic
        fun <T> acceptMapState(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptMapEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptMapResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeHandler(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayUpdate(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * All time constants are in milliseconds, matching totalNavigationTime.
         */
        private const val SUMMARY_DISPLAY_CONDITION_TIME = 60_000
        private const val MAP_POLYGON_REGION_MARGIN = 120f
        private const val DEFAULT_DISTANCE = 0f
        private const val DEFAULT_TOTAL_NAVIGATION_TIME = 0
        private const val INVALID_NAVIGATION_TIME = 36_000_000_000L
        private const val CONVERT_DISTANCE_UNIT = 1000.0
        private const val CONVERT_TIME = 60 * 1000
    }

    /**
     * Declared last, so it is initialized after the init block. Nothing in init uses it.
     */
    private val helper = MonitorInDrivingHelper(this)
}

/**
 * Every attribute is optional. A missing radius becomes 0, and a missing fill or stroke color is
 * simply not set. The radius attribute name in the layout must be cornerRaius, exactly as written
 * in the annotation.
 */
@JvmName("setFrame")
@BindingAdapter(value = ["strokeColor", "strokeWidth", "fillColor", "cornerRaius"], requireAll = false)
fun setFrame(view: View, @ColorInt strokeColor: Int?, strokeWidth: Float?, @ColorInt fillColor: Int?, cornerRadius: Float?) {
    // The ripple uses a fixed color resource and no mask, and the gradient is its content.
    val ripple = ContextCompat.getColor(view.context, R.color.ripple_effect)
        .let { ColorStateList.valueOf(it) }
    val drawable = GradientDrawable().apply {
        this.cornerRadius = cornerRadius ?: 0f
        fillColor?.let {
            this.setColor(fillColor)
        }
        strokeColor?.let {
            // Falls back to a 1dp stroke when no width is given.
            val dpi: Float = strokeWidth ?: view.resources.displayMetrics.density
            // The stroke width is cut to whole pixels. For example, a density of 2.75 gives a 2 px
            // stroke.
            this.setStroke(dpi.toInt(), strokeColor)
        }
    }
    view.background = RippleDrawable(ripple, drawable, null)
}

@JvmName("setRouteSummaryName")
@BindingAdapter("distance")
fun setRouteSummaryName(textView: TextView, distance: Float) {
    // The float is formatted by toString, so 12.3f shows as "12.3".
    textView.text = textView.context.getString(R.string.navigation_summary_distance, distance.toString())
}
