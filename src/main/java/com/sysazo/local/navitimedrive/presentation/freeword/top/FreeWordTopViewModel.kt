/*
 * Holds the state and click handling for a destination search top screen, and sends every screen
 * change through the nullable navigator. User input reaches it in three ways: adapter callbacks,
 * the free-word entry point, and two map-controller streams subscribed at construction. The
 * heading stream refreshes the history list, and the add-via reroute stream handles results of
 * adding a waypoint during guidance. searchStatus is shared across these paths as the single
 * Loading/Success/Failed indicator, and list building reads it to decide error flags. Every
 * long-lived subscription is kept in a field and disposed in onCleared, which also nulls the
 * navigator so later callbacks do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top

import analytics2.AnalyticsTracker as Analytics
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.GoHere
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.map2.Outcome
import app.map2.RouteSearchError
import app.routesearch.RouteSearchSession
import io.reactivex.rxkotlin.subscribeBy
import app.util3.DisposableUtil
import app.util3.getDisplayName
import app.car.navigation.toRouteSpot
import app.util3.toSpot
import app.util3.toTokyoDatum

class FreeWordTopViewModel(
    private var navigator: FreeWordTopNavigator?,
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val myDataUseCase: MyDataUseCase,
    private val memberUseCase: MemberUseCase,
    private val freeWordUseCase: FreeWordUseCase,
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val mapStateController: MapStateController,
) : ViewModel() {
    companion object {
        @JvmStatic
        fun <T> dispatchInitCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchRouteSearchTopCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchStartAddViaCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Pairs an icon resource with a label resource for each search entry. onClickSpotSearch
     * switches over these constants with an exhaustive when expression, so adding a constant
     * requires a new branch there.
     */
    enum class FreeWordSpotSearchType(@DrawableRes val resId: Int, @StringRes val textId: Int) {
        HOME(R.drawable.vector_fw_top_home, R.string.free_word_spot_search_type_home),
        OFFICE(R.drawable.vector_fw_top_office, R.string.free_word_spot_search_type_office),
        MY_SPOT(R.drawable.vector_fw_top_my_spot, R.string.free_word_spot_search_type_my_spot),
        ADDRESS(R.drawable.vector_fw_top_address, R.string.free_word_spot_search_type_address),
        CATEGORY(R.drawable.vector_fw_top_category, R.string.free_word_spot_search_type_category),
        TEL(R.drawable.vector_fw_top_phone, R.string.free_word_spot_search_type_tel),
        MAP(R.drawable.vector_fw_top_map, R.string.free_word_spot_search_type_map),
        CURRENT_POSITION(R.drawable.vector_fw_top_current, R.string.free_word_spot_search_type_current_position)
    }

    /**
     * Read only by createItemList when it decides whether to insert the ad row, so it must be set
     * before updateHistory runs to take effect.
     */
    var isPortrait: Boolean = false

    /**
     * Starts from the use case's sync status at construction, then is overwritten by the sync,
     * delete and search flows below. Its Failed state also drives the isMyDataError flag on the
     * empty-history row.
     */
    val searchStatus = ObservableField(myDataUseCase.syncStatus())

    /**
     * Set true when an add-via request starts and cleared only by the handler in
     * startAddViaSubscribe, whatever the outcome.
     */
    val isRouteSearching = ObservableBoolean(false)

    /**
     * Each field keeps at most one live subscription: before a field is reassigned, its previous
     * value is disposed, and onCleared disposes all five.
     */
    private var disposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var syncCompleteDisposable: Disposable? = null

    private var addViaRouteSearchDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null

    /**
     * Only Success outcomes are acted on; an Outcome.Error emission leaves searchStatus unchanged.
     */
    init {
        syncCompleteDisposable = mapStateController
            .headingObservable
            .subscribe({ result ->
                if (result is Outcome.Success) {
                    // A true payload marks data as available and rebuilds the whole list from the
                    // current history; false only flags failure, so the list already shown stays
                    // as it is.
                    if (result.data) {
                        searchStatus.set(SearchStatus.Success)
                        updateHistory()
                    } else {
                        searchStatus.set(SearchStatus.Failed)
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * isEnableControllerMode is evaluated once, here, from the route spot holder, so later changes
     * to the holder do not reach the adapter.
     */
    val adapter = FreeWordTopAdapter(
        callback = object : FreeWordTopAdapter.FreeWordTopItemClickCallback {
            // Only sets Loading and asks the navigator to sync; nothing in this method moves the
            // status out of Loading.
            override fun onClickLoadingButton() {
                searchStatus.set(SearchStatus.Loading)
                navigator?.syncMyData()
            }

            override fun onClickSpotHistory(spotHistory: SpotHistory) {
                navigator?.showSpotDetail(spotHistory.toSpot())
                Analytics.tracker.track("目的地検索TOPv7", "履歴選択")
            }

            // The when expression both navigates and yields the analytics label, so exactly one
            // track call happens per tap. HOME, OFFICE, MY_SPOT and CATEGORY share one label.
            override fun onClickSpotSearch(searchType: FreeWordSpotSearchType) {
                val tag = when (searchType) {
                    FreeWordSpotSearchType.HOME -> {
                        onClickMyArea(MyAreaType.HOME)
                        "ジャンルから探す"
                    }

                    FreeWordSpotSearchType.OFFICE -> {
                        onClickMyArea(MyAreaType.OFFICE)
                        "ジャンルから探す"
                    }

                    FreeWordSpotSearchType.MY_SPOT -> {
                        showMyFolderWithCheck()
                        "ジャンルから探す"
                    }

                    FreeWordSpotSearchType.CATEGORY -> {
                        // Caption visibility chooses the origin of the category search: the map
                        // centre when visible (flag false), otherwise the guidance position (flag
                        // true).
                        val isCaptionVisible =
                            mapStateController
                                .captionVisibleObservable
                                .get()
                        when {
                            isCaptionVisible -> {
                                val mapCenterCoord = mapStateController.mapCenter
                                navigator?.showCategorySearchTop(
                                    Coord(
                                        mapCenterCoord.latitudeMillSec,
                                        mapCenterCoord.longitudeMillSec,
                                    ),
                                    false
                                )
                            }

                            // This is the exact complement of the branch above, so one of the two
                            // always runs.
                            !isCaptionVisible -> {
                                val navigationCoord = mapStateController
                                    .getGuidanceInfo()
                                    ?.positionSource
                                    ?.location
                                // If the guidance info, its position source or its location is
                                // missing, the user gets the no-current-location snack instead of
                                // a category search.
                                if (navigationCoord != null && navigator != null) {
                                    navigator?.showCategorySearchTop(
                                        Coord(
                                            navigationCoord.latitudeMillSec,
                                            navigationCoord.longitudeMillSec,
                                        ),
                                        true
                                    )
                                } else {
                                    navigator?.snackNoCurrentLocation()
                                }
                            }
                        }

                        "ジャンルから探す"
                    }

                    FreeWordSpotSearchType.ADDRESS -> {
                        navigator?.showAddressSearchTop()
                        "住所から探す"
                    }

                    FreeWordSpotSearchType.TEL -> {
                        navigator?.showTelSearchTop()
                        "電話番号から探す"
                    }

                    FreeWordSpotSearchType.MAP -> {
                        navigator?.showSearchFromMap()
                        "地図から探す"
                    }

                    FreeWordSpotSearchType.CURRENT_POSITION -> {
                        showRouteSearchTopWithSetRouteSpot(SpotSearchType.CURRENT)
                        "現在地を設定"
                    }
                }
                Analytics.tracker.track("目的地検索TOPv7", tag)
            }

            // i is the adapter position of the tapped row; it is passed to updateSpotHistory only
            // after the server deletion succeeds.
            override fun onClickSpotHistoryDelete(spotHistory: SpotHistory, i: Int) {
                navigator?.showDeleteHistoryConfirmDialog {
                    searchStatus.set(SearchStatus.Loading)
                    // A new confirmed deletion cancels any deletion still in flight before
                    // starting its own request.
                    DisposableUtil.dispose(historyDisposable)
                    historyDisposable = myDataUseCase.deleteSpotHistoryToServer(listOf(spotHistory))
                        .subscribe(
                            {
                                searchStatus.set(SearchStatus.Success)
                                updateSpotHistory(i)
                                navigator?.snack(R.string.free_word_spot_search_spot_history_delete_success)
                            },
                            {
                                // On failure the list is left untouched; only the status and a
                                // snack change.
                                searchStatus.set(SearchStatus.Failed)
                                navigator?.snack(R.string.free_sord_spot_search_spot_history_delete_error)
                            }
                        )
                }
            }

            override fun onClickSpotHistoryInduction() {
                navigator?.showMemberPage(MemberPageInductionType.SPOT_HISTORY)
            }
        },
        isEnableControllerMode = routeSpotHolder.isSettingSpot()
    )

    /**
     * Runs after adapter has been initialised, because Kotlin runs init blocks and property
     * initialisers in textual order. The returned subscription is stored so onCleared can dispose
     * it.
     */
    init {
        addViaRouteSearchDisposable = startAddViaSubscribe()
    }

    /**
     * Queries the use case's live sync status rather than the searchStatus field, so the gate
     * holds even if the field is stale.
     */
    private fun checkMyDataSyncStatus(function: () -> Unit) {
        if (myDataUseCase.syncStatus() == SearchStatus.Success) {
            function()
        } else {
            navigator?.snack(R.string.can_not_use_function_my_data_not_sync)
        }
    }

    /**
     * Null and empty lists are treated alike: they produce one NoHistory row, marked as a data
     * error only when searchStatus is Failed. Otherwise each history becomes one History row, in
     * list order; for example, three entries give three rows.
     */
    private fun convertSpotHistoryToItemList(
        historyList: List<SpotHistory>?
    ): List<FreeWordTopAdapter.FreeWordTopItem> {
        val itemList = mutableListOf<FreeWordTopAdapter.FreeWordTopItem>()
        if (historyList.isNullOrEmpty()) {
            itemList.add(
                FreeWordTopAdapter.FreeWordTopItem.NoHistory(
                    isMyDataError = searchStatus.get() == SearchStatus.Failed
                )
            )
        } else {
            historyList.forEach { history ->
                itemList.add(FreeWordTopAdapter.FreeWordTopItem.History(history))
            }
        }
        return itemList
    }

    /**
     * Builds the rows in this order: spot search row, the optional ad, a divider, then a history
     * area. Example: a non-member in landscape who has already searched a spot gets [SpotSearch,
     * DefaultSection, HistoryInductionSection].
     */
    private fun createItemList(
        historyList: List<SpotHistory>?
    ): List<FreeWordTopAdapter.FreeWordTopItem> {
        val itemList = mutableListOf<FreeWordTopAdapter.FreeWordTopItem>()

        // 上部
        itemList.add(FreeWordTopAdapter.FreeWordTopItem.SpotSearch())

        // 広告（非会員）
        if (memberUseCase.isMember().not() && isPortrait) {
            itemList.add(FreeWordTopAdapter.FreeWordTopItem.AdSection)
        }

        // 区切り線
        itemList.add(FreeWordTopAdapter.FreeWordTopItem.DefaultSection)

        // The first matching branch wins. Members see real history; non-members who have never
        // searched see a title with a non-error empty row; all other non-members see the induction
        // row.
        when {
            // 会員
            memberUseCase.isMember() -> {
                // 履歴
                itemList.add(FreeWordTopAdapter.FreeWordTopItem.TextSection(R.string.free_sord_spot_search_spot_history_title))
                itemList.addAll(convertSpotHistoryToItemList(historyList))
            }

            // 非会員かつスポット検索していない場合
            memberUseCase.isMember().not() &&
                    applicationSettingUseCase.isSearchedSpot().not() -> {
                // 履歴
                itemList.add(FreeWordTopAdapter.FreeWordTopItem.TextSection(R.string.free_sord_spot_search_spot_history_title))
                itemList.add(FreeWordTopAdapter.FreeWordTopItem.NoHistory(isMyDataError = false))
            }

            else -> {
                itemList.add(FreeWordTopAdapter.FreeWordTopItem.HistoryInductionSection)
            }
        }

        return itemList
    }

    /**
     * Splits on comma, ASCII space and full-width space, and keeps only non-blank tokens
     * containing a dot. The first two kept tokens are parsed as latitude then longitude.
     */
    private fun extractLatLon(freeWord: String): Pair<Double, Double>? {
        val separators = arrayOf(",", " ", "　")
        val list = freeWord.split(*separators)
            .filterNot {
                // Tokens without a dot are dropped, so integer-only input fails. Example: "35.68,
                // 139.76" splits to ["35.68", "", "139.76"] and filters to (35.68, 139.76). "35
                // 139.5" keeps only ["139.5"], so lon is null and the method returns null.
                it.isBlank() || !it.contains(".")
            }
        val lat = list.getOrNull(0)?.toDoubleOrNull()
        val lon = list.getOrNull(1)?.toDoubleOrNull()
        return if (lat != null && lon != null) {
            lat to lon
        } else {
            null
        }
    }

    /**
     * Non-members are sent to a member page chosen by area type. For members, the sync gate must
     * pass before the saved area is looked up.
     */
    private fun onClickMyArea(
        type: MyAreaType
    ) {
        if (memberUseCase.isMember().not()) {
            navigator?.showMemberPage(
                when (type) {
                    MyAreaType.HOME -> MemberPageInductionType.MYHOME
                    MyAreaType.OFFICE -> MemberPageInductionType.MYOFFICE
                }
            )
        } else {
            // The Triple picks the saved area, the route search type and the display name for the
            // chosen type, so the branches below are shared by home and office.
            checkMyDataSyncStatus {
                val (
                    myArea, spotSearchType, name,
                ) = when (type) {
                    MyAreaType.HOME -> Triple(
                        myDataUseCase.getMyHome(),
                        SpotSearchType.HOME,
                        RouteSpotName.MyHome.name,
                    )

                    MyAreaType.OFFICE -> Triple(
                        myDataUseCase.getMyOffice(),
                        SpotSearchType.OFFICE,
                        RouteSpotName.MyOffice.name,
                    )
                }

                val databaseLatitudeMillSec = myArea?.areaLat
                val databaseLongitudeMillSec = myArea?.areaLon

                // Checks run in priority order: no saved area opens the my-area screen, and a
                // saved area without both coordinates does nothing. After that come route-spot
                // setting, group-drive goal setting, active guidance, and finally a direct route
                // result.
                when {
                    myArea == null -> {
                        navigator?.showMyArea(type)
                    }

                    // 座標が未登録なら何もしない
                    databaseLatitudeMillSec == null ||
                            databaseLongitudeMillSec == null -> {
                    }

                    routeSpotHolder.isSettingSpot() -> {
                        showRouteSearchTopWithSetRouteSpot(
                            spotSearchType,
                            Coord(
                                databaseLatitudeMillSec,
                                databaseLongitudeMillSec
                            )
                        )
                    }

                    // The group-drive goal is named with the search type's typeName, while the
                    // guidance and route-result branches use the RouteSpotName name.
                    groupDriveGoalSpotHolder.isGroupDriveSpotSetting() -> {
                        groupDriveGoalSpotHolder.setSpot(
                            Spot(
                                name = spotSearchType.typeName,
                                coord = Coord(
                                    databaseLatitudeMillSec,
                                    databaseLongitudeMillSec,
                                )
                            )
                        )
                        navigator?.showGroupDriveEdit()
                    }

                    mapStateController.isNavigating() -> {
                        val myHomeSpot = Spot(
                            name = name,
                            coord = Coord(
                                databaseLatitudeMillSec,
                                databaseLongitudeMillSec,
                            )
                        )
                        // The dialog offers two actions. The first ends guidance and then searches
                        // a route to the area. The second adds the area as a waypoint to the
                        // current guidance.
                        navigator?.showSelectSpotType(
                            myHomeSpot,
                            {
                                // Subscribes before stopNavi so that an end signal raised by that
                                // call can be received. An Error outcome only shows a snack and
                                // keeps the subscription alive.
                                DisposableUtil.dispose(endedNavigationDisposable)
                                endedNavigationDisposable = mapStateController
                                    .endedNaviObservable
                                    .subscribeBy { result ->
                                        when (result) {
                                            is Outcome.Success -> {
                                                // Runs on the first Success from endedNaviObservable.
                                                // The subscription is disposed here, or when a new
                                                // selection replaces it.
                                                DisposableUtil.dispose(endedNavigationDisposable)
                                                showRouteResult(
                                                    routeResultLocation = RouteResultLocation(
                                                        name = name,
                                                        databaseLatitudeMillSec,
                                                        databaseLongitudeMillSec,
                                                        null,
                                                        null,
                                                        type = spotSearchType
                                                    )
                                                )
                                            }

                                            is Outcome.Error -> {
                                                navigator?.snack(R.string.route_search_failure)
                                            }
                                        }
                                    }

                                mapStateController.stopNavi()
                            },
                            {
                                // Map and storage are updated independently and their results are
                                // ignored. The searching flag is cleared by the add-via reroute
                                // handler.
                                isRouteSearching.set(true)
                                mapStateController.addVia(myHomeSpot.toRouteSpot())
                                routeSpotUseCase.insertVia(myHomeSpot)
                                    .subscribe(
                                        {
                                            // 画面遷移を自動的にするので、そういしない
                                        },
                                        {
                                        }
                                    )
                            }
                        )
                    }

                    else -> {
                        showRouteResult(
                            routeResultLocation = RouteResultLocation(
                                name = name,
                                databaseLatitudeMillSec,
                                databaseLongitudeMillSec,
                                null,
                                null,
                                type = spotSearchType
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Input outside 20..46 latitude or 122..154 longitude is rejected with Failed and a snack.
     * Inside the box, degrees are multiplied by 3600000 into milliseconds of arc and truncated by
     * toInt. Example: 35.5 gives 127800000 and 139.75 gives 503100000. Both are far below
     * Int.MAX_VALUE, as every value inside the box is.
     */
    private fun searchCoord(
        freeWord: String,
        latLon: Pair<Double, Double>
    ) {
        val (lat, lon) = latLon
        if (lat in 20.0..46.0 && lon in 122.0..154.0) {
            // The converted coordinate goes through toTokyoDatum before use, and the spot is named
            // with the raw input text.
            val tokyoCoord = Coord(
                lat = (latLon.first * 3600000).toInt(),
                lon = (latLon.second * 3600000).toInt(),
            ).toTokyoDatum()
            searchStatus.set(SearchStatus.Success)
            navigator?.showSpotDetail(
                Spot(
                    name = freeWord,
                    coord = tokyoCoord
                )
            )
        } else {
            searchStatus.set(SearchStatus.Failed)
            navigator?.snack(R.string.free_word_lat_lon_search_not_found)
        }
    }

    /**
     * Same gating pattern as onClickMyArea: membership first, then the my-data sync check.
     */
    private fun showMyFolderWithCheck() {
        if (memberUseCase.isMember().not()) {
            navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
        } else {
            checkMyDataSyncStatus {
                navigator?.showMyFolder()
            }
        }
    }

    /**
     * 経路検索結果へ遷移
     *
     * @param routeResultLocation 経由や目的地の保持データ
     */
    private fun showRouteResult(
        routeResultLocation: RouteResultLocation
    ) {
        // The origin is always the current guidance position, labelled as the current spot.
        // Without guidance info no route is requested.
        mapStateController.getGuidanceInfo()?.let { locationEntity ->
            navigator?.showRouteResult(
                GoHere(
                    origin = RouteResultLocation(
                        name = RouteSpotName.Current.name,
                        locationEntity.positionSource.location.latitudeMillSec,
                        locationEntity.positionSource.location.longitudeMillSec,
                        null,
                        null,
                        type = SpotSearchType.CURRENT,
                    ),
                    goal = routeResultLocation
                ),
            )
        } ?: run {
            // This also runs when navigator is null, because the let block then yields null, but
            // the snack call is then a no-op too.
            navigator?.snack(R.string.route_search_failure_cause_my_location)
        }
    }

    /**
     * ルート検索場所選択 を自動的に遷移
     */
    private fun showRouteSearchTopWithSetRouteSpot(
        spotSearchType: SpotSearchType,
        coord: Coord = Coord(),
    ) {
        // Needs both an index and a spot in the holder; if either is null, nothing is stored and
        // no navigation happens.
        routeSpotHolder.index?.let { index ->
            routeSpotHolder.spot?.let { newSpot ->
                newSpot.searchType = spotSearchType
                // The holder's own spot object is changed in place. For CURRENT_POSITION no
                // coordinate is passed, so the default Coord() is stored.
                val spot = Spot(name = spotSearchType.typeName, coord = coord)
                newSpot.spot = spot
                // Replaces any pending update, then navigates at once without waiting for the
                // update's result.
                DisposableUtil.dispose(disposable)
                disposable = routeSpotUseCase.update(index = index, routeSearchSpot = newSpot)
                    .subscribe(
                        {
                            // 自動的に遷移するので、なにもしない
                        },
                        {}
                    )
                navigator?.showRouteSearchTop()
            }
        }
    }

    /**
     * Every emission first clears isRouteSearching. Success returns the navigator to its first
     * screen. Any error other than code 2000 shows a generic route search error.
     */
    private fun startAddViaSubscribe(): Disposable =
        mapStateController.addViaRerouteObservable.subscribe({ result: Outcome<RouteSearchSession, RouteSearchError> ->
            isRouteSearching.set(false)
            when (result) {
                is Outcome.Success -> {
                    navigator?.backToFirst()
                }

                is Outcome.Error -> {
                    // For error code 2000 the user picks an index from the via names in the
                    // error's section. A null name becomes an empty string, and a missing section
                    // gives an empty list.
                    if (result.error.errorCode == 2000) {
                        navigator?.let { nav ->
                            val skipSpotNameList = result.error.section
                                ?.viaSpotList
                                ?.map { sysazoSpot -> sysazoSpot.getDisplayName() ?: "" }
                                ?: emptyList()
                            nav.showSelectSkipViaDialog(
                                skipSpotNameList,
                            ) { index ->
                                isRouteSearching.set(true)
                                // Re-adds the error's addedVia at the chosen index, both on the
                                // map and in storage. If addedVia is null, nothing is sent.
                                result.error.addedVia?.let { via ->
                                    mapStateController.addVia(
                                        via,
                                        index
                                    )
                                    routeSpotUseCase.insertVia(
                                        spot = via.toSpot(),
                                        index = index
                                    ).subscribe(
                                        {
                                            // 自動的に遷移するので、なにもしない
                                        },
                                        {
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        navigator?.snack(R.string.route_search_error)
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

    /**
     * Clearing the navigator stops any callbacks that fire later from reaching the screen. Only
     * the five stored subscriptions are disposed.
     */
    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(syncCompleteDisposable)
        DisposableUtil.dispose(addViaRouteSearchDisposable)
        DisposableUtil.dispose(endedNavigationDisposable)
    }

    /**
     * 履歴を更新
     */
    fun updateHistory() {
        // Reads the history list synchronously and replaces the adapter's entire item list. It is
        // also called from the heading stream handler on a true Success.
        val historyList = myDataUseCase.getHistoryList()
        adapter.setFreeWordTopItemList(
            list = createItemList(historyList = historyList)
        )
    }

    /**
     * 履歴が削除されたら、リストを再描画
     */
    fun updateSpotHistory(index: Int) {
        // The error flag comes from the current status. After a successful delete the status was
        // just set to Success, so it is false on that path.
        adapter.updateSpotHistory(
            itemIndex = index,
            isMyDataError = searchStatus.get() == SearchStatus.Failed
        )
    }

    /**
     * OpenLocationCode に対応しているなら、変換。対応していないなら、そのまま文字を渡す。
     */
    fun searchFreeWordSpotIfNeedConvertPlusCode(
        word: String,
    ) {
        // Runs in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
        // Input is tried as a plus code first, then as decimal latitude and longitude, and
        // otherwise as a free-word search.
        viewModelScope.launch {
            searchStatus.set(SearchStatus.Loading)
            val plusCodeCoord = freeWordUseCase
                .getCoordFromOpenLocationCode(word)
            // Only when the plus code lookup returns null is the current guidance position
            // collected; it may be null and is passed to the free-word result screen unchanged.
            if (plusCodeCoord == null) {
                val navigationCoord = mapStateController
                    .getGuidanceInfo()
                    ?.positionSource
                    ?.location
                val currentLocation = navigationCoord?.let {
                    Coord(
                        lat = it.latitudeMillSec,
                        lon = it.longitudeMillSec,
                    )
                }
                val latLon = extractLatLon(
                    freeWord = word
                )
                // Example: "35.68 139.76" is not resolved as a plus code, parses to a pair, and
                // opens a spot detail for that coordinate instead of a text search.
                if (latLon != null) {
                    searchCoord(word, latLon)
                } else {
                    searchStatus.set(SearchStatus.Success)
                    navigator?.showFreeWordSearchResult(
                        word,
                        currentLocation
                    )
                }
            } else {
                // A plus code hit skips the range check and datum conversion that searchCoord
                // applies, and uses the returned coordinate directly.
                searchStatus.set(SearchStatus.Success)
                val spot = Spot(
                    name = word,
                    coord = plusCodeCoord,
                )
                navigator?.showSpotDetail(
                    spot
                )
            }
        }
    }
}
