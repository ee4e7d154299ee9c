/*
 * Backs the free-word search result screen. It picks a result page by estimating a POI type from
 * the search word, records per-type result counts, and sends the user on to route results, route
 * editing, address drill-down, group drive and other screens through the navigator. When
 * navigation is running, quick-go either ends navigation and then shows a route, or adds the spot
 * as a via point; a subscription set up at construction handles the outcome of every via reroute.
 * Each Rx subscription is kept in its own field, replaced on reuse and disposed in onCleared,
 * after which the navigator is null and navigator calls do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFCount
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType
import com.sysazo.local.navitimedrive.data.poitype.PoiType
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.FreeWordResult
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.map2.MapStateController
import app.map2.Outcome
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.getDisplayName
import app.car.navigation.toRouteSpot
import app.util3.toSpot

class FreeWordResultViewModel(
    private var navigator: FreeWordResultNavigator?,
    val mapStateController: MapStateController,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSettingHolder: GroupDriveGoalSettingHolder,
    val routeSpotUseCase: RouteSpotUseCase,
    private val myDataUseCase: MyDataUseCase,
    private val spotUseCase: SpotUseCase,
    initialSearchWord: String
) : ViewModel() {
    companion object {
        /** The completion of the result's route spot and via requests: nothing to do. */
        @JvmStatic
        fun onFreeWordSearchComplete() { }

        /**
         * Calls callback with value and drops whatever it returns; each relay method below has
         * this same body.
         */
        @JvmStatic
        fun <T> relayEstimatePoiType(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayInsertHistory(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayEstimatePoiTypeCopy(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relaySettingRouteSpot(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayInsertHistoryError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayStartAddVia(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    var currentPageIndex = 0

    /**
     * Stored and returned only through getSearchResultItemCount and setSearchResultItemCount.
     */
    internal var searchResultItemCount = KFCount(0, 0, 0, 0)

    private var historyDisposable: Disposable? = null
    private var routeSpotUseCaseDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null

    private var intersectionSpotCountDisposable: Disposable? = null

    private val isSearching = ObservableBoolean(false)

    /**
     * Per-type result counts: onFinishSearch writes them and estimatePoiType reads them to decide
     * whether to switch pages.
     */
    private val resultCount = FreeWordResultSearchResultCount(
    )

    /**
     * Page chosen by the last POI type estimate. It starts at the SPOT ordinal, and onFinishSearch
     * compares it with 0.
     */
    private var estimatePageIndex: Int = PoiType.SPOT.ordinal
    private var estimatePoiTypeDisposable: Disposable? = null

    private var addViaRouteSearchDisposable: Disposable? = null

    /**
     * A POI type is estimated only when the free-word search condition is not applied. The add-via
     * subscription starts here, so reroute outcomes are handled for the whole life of the view
     * model.
     */
    init {
        if (!spotSearchConditionHolder.isAppliedFreeWordCondition()) {
            estimatePoiType(initialSearchWord)
        }

        addViaRouteSearchDisposable = startAddViaSubscribe()
    }

    /**
     * Intersections are never sent to history. A new upload disposes the previous one, so at most
     * one history request stays subscribed, and its errors are swallowed.
     */
    private fun insertHistory(spot: Spot) {
        if (spot.isIntersection()) return
        DisposableUtil.dispose(historyDisposable)
        historyDisposable = myDataUseCase.addSpotHistoryToServer(spot.toSpotHistory())
            .subscribe({}, {})
    }

    /**
     * Does nothing unless the holder has both an index and a spot. The held spot object is changed
     * in place and then saved at that index, replacing any earlier update still in flight.
     */
    private fun settingRouteSpot(spot: Spot) {
        val index = routeSpotHolder.index ?: return
        val target = routeSpotHolder.spot ?: return

        target.searchType = SpotSearchType.NORMAL
        target.spot = spot

        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        routeSpotUseCaseDisposable = routeSpotUseCase
            .update(index, target)
            .subscribe({}, {})
    }

    /**
     * Shows a route from the current position, taken from the guidance info, to the spot. Without
     * guidance info it shows a snack, and no history is recorded.
     */
    fun showRouteResult(spot: Spot) {
        val guidanceInfo = mapStateController.getGuidanceInfo()

        if (guidanceInfo == null) {
            navigator?.snack(R.string.route_search_failure_cause_my_location)
            return
        }

        navigator?.showRouteResult(
            FreeWordResult(
                origin = RouteResultLocation(
                    RouteSpotName.Current.name,
                    guidanceInfo.positionSource.location.latitudeMillSec,
                    guidanceInfo.positionSource.location.longitudeMillSec,
                    null,
                    null,
                    type = SpotSearchType.CURRENT
                ),
                goal = RouteResultLocation(
                    spot.name ?: RouteSpotName.Unknown.name,
                    spot.coord.lat,
                    spot.coord.lon,
                    spot.roadCategory(),
                    spot.code,
                    nodeId = spot.nodeId,
                    intersectionId = spot.intersectionId
                )
            )
        )

        insertHistory(spot)
    }

    /**
     * Every reroute outcome clears isSearching. It is set back to true by quickGo's add-via branch
     * and by a retry from the skip-via dialog.
     */
    private fun startAddViaSubscribe(): Disposable {
        return mapStateController.addViaRerouteObservable
            .subscribe { result ->
                isSearching.set(false)
                when (result) {
                    is Outcome.Success -> {
                        navigator?.backToFirst()
                    }
                    is Outcome.Error -> {
                        val error = result.error
                        when (error.errorCode) {
                            // For error code 2000, the user picks an index from the current via
                            // points. A missing section gives an empty list, and a via with no
                            // display name is shown as "".
                            2000 -> {
                                // 現在のルートの経由地のスポット名を取得
                                val section = error.section
                                val viaNameList = section?.viaSpotList?.map { it.getDisplayName() ?: "" } ?: emptyList()

                                navigator?.showSelectSkipViaDialog(viaNameList) { selectIndex ->
                                    isSearching.set(true)
                                    // Re-adds the via that failed at the chosen index, both on the
                                    // map and in the stored route. isSearching stays true until
                                    // the next outcome arrives on this same subscription.
                                    error.addedVia?.let {
                                        mapStateController.addVia(it, selectIndex)
                                        routeSpotUseCase.insertVia(it.toSpot(), selectIndex)
                                            .subscribe({}, {})
                                    }
                                }
                            }
                            else -> {
                                navigator?.snack(R.string.route_search_error)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Clears the estimate state first, so the check in the callback sees no leftover estimate. The
     * page moves to the estimated type while searches are still running, or once they are all
     * finished only if that type has results. For example, if all searches are done and the
     * station count is 0, an estimate of STATION leaves the page unchanged. A new call disposes
     * the previous estimate.
     */
    fun estimatePoiType(searchWord: String) {
        resultCount.clearEstimateState()

        DisposableUtil.dispose(estimatePoiTypeDisposable)
        estimatePoiTypeDisposable = spotUseCase.estimatePoiType(searchWord)
            .subscribe({ poiType ->
                if (!resultCount.isAllFinished() || !resultCount.isEmpty(poiType.ordinal)) {
                    estimatePageIndex = poiType.ordinal
                    navigator?.setPageIndex(poiType.ordinal)
                }
            }, {})
    }

    /**
     * ViewModelが破棄される時に呼ばれる
     */
    override fun onCleared() {
        super.onCleared()

        // Setting navigator to null makes any later navigator?. calls from callbacks do nothing.
        navigator = null
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        DisposableUtil.dispose(estimatePoiTypeDisposable)
        DisposableUtil.dispose(endedNavigationDisposable)
        DisposableUtil.dispose(addViaRouteSearchDisposable)
    }

    /**
     * Types 0 to 3 map to spot, station, address and intersection counts; any other value stores
     * nothing.
     */
    fun onFinishSearch(type: Int, size: Int) {
        when (type) {
            0 -> resultCount.spot = size
            1 -> resultCount.station = size
            2 -> resultCount.address = size
            3 -> resultCount.intersection = size
        }

        // If the estimated page is not page 0 and the type that just finished is empty, the page
        // goes back to 0. For example, with estimatePageIndex 2 and an address search returning 0,
        // setPageIndex(0) is called.
        if (estimatePageIndex != 0 && resultCount.isEmpty(type)) {
            navigator?.setPageIndex(0)
        }
    }

    /**
     * While navigating, the user chooses between two actions: end navigation and show the route,
     * or add the spot as a via point. When not navigating, the route result is shown directly.
     */
    fun quickGo(spot: Spot) {
        if (mapStateController.isNavigating()) {
            navigator?.showSelectSpotType(
                spot,
                {
                    DisposableUtil.dispose(endedNavigationDisposable)
                    // Subscribes before stopNavi is called, so an end outcome emitted by that call
                    // can reach this handler. The handler disposes itself on success, so the route
                    // is shown once.
                    endedNavigationDisposable = mapStateController
                        .endedNaviObservable
                        .subscribe { result ->
                            when (result) {
                                is Outcome.Success -> {
                                    // Only the first end of navigation shows the route.
                                    DisposableUtil.dispose(endedNavigationDisposable)
                                    showRouteResult(spot)
                                }
                                is Outcome.Error -> navigator?.snack(R.string.route_search_failure)
                            }
                        }
                    mapStateController.stopNavi()
                },
                {
                    DisposableUtil.dispose(intersectionSpotCountDisposable)

                    intersectionSpotCountDisposable = routeSpotUseCase.isMaxLimitInterSection()
                        .subscribe({
                            // Once the intersection limit is reached, a spot can still be added if
                            // it has no intersection id or if the holder is setting an
                            // intersection spot. For example, at the limit, a spot with a
                            // non-empty intersection id gets the limit snack unless the holder is
                            // setting an intersection spot.
                            val canAdd = if (it) {
                                spot.intersectionId.isNullOrEmpty() || routeSpotHolder.isSettingIntersectionSpot()
                            } else {
                                true
                            }
                            if (canAdd) {
                                isSearching.set(true)
                                mapStateController.addVia(spot.toRouteSpot())
                                routeSpotUseCase.insertVia(spot).subscribe({}, {})
                            } else {
                                navigator?.snack(R.string.intersection_spot_setting_limit_error)
                            }
                        }, {
                            navigator?.snack(R.string.intersection_spot_setting_common_error)
                        })
                }
            )
        } else {
            showRouteResult(spot)
        }
    }

    fun showAddressLower(addressItem: AddressItem) {
        // An item with more than one address element opens the lower flow with the whole item.
        // Otherwise the first element's code and name are used, with a null name becoming "". At
        // least one element is needed, because first() is called.
        val param = if (addressItem.address.size > 1) {
            AddressLowerParam.LowerFlow(addressItem)
        } else {
            AddressLowerParam.FromPref(addressItem.address.first().code, addressItem.address.first().name ?: "")
        }
        navigator?.showAddressLower(param)
    }

    fun showGroupDriveEdit(spot: Spot) {
        // Stores the spot in the shared holder before navigating.
        groupDriveGoalSettingHolder.setSpot(spot)
        navigator?.showGroupDriveEdit()
    }

    /**
     * Updates the held route spot, opens route search top, then records the spot in history.
     */
    fun showRouteSearchTop(spot: Spot) {
        settingRouteSpot(spot)
        navigator?.showRouteSearchTop()
        insertHistory(spot)
    }

    fun showTenantList(spot: Spot) {
        // Does nothing when the spot has no code.
        spot.code?.let { navigator?.showTenantList(it) }
    }

    fun getSearchResultItemCount(): KFCount {
        return searchResultItemCount
    }

    fun setSearchResultItemCount(searchResultItemCount: KFCount) {
        this.searchResultItemCount = searchResultItemCount
    }

    /**
     * Returns the same ObservableBoolean that the reroute and quick-go handlers update.
     */
    fun isSearching(): ObservableBoolean {
        return isSearching
    }

    fun showSortList(sortType: FreeWordSortType) {
        // Passes the current sort type along with every FreeWordSortType value in declaration
        // order.
        navigator?.showSortList(sortType, FreeWordSortType.values().toList())
    }

    fun showAreaFilterList() {
        navigator?.showAreaFilterList()
    }

    fun showCategoryFilterList() {
        navigator?.showCategoryFilterList()
    }

    fun showSpotOpinion() {
        navigator?.showSpotOpinion()
    }

    fun showSpotDetail(spot: Spot) {
        navigator?.showSpotDetail(spot)
    }
}
