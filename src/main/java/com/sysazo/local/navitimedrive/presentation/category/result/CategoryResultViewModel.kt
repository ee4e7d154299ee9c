/*
 * Drives the category search result screen: it searches parking, discounted parking, gas stations
 * or other spots around a coordinate or inside an address, then shows the results in a list
 * adapter, a card adapter and as map markers. The category is fixed at construction, and search()
 * picks the matching search, sets which filter bar is visible and sets the area name. Each search
 * clears old results, sets searchStatus to Loading and keeps one subscription in disposable. On
 * success it fills both adapters and then runs updateMap, updateMarkerList and updateMarkerScale
 * in that order. The three filter view models, spotSearchConditionHolder and the map controller
 * share the search conditions and map state, and selecting a spot either sets a route spot, sets a
 * group-drive goal or starts a route straight away.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationCategory
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchServiceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingMaxPriceType
import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideGoalMarker
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.routesearch.result.CategoryResult
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.items.DividerType
import app.util3.distanceBetween as distanceTo
import extension.safeDispose
import app.util3.toCoord
import app.util3.toGeoLocation
import app.car.navigation.toRouteSpot
import app.util3.getDisplayName as toSpotName
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.map.overlay.MarkerClickListener
import app.map.overlay.RouteMarkerCalloutListener
import app.map2.MapStateController
import app.map2.Outcome
import map.callout.GasPriceCallout
import map.callout.MapIconType
import map.callout.MarkerFactory
import map.callout.ParkingMarker
import map.callout.SpotPinMarker
import java.util.Date

class CategoryResultViewModel(
    private val useCase: SpotUseCase,
    var navigator: CategoryResultNavigator?,
    val mapStateController: MapStateController,
    private val routeSpotHolder: RouteSpotHolder,
    val routeSpotUseCase: RouteSpotUseCase,
    private val myDataUseCase: MyDataUseCase,
    private val memberUseCase: MemberUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    appUrls: AppUrls,
    val spotSearchConditionHolder: SpotSearchConditionHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    val isFixedCenterPosition: Boolean,
    private val isShowParkAndRideRoute: Boolean
) : ToolbarViewModel(
        navigator = navigator,
        menuId =
            when (CategoryTopType.findByCode(spotSearchConditionHolder.categoryCode)) {
                /**
                 * Only the GAS category gets a toolbar menu. Every other category passes null, so
                 * the toolbar shows no menu.
                 */
                CategoryTopType.GAS -> R.menu.menu_category_search_gas_condition
                else -> null
            }
    ),
    OnMapEventHandler,
    LoadingRetryCallback {
    // Each disposable holds at most one live subscription for its task. Code calls safeDispose on
    // the old one before it stores a new one, and onCleared disposes them all.
    private var disposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null
    private var routeSpotUseCaseDisposable: Disposable? = null
    private var syncDisposable: Disposable? = null
    private var mapSettingDisposable: Disposable? = null
    // Has no replay and no buffer, so emit suspends until current collectors take the event. With
    // no collector the event is dropped.
    private val _showShadeParkingMap = MutableSharedFlow<Unit>()
    val showShadeParkingMap: SharedFlow<Unit> = _showShadeParkingMap.asSharedFlow()
    // The list's and the cards' spot buttons: the goal in group-drive goal setting, else the route holder's.
    private val spotButtonType = if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting) {
        SpotSearchButtonType.GOAL
    } else {
        routeSpotHolder.buttonType
    }
    // The member flag and the car's regulation division are read once, when the view model is
    // built. A later change in membership does not reach this adapter.
    val listAdapter: SpotSearchResultAdapter = SpotSearchResultAdapter(
        isMember = memberUseCase.isMember(),
        userCarRegulationDivision = RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()),
        callback = object : SpotSearchResultAdapter.SpotSearchResultAdapterCallback {
            override fun onClick(selected: Any) {
                if (selected is Spot) {
                    // Selecting a list row opens spot detail with the current discount-parking
                    // flag and the park-and-ride flag. It also logs the list-selection action.
                    this@CategoryResultViewModel.navigator?.showSpotDetail(selected, spotSearchConditionHolder.isDiscountParking, isShowParkAndRideRoute)
                    sendFirebaseAnalytics("リスト選択")
                }
            }

            override fun onClickReserveParking(spot: Spot) {
                // When createReserveParkingUrl returns null, no browser is opened.
                SpSiteUrls.createReserveParkingUrl(
                    appUrls.spSiteBaseUrl,
                    spot,
                    SpSiteUrls.ReserveParkingFromParam.DRV_STRENGTHEN.param,
                    null,
                    SpSiteUrls.ReserveParkingScreenParam.SPOT_LIST
                )?.let { url ->
                    this@CategoryResultViewModel.navigator?.openBrowser(url)
                }
            }

            override fun onClickSpotSetting(selected: Any) {
                // 設定ボタンの処理
                setSpot(selected)
            }

            override fun onClickTenantList(selected: Any) {
                if (selected is Spot) {
                    // Tenant lists are keyed by the parking code, so a spot with no code is
                    // ignored.
                    val parkingCode = selected.code ?: return
                    this@CategoryResultViewModel.navigator?.showTenantList(parkingCode)
                }
            }

            override fun isDiscountParking(): Boolean {
                return spotSearchConditionHolder.isDiscountParking
            }

            override fun onClickLoadMoreRetryButton() {
            }
        },
        dividerType = DividerType.PADDING_LINE,
        buttonType = spotButtonType
    )
    // The last argument is the current location from guidance info. It is null when no guidance
    // info exists.
    val cardAdapter: SpotSearchResultCardAdapter = SpotSearchResultCardAdapter(
        object : SpotSearchResultCardAdapter.SpotSearchResultCardAdapterCallback {
            override fun onClick(selected: Any) {
                if (selected is Spot) {
                    this@CategoryResultViewModel.navigator?.showSpotDetail(selected, spotSearchConditionHolder.isDiscountParking, isShowParkAndRideRoute)
                    sendFirebaseAnalytics("カード選択")
                }
            }

            override fun onClickSpotSetting(selected: Any) {
                // 設定ボタンの処理
                setSpot(selected)
            }

            override fun isDiscountParking(): Boolean {
                return spotSearchConditionHolder.isDiscountParking
            }
        },
        spotButtonType,
        mapStateController.getGuidanceInfo()?.location?.toCoord(),
    )
    val isVisibleShowListBtn: ObservableBoolean = ObservableBoolean(false)
    val isScroll: ObservableBoolean = ObservableBoolean(false)
    val isLandscape: ObservableBoolean = ObservableBoolean(false)
    val isSheetExpanded: ObservableBoolean = ObservableBoolean(false)
    val isParkingFilterVisible: ObservableBoolean = ObservableBoolean(false)
    val isGasFilterVisible: ObservableBoolean = ObservableBoolean(false)
    val isOthersFilterVisible: ObservableBoolean = ObservableBoolean(false)
    // Starts as COMMON_ERROR. searchSpot sets NETWORK_ERROR on failure, the other searches leave
    // it unchanged when they fail, and every search sets NO_RESULT on an empty result.
    val errorType: ObservableField<SearchErrorType> = ObservableField(SearchErrorType.COMMON_ERROR)
    // Starts as Loading because init runs a search at once. Each search ends in Success, NoData or
    // Failed.
    val searchStatus: ObservableField<SearchStatus> = ObservableField(SearchStatus.Loading)
    // Seeded from the controller's last traffic result time and updated by onUpdateTrafficTime.
    // updateVicsTimeDisplay nulls it when traffic info is hidden.
    val vicsTime: ObservableField<Date> = ObservableField(mapStateController.trafficResultDate)
    val vicsTimeEnabled: ObservableBoolean = ObservableBoolean(mapStateController.isTrafficInfoShown())
    val areaName: ObservableField<String> = ObservableField("")
    // Set true when a via point is added during navigation. It goes back to false when
    // addViaRerouteObservable reports a result.
    val isSearching: ObservableBoolean = ObservableBoolean(false)

    // カードモードフラグ
    val isCardMode: ObservableBoolean = ObservableBoolean(false)

    /**
     * アニメーション
     */
    val showAnim: Int = R.anim.show_from_bottom_medium
    val hideAnim: Int = R.anim.hide_to_bottom_medium

    // Snapshots of the map's markers for the current category, refreshed by updateMarkerList.
    // updateMarkerScale indexes them with selectedPosition.
    private var parkingMarkerList = listOf<ParkingMarker>()
    private var gasStationMarkerList = listOf<GasPriceCallout>()
    private var spotPinMarkerList = listOf<SpotPinMarker>()
    // Index into the card list of the focused spot. onClickMarker can set it to -1 when the tapped
    // spot is not among the cards, and then no marker gets the focused scale.
    private var selectedPosition: Int = 0
    // Card index of the gas pin that was last marked selected on the map. updateMarkerScale uses
    // it to deselect that pin.
    private var beforeSelectedPosition: Int = 0

    // Built once from the park-and-ride goal known when the view model is constructed. Both the
    // add and the remove park-and-ride methods use this same instance, so removeMarker finds the
    // marker that was added.
    private val totalGoalMarker = ParkAndRideGoalMarker(mapStateController.mapAPIs.mapContext).apply {
        setLocation(mapStateController.totalRoute?.goal?.coord?.toGeoLocation())
    }
    private val totalRoute: TotalRoute? = mapStateController.totalRoute

    // 駐車場フィルタViewModel
    val parkingFilterViewModel: CategoryParkingFilterViewModel
    // ガソリンスタンドフィルタViewModel
    val gasStationFilterViewModel: CategoryGasStationFilterViewModel
    // 駐車場・ガソリンスタンドフィルタ以外のViewModel
    val othersFilterViewModel: CategoryOthersFilterViewModel

    // Computed once from the initial category code. Later changes to the holder's categoryCode
    // change the search query but never which search branch, filter bar or marker type is used.
    private val categoryType = CategoryTopType.findByCode(spotSearchConditionHolder.categoryCode)

    private var addViaRouteSearchDisposable: Disposable? = null

    // Clears both adapters and every marker type, whatever the category. Each search calls it
    // before loading new results.
    private fun clearResult() {
        // アダプターをクリア
        listAdapter.clear()
        cardAdapter.clear()

        // マップから全てのアイコンを削除
        mapStateController.hideParkingMarker()
        mapStateController.clearGasStations()
        mapStateController.clearSpotPinList()
    }

    // Exactly one filter bar is visible after this runs. Its branch matches the one used by
    // updateMap, updateMarkerList and updateMarkerScale.
    private fun search() {
        when (categoryType) {
            CategoryTopType.PARKING -> {
                isOthersFilterVisible.set(false)
                isGasFilterVisible.set(false)
                isParkingFilterVisible.set(true)
                searchParking()
            }

            CategoryTopType.GAS -> {
                isParkingFilterVisible.set(false)
                isOthersFilterVisible.set(false)
                isGasFilterVisible.set(true)
                searchGasStation()
            }

            else -> {
                isParkingFilterVisible.set(false)
                isGasFilterVisible.set(false)
                isOthersFilterVisible.set(true)
                searchSpot()
            }
        }
        // An address with a name wins. Without one, a coordinate with searchAreaType 0 shows the
        // Current name, and type 1 shows the Unknown name. Any other case leaves areaName as it
        // was.
        if (spotSearchConditionHolder.address != null && spotSearchConditionHolder.address?.name != null) {
            areaName.set(spotSearchConditionHolder.address?.name)
        } else if (spotSearchConditionHolder.coord != null && spotSearchConditionHolder.searchAreaType == 0) {
            areaName.set(RouteSpotName.Current.name)
        } else if (spotSearchConditionHolder.coord != null && spotSearchConditionHolder.searchAreaType == 1) {
            areaName.set(RouteSpotName.Unknown.name)
        }
    }

    // Runs in two steps. First it fetches tagged spots, then it fetches detail records for every
    // partnership parking code they reference. It does not clear results or set Loading itself,
    // because searchParking does both before it calls this.
    private fun searchDiscountParking(address: Address?) {
        val additionalParams = SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember())

        // An address search passes the address code with the search coordinate as disp. A
        // coordinate search uses PARKING_SEARCH_RADIUS (1000) around the holder's coordinate, or
        // around a default Coord when that is null.
        val apiCallTask = if (address != null) {
            useCase.searchSpotListAtAddress(
                add = additionalParams,
                address = address.code,
                disp = spotSearchConditionHolder.coord,
                limit = 100,
                includeAnyTags = "000411.000412",
                cateHybrid = true,
            )
        } else {
            useCase.searchSpotListAtCoord(
                add = additionalParams,
                coord = spotSearchConditionHolder.coord ?: Coord(),
                radius = PARKING_SEARCH_RADIUS,
                limit = 100,
                includeAnyTags = "000411.000412",
                cateHybrid = false,
            )
        }
        // The null check covers a missing list. An empty list goes through to the second request,
        // which ends in NoData when nothing is added.
        disposable = apiCallTask.subscribe({ resultSpotList ->
            if (resultSpotList == null) {
                errorType.set(SearchErrorType.NO_RESULT)
                searchStatus.set(SearchStatus.NoData)
            } else {
                // 提携駐車場code列表
                val partnershipParkingCodeList = mutableListOf<String>()
                val destSpotList = mutableListOf<Spot>()

                // Only the child spot derived from each result is shown, and results with no child
                // spot are dropped. The distance from the search coordinate is written onto the
                // raw result.
                resultSpotList.forEach { spot ->
                    val childSpot = spot.toChildDiscountParkingSpot()
                    spot.distance = spotSearchConditionHolder.coord?.distanceTo(spot.coord)

                    if (childSpot != null) {
                        destSpotList.add(childSpot)
                    }
                }

                // Codes from all results are merged. The request below removes duplicates and
                // joins them with dots, so ["A", "B", "A"] becomes "A.B".
                resultSpotList.forEach { spot ->
                    spot.partnershipParkingCodeList?.let {
                        partnershipParkingCodeList.addAll(it)
                    }
                }

                disposable.safeDispose()

                // Replaces the first request's subscription in the same field. onCleared or a new
                // search then disposes this detail request.
                disposable = useCase.searchSpotDetailList(
                    add = additionalParams,
                    code = partnershipParkingCodeList.distinct().joinToString("."),
                ).subscribe(
                    { spotList ->
                        destSpotList.addAll(spotList)
                        // Child spots come first and partnership spots after them. For example, 3
                        // child spots and 2 details show 5 entries in that order.
                        if (destSpotList.isNotEmpty()) {
                            listAdapter.addAllSpotList(destSpotList)
                            cardAdapter.addAllSpotCard(destSpotList)
                            updateMap()
                            updateMarkerList()
                            updateMarkerScale()
                            searchStatus.set(SearchStatus.Success)
                        } else {
                            errorType.set(SearchErrorType.NO_RESULT)
                            searchStatus.set(SearchStatus.NoData)
                        }
                    },
                    {
                        // エラーだった場合にエラーステータスにもどす
                        searchStatus.set(SearchStatus.Failed)
                    }
                )
            }
        }, {
            searchStatus.set(SearchStatus.Failed)
        })
    }

    // Works the same way for address and coordinate searches. Brand category, options, service
    // types and sort come from the holder, and the price type comes from map settings.
    private fun searchGasStation() {
        val categoryCode = spotSearchConditionHolder.categoryCode ?: ""
        val category = GasStationCategory.findByCode(categoryCode)
        clearResult()

        // A price type chosen in the holder is saved as the last-used gas price type before the
        // search.
        spotSearchConditionHolder.gasStationPriceType?.let {
            // ガソリンスタンド最終絞り方を保存
            mapSettingDisposable.safeDispose()
            mapSettingDisposable = mapSettingUseCase.setGasPriceType(it.type).subscribe()
        }

        disposable.safeDispose()
        searchStatus.set(SearchStatus.Loading)

        val address = spotSearchConditionHolder.address
        // The search reads the price type from map settings, not from
        // spotSearchConditionHolder.gasStationPriceType.
        val priceType = GasStationSearchPriceType.findByType(mapSettingUseCase.getGasPriceType())

        val apiCallTask = if (address != null) {
            useCase.searchGasStationListAtAddress(
                addressCode = address.code,
                category = category,
                options = spotSearchConditionHolder.gasStationOptionList,
                serviceType = spotSearchConditionHolder.gasStationServiceTypeList,
                sort = spotSearchConditionHolder.gasStationSortType,
                price = priceType
            )
        } else {
            useCase.searchGasStationListAtCoord(
                coord = spotSearchConditionHolder.coord ?: Coord(),
                category = category,
                options = spotSearchConditionHolder.gasStationOptionList,
                serviceType = spotSearchConditionHolder.gasStationServiceTypeList,
                sort = spotSearchConditionHolder.gasStationSortType,
                price = priceType
            )
        }
        // The same result handling as the other searches: fill both adapters, then update markers,
        // marker lists and scale, then set Success. An empty list gives NoData.
        disposable = apiCallTask.subscribe({ results ->
            if (results.isNotEmpty()) {
                listAdapter.addAllSpotList(results)
                cardAdapter.addAllSpotCard(results)
                updateMap()
                updateMarkerList()
                updateMarkerScale()
                searchStatus.set(SearchStatus.Success)
            } else {
                // 結果が0件だった場合はNoDataに
                errorType.set(SearchErrorType.NO_RESULT)
                searchStatus.set(SearchStatus.NoData)
            }
        }, { searchStatus.set(SearchStatus.Failed) })
    }

    // Clears results and sets Loading before it branches, so discounted parking also starts from
    // an empty, loading screen.
    private fun searchParking() {
        val categoryCode = spotSearchConditionHolder.categoryCode ?: ""
        val category = ParkingCategory.findByCategoryCode(categoryCode)
        clearResult()

        disposable.safeDispose()
        searchStatus.set(SearchStatus.Loading)

        val address = spotSearchConditionHolder.address
        // The discount-parking flag replaces the normal search completely. Category, options,
        // status and max-price filters are not sent.
        if (spotSearchConditionHolder.isDiscountParking) {
            searchDiscountParking(address)
            return
        }

        // Shade parking widens the query: limit 100 instead of 20, and on coordinate searches
        // radius 5000 instead of 1000.
        val isShadeParking = parkingFilterViewModel.isShadeParking.get()

        val apiCallTask = if (address != null) {
            useCase.searchParkingListAtAddress(
                addressCode = address.code,
                category = category,
                options = spotSearchConditionHolder.parkingOptionList,
                status = spotSearchConditionHolder.parkingStatus,
                hasMaxPrice = spotSearchConditionHolder.parkingMaxPriceType,
                limit = if (isShadeParking) 100 else 20,
            )
        } else {
            useCase.searchParkingListAtCoord(
                coord = spotSearchConditionHolder.coord ?: Coord(),
                category = category,
                options = spotSearchConditionHolder.parkingOptionList,
                status = spotSearchConditionHolder.parkingStatus,
                hasMaxPrice = spotSearchConditionHolder.parkingMaxPriceType,
                limit = if (isShadeParking) 100 else 20,
                radius = if (isShadeParking) 5000 else 1000,
            )
        }
        disposable = apiCallTask.subscribe(
            { results ->
                if (results.isNotEmpty()) {
                    listAdapter.addAllSpotList(results)
                    cardAdapter.addAllSpotCard(results)
                    updateMap()
                    updateMarkerList()
                    updateMarkerScale()
                    searchStatus.set(SearchStatus.Success)
                } else {
                    // 結果が0件だった場合はNoDataに
                    errorType.set(SearchErrorType.NO_RESULT)
                    searchStatus.set(SearchStatus.NoData)
                }
            }, {
                searchStatus.set(SearchStatus.Failed)
            }
        )
    }

    // Generic category search. An address search passes the address code, and a coordinate search
    // uses SPOT_SEARCH_RADIUS (100000).
    private fun searchSpot() {
        clearResult()

        // With no category code the results are cleared, but searchStatus keeps its previous value
        // and no request is made.
        val code = spotSearchConditionHolder.categoryCode ?: return

        disposable.safeDispose()
        searchStatus.set(SearchStatus.Loading)

        val address = spotSearchConditionHolder.address
        val additionalParams = SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember())

        val apiCallTask = if (address != null) {
            useCase.searchSpotListByCategoryAtAddress(
                add = additionalParams,
                categoryCode = code,
                addressCode = address.code,
            )
        } else {
            useCase.searchSpotListByCategoryAtCoord(
                add = additionalParams,
                categoryCode = code,
                coord = spotSearchConditionHolder.coord ?: Coord(),
                radius = SPOT_SEARCH_RADIUS,
            )
        }

        disposable = apiCallTask.subscribe({ spotList ->
            if (spotList.isNotEmpty()) {
                listAdapter.addAllSpotList(spotList)
                cardAdapter.addAllSpotCard(spotList)
                updateMap()
                updateMarkerList()
                updateMarkerScale()
                searchStatus.set(SearchStatus.Success)
            } else {
                // 結果が0件だった場合はNoDataに
                errorType.set(SearchErrorType.NO_RESULT)
                searchStatus.set(SearchStatus.NoData)
            }
        }, {
            searchStatus.set(SearchStatus.Failed)
            // Only this search marks a failure as NETWORK_ERROR.
            errorType.set(SearchErrorType.NETWORK_ERROR)
        })
    }

    // Holds the three modes of the spot button. Setting a route spot returns to route search,
    // group-drive goal setting returns to the group edit screen, and otherwise a quick route
    // starts. Every mode except group drive also adds the spot to history.
    private fun setSpot(selected: Any) {
        if (selected !is Spot) return
        // When setting a route spot, the analytics label follows the holder's button type. Any
        // type other than START, VIA or GOAL gives null, and then nothing is logged.
        if (routeSpotHolder.isSettingSpot) {
            settingRouteSpot(selected)
            val action = when (routeSpotHolder.buttonType) {
                SpotSearchButtonType.START -> "出発地にする"
                SpotSearchButtonType.VIA -> "経由地にする"
                SpotSearchButtonType.GOAL -> "目的地にする"
                else -> null
            }
            sendFirebaseAnalytics(action)
            // ルート検索画面に移動
            navigator?.showRouteSearchTop()
        } else if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting) {
            // Returns before insertHistory, so a group-drive goal is never added to history.
            groupDriveGoalSpotHolder.setSpot(selected)
            navigator?.showGroupDriveEdit()
            return
        } else {
            // During navigation the user chooses between two callbacks: end navigation and route
            // to the spot, or add the spot as a via point to the running route.
            if (mapStateController.isNavigating()) {
                navigator?.showSelectSpotType(
                    selected,
                    {
                        endedNavigationDisposable.safeDispose()
                        // Subscribes before stopNavigation, so an end event that stopNavigation
                        // emits is not missed. The route result opens on each event the observable
                        // sends.
                        endedNavigationDisposable = mapStateController.endedNaviObservable.subscribeBy(
                            onNext = { showRouteResult(selected) }
                        )
                        // Ends the current navigation. The subscription above then opens the route
                        // result for the selected spot.
                        mapStateController.stopNavigation()
                    },
                    {
                        // isSearching stays true until startAddViaSubscribe receives the reroute
                        // result for this via point.
                        isSearching.set(true)
                        mapStateController.addVia(selected.toRouteSpot())
                        routeSpotUseCase.insertVia(selected).subscribe(
                            {
                            },
                            {
                            }
                        )
                    }
                )
            } else {
                showRouteResult(selected)
            }
            sendFirebaseAnalytics("クイックゴー")
        }
        // Runs after navigation was requested. For spots that are intersections, insertHistory
        // does nothing.
        insertHistory(selected)
    }

    // Needs both an index and a spot in routeSpotHolder. If either is missing, nothing is stored.
    private fun settingRouteSpot(selected: Spot) {
        val index = routeSpotHolder.index ?: return
        val spot = routeSpotHolder.spot ?: return
        // Changes the holder's spot object in place and then saves it at the same index through
        // routeSpotUseCase.
        spot.searchType = SpotSearchType.NORMAL
        spot.spot = selected
        // 選択された場所を登録する
        routeSpotUseCaseDisposable.safeDispose()
        routeSpotUseCaseDisposable = routeSpotUseCase.update(index, spot)
            .subscribe({}, {})
    }

    // Connects map marker taps to the cards. It finds the tapped spot's card index, switches to
    // card mode, centers the map and scrolls the cards to that index.
    private fun onClickMarker(spot: Spot) {
        // Every card item must be a DefaultSpot, or this cast throws.
        val spotList = cardAdapter.spotCard.map { (it as SpotSearchResultCardAdapter.SpotItem.DefaultSpot).spot }
        // Is -1 when the spot is not among the cards. That -1 is passed on to moveMapPosition and
        // setCardPosition.
        val position = spotList.indexOf(spot)

        selectedPosition = position

        changeCardMode(true)
        // マップ位置を移動
        moveMapPosition(selectedPosition)
        navigator?.setCardPosition(position)
    }

    /**
     * カードモードを変更する
     * @param condition カードモードにするかのフラグ
     */
    fun changeCardMode(condition: Boolean) {
        // In landscape the toolbar is hidden in card mode and shown in list mode. In portrait,
        // list mode half-expands the bottom sheet, and card mode leaves the toolbar and sheet as
        // they are.
        if (condition) {
            isCardMode.set(true)
            if (isLandscape.get()) {
                toolbarVisible.set(false)
            }
        } else {
            isCardMode.set(false)
            if (isLandscape.get()) {
                toolbarVisible.set(true)
            } else {
                navigator?.setBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
        }
    }

    // The origin is the park-and-ride start when isShowParkAndRideRoute is set, or else the
    // current guidance position. If there is no usable origin, no route is requested.
    fun showRouteResult(selected: Spot) {
        val startLocation = if (isShowParkAndRideRoute) {
            // A missing park-and-ride start returns without any message.
            mapStateController.totalRoute?.start?.let {
                RouteResultLocation(it.name.orEmpty(), it.coord.lat, it.coord.lon, code = it.code, nodeId = it.nodeId)
            } ?: return
        } else {
            // The current position is passed in milliseconds of latitude and longitude, with the
            // CURRENT search type.
            mapStateController.getGuidanceInfo()?.let {
                RouteResultLocation(
                    RouteSpotName.Current.name,
                    it.positionSource.location.latitudeMillSec,
                    it.positionSource.location.longitudeMillSec,
                    null,
                    null,
                    SpotSearchType.CURRENT
                )
            } ?: run {
                // Without guidance info there is no current location. The user gets a snackbar and
                // no route is requested.
                navigator?.showSnackbar(R.string.route_search_failure_cause_my_location)
                return
            }
        }
        // The goal carries the spot's road category, code, node and intersection ids. A spot with
        // no name uses the Unknown name.
        navigator?.showRouteResult(
            CategoryResult(
                origin = startLocation,
                goal = RouteResultLocation(
                    selected.name ?: RouteSpotName.Unknown.name,
                    selected.coord.lat,
                    selected.coord.lon,
                    roadCategory = selected.roadCategory(),
                    code = selected.code,
                    nodeId = selected.nodeId,
                    intersectionId = selected.intersectionId
                )
            ),
            isShowParkAndRideRoute
        )
        if (isShowParkAndRideRoute) {
            sendFirebaseAnalytics("パークアンドライドルートの車ルート目的地変更")
        }
    }

    // Subscribed once in init and disposed in onCleared. It handles the reroute that follows
    // addVia in setSpot.
    private fun startAddViaSubscribe(): Disposable {
        return mapStateController.addViaRerouteObservable.subscribe { result ->
            // ViaRoute追加後に呼ばれる
            isSearching.set(false)
            when (result) {
                is Outcome.Success -> {
                    navigator?.backToFirst()
                }

                is Outcome.Error -> {
                    // Error code 2000 shows the skip-via dialog with each via spot's display name,
                    // using an empty string for a missing name. Any other error shows a generic
                    // route search error snackbar.
                    if (result.error.errorCode == 2000) {
                        navigator?.let { navigator ->
                            val coord = result.error.section?.viaSpotList?.map { via -> via.toSpotName().orEmpty() }
                                ?: emptyList()
                            navigator.showSelectSkipViaDialog(coord) {
                            }
                        }
                    } else {
                        navigator?.snack(R.string.route_search_error)
                    }
                }
            }
        }
    }

    // Adds one marker for every DefaultSpot in the list adapter, choosing the marker type from
    // categoryType. It only adds markers, so callers clear old ones first. updateMarkerList must
    // run afterwards to pick up the new markers.
    fun updateMap(enableUpdateCamera: Boolean = true) {
        // ifEmpty turns an empty list into null, so the else branch handles an empty result list.
        val spotList = getSpotList().ifEmpty { null }
        if (spotList != null) {
            // マーカーを追加
            spotList.forEach { spot ->
                when (categoryType) {
                    CategoryTopType.PARKING -> {
                        mapStateController.addParkingMarker(spot, isMember = memberUseCase.isMember())
                    }

                    CategoryTopType.GAS -> {
                        // The gas price type is read again for each spot, and each marker shows
                        // that price.
                        val gasPriceType = mapSettingUseCase.getGasPriceType()
                        // 価格付きのガソリンスタンドマーカーを地図とマーカー一覧に追加
                        val gasMarkerLayer = mapStateController.currentState.mapApis.markerApi
                        // Creating the marker, wiring its listeners, adding it to the map and
                        // appending it to markerList all happen under one lock. Other code
                        // locking the same object sees both collections change together.
                        synchronized(gasMarkerLayer.mapContext.lock) {
                            val marker = GasPriceCallout(gasMarkerLayer.mapContext, spot, gasPriceType)
                            marker.setOnMarkerClickListener(MarkerClickListener(gasMarkerLayer))
                            marker.setOnMarkerCalloutListener(RouteMarkerCalloutListener(gasMarkerLayer))
                            gasMarkerLayer.mapContext.getNTMap().addMarker(marker)
                            gasMarkerLayer.markerList.add(marker)
                        }
                    }

                    else -> {
                        mapStateController.addSpotMarker(spot)
                    }
                }
            }

            // When the camera may move, the region covers the coordinates of all result spots.
            if (enableUpdateCamera) {
                // マップ位置を移動
                navigator?.setRegion(spotList.map { it.coord })
            }
        } else {
            // カメラを検索地点に移動
            spotSearchConditionHolder.coord?.let {
                // With no results, the map centers on the search coordinate. If the holder has no
                // coordinate, the camera stays where it is.
                mapStateController.setCenterLocation(
                    it,
                    false
                )
            }
        }
    }

    // The safe cast skips list items that are not DefaultSpot, so headers or other rows never
    // become markers.
    private fun getSpotList(): List<Spot> {
        return listAdapter.getItems()
            .mapNotNull { (it as? SpotSearchResultAdapter.SpotItem.DefaultSpot)?.spot }
    }

    // Sends the spot to the server history. Only the latest request is kept, and a new one
    // disposes the previous request.
    private fun insertHistory(spot: Spot) {
        // 交差点の入力は履歴に追加しない
        if (spot.isIntersection()) return
        historyDisposable.safeDispose()
        historyDisposable = myDataUseCase.addSpotHistoryToServer(spot.toSpotHistory())
            .subscribe({}, {})
    }

    // Retry repeats the same search with the holder's current conditions.
    override fun onClickLoadingErrorButton() {
        search()
    }

    override fun onClickParkingMarker(spot: Spot) {
        onClickMarker(spot)
    }

    override fun onClickSpotPinMarker(spot: Spot) {
        onClickMarker(spot)
    }

    override fun onClickGasIconMarker(spot: Spot) {
        onClickMarker(spot)
    }

    override fun onClickGasIconCallOut(spot: Spot) {
        onClickMarker(spot)
    }

    // A map tap and the start of a touch scroll both switch to card mode.
    override fun onSingleTapMap() {
        // マップをタップした際にListModeだったらCardModeに
        changeCardMode(true)
    }

    // A long press only collapses the bottom sheet. The coordinate is not used.
    override fun onLongPressMap(coord: Coord) {
        navigator?.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onUpdateTrafficTime(date: Date) {
        vicsTime.set(date)
    }

    override fun onStartTouchScroll() {
        // マップがタッチ操作された場合にCardModeに
        changeCardMode(true)
    }

    // Reads back from the controller the markers that updateMap added, filtered to the class used
    // for this category. The order of these lists is what selectedPosition indexes.
    fun updateMarkerList() {
        when (categoryType) {
            CategoryTopType.PARKING -> {
                parkingMarkerList = mapStateController.getMarkersByType(MapIconType.PARKING).filterIsInstance<ParkingMarker>()
            }

            CategoryTopType.GAS -> {
                gasStationMarkerList = mapStateController.getMarkersByType(MapIconType.GAS).filterIsInstance<GasPriceCallout>()
            }

            else -> {
                spotPinMarkerList = mapStateController.getMarkersByType(MapIconType.SPOT_PIN).filterIsInstance<SpotPinMarker>()
            }
        }
    }

    // Removes first, so calling this again does not add the park-and-ride routes and markers
    // twice.
    private fun updateParkAndRideRouteIfNeed() {
        removeParkAndRideRouteIfNeed()
        if (isShowParkAndRideRoute) {
            totalRoute?.let {
                it.carRoute?.let { route -> mapStateController.addRouteOverlay(route) }
                it.transportRoute?.let { route -> mapStateController.addRouteOverlay(route) }
                it.walkRoute?.let { route -> mapStateController.addRouteOverlay(route) }
                it.trainStartMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker) }
                it.trainEndMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker) }
                // The departure marker uses the route result's origin location, or a default
                // NTGeoLocation when any part of that chain is null.
                MarkerFactory.createDepartureMarker(
                    mapStateController.mapAPIs.mapContext,
                    mapStateController.routeResult?.routeSection?.originSpot?.firstSpot?.location ?: NTGeoLocation()
                ).also { marker -> mapStateController.addParkAndRideStartMarker(marker) }
                mapStateController.mapAPIs.mapContext.getNTMap().addMarker(totalGoalMarker)
            }
        }
    }

    fun onClickShowList() {
        changeCardMode(false)
    }

    fun onClickShowCard() {
        changeCardMode(true)
    }

    // Disposes every subscription, including the add-via listener started in init. It then drops
    // the navigator so late callbacks reach no screen.
    override fun onCleared() {
        super.onCleared()
        endedNavigationDisposable.safeDispose()
        disposable.safeDispose()
        historyDisposable.safeDispose()
        routeSpotUseCaseDisposable.safeDispose()
        syncDisposable.safeDispose()
        mapSettingDisposable.safeDispose()
        addViaRouteSearchDisposable.safeDispose()
        navigator = null
    }

    // Searches around the map center. It clears prefecture and address so the coordinate branch of
    // every search is used, and searchAreaType 1 makes search() show the Unknown area name.
    fun onClickSearchHere() {
        sendFirebaseAnalytics("この付近を検索")
        spotSearchConditionHolder.apply {
            coord = mapStateController.mapCenter.toCoord()
            isCurrentLocation = false
            searchAreaType = 1
            prefecture = null
            address = null
            // Only the active category's filter bar gets the new area text. For gas,
            // beforeSelectedPosition goes back to 0 because the card list is about to be replaced.
            when (categoryType) {
                CategoryTopType.PARKING -> {
                    parkingFilterViewModel.changeAreaNameText(this.address, this.searchAreaType)
                }

                CategoryTopType.GAS -> {
                    gasStationFilterViewModel.changeAreaNameText(this.address, this.searchAreaType)
                    beforeSelectedPosition = 0
                }

                else -> {
                    othersFilterViewModel.changeAreaNameText(this.address, this.searchAreaType)
                }
            }
        }
        search()
    }

    // Non-members are sent to the member page. Members toggle the traffic filter: ALL when traffic
    // info is hidden, NONE when it is shown.
    fun onClickVicsTime() {
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.VICS)
        } else {
            mapSettingUseCase.setTrafficRoadTypeFilter(
                if (mapStateController.isTrafficInfoShown()) {
                    TrafficRoadTypeFilter.NONE
                } else {
                    TrafficRoadTypeFilter.ALL
                }
            )
            updateVicsTimeDisplay()
        }
    }

    // Prepares the map for results: markers, marker lists, result mode with 3D and clock turned
    // off, and park-and-ride overlays. restoreMapCondition reverses it.
    fun initMapCondition() {
        updateMap()
        updateMarkerList()

        mapStateController.apply {
            setSearchResultMode(true)
            is3dEnabled(false)
            setIsClockEnabled(false)
        }
        updateParkAndRideRouteIfNeed()

        parkingFilterViewModel.initMapCondition()
    }

    // Only does anything when park-and-ride routes are shown. Each route and marker that exists is
    // removed.
    fun removeParkAndRideRouteIfNeed() {
        if (isShowParkAndRideRoute) {
            mapStateController.clearParkAndRideStartMarker()
            mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(totalGoalMarker)
            totalRoute?.let {
                it.carRoute?.let { route -> mapStateController.removeRouteOverlay(route) }
                it.transportRoute?.let { route -> mapStateController.removeRouteOverlay(route) }
                it.walkRoute?.let { route -> mapStateController.removeRouteOverlay(route) }
                it.trainStartMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker) }
                it.trainEndMarker?.let { marker -> mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker) }
            }
        }
    }

    // Clears every marker type and leaves search result mode. It also removes park-and-ride
    // overlays and lets the parking filter restore its own map state.
    fun restoreMapCondition() {
        mapStateController.apply {
            clearParkingMarker()
            clearGasHikariMarkerList()
            clearSpotPinList()
            setSearchResultMode(false)
        }
        removeParkAndRideRouteIfNeed()
        parkingFilterViewModel.restoreMapCondition()
    }

    // A NONE price type also resets the sort to distance, because price sorting needs a price.
    // onClickSearchSortFilter blocks the sort menu in that state.
    fun updateGasPriceCondition(priceType: GasStationSearchPriceType) {
        spotSearchConditionHolder.gasStationPriceType = priceType
        if (priceType == GasStationSearchPriceType.NONE) {
            // 価格順を絞り込んでいる場合は距離順にして、表示を変更する
            spotSearchConditionHolder.gasStationSortType = null
            gasStationFilterViewModel.applySearchSortTypeValue(GasStationSearchSortType.SORT_DISTANCE)
        }
        gasStationFilterViewModel.applySearchPriceTypeValue(priceType)
        search()
    }

    // In the holder, a null sort means distance. Sort types other than SORT_DISTANCE and
    // SORT_PRICE only update the filter's display and leave the holder as it was.
    fun updateGasSortCondition(sort: GasStationSearchSortType) {
        when (sort) {
            GasStationSearchSortType.SORT_DISTANCE -> spotSearchConditionHolder.gasStationSortType = null
            GasStationSearchSortType.SORT_PRICE -> spotSearchConditionHolder.gasStationSortType = GasStationSearchSortType.SORT_PRICE
            else -> {}
        }
        gasStationFilterViewModel.applySearchSortTypeValue(sort)
        search()
    }

    // Gives every marker the unfocused scale (0.78) and priority 7. Then the marker at
    // selectedPosition gets scale 1.5 and MARKER_PRIORITY_SELECTED (8). When the index is out of
    // range, all markers stay unfocused.
    fun updateMarkerScale() {
        when (categoryType) {
            CategoryTopType.PARKING -> {
                // Scaleをデフォルトに戻す
                parkingMarkerList.forEach {
                    it.applyCallout(NOT_FOCUSED_PIN_SCALE, false)
                    it.priority = 7
                }
                // For parking, the callout is applied together with the scale: shown for the
                // focused marker and hidden for the rest.
                parkingMarkerList.getOrNull(selectedPosition)?.let {
                    it.applyCallout(FOCUSED_PIN_SCALE, true)
                    it.priority = MARKER_PRIORITY_SELECTED
                }
            }

            CategoryTopType.GAS -> {
                // Scaleをデフォルトに戻す
                gasStationMarkerList.forEach {
                    it.setScale(NOT_FOCUSED_PIN_SCALE)
                    it.setPriority(7)
                }
                gasStationMarkerList.getOrNull(selectedPosition)?.let {
                    it.setScale(FOCUSED_PIN_SCALE)
                    it.setPriority(MARKER_PRIORITY_SELECTED)
                }
                // Deselects the previously highlighted gas marker and highlights the new one. An
                // out-of-range beforeSelectedPosition or selectedPosition falls back to the first
                // card.
                val spotList = cardAdapter.spotCard.map { (it as SpotSearchResultCardAdapter.SpotItem.DefaultSpot).spot }
                if (spotList.isNotEmpty()) {
                    val beforeSpot = spotList.getOrNull(beforeSelectedPosition) ?: spotList[0]
                    val nextSpot = spotList.getOrNull(selectedPosition) ?: spotList[0]
                    if (beforeSelectedPosition != selectedPosition) {
                        mapStateController.setGasPinSelected(beforeSpot, false)
                    }
                    mapStateController.setGasPinSelected(nextSpot, true)
                    beforeSelectedPosition = selectedPosition
                }
            }

            else -> {
                // Scaleをデフォルトに戻す
                spotPinMarkerList.forEach {
                    it.setScale(NOT_FOCUSED_PIN_SCALE)
                    it.setPriority(7)
                }
                spotPinMarkerList.getOrNull(selectedPosition)?.let {
                    it.setScale(FOCUSED_PIN_SCALE)
                    it.setPriority(MARKER_PRIORITY_SELECTED)
                }
            }
        }
    }

    // When traffic info is hidden, the time is cleared as well as disabled. When it is shown, only
    // the enabled flag changes, and the time is kept.
    fun updateVicsTimeDisplay() {
        if (mapStateController.isTrafficInfoShown()) {
            vicsTimeEnabled.set(true)
        } else {
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        }
    }

    /**
     * カメラの位置を選択されたマーカーに移動する
     * @param position 選択されているマーカーの位置
     */
    fun moveMapPosition(position: Int) {
        // getOrNull returns null for an out-of-range index such as -1, and then the camera does
        // not move.
        val spot = cardAdapter.spotCard.getOrNull(position)

        if (spot != null && spot is SpotSearchResultCardAdapter.SpotItem.DefaultSpot) {
            mapStateController.setCenterLocation(spot.spot.coord, true)
        }
        // Stored even when the position was out of range. It does not rescale markers, so
        // updateMarkerScale must be called separately.
        this.selectedPosition = position
    }

    fun onClickChangeShadeTimeButton() {
        // Emitted in viewModelScope because emit suspends. If no collector is active, the event is
        // lost.
        viewModelScope.launch {
            _showShadeParkingMap.emit(Unit)
        }
    }

    private fun sendFirebaseAnalytics(action: String?) {
        // A null action, such as an unknown button type in setSpot, is not logged.
        if (action == null) return
        AnalyticsTracker.trackLog("カテゴリ検索結果v7", action)
    }

    companion object {
        @JvmStatic
        fun <T> dispatchParkingSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchParkingSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchDiscountParkingSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchDiscountParkingResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchGasStationSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchSearchSpotResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchSettingRouteSpotResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onInitEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** スポット検索の半径 */
        const val SPOT_SEARCH_RADIUS = 100000

        /** 駐車場検索の半径 */
        private const val PARKING_SEARCH_RADIUS = 1000

        /** 非選択アイコンの拡大率 */
        private const val NOT_FOCUSED_PIN_SCALE = 0.78F

        /** 選択アイコンの拡大率 */
        private const val FOCUSED_PIN_SCALE = 1.5F

        private const val MAX_PARKING_LIST_SIZE = 20
        /**
         * Higher than the priority 7 that updateMarkerScale gives every unfocused marker.
         */
        private const val MARKER_PRIORITY_SELECTED = 8
    }

    // Runs after every property initializer above, so the adapters, categoryType and marker fields
    // all exist when search() runs at the end.
    init {
        val searchSpotConditionHolder = spotSearchConditionHolder
        val address = searchSpotConditionHolder.address

        // All three filter view models are built from the holder's initial address and area type.
        // Their click listeners change the holder and then search again or open another screen.
        parkingFilterViewModel = CategoryParkingFilterViewModel(
            address,
            searchSpotConditionHolder.searchAreaType,
            searchSpotConditionHolder.categoryNameResId,
            object : CategoryParkingFilterViewModel.FilterClickListener {
                override fun onClickAreaFilter() {
                    spotSearchConditionHolder.apply {
                        // Marks where the area list was opened from, and sets isCurrentLocation to
                        // the opposite of the caption visibility.
                        searchFrom = 2
                        isCurrentLocation = !mapStateController.captionVisibleObservable.get()
                    }
                    this@CategoryResultViewModel.navigator?.showAreaFilterList()
                }

                override fun onClickBrandFilter() {
                    spotSearchConditionHolder.searchFrom = 2
                    this@CategoryResultViewModel.navigator?.showSelectCategory(CategoryTopType.PARKING)
                }

                override fun onClickParkingDiscountFilter() {
                    spotSearchConditionHolder.apply {
                        // Toggles discounted parking. searchParking then switches to
                        // searchDiscountParking or back to the normal search.
                        isDiscountParking = !isDiscountParking
                    }
                    search()
                }

                override fun onClickParkingMaxPriceFilter() {
                    // Switches between ANY_TIME and DAY_TIME. Any other max-price value becomes
                    // ANY_TIME.
                    if (spotSearchConditionHolder.parkingMaxPriceType == ParkingMaxPriceType.ANY_TIME) {
                        spotSearchConditionHolder.parkingMaxPriceType = ParkingMaxPriceType.DAY_TIME
                    } else {
                        spotSearchConditionHolder.parkingMaxPriceType = ParkingMaxPriceType.ANY_TIME
                    }
                    search()
                }

                override fun onClickParkingStatusFilter() {
                    if (!memberUseCase.isMember()) {
                        this@CategoryResultViewModel.navigator?.showMemberPage(MemberPageInductionType.PARKING)
                    } else {
                        // The available-info option is members only. Each tap adds or removes it,
                        // then searches again.
                        if (spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.AVAILABLE_INFO)) {
                            spotSearchConditionHolder.parkingOptionList.remove(ParkingSearchOption.AVAILABLE_INFO)
                        } else {
                            spotSearchConditionHolder.parkingOptionList.add(ParkingSearchOption.AVAILABLE_INFO)
                        }
                        search()
                    }
                }

                override fun onClickShadeFilter() {
                    spotSearchConditionHolder.apply {
                        // Toggles the holder's shade flag. searchParking reads the shade state
                        // from parkingFilterViewModel.isShadeParking, not from the holder.
                        isShadeParking = !isShadeParking
                    }
                    search()
                }

                override fun onClickDetailConditionsFilter() {
                    this@CategoryResultViewModel.navigator?.showCategoryResultFilter()
                }

                override fun onClickDisableFilter() {
                    this@CategoryResultViewModel.navigator?.snack(R.string.category_result_can_not_use_filter)
                }
            },
            spotSearchConditionHolder,
            isFixedCenterPosition,
            mapStateController,
            mapSettingUseCase,
        )

        // The initial sort comes from the holder's considerDistanceScore, and the price type comes
        // from map settings.
        gasStationFilterViewModel = CategoryGasStationFilterViewModel(
            searchSpotConditionHolder.address,
            searchSpotConditionHolder.searchAreaType,
            searchSpotConditionHolder.categoryNameResId,
            GasStationSearchSortType.getSortTypeFromConsiderDistanceScore(searchSpotConditionHolder.considerDistanceScore),
            GasStationSearchPriceType.findByType(mapSettingUseCase.getGasPriceType()),
            object : CategoryGasStationFilterViewModel.FilterClickListener {
                override fun onClickFullServiceFilter() {
                    if (spotSearchConditionHolder.gasStationServiceTypeList.contains(GasStationSearchServiceType.FULL)) {
                        spotSearchConditionHolder.gasStationServiceTypeList.remove(GasStationSearchServiceType.FULL)
                    } else {
                        spotSearchConditionHolder.gasStationServiceTypeList.add(GasStationSearchServiceType.FULL)
                    }
                    search()
                }

                override fun onClickSelfServiceFilter() {
                    if (spotSearchConditionHolder.gasStationServiceTypeList.contains(GasStationSearchServiceType.SELF)) {
                        spotSearchConditionHolder.gasStationServiceTypeList.remove(GasStationSearchServiceType.SELF)
                    } else {
                        spotSearchConditionHolder.gasStationServiceTypeList.add(GasStationSearchServiceType.SELF)
                    }
                    search()
                }

                override fun onClickSearchPriceFilter() {
                    // Reloads the price type from map settings before the list opens. If the
                    // lookup gives null, the list opens with REGULAR selected.
                    spotSearchConditionHolder.gasStationPriceType = GasStationSearchPriceType.findByType(mapSettingUseCase.getGasPriceType())
                    this@CategoryResultViewModel.navigator?.showGasPriceTypeSortList(
                        spotSearchConditionHolder.gasStationPriceType ?: GasStationSearchPriceType.REGULAR,
                    )
                }

                override fun onClickSearchSortFilter() {
                    // With no price type there is nothing to sort by price, so the sort menu is
                    // refused with a snackbar.
                    if (spotSearchConditionHolder.gasStationPriceType == GasStationSearchPriceType.NONE) {
                        this@CategoryResultViewModel.navigator?.snack(R.string.category_result_can_not_use_gas_sort_filter)
                        return
                    }
                    this@CategoryResultViewModel.navigator
                        ?.showGasSortList(spotSearchConditionHolder.gasStationSortType ?: GasStationSearchSortType.SORT_DISTANCE)
                }

                override fun onClickDetailConditionsFilter() {
                    this@CategoryResultViewModel.navigator?.showCategoryResultFilter()
                }

                override fun onClickAreaFilter() {
                    spotSearchConditionHolder.apply {
                        searchFrom = 2
                        val isCreateOnCurrentLocation = !mapStateController.captionVisibleObservable.get()
                        isCurrentLocation = isCreateOnCurrentLocation
                    }
                    this@CategoryResultViewModel.navigator?.showAreaFilterList()
                }

                override fun onClickBrandFilter() {
                    spotSearchConditionHolder.searchFrom = 2
                    this@CategoryResultViewModel.navigator?.showSelectCategory(CategoryTopType.GAS)
                }

                override fun onClickOpen24Filter() {
                    val filter = GasStationSearchOption.OPEN_24_HOUR

                    // Each tap toggles the 24-hour option, just as the full-service and
                    // self-service filters toggle their service types.
                    if (spotSearchConditionHolder.gasStationOptionList.contains(filter)) {
                        spotSearchConditionHolder.gasStationOptionList.remove(filter)
                    } else {
                        spotSearchConditionHolder.gasStationOptionList.add(filter)
                    }

                    search()
                }
            },
            spotSearchConditionHolder,
        )

        // The other-category filter only offers the area filter.
        othersFilterViewModel = CategoryOthersFilterViewModel(
            searchSpotConditionHolder.address,
            searchSpotConditionHolder.searchAreaType,
            object : CategoryOthersFilterViewModel.FilterClickListener {
                override fun onClickAreaFilter() {
                    spotSearchConditionHolder.apply {
                        searchFrom = 2
                        isCurrentLocation = !mapStateController.captionVisibleObservable.get()
                    }
                    this@CategoryResultViewModel.navigator?.showAreaFilterList()
                }
            },
        )

        // The first search runs during construction, before any screen has collected results. The
        // add-via listener is subscribed afterwards.
        search()
        kotlin.run {
            addViaRouteSearchDisposable = startAddViaSubscribe()
        }
    }
}
