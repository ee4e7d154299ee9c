/*
 * Runs paged station searches for the free-word query in spotSearchConditionHolder and shows the
 * results through the observable status fields and the adapter. A search starts when the free-word
 * search action stream emits (subscribed in init), when the error retry button is tapped, and on
 * load-more, either through loadMore or through the adapter's retry callback. The first page
 * resets analyticsStationList, and later pages append to it, so it tracks the rows that have been
 * loaded. Row taps go to the navigator, and the target depends on the route and group drive
 * holders. onCleared disposes both subscriptions and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.station

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.freeword.Station
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.StationUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import analytics2.AnalyticsTracker
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

/**
 * フリーワード検索の結果（駅）のViewModel
 */
class FreeWordResultStationViewModel(

    private var navigator: FreeWordResultStationNavigator?,

    private val useCase: StationUseCase,

    private val vehicleManagerUseCase: VehicleManagerUseCase,

    memberUseCase: MemberUseCase,

    freeWordUseCase: FreeWordUseCase,

    private val spotSearchConditionHolder: SpotSearchConditionHolder,

    private val routeSpotHolder: RouteSpotHolder,

    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,

    ) : ViewModel(), LoadingRetryCallback {

    companion object {
        @JvmStatic
        fun <T> onSearchStationResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onFreeWordSearchAction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onSearchStationFailure(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Default page size for searchStation, also exposed through searchLimit.
         */
        private const val SEARCH_LIMIT = 20
    }

    val searchLimit: Int get() = SEARCH_LIMIT

    /**
     * Holds the running search subscription. Each new search disposes it first, so only the latest
     * request updates state.
     */
    private var searcher: Disposable? = null

    /**
     * Cleared and refilled by a first-page result and appended to by load-more. Its size therefore
     * serves as the next offset, so with 20 rows loaded a retry requests offset 20. Tapped rows
     * are reported along with this list.
     */
    val analyticsStationList = mutableListOf<Station>()

    //検索時のエラータイプ
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)

    //検索ステータス状態
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)

    //検索結果リスト
    val adapter = SpotSearchResultAdapter(memberUseCase.isMember(),
        RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()),
        object : SpotSearchResultAdapter.SpotSearchResultAdapterCallback {
            override fun onClick(selected: Any) {
                if (selected !is Station) {
                    return
                }
                // Non-Station items are ignored above, so convertToSpot is only called on a
                // Station.
                navigator?.onClickList(selected.convertToSpot())
                sendAnalytics(selected)
                sendFirebaseAnalytics("リスト選択")
            }

            override fun onClickSpotSetting(selected: Any) {
                if (selected !is Station) {
                    return
                }
                when {
                    // 出発到着地候補検索である場合は、ルート検索トップ画面に遷移する
                    routeSpotHolder.isSettingSpot() -> {
                        navigator?.showRouteSearchTop(selected.convertToSpot())
                        sendFirebaseAnalytics(
                            when (routeSpotHolder.getButtonType()) {
                                SpotSearchButtonType.START -> "出発地にする"
                                SpotSearchButtonType.VIA -> "経由地にする"
                                SpotSearchButtonType.GOAL -> "目的地にする"
                                else -> null
                            }
                        )
                    }
                    //グループドライブ目的地編集の場合は、編集画面に遷移する
                    groupDriveGoalSpotHolder.isGroupDriveSpotSetting() -> navigator?.showGroupDriveEdit(
                        selected.convertToSpot()
                    )
                    else -> {
                        // 出発到着地候補検索でない場合は、クイックゴーにする
                        navigator?.onClickQuickGo(selected.convertToSpot())
                        sendFirebaseAnalytics("クイックゴー")
                    }
                }
                sendAnalytics(selected)
            }

            override fun onClickTenantList(selected: Any) {

            }

            override fun onClickLoadMoreRetryButton() {
                // Retries a failed page from the current row count, with the default limit.
                searchStation(true, analyticsStationList.size)
            }
        },
        //グループドライブ目的地編集の場合は目的地として設定
        buttonType = if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
            SpotSearchButtonType.GOAL
        } else {
            routeSpotHolder.getButtonType()
        }
    )

    /**
     * Set while a load-more request is in flight and checked at the start of every search.
     */
    private val isMoreLoading = ObservableBoolean(false)

    private var observeFreeWordSearchActionDisposable: Disposable? = null

    init {
        observeFreeWordSearchActionDisposable =
            freeWordUseCase.observeFreeWordSearchAction().subscribe {
                this.searchStation()
            }
    }

    /**
     * Disposing both subscriptions here stops late results from touching the adapter or a
     * navigator that has already been cleared.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(searcher)
        DisposableUtil.dispose(observeFreeWordSearchActionDisposable)
        analyticsStationList.clear()
        navigator = null
    }

    /**
     * エラーリトライ処理
     */
    override fun onClickLoadingErrorButton() {
        // Shows the loading state before the search starts again from the first page.
        searchStatus.set(SearchStatus.Loading)
        searchStation()
    }

    fun searchStation(
        isAddLoading: Boolean = false,
        offset: Int = 0,
        limit: Int = SEARCH_LIMIT
    ) {
        // A blank word never reaches the use case and is reported as NETWORK_ERROR.
        if (spotSearchConditionHolder.word.isBlank()) {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NETWORK_ERROR)
            return
        }
        // While a load-more is in flight, every call returns here, including a fresh first-page
        // search. The flag is cleared when an append completes, with or without rows, or when a
        // search fails.
        if (isMoreLoading.get()) {
            return
        }
        if (isAddLoading) {
            // The flag is raised before the request so that overlapping load-more calls return
            // early.
            isMoreLoading.set(true)
            //途中リトライの場合はローディングがないので一度削除して追加
            adapter.removeLoadingLayout()
            adapter.addLoadingLayout(false)
        } else {
            searchStatus.set(SearchStatus.Loading)
        }

        // Cancels any earlier request so that its result cannot overwrite this one.
        DisposableUtil.dispose(searcher)
        searcher = useCase.searchStation(
            spotSearchConditionHolder.word,
            offset,
            limit
        ).subscribe({ response ->
            val stations = response.items
            // Null items are treated the same as an empty list.
            if (stations != null && stations.isNotEmpty()) {
                if (isAddLoading) {
                    isMoreLoading.set(false)
                    adapter.removeLoadingLayout()
                    adapter.addSpotList(stations)
                    analyticsStationList.addAll(stations)
                } else {
                    // The first page sets Success, loads the adapter through addAllSpotList and
                    // reports the row count.
                    searchStatus.set(SearchStatus.Success)
                    adapter.addAllSpotList(stations)
                    analyticsStationList.run {
                        clear()
                        addAll(stations)
                    }
                    navigator?.setSearchResultCount(stations.size)
                }
            } else {
                // An empty append only removes the loading row and reports no count. An empty
                // first page sets NoData with a count of 0.
                if (isAddLoading) {
                    isMoreLoading.set(false)
                    adapter.removeLoadingLayout()
                } else {
                    searchStatus.set(SearchStatus.NoData)
                    errorType.set(SearchErrorType.NO_RESULT)
                    navigator?.setSearchResultCount(0)
                }
            }
        }, {
            if (isAddLoading) {
                isMoreLoading.set(false)
                // On a failed append, the rows already loaded stay in place and the loading row is
                // updated with true.
                adapter.updateLoadingLayout(true)
            } else {
                isMoreLoading.set(false)
                searchStatus.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.NETWORK_ERROR)
                navigator?.setSearchResultCount(0)
            }
        })
    }

    /**
     * Returns null without sending anything when the navigator is null.
     */
    private fun sendAnalytics(station: Station) = navigator?.sendAnalytics(
        station,
        analyticsStationList,
        spotSearchConditionHolder.word,
        spotSearchConditionHolder.coord
    )

    private fun sendFirebaseAnalytics(value: String?) {
        // A null value, such as an unmatched button type, logs no event.
        value?.run {
            AnalyticsTracker.logFirebaseEvent(
                "フリーワード検索結果v7",
                this
            )
        }
    }

    fun loadMore(offset: Int) {
        // Appends the next page from the given offset with the default limit.
        searchStation(true, offset)
    }
}
