/*
 * Shows the spots found for one phone number and turns a tapped spot into a route action. The
 * first page loads in init and later pages load through loadMore, both via search, which fills the
 * adapter. The isMoreLoading flag blocks overlapping page loads, and searchStatus and errorType
 * track only the first page. A spot's setting button goes to one of three places: the route spot
 * being edited, the group drive goal, or "go here". While navigating, "go here" either ends
 * navigation and then shows the route, or inserts the spot as a via and waits for the reroute
 * result that startAddViaSubscribe handles.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import app.map2.MapStateController
import app.map2.Outcome
import app.util3.DisposableUtil
import app.util3.getDisplayName
import app.car.navigation.toRouteSpot
import app.util3.toSpot
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.PhoneNumberResult
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

/**
 * number is the phone number searched. When it is blank, search returns at once, so searchStatus
 * stays Loading and the adapter stays empty.
 */
class PhoneNumberResultViewModel(
    private var navigator: PhoneNumberResultNavigator?,
    private val useCase: SpotUseCase,
    val memberUseCase: MemberUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val myDataUseCase: MyDataUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    appUrls: AppUrls,
    private val number: String,
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val mapStateController: MapStateController,
) : ToolbarViewModel(navigator), LoadingRetryCallback {

    /**
     * Each helper below calls the given callback with the value and discards whatever the callback
     * returns.
     */
    companion object {
        @JvmStatic
        fun <T> acceptHistoryError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSpotSettingResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The completion of settingRouteSpot's route spot update: no op. */
        @JvmStatic
        fun settleRouteSpotSetting() { /*no op*/ }

        @JvmStatic
        fun <T> acceptHistoryResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptAddViaResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Page size, used as the default limit for each search call and exposed to the view
         * through searchLimit.
         */
        private const val SEARCH_LIMIT = 20
    }

    /**
     * Listens for the end of the current navigation. It is disposed and replaced each time the
     * user picks the end-of-route option.
     */
    private var endedNavigationDisposable: Disposable? = null

    /**
     * Starts as COMMON_ERROR. A first-page load sets it to NO_RESULT when no items come back and
     * to NETWORK_ERROR when the call fails.
     */
    var errorType = ObservableField(SearchErrorType.COMMON_ERROR)
        private set
    /**
     * Only first-page loads move this out of Loading, to Success, NoData or Failed. Page loads
     * never change it.
     */
    var searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
        private set
    /**
     * Set to true while a via insertion waits for its reroute, and cleared when
     * addViaRerouteObservable emits any outcome.
     */
    val isSearching = ObservableBoolean(false)

    // 地点数カウント用
    private val hitCountPublishSubject = PublishSubject.create<Int>()

    /**
     * Only the latest history upload stays subscribed, because insertHistory disposes the one
     * before it.
     */
    private var historyDisposable: Disposable? = null

    /**
     * Holds a single search subscription. Starting a new search disposes the old one, so a late
     * response from an earlier request is never applied.
     */
    private var searcher: Disposable? = null

    // 追加地点検索中フラグ
    val isMoreLoading = ObservableBoolean(false)

    // 最後に要求した追加読み込みの開始位置
    private var moreLoadOffset = 0

    // ビア追加のsubscribe用
    private var addViaRouteSearchDisposable: Disposable? = null

    // 地点登録用のdisposable
    private var routeSpotUseCaseDisposable: Disposable? = null

    /** アダプタ */
    val adapter =
        SpotSearchResultAdapter(
            memberUseCase.isMember(),
            RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()),
            object : SpotSearchResultAdapter.SpotSearchResultAdapterCallback {
                // 各アイテムクリック
                override fun onClick(selected: Any) {
                    // Items that are not a Spot are ignored on click.
                    if (selected is Spot) {
                        navigator?.showSpotDetail(selected)
                    }
                }

                // 各地点設定クリック
                override fun onClickSpotSetting(selected: Any) {
                    // The checks run in order: first a route spot being edited, then the group
                    // drive goal, otherwise "go here".
                    if (selected !is Spot) return
                    if (routeSpotHolder.isSettingSpot()) {
                        // ルート探索に戻す場合は、スポットを更新する
                        settingRouteSpot(selected)
                        navigator?.showRouteSearchTop()
                    } else if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                        // グループドライブの目的地設定
                        groupDriveGoalSpotHolder.setSpot(selected)
                        navigator?.showGroupDriveEdit()
                        // Returning here means the group drive goal is not added to the spot
                        // history, unlike the other two branches.
                        return
                    } else {
                        // ここへ
                        goToHere(selected)
                    }
                    // 履歴追加
                    insertHistory(selected)
                }

                override fun onClickReserveParking(spot: Spot) {
                    // When no URL can be built (a null result), nothing is opened.
                    SpSiteUrls.createReserveParkingUrl(
                        appUrls.spSiteBaseUrl,
                        spot,
                        SpSiteUrls.ReserveParkingFromParam.DRV_STRENGTHEN.param,
                        null,
                        SpSiteUrls.ReserveParkingScreenParam.SPOT_LIST,
                    )?.let {
                        navigator?.openBrowser(it)
                    }
                }

                // Only a Spot with a non-null code can open its tenant list.
                override fun onClickTenantList(selected: Any) {
                    (selected as? Spot)?.code?.let {
                        navigator?.showTenantList(it)
                    }
                }

                // Retries the failed page from moreLoadOffset, so the same items are requested
                // again.
                override fun onClickLoadMoreRetryButton() {
                    search(true, moreLoadOffset)
                }
            },
            buttonType =
                if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                    // Group drive goal setting takes priority over the route spot holder's button
                    // type.
                    SpotSearchButtonType.GOAL
                } else {
                    routeSpotHolder.getButtonType()
                },
        )

    /**
     * This runs after adapter is initialised, because it is declared earlier, and search needs the
     * adapter. The first load therefore starts from offset 0 with the default limit.
     */
    init {
        // 初回地点一覧取得
        search()
        addViaRouteSearchDisposable = startAddViaSubscribe()
    }

    /**
     * ここへを行う。
     *
     * @param spot 対象地点
     */
    private fun goToHere(spot: Spot) {
        // The choice depends on whether navigation is running: if so the user picks how to use the
        // spot, otherwise the route result opens directly.
        if (mapStateController.isNavigating()) {
            // ナビ中の場合
            navigator?.showSelectSpotType(
                spot,
                {
                    // 末尾地点指定
                    DisposableUtil.dispose(endedNavigationDisposable)
                    // The subscription is made before stopNavi is called, so the navigation-ended
                    // outcome that follows is received. On success the route is shown from the
                    // current position.
                    endedNavigationDisposable =
                        mapStateController
                            .endedNaviObservable
                            .subscribeBy(onNext = {
                                when (it) {
                                    is Outcome.Success -> {
                                        // This reuses showRouteResult, so it still snacks instead
                                        // of navigating when no guidance info is available.
                                        showRouteResult(spot)
                                    }
                                    is Outcome.Error -> navigator?.snack(R.string.route_search_failure)
                                }
                            })
                    // ナビ終了
                    mapStateController.stopNavi()
                },
                {
                    // 経由地として挿入
                    isSearching.set(true)
                    // The via goes both to the map controller and to stored route spots. The
                    // reroute outcome arrives through addViaRerouteObservable, which clears
                    // isSearching. The insertVia subscription is not kept and its errors are
                    // ignored.
                    mapStateController.addVia(spot.toRouteSpot())
                    routeSpotUseCase.insertVia(spot).subscribe({}, {})
                },
            )
        } else {
            // ルート結果に遷移
            showRouteResult(spot)
        }
    }

    /**
     * 履歴に追加します。交差点の時は追加しない。
     *
     * @param spot 追加する地点
     */
    private fun insertHistory(spot: Spot) {
        // 交差点は挿入しない
        if (spot.isIntersection()) return
        // 前回の履歴挿入をキャンセル
        DisposableUtil.dispose(historyDisposable)
        // 地点履歴に追加しておく
        historyDisposable =
            myDataUseCase.addSpotHistoryToServer(spot.toSpotHistory())
                .subscribe({}, {})
    }

    /**
     * 地点一覧の取得を実施する。
     *
     * @param offset 検索結果を開始する位置
     */
    private fun search(
        isAddLoading: Boolean = false,
        offset: Int = 0,
        limit: Int = SEARCH_LIMIT,
    ) {
        // Both guards return before any state changes, so a load-more call made while a page is
        // loading does nothing.
        if (number.isBlank()) return
        // 追加読み込み中であれば処理しない
        if (isMoreLoading.get()) return
        // 追加読み込みの時は地点一覧の最後にロードレイアウトを出す
        if (isAddLoading) {
            // 追加読み込み中にする
            isMoreLoading.set(true)
            // リトライボタンが表示されている可能性があるため、ロードレイアウトを削除する
            adapter.removeLoadingLayout()
            // ロードレイアウト表示
            adapter.addLoadingLayout(false)
        }
        // 前回のsubscribeを破棄する
        DisposableUtil.dispose(searcher)
        // 地点一覧取得
        searcher =
            useCase.searchSpotListByPhoneNumber(number, offset, limit)
                .subscribe({ response ->
                    response.items?.takeIf { it.isNotEmpty() }
                        ?.let { spots ->
                            if (isAddLoading) {
                                // 追加読み込み中を解除
                                isMoreLoading.set(false)
                                // ロードレイアウトを削除
                                adapter.removeLoadingLayout()
                                // A later page is appended to the list, while a first-page load
                                // replaces the list through addAllSpotList.
                                adapter.addSpotList(spots)
                            } else {
                                // 最初の読み込み
                                searchStatus.set(SearchStatus.Success)
                                adapter.addAllSpotList(spots)
                            }
                        } ?: run {
                        // A null or empty item list on a page load only removes the loading row.
                        // On the first load it shows the no-data state.
                        if (isAddLoading) {
                            isMoreLoading.set(false)
                            adapter.removeLoadingLayout()
                        } else {
                            searchStatus.set(SearchStatus.NoData)
                            errorType.set(SearchErrorType.NO_RESULT)
                        }
                    }
                    // Emits the server's total hit count, or 0 when it is absent, after every
                    // successful response including empty ones. Nothing is emitted on error.
                    hitCountPublishSubject.onNext(response.count?.total ?: 0)
                }, {
                    // A failed page load clears isMoreLoading and turns the loading row into a
                    // retry row. The retry therefore passes the guard in search.
                    if (isAddLoading) {
                        // 追加読み込み中を解除
                        isMoreLoading.set(false)
                        // ロードレイアウトをエラーに設定
                        adapter.updateLoadingLayout(true)
                    } else {
                        // A failed first load shows the network error state, and
                        // onClickLoadingErrorButton retries it.
                        searchStatus.set(SearchStatus.Failed)
                        errorType.set(SearchErrorType.NETWORK_ERROR)
                    }
                })
    }

    /**
     * タイプごとのスポット設定を行う。
     *
     * @param spot 設定するスポット
     */
    private fun settingRouteSpot(spot: Spot) {
        // インデックス取得
        val index = routeSpotHolder.getIndex() ?: return
        // ルート地点データ取得
        val routeSpot = routeSpotHolder.getSpot() ?: return
        // 地点一覧で選択された地点の追加
        routeSpot.searchType = SpotSearchType.NORMAL
        // The holder's route spot object is changed in place before being saved. Without both an
        // index and a spot, nothing is changed or saved.
        routeSpot.spot = spot
        // 前回の更新を破棄
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        // Disposes any earlier update so that only the latest selection's save stays subscribed.
        // Errors are ignored.
        routeSpotUseCaseDisposable =
            routeSpotUseCase.update(index, routeSpot)
                .subscribe({}, {})
    }

    /**
     * ルート表示に遷移する。
     *
     * @param spot 選択したスポット
     */
    private fun showRouteResult(spot: Spot) {
        // Without guidance info there is no current position for the origin, so the user gets a
        // snack and no route screen opens.
        val current = mapStateController.getGuidanceInfo()
        if (current == null) {
            navigator?.snack(R.string.route_search_failure_cause_my_location)
            return
        }

        // Origin is the current position with type CURRENT and no code. The destination uses the
        // spot's name, or the Unknown name when null, plus its coordinates, code and node id.
        navigator?.showRouteResult(
            // 現在地は決め打ち
            PhoneNumberResult(
                RouteResultLocation(
                    name = RouteSpotName.Current.name,
                    latMillSec = current.positionSource.location.latitudeMillSec,
                    lonMillSec = current.positionSource.location.longitudeMillSec,
                    roadCategory = null,
                    code = null,
                    type = SpotSearchType.CURRENT,
                ),
                RouteResultLocation(
                    name = spot.name ?: RouteSpotName.Unknown.name,
                    latMillSec = spot.coord.lat,
                    lonMillSec = spot.coord.lon,
                    roadCategory = spot.roadCategory(),
                    code = spot.code,
                    nodeId = spot.nodeId,
                ),
            ),
        )
    }

    // 経由地変更処理用
    private fun startAddViaSubscribe(): Disposable {
        // Subscribed once in init for the life of the ViewModel, and disposed in onCleared.
        return mapStateController
            .addViaRerouteObservable
            .subscribe { result ->
                isSearching.set(false)
                // Success returns to the first screen. For errors, code 2000 asks the user to
                // choose a via to skip and every other error shows a snack.
                when (result) {
                    is Outcome.Success -> navigator?.backToFirst()
                    is Outcome.Error -> {
                        // 経由地スキップの選択が必要なエラー
                        if (result.error.errorCode == 2000) {
                            // The dialog lists each via's display name, with an empty string for a
                            // missing name. When the section or its list is null, the dialog gets
                            // an empty list.
                            navigator?.showSelectSkipViaDialog(
                                result.error.section?.viaSpotList?.map { via ->
                                    via.getDisplayName().orEmpty()
                                } ?: emptyList(),
                            ) { index ->
                                isSearching.set(true)
                                // The chosen index is passed both to the map controller and to the
                                // stored via list, so the two stay in the same order.
                                result.error.addedVia?.let {
                                    mapStateController.addVia(it, index)
                                    routeSpotUseCase.insertVia(it.toSpot(), index)
                                        .subscribe({}, {})
                                }
                            }
                        } else {
                            navigator?.snack(R.string.route_search_error)
                        }
                    }
                }
            }
    }

    /**
     * Disposes the listed subscriptions and drops the navigator. Callbacks still pending
     * afterwards reach only null-safe navigator calls, which then do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(searcher)
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(addViaRouteSearchDisposable)
        DisposableUtil.dispose(endedNavigationDisposable)
        navigator = null
    }

    /** data bind method */
    override fun onClickLoadingErrorButton() {
        // リトライボタンが押下されたので再度取得
        searchStatus.set(SearchStatus.Loading)
        // Resets to Loading first so the view shows progress, then reloads from offset 0.
        search()
    }

    /**
     * Lets the view compute the next offset, for example 20 after the first page.
     */
    val searchLimit get() = SEARCH_LIMIT

    /**
     * For example, loadMore(20) requests items 20 to 39, appends them on success and remembers 20
     * for a retry.
     */
    fun loadMore(offset: Int) {
        // A call while a page is still loading is dropped by search, so that page's offset is kept
        // for its retry.
        if (!isMoreLoading.get()) moreLoadOffset = offset
        search(isAddLoading = true, offset = offset)
    }

}
