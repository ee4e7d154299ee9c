/*
 * Drives the spot list on the free-word search result page. It reads the query, area, category and
 * sort from SpotSearchConditionHolder, runs either a coordinate search or an address search
 * through SpotUseCase, and pushes the outcome into observable status fields and
 * SpotSearchResultAdapter. A full search and a paged load-more share one searcher subscription and
 * one isMoreLoading flag. changeState is the only place that turns a response into list and status
 * changes. Each event from FreeWordUseCase refreshes the three filter views from the holder and
 * then starts a new search. List taps go to the navigator and to analytics, and onCleared drops
 * the navigator and both subscriptions.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

import analytics2.AnalyticsTracker
import app.map2.MapStateController
import app.util3.dispose

import io.reactivex.disposables.Disposable

/**
 * The navigator is a nullable var so that onCleared can drop it. Every navigator call goes through
 * ?. and does nothing once it is null.
 */
class FreeWordResultSpotViewModel(
    private var navigator: FreeWordResultSpotNavigator?,
    private val useCase: SpotUseCase,
    private val memberUseCase: MemberUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    appUrls: AppUrls,
    freeWordUseCase: FreeWordUseCase,
    private val searchConditionHolder: SpotSearchConditionHolder,
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val mapStateController: MapStateController,
) : ViewModel(),
    LoadingRetryCallback {

    /**
     * Exposes the page size of 20. Both searches use it by default, and loadMore always passes it.
     */
    val searchLimit = SEARCH_LIMIT

    /**
     * Holds the single live search subscription. Each new search disposes it first, so a response
     * to a replaced search is no longer delivered.
     */
    private var searcher: Disposable? = null

    /**
     * Starts as COMMON_ERROR, for which onClickLoadingErrorButton does nothing. Only changeState
     * moves it to NETWORK_ERROR or FREE_WORD_SPOT_NO_RESULT.
     */
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    /**
     * Holds the spots shown by the coordinate search and is passed with each tapped spot to
     * navigator.sendAnalytics. A full coordinate search replaces its contents and a load-more
     * appends to it; the address search leaves it as it is.
     */
    val analyticsSpotList = mutableListOf<Spot>()

    /**
     * Selects the branch in changeState. ALL_ states set the page-wide search status for the first
     * page, while MORE_ states only handle the footer loading row of a load-more.
     */
    enum class FreeWordResultViewState {
        ALL_SEARCH_SUCCESS,
        MORE_SEARCH_SUCCESS,
        ALL_SEARCH_NO_DATA,
        MORE_SEARCH_NO_DATA,
        ALL_SEARCH_ERROR,
        MORE_SEARCH_ERROR
    }

    /**
     * isMember and the regulation division are read once, when the view model is built, and are
     * not refreshed later.
     */
    val adapter = SpotSearchResultAdapter(
        isMember = memberUseCase.isMember(),
        userCarRegulationDivision = RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()),
        callback = object : SpotSearchResultAdapter.SpotSearchResultAdapterCallback {
            override fun onClick(selected: Any) {
                // Every click handler that takes Any ignores rows that are not a Spot.
                if (selected is Spot) {
                    navigator?.onClickList(selected)
                    sendAnalytics(selected)
                    sendFirebaseAnalytics("\u30ea\u30b9\u30c8\u9078\u629e")
                }
            }

            override fun onClickSpotSetting(selected: Any) {
                if (selected is Spot) {
                    // A route-setting flow takes priority over group drive. Only when no route
                    // spot is being set does the group-drive flag choose between the group edit
                    // screen and quick go.
                    when (routeSpotHolder.isSettingSpot) {
                        true -> {
                            navigator?.showRouteSearchTop(selected)
                            // A button type other than START, VIA or GOAL yields null, and
                            // sendFirebaseAnalytics then sends nothing.
                            val buttonType = when (routeSpotHolder.buttonType) {
                                SpotSearchButtonType.START -> "\u51fa\u767a\u5730\u306b\u3059\u308b"
                                SpotSearchButtonType.VIA -> "\u7d4c\u7531\u5730\u306b\u3059\u308b"
                                SpotSearchButtonType.GOAL -> "\u76ee\u7684\u5730\u306b\u3059\u308b"
                                else -> null
                            }
                            sendFirebaseAnalytics(buttonType)
                        }
                        false -> {
                            if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting) {
                                navigator?.showGroupDriveEdit(selected)
                            } else {
                                navigator?.onClickQuickGo(selected)
                                sendFirebaseAnalytics("\u30af\u30a4\u30c3\u30af\u30b4\u30fc")
                            }
                        }
                    }
                    // Runs in all three branches, including group drive, which sends no event name
                    // of its own.
                    sendAnalytics(selected)
                }
            }

            override fun onClickTenantList(selected: Any) {
                if (selected is Spot) {
                    navigator?.onClickShowTenant(selected)
                }
            }

            override fun onClickReserveParking(spot: Spot) {
                // The URL builder may return null, in which case no browser is opened.
                val reserveParkingUrl = SpSiteUrls.createReserveParkingUrl(
                    appUrls.spSiteBaseUrl,
                    spot,
                    SpSiteUrls.ReserveParkingFromParam.DRV_STRENGTHEN.param,
                    null,
                    SpSiteUrls.ReserveParkingScreenParam.SPOT_LIST
                )
                reserveParkingUrl?.let {
                    navigator?.openBrowser(it)
                }
            }

            // Repeats the last accepted page offset. For example, if the page at offset 20 fails,
            // it is requested again at offset 20.
            override fun onClickLoadMoreRetryButton() {
                loadMore(lastLoadMoreOffset)
            }
        },
        buttonType = when (groupDriveGoalSpotHolder.isGroupDriveSpotSetting) {
            true -> SpotSearchButtonType.GOAL
            false -> routeSpotHolder.buttonType
        }
    )

    val sortItemViewModel = FreeWordSortFilterViewModel(
        sortType = FreeWordSortType.getSortTypeFromConsiderDistanceScore(searchConditionHolder.considerDistanceScore),
        address = searchConditionHolder.address,
        locationType = searchConditionHolder.searchAreaType,
        filterClickListener = { sortType ->
            navigator?.showSortList(sortType)
        }
    )

    /**
     * Resets searchFrom to 0 before opening the category list.
     */
    val categoryFilterViewModel = FreeWordCategoryFilterViewModel(
        filterRes = searchConditionHolder.categoryNameResId,
        filterValueText = searchConditionHolder.categoryName,
        filterClickListener = {
            searchConditionHolder.searchFrom = 0
            navigator?.showCategoryFilterList()
        }
    )

    /**
     * Also resets searchFrom to 0. It records whether the search is from the current location as
     * the opposite of the map caption's visibility.
     */
    val areaFilterViewModel = FreeWordAreaFilterViewModel(
        address = searchConditionHolder.address,
        locationType = searchConditionHolder.searchAreaType,
        filterClickListener = {
            searchConditionHolder.searchFrom = 0
            searchConditionHolder.isCurrentLocation = !mapStateController.captionVisibleObservable.get()
            navigator?.showAreaFilterList()
        }
    )

    private val isMoreLoading = ObservableBoolean(false)

    private var lastLoadMoreOffset = 0

    private var observeFreeWordSearchActionDisposable: Disposable? = null

    /**
     * Each search action first pushes the holder's current sort, area and category into the three
     * filter views and only then searches, so the filters shown and the request read the same
     * holder state. The subscription is disposed in onCleared.
     */
    init {
        observeFreeWordSearchActionDisposable =
            freeWordUseCase.observeFreeWordSearchAction().subscribe {
                sortItemViewModel.applyFilterValue(
                    FreeWordSortType.getSortTypeFromConsiderDistanceScore(searchConditionHolder.considerDistanceScore),
                    searchConditionHolder.address,
                    searchConditionHolder.searchAreaType
                )
                areaFilterViewModel.applyFilterValue(
                    searchConditionHolder.address,
                    searchConditionHolder.searchAreaType
                )
                categoryFilterViewModel.applyFilterValue(
                    searchConditionHolder.categoryNameResId,
                    searchConditionHolder.categoryName
                )
                searchSpot()
            }
    }

    /**
     * With a null list, the success branches return without changing anything. The search
     * callbacks only ever pass non-empty lists.
     */
    private fun changeState(state: FreeWordResultViewState, spotList: List<Spot>? = null) {
        when (state) {
            FreeWordResultViewState.ALL_SEARCH_SUCCESS -> {
                spotList ?: return
                searchStatus.set(SearchStatus.Success)
                adapter.addAllSpotList(spotList)
            }

            // The footer loading row is removed before the new page is appended, and the page-wide
            // searchStatus is left as it was.
            FreeWordResultViewState.MORE_SEARCH_SUCCESS -> {
                spotList ?: return
                isMoreLoading.set(false)
                adapter.removeLoadingLayout()
                adapter.addSpotList(spotList)
            }

            // Every failure of a full search is shown as a network error, and that error type is
            // what makes the error button retry.
            FreeWordResultViewState.ALL_SEARCH_ERROR -> {
                searchStatus.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.NETWORK_ERROR)
            }

            FreeWordResultViewState.ALL_SEARCH_NO_DATA -> {
                searchStatus.set(SearchStatus.NoData)
                errorType.set(SearchErrorType.FREE_WORD_SPOT_NO_RESULT)
            }

            // Keeps the footer row and calls updateLoadingLayout with true, whereas the row was
            // added with false. onClickLoadMoreRetryButton then retries with lastLoadMoreOffset.
            FreeWordResultViewState.MORE_SEARCH_ERROR -> {
                isMoreLoading.set(false)
                adapter.updateLoadingLayout(true)
            }

            // A page with no items drops the footer loading row and ends the load-more. Rows
            // already in the list stay as they are.
            FreeWordResultViewState.MORE_SEARCH_NO_DATA -> {
                isMoreLoading.set(false)
                adapter.removeLoadingLayout()
            }
        }
    }

    /**
     * Searches by word within the holder's address code. It returns with no state change when the
     * word or the address code is empty. Unlike searchSpotAtCoord, it does not touch
     * analyticsSpotList or the navigator's result count.
     */
    private fun searchSpotAtAddress(
        isAddLoading: Boolean = false,
        offset: Int = 0,
        limit: Int = SEARCH_LIMIT
    ) {
        if (searchConditionHolder.word.isEmpty()) return
        if (searchConditionHolder.address?.code.orEmpty().isEmpty()) return
        // While a load-more is in flight, every search returns here, including a fresh full
        // search. Only the load-more paths in changeState reset the flag.
        if (isMoreLoading.get()) return

        // A load-more only changes the footer row and leaves the page status alone. Removing the
        // row first clears one left by an earlier error before a new row is added.
        if (isAddLoading) {
            isMoreLoading.set(true)
            adapter.removeLoadingLayout()
            adapter.addLoadingLayout(false)
        } else {
            searchStatus.set(SearchStatus.Loading)
        }

        // The dispose comes after the guards, so a call the guards drop leaves the running search
        // alone.
        searcher?.dispose()
        val searchSpotAddParams =
            SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember())
        searcher = useCase.searchSpotListByWordAtAddress(
            add = searchSpotAddParams,
            word = searchConditionHolder.word,
            addressCode = searchConditionHolder.address?.code.orEmpty(),
            categoryCode = searchConditionHolder.categoryCode,
            offset = offset,
            limit = limit
        ).subscribe(
            { res ->
                res.items?.takeIf { it.isNotEmpty() }?.let {
                    if (isAddLoading) {
                        changeState(FreeWordResultViewState.MORE_SEARCH_SUCCESS, it)
                    } else {
                        changeState(FreeWordResultViewState.ALL_SEARCH_SUCCESS, it)
                    }
                    return@subscribe // it-scope内だけではなく関数内の処理も完了させたいため
                }
                // Reached when items is null or empty.
                if (isAddLoading) {
                    changeState(FreeWordResultViewState.MORE_SEARCH_NO_DATA)
                } else {
                    changeState(FreeWordResultViewState.ALL_SEARCH_NO_DATA)
                }
            },
            {
                // A failed load-more keeps the rows already shown and only switches the footer.
                if (isAddLoading) {
                    changeState(FreeWordResultViewState.MORE_SEARCH_ERROR)
                    return@subscribe
                }
                changeState(FreeWordResultViewState.ALL_SEARCH_ERROR)
            }
        )
    }

    /**
     * Searches by word around the holder's coordinate within SPOT_SEARCH_RADIUS, passing
     * considerDistanceScore as cateHybrid. Unlike the address search, an empty word is shown as a
     * full-search error rather than ignored.
     */
    private fun searchSpotAtCoord(
        isAddLoading: Boolean = false,
        offset: Int = 0,
        limit: Int = SEARCH_LIMIT
    ) {
        if (searchConditionHolder.word.isEmpty()) {
            changeState(FreeWordResultViewState.ALL_SEARCH_ERROR)
            return
        }
        if (isMoreLoading.get()) return

        if (isAddLoading) {
            isMoreLoading.set(true)
            adapter.removeLoadingLayout()
            adapter.addLoadingLayout(false)
        } else {
            searchStatus.set(SearchStatus.Loading)
        }
        searcher?.dispose()
        val searchSpotAddParams =
            SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember())
        searcher = useCase.searchSpotListByWordAtCoord(
            add = searchSpotAddParams,
            word = searchConditionHolder.word,
            coord = searchConditionHolder.coord,
            categoryCode = searchConditionHolder.categoryCode,
            cateHybrid = searchConditionHolder.considerDistanceScore,
            radius = SPOT_SEARCH_RADIUS,
            offset = offset,
            limit = limit
        ).subscribe(
            { res ->
                res.items?.takeIf { it.isNotEmpty() }?.let {
                    if (isAddLoading) {
                        changeState(FreeWordResultViewState.MORE_SEARCH_SUCCESS, it)
                        analyticsSpotList.addAll(it)
                    } else {
                        changeState(FreeWordResultViewState.ALL_SEARCH_SUCCESS, it)
                        analyticsSpotList.clear()
                        analyticsSpotList.addAll(it)
                        // Only full searches report a count to the navigator: the size of the
                        // first page (at most 20), or 0 on no data or failure.
                        navigator?.setSearchResultCount(it.size)
                    }
                    return@subscribe
                }

                if (isAddLoading) {
                    changeState(FreeWordResultViewState.MORE_SEARCH_NO_DATA)
                } else {
                    changeState(FreeWordResultViewState.ALL_SEARCH_NO_DATA)
                    navigator?.setSearchResultCount(0)
                }
            },
            {
                if (isAddLoading) {
                    changeState(FreeWordResultViewState.MORE_SEARCH_ERROR)
                    return@subscribe
                }
                changeState(FreeWordResultViewState.ALL_SEARCH_ERROR)
                navigator?.setSearchResultCount(0)
            }
        )
    }

    /**
     * Requests one page of SEARCH_LIMIT rows starting at offset. For example, after a first page
     * of 20 rows, loadMore(20) asks for rows 20 to 39. A searchType other than 0 or 1 starts
     * nothing.
     */
    fun loadMore(offset: Int) {
        // 0: search around a coordinate, 1: search within an address
        // A call while a page is still loading is dropped by the search, so the offset of that
        // page is kept for its retry.
        if (!isMoreLoading.get()) lastLoadMoreOffset = offset
        when (searchConditionHolder.searchType) {
            0 -> searchSpotAtCoord(true, offset, SEARCH_LIMIT)
            1 -> searchSpotAtAddress(true, offset, SEARCH_LIMIT)
        }
    }

    /**
     * Drops the navigator and the analytics list, then disposes both subscriptions, so no later
     * search result or search action reaches this view model.
     */
    override fun onCleared() {
        super.onCleared()
        navigator = null
        analyticsSpotList.clear()
        searcher?.dispose()
        observeFreeWordSearchActionDisposable?.dispose()
    }

    /**
     * Only a network error retries. It runs a full search of the current type, and any type other
     * than 1 goes to the coordinate search. A no-result error opens the opinion screen, and
     * COMMON_ERROR does nothing.
     */
    override fun onClickLoadingErrorButton() {
        when (errorType.get()) {
            SearchErrorType.NETWORK_ERROR -> {
                searchStatus.set(SearchStatus.Loading)
                when (searchConditionHolder.searchType) {
                    1 -> searchSpotAtAddress()
                    else -> searchSpotAtCoord()
                }
            }

            SearchErrorType.FREE_WORD_SPOT_NO_RESULT -> {
                navigator?.showSpotOpinion()
            }

            else -> {}
        }
    }

    /**
     * Starts a full first-page search. searchType values other than 0 and 1 start no search.
     */
    fun searchSpot() {
        when (searchConditionHolder.searchType) {
            0 -> searchSpotAtCoord()
            1 -> searchSpotAtAddress()
        }
    }

    private fun sendAnalytics(spot: Spot) {
        navigator?.sendAnalytics(spot, analyticsSpotList)
    }

    /**
     * Null names are skipped. Every event is tracked under the same fixed screen name.
     */
    private fun sendFirebaseAnalytics(name: String?) {
        name?.let {
            AnalyticsTracker.track("\u30d5\u30ea\u30fc\u30ef\u30fc\u30c9\u691c\u7d22\u7d50\u679cv7", it)
        }
    }

    /**
     * Each dispatch helper only calls callback with value and discards the callback's result.
     */
    companion object {
        @JvmStatic
        fun <T> dispatchFreeWordSearchAction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchAddressSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchAddressSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchCoordSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchCoordSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        private const val SEARCH_LIMIT = 20
        /**
         * Passed unchanged as the radius of the coordinate search.
         */
        private const val SPOT_SEARCH_RADIUS = 100000
    }
}
