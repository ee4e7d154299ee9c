/*
 * Backs a screen that lists the saved spots of one folder, shown as a list or as cards next to a
 * map. Creating it sets the folder name as the title, takes a spot-pin marker to reuse as the
 * selection highlight, and starts listening for via-reroute results. fetchLanraZo syncs data from
 * the server and then fills both adapters, and fitMap places one marker per spot and frames the
 * map around them. Pressing Go sends a spot to route setting, group-drive goal setting or a route
 * search, stopping active navigation first when needed. Most subscriptions sit in Disposable
 * fields that onCleared disposes before it drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyFolderList
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

import io.reactivex.disposables.Disposable

import io.reactivex.internal.functions.Functions

import app.map2.MapStateController
import app.map2.Outcome

import app.map.types.CalloutPosition

import map.callout.MapIconType
import map.callout.MapMarker
import map.callout.SimpleTextMarker as MySpotMarker

import app.map.marker.Marker

import io.reactivex.rxkotlin.subscribeBy

import app.util3.DisposableUtil
import app.util3.getDisplayName
import app.util3.toCoord
import app.util3.toGeoLocation
import app.car.navigation.toRouteSpot

/**
 * The navigator is nullable because onCleared sets it to null, so every call on it uses a safe
 * call and does nothing once the view model is cleared.
 */
class MyFolderListViewModel(
    val folderId: String,
    private var navigator: MyFolderListNavigator?,
    private val mapStateController: MapStateController,
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val myDataUseCase: MyDataUseCase,
    private val memberUseCase: MemberUseCase,
) : ToolbarViewModel(navigator, R.menu.menu_my_folder), OnMapEventHandler,
    MyFolderListItemAdapter.MyFolderListItemAdapterCallback {
    /**
     * Each helper calls the callback with the value and discards whatever the callback returns.
     */
    companion object {
        @JvmStatic
        fun <T> acceptFetchLanraZoResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptStartAddViaResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptAddViaResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the server-sync subscription from fetchLanraZo, which disposes the previous one before
     * starting another.
     */
    private var disposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var routeSpotUseCaseDisposable: Disposable? = null
    private var syncDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null
    /**
     * Lives from init until onCleared, so reroute results from addVia and from the skip-via retry
     * arrive for the whole lifetime.
     */
    private var addRouteSearchObservable: Disposable? = null

    /**
     * The current location is null when there is no guidance info, and the folder color is null
     * when the folder or its dispIcon is missing.
     */
    val adapter = MyFolderListItemAdapter(routeSpotHolder, groupDriveGoalSpotHolder, this,
        mapStateController.getGuidanceInfo()?.getLocation()?.toCoord(),
        myDataUseCase.findMyFolderById(folderId)?.dispIcon?.let { MyFolderColor.findByDispIconName(it) })

    val cardAdapter =
        MyFolderListCardAdapter(routeSpotHolder, groupDriveGoalSpotHolder, this,
            mapStateController.getGuidanceInfo()?.getLocation()?.toCoord())
    val isCardMode = ObservableBoolean(false)

    val isLandscape = ObservableBoolean(false)

    val isSheetExpanded = ObservableBoolean(false)

    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    val areaName = ObservableField("")
    val isSearching = ObservableBoolean(false)
    val showAnim = R.anim.show_from_bottom_medium
    val hideAnim = R.anim.hide_to_bottom_medium
    var viaSpot: Spot? = null

    /**
     * Set once in init to a pin taken from the map; moveMapPosition moves it to the selected spot.
     */
    val selectMarker: MapMarker

    var selectedPosition: Int = 0

    init {
        val folderName = myDataUseCase.getMyFolderList().filter { it.folderId == folderId }
        folderName.firstOrNull()?.folderName?.let { title.set(it) }

        // An empty Spot is added so the map creates a SPOT_PIN marker, and the last marker of that
        // type is taken as the new one. It is removed at once so it appears only after a
        // selection.
        mapStateController.addSpotMarker(Spot())
        selectMarker = mapStateController.getMarkersByType(MapIconType.SPOT_PIN).last()
        mapStateController.removeMarker(selectMarker)
        addRouteSearchObservable = startAddViaSubscribe()
    }

    /**
     * Returns without changes when the holder has no index or no spot. Otherwise it changes the
     * held route spot in place, then saves it at that index, ignoring both the result and any
     * error.
     */
    private fun settingRouteSpot(spot: Spot) {
        val index = routeSpotHolder.index ?: return

        val routeSpot = routeSpotHolder.spot?.apply {
            searchType = SpotSearchType.NORMAL
            this.spot = spot
        } ?: return
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        routeSpotUseCaseDisposable = routeSpotUseCase.update(index, routeSpot)
            .subscribe({}, {})
    }

    private fun showRouteResult(spot: Spot) {
        // The start point is the current position from guidance info, so without it the user gets
        // a snack and no result screen opens.
        val guidanceInfo = mapStateController.getGuidanceInfo() ?: kotlin.run {
            navigator?.snack(R.string.route_search_failure_cause_my_location)
            return
        }

        navigator?.showRouteResult(
            MyFolderList(
                RouteResultLocation(
                    RouteSpotName.Current.name,
                    guidanceInfo.positionSource.location.latitudeMillSec,
                    guidanceInfo.positionSource.location.longitudeMillSec,
                    null,
                    null,
                    SpotSearchType.CURRENT
                ),
                RouteResultLocation(
                    spot.name ?: RouteSpotName.Unknown.name,
                    spot.coord.lat,
                    spot.coord.lon,
                    spot.roadCategory(),
                    spot.code,
                    SpotSearchType.NORMAL,
                    spot.nodeId
                )
            )
        )
    }

    /**
     * Every outcome clears isSearching. Success returns to the first screen, and errors other than
     * errorCode 2000 show a generic snack.
     */
    private fun startAddViaSubscribe() = mapStateController.addViaRerouteObservable
        .subscribe({
            isSearching.set(false)
            if (it is Outcome.Success) {
                navigator?.backToFirst()
            } else if (it is Outcome.Error) {
                if (it.error.errorCode == 2000) {
                    // The dialog lists the display names of the via spots in the error's section,
                    // or nothing when the section or its list is absent. The chosen index retries
                    // addVia and insertVia at that position.
                    navigator?.showSelectSkipViaDialog(
                        it.error.section?.viaSpotList?.map { viaSpot ->
                            viaSpot.getDisplayName().orEmpty()
                        } ?: listOf(), { index ->
                            isSearching.set(true)
                            // Reuses the spot that addVia stored, because the reroute result does
                            // not carry it.
                            viaSpot?.let { spot ->
                                mapStateController.addVia(
                                    spot.toRouteSpot(),
                                    index
                                )

                                routeSpotUseCase.insertVia(spot, index).subscribe(
                                    {},
                                    {})
                            }
                        })
                } else {
                    navigator?.snack(R.string.route_search_error)
                }

            }
        }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)

    /**
     * Keeps the spot so a skip-via retry can insert it again. The reroute outcome comes back
     * through the subscription made in init.
     */
    fun addVia(spot: Spot) {
        isSearching.set(true)
        viaSpot = spot
        mapStateController.addVia(spot.toRouteSpot())
        routeSpotUseCase.insertVia(spot).subscribe({}, {})
    }

    /**
     * setUpAdapter runs before onSuccess, so the caller sees filled adapters. A new call disposes
     * the previous sync, so only the latest result updates the status.
     */
    fun fetchLanraZo(onSuccess: () -> Unit, onFailed: () -> Unit) {
        searchStatus.set(SearchStatus.Loading)
        DisposableUtil.dispose(disposable)
        disposable = myDataUseCase.syncMyDataFromServer().subscribe({
            searchStatus.set(SearchStatus.Success)
            setUpAdapter()
            onSuccess()
        }, {
            searchStatus.set(SearchStatus.Failed)
            onFailed()
        })
    }

    /**
     * Adds one text marker per spot, in adapter order, and collects the coordinates so the map
     * region covers all of them.
     */
    fun fitMap() {
        val list = mutableListOf<Coord>()
        adapter.getSpotList().forEachIndexed { index, spot ->
            val spotCoord = spot.coord()
            list.add(spotCoord)

            val spotName = spot.name.orEmpty()
            // Looked up for each spot and falls back to ORANGE when the folder or its icon color
            // cannot be found.
            val color = myDataUseCase.findMyFolderById(folderId)?.dispIcon?.let {
                MyFolderColor.findByDispIconName(
                    it
                )
            } ?: MyFolderColor.ORANGE
            val markerApi = mapStateController.currentState.mapApis.markerApi
            // Marker creation and registration are guarded by the map context lock
            val marker = synchronized(markerApi.mapContext.lock) {
                MySpotMarker(markerApi.mapContext, spotCoord, spotName, color).also {
                    markerApi.mapContext.getNTMap().addMarker(it)
                    markerApi.markerList.add(it)
                }
            }
            // The captured index matches the adapter position, so tapping a marker or its callout
            // opens card mode and selects the same spot, e.g. the third marker selects item 2.
            marker.setOnMarkerClickListener(object : Marker.MarkerClickListener {
                override fun onMarkerClick(target: Marker?) {
                    onStartTouchScroll()
                    navigator?.setCurrentItem(index)
                }

                override fun onMarkerDrag(
                    target: Marker?,
                    x: Float,
                    y: Float,
                ) {
                }

                override fun onMarkerDragStart(target: Marker?) {
                }

                override fun onMarkerDragCancel(target: Marker?) {
                }

                override fun onMarkerDragEnd(target: Marker?) {
                }
            })
            marker.setOnMarkerCalloutListener(object : Marker.CalloutListener {
                override fun onCalloutClick(target: Marker?) {
                    onStartTouchScroll()
                    navigator?.setCurrentItem(index)
                }

                override fun onCalloutShow(target: Marker?) {
                }

                override fun onChangeCalloutPosition(
                    marker: Marker,
                    calloutPosition: CalloutPosition,
                ) {
                }
            })
        }

        navigator?.setRegion(
            list,
            if (folderId == "0") {
                mapStateController.getGuidanceInfo()?.getLocation()?.toCoord()
            } else null
        )
    }

    fun goSpot(spot: Spot) {
        if (mapStateController.isNavigating()) {
            DisposableUtil.dispose(endedNavigationDisposable)
            // Subscribes for the first navigation-end event before stopNavi, so the end of
            // navigation is caught and the route result opens only after a successful end.
            endedNavigationDisposable =
                mapStateController.endedNaviObservable.take(1).subscribeBy(onNext = { endType ->
                    when (endType) {
                        is Outcome.Success -> {
                            showRouteResult(spot)
                        }
                        is Outcome.Error -> {
                            navigator?.snack(R.string.route_search_failure)
                        }
                    }
                })

            mapStateController.stopNavi()
        } else {
            showRouteResult(spot)
        }
    }

    /**
     * Resets the map, then turns the scroll cursor on and hides the route, member filter and
     * location layers for this screen.
     */
    fun initMapCondition() {
        mapStateController.resetMapState()
        mapStateController.setScrollCursorEnabled(true)
        mapStateController.setRouteLayerVisible(false)
        mapStateController.setMemberFilterEnabled(false)
        mapStateController.setLocationLayerVisible(false) // OFF
    }

    /**
     * Clears spot pins and markers of type My_SPOT_MARKER, then turns the scroll cursor off before
     * restoring the earlier map state.
     */
    fun restoreMapCondition() {
        mapStateController.clearSpotPinList()
        mapStateController.currentState.mapApis.markerApi
            .removeMarkersByType(MapIconType.My_SPOT_MARKER)
        mapStateController.setScrollCursorEnabled(false)
        mapStateController.restoreMapCondition()
    }

    /**
     * A folder with no spots leaves the page; otherwise both adapters get the same list, so list
     * and card positions match.
     */
    fun setUpAdapter() {
        val spots = myDataUseCase.getLanraZoList(folderId)
        if (spots.isEmpty()) {
            navigator?.backPage()
        } else {
            adapter.setLanraZoList(spots)
            cardAdapter.setLanraZoList(spots)
        }
    }

    /**
     * In landscape the list shows by leaving card mode and showing the toolbar. In portrait it
     * shows by setting bottom sheet state 6.
     */
    fun onClickShowList() {
        isCardMode.set(false)
        if (isLandscape.get()) {
            toolbarVisible.set(true)
        } else {
            navigator?.setBottomSheetState(6)
        }
    }

    fun onClickShowCard() {
        onStartTouchScroll()
    }

    /**
     * The dialog opens with the saved sort type selected, and the choice is saved through
     * myDataUseCase.
     */
    fun onClickOrder() {
        navigator?.showLanraZoSortTypeDialog(LanraZoSortType.values().toList(),
            myDataUseCase.getLanraZoSortType(),
            {
                myDataUseCase.saveLanraZoSortType(it)
            })
    }

    /**
     * An out-of-range position leaves the map as it is, but the position is still stored. The
     * highlight is removed and added again so it shows at the new spot.
     */
    fun moveMapPosition(selectedPosition: Int) {
        adapter.getSpotList().getOrNull(selectedPosition)
            ?.let { spot ->
                mapStateController.setCenterLocation(spot.coord(), true)
                mapStateController.removeMarker(selectMarker)
                selectMarker.setLocation(spot.coord().toGeoLocation())
                mapStateController.addMarker(selectMarker)
            }
        this.selectedPosition = selectedPosition
    }

    override fun onSingleTapMap() {
        onStartTouchScroll()
    }

    override fun onLongPressMap(coord: Coord) {
        navigator?.showSpotDetail(Spot(coord = coord))
    }

    override fun onClickSpotPinMarker(spot: Spot) {
        navigator?.showSpotDetail(spot)
    }

    /**
     * Collapses the list toward the map: landscape enters card mode and hides the toolbar, while
     * portrait sets bottom sheet state 4.
     */
    override fun onStartTouchScroll() {
        if (isLandscape.get()) {
            isCardMode.set(true)
            toolbarVisible.set(false)
        } else {
            navigator?.setBottomSheetState(4)
        }
    }

    override fun onClickLanraZo(lanraZo: LanraZo) {
        navigator?.showSpotDetail(lanraZo.convertToSpot())
    }

    /**
     * Checks run in order: route-spot setting, then group-drive goal setting, then active
     * navigation. Only when none applies does goSpot run directly.
     */
    override fun onClickGo(spot: Spot) {
        if (routeSpotHolder.isSettingSpot) {
            settingRouteSpot(spot)
            navigator?.showRouteSearchTop()
        } else if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting) {
            groupDriveGoalSpotHolder.setSpot(spot)
            navigator?.showGroupDriveEdit()
        } else if (mapStateController.isNavigating()) {
            // During navigation, non-members confirm deleting the route before goSpot runs, while
            // members choose how to use the spot.
            if (!memberUseCase.isMember()) {
                navigator?.showDeleteRouteConfirmDialog({ goSpot(spot) })
            } else {
                navigator?.showSelectSpotType(spot)
            }
        } else {
            goSpot(spot)
        }
    }

    /**
     * Takes the highlight marker off the map and disposes the stored subscriptions. Setting the
     * navigator to null makes any late callback do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        mapStateController.removeMarker(selectMarker)
        DisposableUtil.dispose(endedNavigationDisposable)
        DisposableUtil.dispose(addRouteSearchObservable)
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        DisposableUtil.dispose(syncDisposable)
        navigator = null
    }
}
