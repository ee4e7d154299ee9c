/*
 * Backs the route search top screen: it keeps the ordered list of RouteSpotViewModel rows (start
 * first, goal last, vias or an inserter row between), the route date and time basis, member state
 * and an in-app appeal. Init fills the list either from designated spots or from the saved route
 * loaded through RouteSpotUseCase. addViaSpot, deleteSpot and swap then edit that list in place
 * and re-post it, while swapAll posts a reversed copy; each of them rewrites the role of every
 * moved row. routeSearch turns the rows into RouteResultLocation values, validates them, saves the
 * rows and hands a RouteSearchTop to the navigator. Rx subscriptions are held in disposables and
 * appealDisposable, and onCleared releases them before nulling the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top

import analytics2.AnalyticsTracker
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.account.Appeal
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpotType
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotGoal
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotInserter
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotStart
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotVia
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.database.route.data.ViaSpotType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchTop
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import app.map2.Outcome
import app.map2.MapStateController
import app.util3.DisposableUtil.disposeBag as disposeComposite
import app.util3.DisposableUtil.dispose as disposeIfNeeded

/**
 * When data is non-null the row list is built from it; otherwise the saved route is loaded.
 * listener is passed to every RouteSpotViewModel this class creates.
 */
class RouteSearchTopViewModel(
    navigator: RouteSearchTopNavigator?,
    private val mapStateController: MapStateController,
    private var listener: RouteSpotViewModel.Listener,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val settingUseCase: RouteSettingUseCase,
    private val initializeUseCase: InitializeUseCase,
    private val memberUseCase: MemberUseCase,
    private val spotHolder: RouteSpotHolder,
    data: DesignatedRouteSearchSpotData?
) : ToolbarViewModel(navigator, R.menu.menu_route_search_top, false) {

    companion object {
        @JvmStatic
        fun <T, R> mapRouteSearchResult(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> acceptTopResult(callback: (T) -> Any?, value: T) {
            // The callback's return value is discarded.
            callback(value)
        }

        /** 最大地点数 */
        const val MAX_SPOT_COUNT = 7
        /** 最低限必要な地点数 */
        const val MIN_SPOT_COUNT = 2
        /** 経由地点最大数 */
        const val MAX_VIA_COUNT = 5
    }

    /**
     * Nulled in onCleared, so any Rx callback that fires afterwards does nothing through the
     * navigator.
     */
    internal var navigator: RouteSearchTopNavigator? = navigator
    /**
     * Row order is the route order. Edits mutate this list instance and post it again, and later
     * casts to MutableList depend on the posted value being mutable.
     */
    val routeSpotViewModels = MutableLiveData<List<RouteSpotViewModel>>()
    val dateText = ObservableField<String>()
    val basis = ObservableField<RouteTimeBasis>()
    /**
     * Read once at construction; doMyRouteAction queries memberUseCase again on every tap.
     */
    val isMember: ObservableBoolean = ObservableBoolean(memberUseCase.isMember())
    val isAppeal = ObservableBoolean()
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so updateAppealInApp can dispose the previous request before
     * starting a new one.
     */
    private var appealDisposable: Disposable? = null
    /**
     * Once set, updateAppealInApp skips the network request and only notifies the navigator.
     */
    var appealRoute: Appeal? = null

    init {
        // Set synchronously so value is a non-null mutable list right away; the postValue calls
        // below only replace it later on the main thread.
        routeSpotViewModels.value = mutableListOf()

        if (data != null) {
            createDesignatedRouteSpotList(data)
        } else {
            createSavedRouteSpotList()
        }

        // Runs after the list is set up; navigator may already be assigned here, so the appeal
        // result can reach it.
        updateAppealInApp()
    }

    /**
     * 保持している地点情報に不備があれば対応するエラーメッセージを返却する。
     * @return 不備があればメッセージに対応したリソースID、問題なければnull。
     */
    @StringRes
    private fun checkErrorCondition(spotList: List<RouteSpotViewModel>, locationList: List<RouteResultLocation>): Int? {
        // The first row is always the start and the last is always the goal, because inserter and
        // via rows are only ever added before the last index.
        val isSetStart = isSetSpot(spotList.firstOrNull())
        val isSetGoal = isSetSpot(spotList.lastOrNull())
        // A missing start or goal is reported before any location comparison.
        val spotErrorMessage = when {
            isSetStart && !isSetGoal -> R.string.route_search_top_no_goal
            !isSetStart && isSetGoal -> R.string.route_search_top_no_start
            !isSetStart && !isSetGoal -> R.string.route_search_top_no_start_goal
            else -> null
        }
        if (spotErrorMessage != null) {
            return spotErrorMessage
        }

        // With exactly two locations, start equal to goal gets its own message. The windowed check
        // below would also catch this case, so this check has to run first.
        if (locationList.size == 2 && locationList.first() == locationList.last()) {
            return R.string.route_search_top_same_start_goal
        }

        // Compares each adjacent pair. For example, [A, B, B, C] yields the pairs (A,B), (B,B),
        // (B,C), and the second pair triggers the message.
        if (locationList.windowed(2).any { it[0] == it[1] }) {
            return R.string.route_search_top_continue_same_spot
        }

        return null
    }

    private fun createDesignatedRouteSpotList(data: DesignatedRouteSearchSpotData) {
        val viewModels = mutableListOf<RouteSpotViewModel>()
        // The start row holds a blank Spot with the CURRENT search type, so a designated route
        // always starts from the current location.
        val spot = Spot()
        val start = RouteSpotStart(spot, SpotSearchType.CURRENT)
        viewModels.add(0, RouteSpotViewModel(start, listener))
        // Every designated spot except the last becomes a via numbered by its position in
        // spotList; the last one becomes the goal.
        data
            .spotList
            .forEachIndexed { index, routeSearchSpot ->
                if (index == data.spotList.lastIndex) {
                    viewModels.add(RouteSpotViewModel(RouteSpotGoal(routeSearchSpot), listener))
                } else {
                    viewModels.add(RouteSpotViewModel(RouteSpotVia(index, routeSearchSpot), listener))
                }
            }

        // 地点数に余裕があれば、目的地の前に経由地挿入ボタンか空の経由地を追加する
        when {
            // Example: one designated spot gives [Start, Goal] with no via, so an inserter row is
            // placed before the goal, giving [Start, Inserter, Goal].
            viewModels.size < MAX_SPOT_COUNT && viewModels.none { it.type is RouteSpotVia } -> {
                val index = viewModels.size - 1
                viewModels.add(index, RouteSpotViewModel(RouteSpotInserter(), listener))
            }
            // Example: two spots give [Start, Via0, Goal]. index = 2 and viaIndex = 1, so an empty
            // Via1 is inserted before the goal. Seven rows or more get nothing added.
            viewModels.size < MAX_SPOT_COUNT -> {
                val index = viewModels.size - 1
                val viaIndex = viewModels.lastIndex - 1
                val inputSpot = RouteSpotVia(viaIndex, Spot())
                viewModels.add(index, RouteSpotViewModel(inputSpot, listener))
            }
        }

        routeSpotViewModels.postValue(viewModels)
    }

    private fun createRouteLocationList(dataList: List<RouteSpotViewModel>): List<RouteResultLocation> {
        // Rows of every kind are mapped by their searchType; rows that resolve to no location are
        // dropped, so the result can be shorter than the row list.
        val searchSpotTypeList = dataList.map { it.type }

        return searchSpotTypeList
            .mapNotNull { type ->
                when (type.searchType) {
                    SpotSearchType.NONE -> {
                        // NONEは地点として扱わない
                        null
                    }
                    SpotSearchType.CURRENT -> {
                        // 現在地が取得できない場合は空リストを返す
                        val info = mapStateController.getGuidanceInfo() ?: return emptyList()
                        RouteResultLocation(
                            name = RouteSpotName.Current.name,
                            latMillSec = info.location.latitudeMillSec,
                            lonMillSec = info.location.longitudeMillSec,
                            roadCategory = null,
                            code = null,
                            type = SpotSearchType.CURRENT
                        )
                    }
                    else -> {
                        val spot = type.spot

                        // An unset or invalid coordinate makes the row vanish from the result
                        // instead of failing; checkErrorCondition then judges only the remaining
                        // locations.
                        if (spot != null && spot.coord.isValid) {
                            // HOME and OFFICE always take fixed names, whatever name the spot
                            // carries.
                            val name = when (type.searchType) {
                                SpotSearchType.HOME -> RouteSpotName.MyHome.name
                                SpotSearchType.OFFICE -> RouteSpotName.MyOffice.name
                                else -> spot.name ?: RouteSpotName.Unknown.name
                            }
                            RouteResultLocation(
                                name = name,
                                latMillSec = spot.coord.lat,
                                lonMillSec = spot.coord.lon,
                                roadCategory = spot.roadCategory(),
                                code = spot.code,
                                nodeId = spot.nodeId,
                                intersectionId = spot.intersectionId,
                                isExcludeTunnel = spot.isExcludeTunnel
                            )
                        } else {
                            // 位置情報を持たないスポットが含まれていたら、スポット入力されていないとみなす
                            null
                        }
                    }
                }
            }
    }

    private fun createSavedRouteSpotList() {
        // 日時が過ぎている場合は現在時刻をセットする
        if (settingUseCase.getRouteDate().before(Date())) {
            disposables += settingUseCase
                .setRouteDate(Date())
                .subscribe()
        }

        //保存されていた経路設定を生成
        disposables += routeSpotUseCase
            .routeSpotList()
            .map { dataList ->
                dataList
                    .map { searchSpotType ->
                        RouteSpotViewModel(searchSpotType, listener)
                    }
            }
            .subscribe { routeSpotList ->
                routeSpotViewModels.postValue(routeSpotList)
            }
    }

    private fun doMyRouteAction() {
        // Membership is checked on each call, so a user who logs in while the screen is open goes
        // straight to the My Route list.
        if (memberUseCase.isMember()) {
            navigator?.showMyRouteList()
        } else {
            navigator?.showMemberPage(MemberPageInductionType.MY_ROUTE)
        }
    }

    /**
     * HOME, OFFICE and CURRENT count as set without a coordinate check; NORMAL needs a valid
     * coordinate; any other type, or a null row, counts as unset.
     */
    private fun isSetSpot(startSpot: RouteSpotViewModel?): Boolean =
        when (startSpot?.type?.searchType) {
            SpotSearchType.HOME,
            SpotSearchType.OFFICE,
            SpotSearchType.CURRENT -> true

            SpotSearchType.NORMAL ->
                startSpot?.type?.spot?.coord?.isValid ?: false
            else -> false
        }

    internal fun routeSearch() {
        // Without a navigator the search is skipped silently, because no error can be shown.
        val navigator = navigator ?: return
        val routeSpotViewModels = routeSpotViewModels.value
        if (routeSpotViewModels == null) {
            navigator.showFailedRouteSearchMessage(R.string.route_search_top_failed_search_unexpected_error)
            return
        }
        val locationList = createRouteLocationList(routeSpotViewModels)
        // An empty list also occurs when no row has a usable location, and that case shows the
        // my-location message rather than a start/goal error.
        if (locationList.isEmpty()) {
            navigator.showFailedRouteSearchMessage(R.string.route_search_failure_cause_my_location)
            return
        }
        val errorCode = checkErrorCondition(routeSpotViewModels, locationList)
        if (errorCode != null) {
            navigator.showFailedRouteSearchMessage(errorCode)
            return
        }

        // The rows are saved only after validation passes, so a failed search leaves the stored
        // route unchanged.
        saveRouteSpotList()

        // Via locations are everything between the first and last location. For example, four
        // locations give subList(1, 3), which is the middle two; two locations give null.
        val via = if (locationList.size > 2)
            locationList.subList(1, locationList.size - 1)
        else
            null
        navigator.showRouteSearchResult(RouteSearchTop(
            origin = locationList.first(),
            goal = locationList.last(),
            list = via,
            date = settingUseCase.getRouteDate(),
            timeBasis = settingUseCase.getRouteTimeBasis()
        ))
    }

    /**
     * 経由追加ボタンを消し、経由地を一つ追加する
     */
    fun addViaSpot() {
        // The via count doubles as the insert position minus one. For example, [Start, Inserter,
        // Goal] has 0 vias, so Via(0) goes in at 1; then the inserter is removed, leaving [Start,
        // Via0, Goal].
        val viaIndex = routeSpotViewModels.value?.filter { it.type is RouteSpotVia }?.count() ?: return
        val spots = routeSpotViewModels.value as? MutableList<RouteSpotViewModel>
        spots?:return
        spots.add(viaIndex + 1, RouteSpotViewModel(RouteSpotVia(viaIndex), listener))
        // If no inserter row exists, indexOfFirst returns -1 and removeAt throws, so this relies
        // on an inserter being present when addViaSpot is called.
        spots.removeAt(spots.indexOfFirst { it.type is RouteSpotInserter })
        routeSpotViewModels.postValue(spots)
    }

    /**
     * スポットを削除する
     */
    fun deleteSpot(
        spot: RouteSearchSpotType
    ) {
        // Returns without change when the current value cannot be used as a mutable list.
        val spots = routeSpotViewModels.value as? MutableList<RouteSpotViewModel>
        spots?:return
        when (spot) {
            is RouteSpotStart -> {
                // The start row is kept but reset to the current location, with its delete button
                // hidden.
                val foundSpot = spots.find { it.type == spot }
                foundSpot?.type?.spot = null
                foundSpot?.name?.set(SpotSearchType.CURRENT.getTypeName())
                foundSpot?.type?.searchType = SpotSearchType.CURRENT
                foundSpot?.deleteButtonVisibility?.set(false)
            }
            is RouteSpotGoal -> {
                // The goal row is kept but emptied to a NORMAL spot with an empty name, so the
                // route keeps exactly one goal row.
                val foundSpot = spots.find { it.type == spot }
                foundSpot?.type?.spot = null
                foundSpot?.name?.set("")
                foundSpot?.type?.searchType = SpotSearchType.NORMAL
                foundSpot?.deleteButtonVisibility?.set(false)
            }
            is RouteSpotVia -> {
                val viaIndex = spot.viaIndex
                when {
                    // The via whose index matches VIA1 is removed outright. If that leaves neither
                    // a via nor an inserter, an inserter is put back before the goal.
                    viaIndex == ViaSpotType.VIA1.index -> { //経由1はそのまま削除
                        val foundSpot = spots.find { it.type == spot }
                        foundSpot?.let {
                            spots.remove(it)
                        }
                        if (spots.none { it.type is RouteSpotVia } && spots.none { it.type is RouteSpotInserter })  {
                            spots.add(spots.size - 1, RouteSpotViewModel(RouteSpotInserter(), listener))
                        }
                    }
                    // A via with this index keeps its row and only has its data cleared.
                    viaIndex == spots.lastIndex - 1 -> {   //最後の経由地はデータを消すだけで詰めない
                        val foundSpot = spots.find { it.type == spot }
                        foundSpot?.type?.spot = null
                        foundSpot?.name?.set("")
                        foundSpot?.type?.searchType = SpotSearchType.NORMAL
                        foundSpot?.deleteButtonVisibility?.set(false)
                    }
                    else -> { 
                        val foundSpot = spots.find { it.type == spot }
                        foundSpot?.let {
                            spots.remove(it)
                        }
                    }
                }
                // 空欄の経由地がなく入力済みの経由地があれば、空欄の経由地を補う
                if (spots.none { it.type is RouteSpotVia && it.name.get().isNullOrEmpty() }) {
                    if (spots.any { it.type is RouteSpotVia && !it.name.get().isNullOrEmpty() } && spots.size < MAX_SPOT_COUNT) {
                        spots.add(spots.size - 1, RouteSpotViewModel(RouteSpotVia(spots.lastIndex - 1), listener))
                    }
                }
                // 経由地のインデックスを振り直す
                spots.forEachIndexed { index, viaSpot ->
                    if (viaSpot.type is RouteSpotVia) {
                        viaSpot.type = viaSpot.type.convertToSpotVia(index - 1)
                        if ((viaSpot.type as? RouteSpotVia)?.viaIndex == ViaSpotType.VIA1.index) {
                            viaSpot.deleteButtonVisibility.set(true)
                        }
                    }
                }
            }
        }
        routeSpotViewModels.postValue(spots)
    }

    /**
     * Records which row is being edited and its row position, so the spot picked next can be
     * written back to that row.
     */
    fun holdRouteSearchSpotType(type: RouteSearchSpotType) {
        when (type) {
            is RouteSpotStart -> {
                spotHolder.setSpot(type)
                spotHolder.setIndex(0)
            }
            is RouteSpotGoal -> {
                spotHolder.setSpot(type)
                // Counts rows other than the inserter, so the goal's stored index skips the
                // inserter row. For example, [Start, Via0, Goal] gives 3 - 1 = 2. A null list
                // stores -1.
                val viaCount = routeSpotViewModels.value?.map { it.type }?.filterNot { itemType -> itemType is RouteSpotInserter }?.count()
                spotHolder.setIndex(viaCount?.let { it - 1 } ?: -1)
            }
            is RouteSpotVia -> {
                spotHolder.setSpot(type)
                // Via rows are numbered from zero after the start, so the row position is viaIndex
                // + 1.
                spotHolder.setIndex(type.viaIndex + 1)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        disposeComposite(disposables)
        disposeIfNeeded(appealDisposable)
        // Subscribed after disposables is cleared, so this update is not cancelled by that dispose
        // and runs on its own.
        routeSpotUseCase.updateSpotStart().subscribe()

        // Clears the edit target recorded by holdRouteSearchSpotType.
        spotHolder.clearSetting()

        navigator = null
    }

    fun onClickMyRouteButton() {
        doMyRouteAction()
        AnalyticsTracker.track("My\u30eb\u30fc\u30c8", "My\u30eb\u30fc\u30c8\u304b\u3089\u9078\u3076_\u30dc\u30bf\u30f3")
    }

    fun onClickMyRouteMenu() {
        doMyRouteAction()
        AnalyticsTracker.track("My\u30eb\u30fc\u30c8", "My\u30eb\u30fc\u30c8\u304b\u3089\u9078\u3076_\u30e1\u30cb\u30e5\u30fc")
    }

    fun onClickRouteSearch() {
        if (mapStateController.isNavigating()) {
            // During guidance the user must first confirm ending it; the search then runs only
            // when ending succeeds.
            navigator?.showDeleteRouteConfirmDialog {
                // Subscribes before stopNavi is called, so the ended-navigation outcome produced
                // by stopping can reach this subscriber.
                disposables += mapStateController
                    .endedNaviObservable
                    .subscribeBy(onNext = { result ->
                        when (result) {
                            is Outcome.Success -> {
                                routeSearch()
                            }
                            is Outcome.Error -> {
                                navigator?.showFailedRouteSearchMessage(R.string.route_search_top_failed_search_unexpected_error)
                            }
                        }
                    })
                mapStateController.stopNavi()
            }
        } else {
            routeSearch()
        }
        // Logged on every tap, including taps that only open the confirm dialog or end in a
        // validation message.
        AnalyticsTracker.logEvent("nt_tap_search_route")
    }

    fun onSettingDate(basis: RouteTimeBasis, date: Date) {
        // Both settings writes are tracked in disposables, so they are cancelled if the screen is
        // cleared first.
        disposables.addAll(
            settingUseCase.setRouteTimeBasis(basis)
                .subscribe(),
            settingUseCase.setRouteDate(date)
                .subscribe()
        )
        // Re-reads both settings from settingUseCase to refresh the displayed date and basis.
        updateDate()
    }

    fun saveRouteSpotList() {
        // Saves the row types, including any inserter or empty via rows; nothing is saved when the
        // list is null.
        val spotList = routeSpotViewModels.value?.map { it.type } ?: return
        routeSpotUseCase
            .save(spotList)
            .subscribe()
    }

    fun swap(from: Int, to: Int) {
        val spots = routeSpotViewModels.value as? MutableList<RouteSpotViewModel>
        spots?:return
        // Only the upper bound is checked, so both positions must already be non-negative.
        if(spots.lastIndex < to || spots.lastIndex < from)return

        val temp = spots[from]
        spots[from] = spots[to]
        spots[to] = temp

        // After the exchange, every non-inserter row takes the role of its new position: row 0 is
        // the start, the last row is the goal, and the rows between are vias.
        val lastIndex = spots.size - 1
        spots.forEachIndexed { index, spot ->
            if (spot.type is RouteSpotInserter) {
                //何もしない
            }
            else {
                when {
                    index == 0 -> {  // 出発地
                        // An unnamed row moved to the start is set to NORMAL before conversion, so
                        // it counts as unset instead of keeping a stale type.
                        if (spot.name.get().isNullOrEmpty()) {
                            spot.type.searchType = SpotSearchType.NORMAL
                        }
                        val startType = spot.type.convertToSpotStart()
                        spot.type = startType
                        // The start's delete button shows only for a named spot that is not the
                        // current location, because the current location is the start's reset
                        // state in deleteSpot.
                        spot.deleteButtonVisibility.set(!spot.name.get().isNullOrEmpty() && spot.type.searchType != SpotSearchType.CURRENT)
                    }
                    index == lastIndex -> {  // 目的地
                        spot.type = spot.type.convertToSpotGoal()
                        spot.deleteButtonVisibility.set(!spot.name.get().isNullOrEmpty())
                    }
                    else -> {
                        // The via index is the row position minus one. The delete button depends
                        // on that index: next to last shows only if some via carries index
                        // lastIndex; last shows only if named; all others always show.
                        val viaType = spot.type.convertToSpotVia(index - 1)
                        when ((viaType as? RouteSpotVia)?.viaIndex) {
                            spots.lastIndex - 1 -> {
                                val foundSpot = spots.find { s -> (s.type as? RouteSpotVia)?.viaIndex == spots.lastIndex }
                                spot.deleteButtonVisibility.set(foundSpot != null)
                            }
                            spots.lastIndex -> {
                                spot.deleteButtonVisibility.set(!spot.name.get().isNullOrEmpty())
                            }
                            else -> spot.deleteButtonVisibility.set(true)
                        }
                        spot.type = viaType
                    }
                }
            }
        }

        // 空欄の経由地がなく入力済みの経由地があれば、空欄の経由地を補う
        if (spots.none { it.type is RouteSpotVia && it.name.get().isNullOrEmpty() }) {
            if (spots.any { it.type is RouteSpotVia && !it.name.get().isNullOrEmpty() } && spots.size < MAX_SPOT_COUNT) {
                spots.add(spots.size - 1, RouteSpotViewModel(RouteSpotVia(spots.lastIndex - 1), listener))
            }
        }
        // 経由地のインデックスを振り直す
        spots.forEachIndexed { index, spot ->
            if (spot.type is RouteSpotVia) {
                spot.type = spot.type.convertToSpotVia(index - 1)
                if ((spot.type as? RouteSpotVia)?.viaIndex == ViaSpotType.VIA1.index) {
                    spot.deleteButtonVisibility.set(true)
                }
            }
        }
        routeSpotViewModels.postValue(spots)
    }

    fun swapAll() {
        // Works on a reversed copy, so the posted list is a new instance; roles are reassigned but
        // delete buttons and empty vias are left as they were.
        val spots = routeSpotViewModels.value ?: return
        val reversedSpotsMutable = spots.reversed().toMutableList()
        reversedSpotsMutable.forEachIndexed { index, spot ->
            when (index) {
                // Example: [Start, Via0, Goal] reversed gives [Goal, Via0, Start]. Row 0 becomes
                // the start, row 2 becomes the goal, and row 1 is renumbered to Via0.
                0 -> spot.type = spot.type.convertToSpotStart()
                reversedSpotsMutable.size - 1 -> spot.type = spot.type.convertToSpotGoal()
                else -> {
                    if (spot.type !is RouteSpotInserter) {
                        spot.type = spot.type.convertToSpotVia(index - 1)
                    }
                }
            }
        }

        routeSpotViewModels.postValue(reversedSpotsMutable)
    }

    fun updateAppealInApp() {
        // A cached appeal is reused, so only the first call, or calls made after a failed fetch,
        // reach the network.
        if (appealRoute != null) {
            navigator?.updateAppeal()
            return
        }
        // Drops any earlier request still running, so its result cannot overwrite this one.
        disposeIfNeeded(appealDisposable)
        // The navigator is notified on both success and error, so the screen always refreshes its
        // appeal area.
        appealDisposable = initializeUseCase.getAppealInApp()
            .subscribeBy(
                onError = {
                    navigator?.updateAppeal()
                },
                onSuccess = {
                    appealRoute = initializeUseCase.getEnableAppealRouteInApp(it.appealList)
                    navigator?.updateAppeal()
                }
            )
    }

    fun updateDate() {
        basis.set(settingUseCase.getRouteTimeBasis())
        // The stored route date is formatted with minute precision for display.
        dateText.set(DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(settingUseCase.getRouteDate()))
    }

    fun onClickSearchCondition() {
        navigator?.showSearchConditionDialog()
    }

    fun onClickSearchTime() {
        // The dialog opens with the currently stored basis and date as its initial values.
        navigator?.showSearchTimeDialog(settingUseCase.getRouteTimeBasis(), settingUseCase.getRouteDate())
    }
 }
