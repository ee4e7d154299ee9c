/*
 * Runs a map screen for the traffic-text spots of one road. On creation it fills the adapter and
 * adds one TrafficRoadInfoMarker per info to the route marker layer. It then gathers the
 * controller's markers of that type so a list position can center the map. Map taps are forwarded
 * to the navigator for members only, members can toggle the traffic display, and the VICS time is
 * kept in observable fields. restoreMapCondition removes the traffic road info markers, and
 * onCleared drops the navigator and disposes both subscriptions.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.map

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.map.overlay.MarkerClickListener
import app.map2.MapStateController
import app.util3.DisposableUtil
import app.util3.toCoord
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import map.callout.MapIconType
import map.callout.TrafficRoadInfoMarker
import io.reactivex.disposables.Disposable
import java.util.Date

class TrafficTextMapViewModel(
    roadName: String,
    infoList: List<TrafficTextRoadInfo>,
    current: Int,
    private val date: Date,
    private val mapSettingUseCase: MapSettingUseCase,
    private val memberUseCase: MemberUseCase,
    private val mapStateController: MapStateController,
    private var navigator: TrafficTextMapNavigator?
) : ViewModel(), OnMapEventHandler {

    val adapter = TrafficTextMapAdapter(roadName)

    //VICS日付
    val vicsTime = ObservableField(mapStateController.trafficResultDate)

    //渋滞時間表示可能
    val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())

    //ルート検索状態
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.NoData)

    //選択位置
    var selectedPosition = current

    /**
     * moveMapPosition looks markers up here by adapter position.
     */
    private val markerList = mutableListOf<TrafficRoadInfoMarker>()
    private var disposable: Disposable? = null
    private var routeSearchDisposable: Disposable? = null

    init {
        adapter.setList(infoList)
        //渋滞情報マーカーを地図に追加
        val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
        // Markers are added to the marker manager and to the layer's list while holding the map
        // context lock, so both change together.
        synchronized(markerLayer.mapContext.lock) {
            val markerManager = markerLayer.mapContext.getNTMap()
            for (info in infoList) {
                val marker = TrafficRoadInfoMarker(markerLayer.mapContext, info)
                marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                markerManager.addMarker(marker)
                markerLayer.markerList.add(marker)
            }
        }
        // Read from the controller after the additions, so it also holds any TRAFFIC_ROAD_INFO
        // markers already on the map. The safe cast drops entries of other classes.
        markerList.addAll(mapStateController.getMarkersByType(MapIconType.TRAFFIC_ROAD_INFO).mapNotNull { it as? TrafficRoadInfoMarker })
    }

    //選択位置のマーカーへ地図を移動
    fun moveMapPosition(position: Int, isSelect: Boolean) {
        // An out-of-range position, such as -1 from getPosition, skips centering. When isSelect is
        // true, selectedPosition is still set to that position.
        markerList.getOrNull(position)
            ?.let { marker -> mapStateController.setCenterLocation(marker.location.toCoord(), animated = true) }
        if (isSelect) {
            selectedPosition = position
        }
    }

    override fun onCleared() {
        super.onCleared()
        // With the navigator cleared, any later map callback or click does nothing.
        navigator = null
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(routeSearchDisposable)
    }

    // -------------------------------
    // Map
    // -------------------------------
    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        // Taps from non-members are ignored without a message, unlike onClickVicsTime, which shows
        // a snackbar.
        if (memberUseCase.isMember()) {
            navigator?.showDefinedRegulation(item)
        }
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        if (memberUseCase.isMember()) {
            navigator?.showTrafficRegulation(event)
        }
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        if (memberUseCase.isMember()) {
            navigator?.showTrafficCongestion(event)
        }
    }

    fun onClickVicsTime() {
        when (memberUseCase.isMember()) {
            true -> {
                val newFilter =
                    if (mapStateController.isTrafficInfoShown()) TrafficRoadTypeFilter.NONE else TrafficRoadTypeFilter.ALL
                mapSettingUseCase.setTrafficRoadTypeFilter(newFilter)
                // Runs after the filter is saved so the display flags follow the new setting.
                updateVicsTimeDisplay()
            }
            false -> navigator?.snack(R.string.announce_member_item)
        }
    }

    fun updateVicsTimeDisplay() {
        when (mapStateController.isTrafficInfoShown()) {
            true -> vicsTimeEnabled.set(true)
            false -> {
                // Hiding clears the time so no old date stays on screen. When traffic is shown,
                // vicsTime keeps its value until onUpdateTrafficTime sets a new one.
                vicsTime.set(null)
                vicsTimeEnabled.set(false)
            }
        }
    }

    //閉じる
    fun onClickClose() {
        navigator?.closeTrafficTextMap()
    }

    override fun onUpdateTrafficTime(date: Date) {
        // Called by the map with the date of the latest traffic data.
        vicsTime.set(date)
    }

    fun initMapCondition() {
        mapStateController.setScrollCursorEnabled(true)
    }

    fun restoreMapCondition() {
        // Removes every marker of this type, including the ones added in init.
        mapStateController.removeMarkersOfType(type = MapIconType.TRAFFIC_ROAD_INFO)
    }

}
