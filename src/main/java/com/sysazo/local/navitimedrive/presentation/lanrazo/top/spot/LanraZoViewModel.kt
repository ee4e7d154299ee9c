/*
 * Backs a screen listing saved spots and folders, and decides what a tap on a spot's Go action
 * does: set a route-edit spot, set a group drive goal, or open a route search from the current
 * position. The list is built only after headingObservable reports Success(true), and the screen's
 * state is exposed as data-binding observables (searchStatus, errorType, isSearching). All screen
 * changes go through the nullable navigator, which onCleared sets to null while it disposes the
 * four stored subscriptions. addVia keeps its spot in viaSpot so that the addViaRerouteObservable
 * handler can add it again at an index the user picks after a code 2000 failure.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.map2.MapStateController
import app.map2.Outcome
import app.util3.DisposableUtil
import app.util3.getDisplayName as displayName
import app.car.navigation.toRouteSpot

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderNavigator
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyFolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.disposables.Disposable

class LanraZoViewModel(
    routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val routeSpotUseCase: RouteSpotUseCase,
    memberUseCase: MemberUseCase,
    private val useCase: MyDataUseCase,
    private val mapStateController: MapStateController,
    private var navigator: MyFolderNavigator?
) : ViewModel(), LoadingRetryCallback {
    /**
     * Each forward helper only invokes its callback with the given value and discards whatever the
     * callback returns.
     */
    companion object {
        @JvmStatic
        fun <T> forwardAddViaResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardInitSync(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardStartAddViaSubscribe(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The completion of the adapter's route spot update (settingRouteSpot): no op. */
        @JvmStatic
        fun forwardSettingRouteSpot() { /*no op*/ }
    }

    /**
     * The adapter's callbacks read navigator at call time through ?., so taps that arrive after
     * onCleared do nothing.
     */
    val adapter = LanraZoAdapter(
        routeSpotHolder = routeSpotHolder,
        groupDriveGoalSpotHolder = groupDriveGoalSpotHolder,
        callback = object : LanraZoAdapter.LanraZoAdapterCallback {
            // Needs both the holder's index and spot; if either is null it returns without
            // changes. The holder's spot object is mutated in place before it is written back
            // through the use case.
            private fun settingRouteSpot(spot: Spot) {
                val index = routeSpotHolder.index ?: return
                val routeSpot = routeSpotHolder.spot ?: return
                routeSpot.searchType = SpotSearchType.NORMAL
                routeSpot.spot = spot
                // Disposing the earlier update first means only the latest update subscription
                // stays alive when spots are set again quickly.
                DisposableUtil.dispose(routeSpotUseCaseDisposable)
                // Both the success and error results of the update are ignored, so a failed write
                // is not reported to the user.
                routeSpotUseCaseDisposable = routeSpotUseCase.update(index, routeSpot).subscribe({ /*no op*/ }, { /*no op*/ })
            }


            // Checks run in a fixed priority: route-edit spot setting, then group drive goal
            // setting, then navigation state. The first match wins, so a navigating user who is
            // editing a route still overwrites the route spot.
            override fun onClickGo(spot: Spot) {
                // ルート編集画面からのスポット設定の場合はスポットを上書きする
                if (routeSpotHolder.isSettingSpot()) {
                    settingRouteSpot(spot)
                    navigator?.showRouteSearchTop()
                    return
                }
                // グループドライブ目的地設定画面からの遷移の場合はスポットを上書き
                if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                    groupDriveGoalSpotHolder.setSpot(spot)
                    navigator?.showGroupDriveEdit()
                    return
                }
                // 非会員のナビ中はルート削除の確認ダイアログを表示
                if (mapStateController.isNavigating() && !memberUseCase.isMember()) {
                    // goSpot runs only if the user confirms in the dialog.
                    navigator?.showDeleteRouteConfirmDialog {
                        goSpot(spot)
                    }
                } else if (mapStateController.isNavigating()) {
                    // ナビ中はスポットの種別を選択させる
                    navigator?.showSelectSpotType(spot)
                } else  {
                    // ナビ中以外の場合はGoボタンを押したら即スポットへ
                    goSpot(spot)
                }

            }

            override fun onClickMyFolder(myFolder: com.sysazo.local.navitimedrive.data.my.MyFolder) {
                myFolder.folderId?.let { navigator?.showLanraZoInFolder(it) }
            }

            override fun onClickFreeWordBox() {
                navigator?.showLanraZoSearch()
            }

            override fun onClickFreeWordMic() {
                navigator?.showMicInput()
            }

            override fun onClickLanraZo(lanraZo: LanraZo) {
                navigator?.showSpotDetail(lanraZo.convertToSpot())
            }

            override fun onClickRootFolder() {
                // Opens the folder with id "0", the same id that setUpAdapter uses for the
                // top-level spot list.
                navigator?.showLanraZoInFolder("0")
            }

            override fun snack(messageId: Int) {
                navigator?.snack(messageId)
            }
        })
    /**
     * Starts from the use case's current sync status and is then updated by the headingObservable
     * handler and by setUpAdapter.
     */
    val searchStatus = ObservableField(useCase.syncStatus())
    /**
     * Only read for display when searchStatus is Failed or NoData.
     */
    val errorType = ObservableField<SearchErrorType>(SearchErrorType.NETWORK_ERROR)
    /**
     * True from addVia, or from choosing a via index in the dialog, until addViaRerouteObservable
     * emits its next result.
     */
    val isSearching = ObservableBoolean(false)
    private var syncCompleteDisposable: Disposable? = null
    private var routeSpotUseCaseDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null
    // ルート再探索
    private var addRouteSearchObservable: Disposable? = null
    // 追加する経由地
    var viaSpot: Spot? = null

    init {
        // A Success carrying true marks the list as ready and builds it. A Success carrying false
        // shows a network error. Any other outcome leaves the state unchanged.
        syncCompleteDisposable = mapStateController.headingObservable.subscribe { result ->
            when(result) {
                is Outcome.Success -> {
                    if (result.data) {
                        searchStatus.set(com.sysazo.local.navitimedrive.data.SearchStatus.Success)
                        setUpAdapter()
                    } else {
                        searchStatus.set(com.sysazo.local.navitimedrive.data.SearchStatus.Failed)
                        errorType.set(SearchErrorType.NETWORK_ERROR)
                    }
                }
                else -> Unit
            }
        }
        // Subscribed once in init, so every reroute result during this view model's life reaches
        // the same handler.
        addRouteSearchObservable = startAddViaSubscribe()
    }

    /* ============================ ルート再探索 ============================ */

    private fun showRouteResult(spot: Spot) {
        // 現在地情報を取得し画面遷移を行う
        val guideInfo = mapStateController.getGuidanceInfo()
        // Without guidance info there is no current position to use as the start point, so no
        // route screen is opened.
        if (guideInfo == null) {
            // 現在地が取得できない場合スナックバー表示
            navigator?.snack(R.string.route_search_failure_cause_my_location)
            return
        }
        // 検索結果へ遷移
        navigator?.showRouteResult(
            MyFolder(
                RouteResultLocation(
                    name = RouteSpotName.Current.name,
                    latMillSec = guideInfo.positionSource.location.latitudeMillSec,
                    lonMillSec = guideInfo.positionSource.location.longitudeMillSec,
                    roadCategory = null,
                    code = null,
                    type = SpotSearchType.CURRENT
                ),
                RouteResultLocation(
                    name = spot.name ?: RouteSpotName.Unknown.name,
                    latMillSec = spot.coord.lat,
                    lonMillSec = spot.coord.lon,
                    roadCategory = spot.roadCategory(),
                    code = spot.code,
                    nodeId = spot.nodeId,
                    type = SpotSearchType.NORMAL
                )
            )
        )
    }

    // 経由地追加後のルート再探索監視
    private fun startAddViaSubscribe(): Disposable {
        // Every result clears isSearching first, whatever its type, so the indicator stops even on
        // errors.
        return mapStateController.addViaRerouteObservable
            .subscribe { result ->
                isSearching.set(false)
                when (result) {
                    is Outcome.Success -> {
                        navigator?.backToFirst()
                    }
                    is Outcome.Error -> {
                        // For code 2000 the dialog lists the via spots of the error's section by
                        // display name. A null name becomes an empty string, and a missing section
                        // or list gives an empty list.
                        if (result.error.errorCode == 2000) {
                            // エラーコード2000の場合は経由地の選択ダイアログを表示
                            navigator?.showSelectSkipViaDialog(
                                result.error.section
                                    ?.viaSpotList
                                    ?.map { it.displayName() ?: "" }
                                    ?: listOf()
                            ) { stoppableIndex ->
                                isSearching.set(true)
                                // 選択された位置を指定して経由地を追加する
                                viaSpot?.let { spot ->
                                    mapStateController.addVia(spot.toRouteSpot(), stoppableIndex)
                                    // Uses the viaSpot stored by addVia, so the same spot is added
                                    // again at the chosen index in both the map controller and the
                                    // stored route. The insert result is ignored.
                                    routeSpotUseCase.insertVia(spot, stoppableIndex).subscribe({ /*no op*/ }, { /* no op*/ })
                                }
                            }
                        } else {
                            // その他のエラー
                            navigator?.snack(R.string.route_search_error)
                        }
                    }
                }

            }
    }

    // 経由地追加
    fun addVia(spot: Spot) {
        isSearching.set(true)
        // Stored for the retry in the code 2000 dialog, which has no other way to know which spot
        // was being added.
        viaSpot = spot
        mapStateController.addVia(spot.toRouteSpot())
        routeSpotUseCase.insertVia(spot).subscribe({ /* no op*/ }, { /*no op*/ })
    }

    /**
     * スポットへのルート検索結果を表示する.
     * ナビ中の場合は経路案内の終了を待ってから表示する.
     */
    fun goSpot(spot: Spot) {
        if (mapStateController.isNavigating()) {
            // ナビ中は経路案内の終了を待ってから表示
            DisposableUtil.dispose(endedNavigationDisposable)
            // The subscription is made before stopNavi is called, so the end event that stopNavi
            // triggers is caught. take(1) handles only the first emission. Success opens the route
            // result, Error shows a snackbar, and any other outcome does nothing.
            endedNavigationDisposable = mapStateController.endedNaviObservable.take(1)
                .subscribeBy(
                    onNext = { result ->
                        if (result is Outcome.Success) {
                            showRouteResult(spot)
                        } else if (result is Outcome.Error) {
                            navigator?.snack(R.string.route_search_failure)
                        }
                    }
                )
            mapStateController.stopNavi()
        } else {
            // ナビ中以外の場合は即表示
            showRouteResult(spot)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Nulling navigator makes later emissions that still reach the handlers skip all
        // navigation.
        navigator = null
        DisposableUtil.dispose(syncCompleteDisposable)
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        DisposableUtil.dispose(endedNavigationDisposable)
        DisposableUtil.dispose(addRouteSearchObservable)
    }

    /* ============================ マイスポット一覧生成 ============================ */

    fun setUpAdapter() {
        // Built in a fixed order: search box, folders, then a header and the top-level spots.
        val itemList = mutableListOf<LanraZoAdapter.LanraZoViewItem>()
        // 検索窓
        itemList.add(LanraZoAdapter.LanraZoViewItem.FreeWordBoxItem())
        // マイフォルダ一覧
        itemList.addAll(
            useCase.getMyFolderList(removeDefaultFolder = true).map { myFolder ->
                LanraZoAdapter.LanraZoViewItem.MyFolderItem(
                    myFolder = myFolder,
                    count = useCase.getLanraZoList().filter { it.folderId == myFolder.folderId }.size
                )
            }
        )
        // マイスポットリスト
        val lanraZoList = useCase.getLanraZoList(folderId = "0").map { lanraZo ->
            LanraZoAdapter.LanraZoViewItem.LanraZoItem(lanraZo)
        }
        // マイスポットがある場合ヘッダを追加
        if (lanraZoList.isNotEmpty()) {
            // The header is added only when the top-level ("0") list is not empty, so an empty
            // section shows no header.
            itemList.add(LanraZoAdapter.LanraZoViewItem.HeaderItem())
        }
        itemList.addAll(lanraZoList)
        // The list is handed to the adapter before the empty check, so the search box still
        // appears while the status switches to NoData.
        adapter.setList(itemList)

        // 表示可能なアイテムがなければエラー画面に切り替える
        val hasItems = itemList.any {
            // The search box is always present and the header depends on spots, so only folder and
            // spot items count as real content.
            it is LanraZoAdapter.LanraZoViewItem.MyFolderItem || it is LanraZoAdapter.LanraZoViewItem.LanraZoItem
        }
        if (!hasItems) {
            searchStatus.set(SearchStatus.NoData)
            errorType.set(SearchErrorType.MY_SPOT_NO_RESULT)
        }
    }

    // 同期
    fun onClickSync() {
        navigator?.sync()
    }

    override fun onClickLoadingErrorButton() {
    }

}
