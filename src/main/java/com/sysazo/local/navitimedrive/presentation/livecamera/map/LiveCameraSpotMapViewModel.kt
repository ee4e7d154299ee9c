/*
 * Sets up and tears down the map for one live-camera spot and forwards map clicks.
 * initMapCondition hides the route and location layers, turns off the member filter and centers on
 * coord. It then adds a LiveCameraMarker for coord to the route marker layer and moves the map
 * position to that spot. restoreMapCondition removes markers of the LIVE_CAMERA type from the same
 * layer, so it undoes the marker step of initMapCondition. Click handlers navigate only for
 * members.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.map

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.util3.toGeoLocation
import app.map.overlay.RouteMarkerLayer
import map.callout.LiveCameraMarker
import map.callout.MapIconType
import app.map2.MapStateController

/**
 * 一点指定用ライブカメラのマップ画面ViewModel
 */
class LiveCameraSpotMapViewModel(
    navigator: LiveCameraSpotMapNavigator?,
    private val memberUseCase: MemberUseCase,
    private val mapStateController: MapStateController,
    private val coord: Coord
) : ToolbarViewModel(navigator), OnMapEventHandler {

    /**
     * Held as a nullable var so onCleared can drop it; the safe calls below then do nothing after
     * clearing.
     */
    private var navigator: LiveCameraSpotMapNavigator? = navigator

    // region [OnMapEventHandler] ===========================================================

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        // For non-members the click is ignored, with no navigation and no feedback.
        if (memberUseCase.isMember()) {
            navigator?.showDefinedRegulation(item)
        }
    }

    /**
     * Same member gate as the other click handlers.
     */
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

    // endregion [OnMapEventHandler] ===========================================================


    //region Public Method ---------------------------------------------------------------

    /**
     * 地図の状態初期化
     */
    fun initMapCondition() {
        with(mapStateController) {
            setRouteLayerVisible(false)
            setMemberFilterEnabled(false)
            setLocationLayerVisible(false)
            setCenterLocation(coord, false)

            val spot = coord
            val mapState = currentState
            // The unchecked cast throws ClassCastException if routeMarkerLayer is some other layer
            // type.
            val markerLayer = mapState.mapApis.routeMarkerLayer as RouteMarkerLayer
            // The marker is added to the native map and to markerList under the same lock, so both
            // change together.
            synchronized(markerLayer.mapContext.lock) {
                val marker = LiveCameraMarker(
                    context = markerLayer.mapContext,
                    coord = spot
                )
                markerLayer.mapContext.getNTMap().addMarker(marker)
                markerLayer.markerList.add(marker)
            }

            mapPosition.apply {
                setLocation(spot.toGeoLocation())
                // offsetX takes the ZOOM_TABLE entry at the METER_100 zoom index; an index outside
                // the table throws.
                offsetX = MapConfig.ZOOM_TABLE[MapZoomLevel.METER_100.zoomIndex.toInt()]
            }.let { moveMapPosition(it) }
        }
    }

    /**
     * 地図の状態を元に戻す
     */
    fun restoreMapCondition() {
        val mapState = this.mapStateController.currentState
        (mapState.mapApis.routeMarkerLayer as RouteMarkerLayer).run {
            // Removal is by type rather than by reference to the marker added in initMapCondition.
            removeMarkersByType(MapIconType.LIVE_CAMERA)
        }
    }

    //endregion Public Method -------------------------------------------------------------


    //region Overrides --------------------------------------------------------------------

    override fun onCleared() {
        super.onCleared()
        // Cleared after super.onCleared(), so later callbacks cannot reach the screen's navigator.
        navigator = null
    }

    //endregion Overrides ----------------------------------------------------------------
}
