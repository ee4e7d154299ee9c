/*
 * Finds the parking spots tied to a parent spot, shows them in both a list adapter and a card
 * adapter, and mirrors them as markers on the map through MapStateController. The init block runs
 * search(), whose results fill both adapters and then call updateMap() to place markers and
 * request a map region. User actions from the adapters, the map and the screen do not navigate
 * directly: each one is emitted on a SharedFlow that the view collects. Card mode and list mode,
 * orientation, bottom-sheet state and the current-position button are recomputed together through
 * changeCardMode(), updateCenterOffsetRatio() and updateCurrentPositionFabVisible().
 * initMapCondition() and restoreMapCondition() are meant to bracket the screen's use of the shared
 * map.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import android.content.res.Configuration
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraIconItem
import com.sysazo.local.navitimedrive.data.mapicon.BaseMapIconItem
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetNavigator
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.DiscountParkingList
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.card.SpotSearchResultCardAdapter
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.items.DividerType
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.map2.MapStateController
import map.callout.MapIconType
import map.callout.ParkingMarker
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.distanceBetween

class DiscountParkingListViewModel(
    private val parentSpot: Spot,
    private var bottomSheetNavigator: BottomSheetNavigator?,
    navigator: ToolbarNavigator?,
    private val useCase: SpotUseCase,
    /**
     * 会員機能関連のUseCase
     */
    private val memberUseCase: MemberUseCase,
    private val routeSpotHolder: RouteSpotHolder,
    vehicleManagerUseCase: VehicleManagerUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    internal val routeSpotUseCase: RouteSpotUseCase,
    private val myDataUseCase: MyDataUseCase,
    private val appUrls: AppUrls,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    internal val mapStateController: MapStateController,
) : ToolbarViewModel(navigator), OnMapEventHandler {

    //画面を閉じる
    private val _closePage = MutableSharedFlow<Unit>()
    /**
     * Each event flow is a MutableSharedFlow with no replay or buffer, so an emit with no active
     * collector is lost, and emit suspends, which is why every emit below runs inside
     * viewModelScope.launch.
     */
    val closePage: SharedFlow<Unit> = _closePage.asSharedFlow()

    //一つ前の画面に戻る
    private val _backPage = MutableSharedFlow<Unit>()
    val backPage: SharedFlow<Unit> = _backPage.asSharedFlow()

    //一つ前のスポット詳細タブ画面に戻る
    private val _backSpotDetail = MutableSharedFlow<Unit>()
    val backSpotDetail: SharedFlow<Unit> = _backSpotDetail.asSharedFlow()

    /**
     * マップ領域を設定
     */
    private val _setMapRegion = MutableSharedFlow<List<Coord>>()
    val setMapRegion: SharedFlow<List<Coord>> = _setMapRegion.asSharedFlow()

    /**
     * マップのスポット詳細画面を表示
     */
    internal val _showSpotDetail = MutableSharedFlow<Spot>()
    val showSpotDetail: SharedFlow<Spot> = _showSpotDetail.asSharedFlow()

    /**
     * マップのメンバーページ表示(VICS)
     */
    private val _showMemberPage = MutableSharedFlow<MemberPageInductionType>()
    val showMemberPage: SharedFlow<MemberPageInductionType> = _showMemberPage.asSharedFlow()

    //ルート検索TOP画面を表示
    private val _showRouteSearchTop = MutableSharedFlow<Unit>()
    val showRouteSearchTop: SharedFlow<Unit> = _showRouteSearchTop.asSharedFlow()

    /**
     * ルート検索結果画面を表示
     */
    private val _showRouteResult = MutableSharedFlow<DiscountParkingList>()
    val showRouteResult: SharedFlow<DiscountParkingList> = _showRouteResult.asSharedFlow()

    /**
     * グループドライブ作成画面を表示
     */
    private val _showGroupDriveEdit = MutableSharedFlow<Unit>()
    val showGroupDriveEdit: SharedFlow<Unit> = _showGroupDriveEdit.asSharedFlow()

    //目的地設定・経由地追加ダイアログを表示
    private val _showSelectSpotType = MutableSharedFlow<SelectSpotTypeParam>()
    val showSelectSpotType: SharedFlow<SelectSpotTypeParam> = _showSelectSpotType.asSharedFlow()

    //スナックバーを表示
    internal val _showSnackbar = MutableSharedFlow<Int>()
    val showSnackbar: SharedFlow<Int> = _showSnackbar.asSharedFlow()

    /**
     * 取締まり情報ダイアログ表示
     */
    private val _showPoliceTrap = MutableSharedFlow<PoliceTrapIconItem>()
    val showPoliceTrap: SharedFlow<PoliceTrapIconItem> = _showPoliceTrap.asSharedFlow()

    /**
     * オービス情報ダイアログ表示
     */
    private val _showOrbis = MutableSharedFlow<OrbisIconItem>()
    val showOrbis: SharedFlow<OrbisIconItem> = _showOrbis.asSharedFlow()

    /**
     * ライブカメラ情報詳細表示
     */
    private val _showLiveCameraSpotDetail = MutableSharedFlow<LiveCameraIconItem>()
    val showLiveCameraSpotDetail: SharedFlow<LiveCameraIconItem> = _showLiveCameraSpotDetail.asSharedFlow()

    /**
     * 規制情報表示
     */
    private val _showTrafficRegulation = MutableSharedFlow<TrafficRegulationItem>()
    val showTrafficRegulation: SharedFlow<TrafficRegulationItem> = _showTrafficRegulation.asSharedFlow()

    /**
     * 指定車規制情報表示
     */
    private val _showDefinedRegulation = MutableSharedFlow<DefinedRegulationItem>()
    val showDefinedRegulation: SharedFlow<DefinedRegulationItem> = _showDefinedRegulation.asSharedFlow()

    /**
     * 渋滞情報詳細表示
     */
    private val _showTrafficCongestion = MutableSharedFlow<TrafficCongestionItem>()
    val showTrafficCongestion: SharedFlow<TrafficCongestionItem> = _showTrafficCongestion.asSharedFlow()

    // ブラウザ画面を起動する
    internal val _openBrowser = MutableSharedFlow<String>()
    val openBrowser: SharedFlow<String> = _openBrowser.asSharedFlow()

    /**
     * Each Disposable holds at most one in-flight Rx subscription; a new request disposes the
     * previous one first, and onCleared disposes all four.
     */
    private var disposable: Disposable? = null
    private var routeSpotUseCaseDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    internal var endedNavigationDisposable: Disposable? = null
    /**
     * Written only by setScreenOrientation; ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE are the
     * only values that change it.
     */
    var isLandscape: Boolean = false

    /**
     * 選択中のカード位置. 変更時にマップ位置とマーカーを更新する
     */
    var selectedPosition: Int = 0
        set(value) {
            // Setting the same index again does nothing, so repeated scroll callbacks for one card
            // do not re-animate the map or rescale the markers.
            if (field == value) return
            field = value
            // The map moves first and the markers are rescaled after it, both keyed by the new
            // index.
            moveMapPosition(value)
            updateMarkerScale()
        }

    //リスト表示のアダプタ
    val listAdapter: DiscountParkingAdapter =
        DiscountParkingAdapter(
            memberUseCase.isMember(),
            RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()),
            object : DiscountParkingAdapter.DiscountParkingAdapterCallback {
                // SpSiteUrls may return null for the spot; in that case nothing is emitted and no
                // browser opens.
                override fun onClickReserveParking(spot: Spot) {
                    val url = SpSiteUrls.createReserveParkingUrl(
                        spSiteBaseUrl = appUrls.spSiteBaseUrl,
                        spot = spot,
                        from = SpSiteUrls.ReserveParkingFromParam.DRV_STRENGTHEN.param,
                        dnvCode = null,
                        screenParam = SpSiteUrls.ReserveParkingScreenParam.SPOT_LIST
                    )
                    url?.let {
                        viewModelScope.launch {
                            _openBrowser.emit(it)
                        }
                    }
                }

                // Tapping a list row opens spot detail, while the setting button goes through
                // setSpot, which also records history.
                override fun onClick(selected: Spot) {
                    viewModelScope.launch {
                        _showSpotDetail.emit(selected)
                    }
                }

                override fun onClickSpotSetting(selected: Spot) {
                    setSpot(selected)
                }
            },
            DividerType.PADDING_LINE,
            if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                SpotSearchButtonType.GOAL
            } else {
                routeSpotHolder.buttonType
            }
        )

    //カード表示のアダプタ
    val cardAdapter: SpotSearchResultCardAdapter =
        SpotSearchResultCardAdapter(
            object : SpotSearchResultCardAdapter.SpotSearchResultCardAdapterCallback {

                // The card callback receives Any, and only Spot items react; other card item types
                // are ignored.
                override fun onClick(selected: Any) {
                    (selected as? Spot)?.let {
                        viewModelScope.launch {
                            _showSpotDetail.emit(it)
                        }
                    }
                }

                override fun onClickSpotSetting(selected: Any) {
                    (selected as? Spot)?.let { setSpot(it) }
                }

            },
            if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                SpotSearchButtonType.GOAL
            } else {
                routeSpotHolder.buttonType
            },
            parentSpot.coord
        )

    val showAnimFromBottom: Int = R.anim.show_from_bottom_medium
    val hideAnimToBottom: Int = R.anim.hide_to_bottom_medium
    val showAnimFadeIn: Int = R.anim.show_fade_in_medium
    val hideAnimFadeOut: Int = R.anim.hide_fade_out_medium

    /** ボトムシートが展開されているかどうか */
    val isSheetExpanded = ObservableBoolean(false)

    /** 検索中かどうか */
    val isSearching = ObservableBoolean(false)

    //カードモードの選択しているかどうか
    val isCardMode = ObservableBoolean(false)

    // 現在地ボタンの表示可否
    val shouldShowCurrentPositionFab = ObservableBoolean(true)


    /** VICS時刻 */
    val vicsTime = ObservableField(mapStateController.trafficResultDate)

    /** VICS有効状態 */
    val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())

    /**
     * search() needs listAdapter, cardAdapter and isSearching, which are already initialized
     * because Kotlin runs property initializers and init blocks in declaration order; moving this
     * block above them would use unset properties.
     */
    init {
        search()
    }

    private fun clearResult() {
        // Both adapters are emptied together so that list positions and card positions keep
        // describing the same spots.
        listAdapter.clear()
        cardAdapter.clear()
    }

    /**
     * 閲覧履歴に追加する
     * @param spot スポット
     */
    private fun insertHistory(spot: Spot) {
        // Intersections are never added to history. Disposing the earlier request means only the
        // latest spot's upload is tracked, and its success and error are both ignored.
        if (spot.isIntersection()) return
        DisposableUtil.dispose(historyDisposable)
        historyDisposable = myDataUseCase.addSpotHistoryToServer(spot.toSpotHistory())
            .subscribe({ }, { })
    }

    /**
     * 現在地ボタンの表示可否
     */
    private fun isVisibleCurrentPositionFab(): Boolean {
        // Card mode always hides the button and landscape always shows it. Otherwise, in portrait
        // list mode, it shows only while the sheet is not expanded; for example, with the sheet
        // expanded the result is false.
        if (isCardMode.get()) return false
        if (isLandscape) return true

        return isSheetExpanded.get().not()
    }

    /**
     * カードモード変更
     */
    fun changeCardMode(isChangeCardMode: Boolean) {
        // The bottom sheet is hidden in card mode and half-expanded in list mode; the viewport and
        // the button are then recomputed from the new mode.
        isCardMode.set(isChangeCardMode)
        bottomSheetNavigator?.setBottomSheetState(
            if (isChangeCardMode) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_HALF_EXPANDED
        )
        updateCenterOffsetRatio()
        updateCurrentPositionFabVisible()
    }

    /**
     * カードのスクロール位置によってマップ移動
     */
    private fun moveMapPosition(position: Int) {
        // getOrNull makes an out-of-range index a no-op. Only DefaultSpot cards move the map,
        // animated to that spot's coordinate.
        when (val item = cardAdapter.spotCard.getOrNull(position)) {
            // 移動は一般スポット箇所のみ
            is SpotSearchResultCardAdapter.SpotItem.DefaultSpot -> {
                mapStateController.setCenterLocation(item.spot.coord, animated = true)
            }
            else -> Unit
        }
    }

    /**
     * 目的地詳細画面を初期化時にコントローラーに設定
     */
    fun initMapCondition() {
        // Hides the route layer and turns off the member filter while this screen owns the map,
        // then draws this screen's markers; restoreMapCondition reverses both flags.
        mapStateController.setRouteLayerVisible(false)
        mapStateController.setMemberFilterEnabled(false)
        updateMap()
    }

    private fun search() {
        clearResult()
        val codeList = parentSpot.partnershipParkingCodeList
        // With no partnership code list, no request is made: the child spot derived from the
        // parent, if there is one, becomes the only entry; otherwise the lists stay empty, and the
        // map still gets the parent marker.
        if (codeList == null) {
            val spotList = parentSpot.toChildDiscountParkingSpot()?.let { listOf(it) } ?: emptyList()
            listAdapter.addAllSpotList(spotList)
            cardAdapter.addAllSpotCard(spotList)
            updateMap()
            return
        }
        // The codes are sent as one string joined by dots, so ["A","B"] becomes "A.B".
        val joined = codeList.joinToString(".")
        val params = SearchSpotAddParams.createSpotDetailDefaultAddParams(memberUseCase.isMember())
        isSearching.set(true)
        DisposableUtil.dispose(disposable)
        // On success each spot gets its distance to the parent and the parent appended to its
        // parentSpotList, then the spots are sorted nearest first, so list and card index 0 is the
        // closest spot. On error only the searching flag is cleared and the lists stay empty.
        disposable = useCase.searchSpotDetailList(params, joined).subscribe({ spotList ->
            val sortedList = spotList
                .onEach { spot ->
                    spot.distance = spot.coord.distanceBetween(parentSpot.coord)
                    spot.parentSpotList.add(parentSpot)
                }
                .sortedBy { it.distance }
            listAdapter.addAllSpotList(sortedList)
            cardAdapter.addAllSpotCard(sortedList)
            updateMap()
            isSearching.set(false)
        }, {
            isSearching.set(false)
        })
    }

    /**
     * スポットをセット
     */
    private fun setSpot(spot: Spot) {
        // Branch order matters: a route-TOP setting wins over group-drive goal setting, which wins
        // over the navigation dialog; the plain route result is the fallback.
        when {
            //ルート検索のTOP画面からのスポットの設定
            routeSpotHolder.isSettingSpot() -> {
                //ルートスポットセット
                settingRouteSpot(spot)
                viewModelScope.launch {
                    _showRouteSearchTop.emit(Unit)
                }
            }

            //目的地作成画面からのスポットの設定
            groupDriveGoalSpotHolder.isGroupDriveSpotSetting() -> {
                //目的地セット
                groupDriveGoalSpotHolder.setSpot(spot)
                viewModelScope.launch {
                    _showGroupDriveEdit.emit(Unit)
                }
                // This early return skips insertHistory, so a spot chosen as a group-drive goal is
                // not added to history.
                return
            }

            //ナビ中はダイアログを表示
            mapStateController.isNavigating() -> viewModelScope.launch {
                _showSelectSpotType.emit(
                    SelectSpotTypeParam(
                        goSpot = { showRouteResult(spot) },
                        addVia = {
                            viewModelScope.launch {
                                _showSpotDetail.emit(spot)
                            }
                        })
                )
            }

            else -> showRouteResult(spot)
        }
        // 履歴に追加
        insertHistory(spot)
    }

    /**
     * ルートのスポットをセットする
     */
    private fun settingRouteSpot(spot: Spot) {
        // Without both an index and a route spot in the holder, nothing is stored and no update is
        // sent, although setSpot still navigates to route search TOP.
        val index = routeSpotHolder.index ?: return
        val routeSpot = routeSpotHolder.spot ?: return
        // The holder's route spot is changed in place and then saved at its index; any earlier
        // pending update is disposed first.
        routeSpot.searchType = SpotSearchType.NORMAL
        routeSpot.spot = spot

        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        routeSpotUseCaseDisposable = routeSpotUseCase.update(index = index, routeSearchSpot = routeSpot)
            .subscribe({ }, { })
    }

    /**
     * ルート結果画面表示する
     */
    internal fun showRouteResult(spot: Spot) {
        val guidePosition = mapStateController.getGuidanceInfo()
        // Without guidance info there is no start point, so a snackbar explains the failure and no
        // route result is shown.
        if (guidePosition == null) {
            viewModelScope.launch {
                _showSnackbar.emit(R.string.route_search_failure_cause_my_location)
            }
            return
        }
        viewModelScope.launch {
            // The start is always the current position in millisecond coordinates. The goal takes
            // the spot's lat and lon as given and falls back to the Unknown name when the spot has
            // none.
            val startSpot = RouteResultLocation(
                name = RouteSpotName.Current.name,
                latMillSec = guidePosition.positionSource.location.latitudeMillSec,
                lonMillSec = guidePosition.positionSource.location.longitudeMillSec,
                roadCategory = null,
                code = null,
                type = SpotSearchType.CURRENT
            )
            val goalSpot = RouteResultLocation(
                name = spot.name
                    ?: RouteSpotName.Unknown.name,
                latMillSec = spot.coord.lat,
                lonMillSec = spot.coord.lon,
                roadCategory = spot.roadCategory(),
                code = spot.code,
                nodeId = spot.nodeId,
                intersectionId = spot.intersectionId
            )
            _showRouteResult.emit(DiscountParkingList(startSpot, goalSpot))
        }
    }

    /**
     * 戻る処理
     */
    fun onClickBack() {
        viewModelScope.launch {
            _backPage.emit(Unit)
        }
    }

    /**
     * 中心位置を調整する
     */
    private fun updateCenterOffsetRatio() {
        // Card mode and landscape: viewport (0, -10) with the toolbar hidden; card mode and
        // portrait: (0, -20). List mode and landscape: (50, 0) with the toolbar shown; list mode
        // and portrait: no viewport call, only a half-expanded sheet.
        if (isCardMode.get()) {
            if (isLandscape) {
                mapStateController.setMapViewport(0, -10, true)
                toolbarVisible.set(false)
            } else {
                mapStateController.setMapViewport(0, -20, true)
            }
        } else {
            if (isLandscape) {
                mapStateController.setMapViewport(50, 0, true)
                toolbarVisible.set(true)
            } else {
                bottomSheetNavigator?.setBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
        }
    }

    /**
     * マーカーの表示を更新する
     */
    private fun updateMarkerScale() {
        // Marker order is whatever the controller returns for PARKING filtered to ParkingMarker,
        // and selectedPosition indexes into that order.
        val markers = mapStateController.getMarkersByType(MapIconType.PARKING)
            .filterIsInstance<ParkingMarker>()
        //すべてのマーカーサイズを小さく
        markers.forEach {
            // Every marker is reset to scale 0.78 and priority 7, so a previously selected marker
            // loses its highlight before the new one is chosen.
            it.applyCallout(scale = NOT_FOCUSED_PIN_SCALE, isSelected = false)
            it.setPriority(7)
        }
        //選択しているマーカーのみマーカーサイズを大きく
        markers.getOrNull(selectedPosition)?.let {
            // The selected marker is drawn at scale 1.2 with priority 8, one above the rest; an
            // index past the end leaves all markers small.
            it.applyCallout(scale = FOCUSED_PIN_SCALE, isSelected = true)
            it.setPriority(MARKER_PRIORITY_SELECTED)
        }
    }

    /**
     * 現在地ボタン クリック
     */
    fun onClickCurrentPositionFab() {
        viewModelScope.launch {
            // The current-position button does not move the map; it asks the view to close this
            // screen.
            _closePage.emit(Unit)
        }
    }

    /**
     * マップ上での各種変更をコントローラーに設定
     */
    fun restoreMapCondition() {
        //ParkingMarkerを再表示
        mapStateController.showParking()
        // Also removes the parent-spot marker that updateMap added.
        mapStateController.removeSpotDetailMarker()

        //ルート線を表示
        mapStateController.setRouteLayerVisible(true)

        // メンバー機能による条件変更を解除
        mapStateController.setMemberFilterEnabled(true)
    }

    /**
     * マップ上にスポット詳細用のマーカーの追加
     */
    fun updateMap() {
        //目的地
        mapStateController.addSpotDetailMarker(parentSpot.coord)

        // Markers are built from the list adapter's items, so the map follows whatever search()
        // last put there.
        val spotList = listAdapter.getItems()
        // 駐車場マーカー
        spotList.forEach {
            mapStateController.addParkingMarker(
                spot = it,
                isMember = memberUseCase.isMember()
            )
        }

        // Rescaling runs after the markers are added so that the newly added markers take the
        // selected and unselected sizes.
        updateMarkerScale()

        //マップの表示領域を変更
        val list: MutableList<Coord> = mutableListOf()
        list.addAll(spotList.map { it.coord })
        // The parent coordinate is always included, so the region list has at least one point even
        // when no parking spots were found.
        list.add(parentSpot.coord)
        viewModelScope.launch {
            _setMapRegion.emit(list)
        }
    }

    /**
     * スクリーン方向切り替わった処理
     */
    fun setScreenOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                isLandscape = true
            }
        }
        // The toolbar is visible only in list mode in landscape. updateCenterOffsetRatio then
        // applies the same rule again for landscape and leaves it as set here for portrait.
        toolbarVisible.set(isCardMode.get().not() && isLandscape)
        updateCenterOffsetRatio()
        updateCurrentPositionFabVisible()
    }

    public override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        DisposableUtil.dispose(endedNavigationDisposable)
        DisposableUtil.dispose(historyDisposable)
        // Dropping the navigator stops later callbacks from changing the bottom sheet after the
        // ViewModel is cleared.
        bottomSheetNavigator = null
    }

    override fun onClickLiveCameraIcon(item: LiveCameraIconItem) {
        viewModelScope.launch {
            _showLiveCameraSpotDetail.emit(item)
        }
    }

    override fun onLongPressMap(coord: Coord) {
        viewModelScope.launch {
            // A long press opens detail for a Spot built from the pressed coordinate alone.
            _showSpotDetail.emit(Spot(coord = coord))
        }
    }

    override fun onClickParkingMarker(spot: Spot) {
        viewModelScope.launch {
            _showSpotDetail.emit(spot)
        }
    }

    override fun onSingleTapMapIcon(tappedIconList: List<BaseMapIconItem>) {
        // When several icons are tapped at once, only the first one is shown, converted to a Spot;
        // an empty list does nothing.
        tappedIconList.firstOrNull()?.let { item ->
            viewModelScope.launch {
                _showSpotDetail.emit(item.convert())
            }
        }
    }

    override fun onSingleTapMap() {
        // Tapping the map or starting to scroll it switches to card mode, hiding the bottom sheet.
        changeCardMode(true)
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        viewModelScope.launch {
            _showTrafficCongestion.emit(event)
        }
    }

    override fun onClickTrafficIcon(item: TrafficRegulationItem) {
        viewModelScope.launch {
            _showTrafficRegulation.emit(item)
        }
    }

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        viewModelScope.launch {
            _showDefinedRegulation.emit(item)
        }
    }

    override fun onClickPoliceTrapIcon(item: PoliceTrapIconItem) {
        viewModelScope.launch {
            _showPoliceTrap.emit(item)
        }
    }

    override fun onClickOrbisIcon(item: OrbisIconItem) {
        viewModelScope.launch {
            _showOrbis.emit(item)
        }
    }

    override fun onStartTouchScroll() {
        changeCardMode(true)
    }

    /**
     * リストモード
     */
    fun onClickShowList() {
        changeCardMode(false)
    }

    /**
     * カードモード
     */
    fun onClickShowCard() {
        changeCardMode(true)
    }

    /**
     * スポット詳細画面に戻る処理
     */
    fun onClickDiscountParkingToggle() {
        // Returns to the spot detail tab rather than the previous page that onClickBack emits.
        viewModelScope.launch {
            _backSpotDetail.emit(Unit)
        }
    }

    /**
     * VICSの時刻表記を更新.
     */
    override fun onUpdateTrafficTime(date: Date) {
        vicsTime.set(date)
    }

    /**
     * VICSの時刻表記の表示を更新.
     */
    fun updateVicsTimeDisplay() {
        if (mapStateController.isTrafficInfoShown()) {
            vicsTimeEnabled.set(true)
        } else {
            // When traffic info is hidden, the time is cleared as well as disabled, so an old time
            // is not shown when it is turned back on before an update arrives.
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        }
    }

    /**
     * VICSクリック. ボタンクリック時のアクション
     */
    fun onClickVicsTime() {
        // 会員でない場合、会員誘導ページ表示
        if (!memberUseCase.isMember()) {
            // Non-members are sent to the member page for VICS, and the traffic filter is left
            // unchanged.
            viewModelScope.launch {
                _showMemberPage.emit(MemberPageInductionType.VICS)
            }
            return
        }

        // Toggles the filter from the controller's current state: shown becomes NONE and hidden
        // becomes ALL. The display is then refreshed from isTrafficInfoShown.
        val newFilter = if (mapStateController.isTrafficInfoShown()) {
            TrafficRoadTypeFilter.NONE
        } else {
            TrafficRoadTypeFilter.ALL
        }
        mapSettingUseCase.setTrafficRoadTypeFilter(newFilter)

        updateVicsTimeDisplay()
    }

    /**
     * 現在地ボタンの表示可否更新
     */
    fun updateCurrentPositionFabVisible() {
        // Call after any change to card mode, orientation or sheet expansion, since the button
        // state is not observed automatically.
        shouldShowCurrentPositionFab.set(isVisibleCurrentPositionFab())
    }

    companion object {
        @JvmStatic
        fun <T> acceptSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The completion of settingRouteSpot's and insertHistory's requests: nothing to do. */
        @JvmStatic
        fun onSettingRouteSpotComplete() { }

        @JvmStatic
        fun <T> acceptSettingRouteSpot(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptInsertHistory(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptInsertHistoryError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * フォーカスしているピンのスケール
         */
        private const val FOCUSED_PIN_SCALE: Float = 1.2f
        /**
         * フォーカスしていないピンのスケール
         */
        private const val NOT_FOCUSED_PIN_SCALE: Float = 0.78f

        /**
         * 選択しているマーカーの表示順の優先度
         */
        private const val MARKER_PRIORITY_SELECTED: Int = 8
    }
}
