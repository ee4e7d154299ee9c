package app.navigation2

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import app.map.control.MapController
import app.geo.LocationSnapshot
import location.provider.GuidancePointList
import location.provider.NaviPosition
import app.map.region.MapRegion
import app.routesearch.RouteSearchSession
import app.map.types.LayerType

/**
 * 地图操作接口
 */
interface NavigationController {

    // ── Core lifecycle ──

    fun pause()
    /**
     * pause/resume belong to the core lifecycle; onResume below belongs to the map lifecycle.
     */
    fun resume()
    fun reset()
    fun removeOverlay()

    // ── State queries ──

    /** 最后一次定位数据 */
    val lastPositionData: NaviPosition?

    // ── Map lifecycle ──

    fun onResume()
    fun updateCenterOffset()

    // ── Location ──

    fun setCurrentLocation(location: NTGeoLocation)
    /**
     * Non-null, unlike getLastPositionData, which may return null.
     */
    fun getCurrentLocation(): NTGeoLocation

    // ── Route ──

    fun addRoute(guidancePoints: GuidancePointList)
    fun onGuidanceUpdated(guidanceInfo: GuidancePointList)
    fun clearRoute()

    // ── Spot ──

    fun showSpot(index: Int, spot: Spot)
    fun showList(list: List<Coord>, locationSnapshot: LocationSnapshot)

    /** Puts the pin of [spot] with the list index [index] on the map and fits the map to it within [locationSnapshot]. */
    fun showPinAt(index: Int, spot: Spot, locationSnapshot: LocationSnapshot) {
        showSpot(index, spot)
        showList(listOf(spot.coord), locationSnapshot)
    }

    // ── Position ──

    fun setPositionData(positionData: NaviPosition)
    fun moveToCoord(coord: Coord, animate: Boolean)

    // ── Overlay ──

    fun setOverlay(overlay: RouteSearchSession)
    fun startNavigation(overlay: RouteSearchSession)

    // ── Map display ──

    fun setRegion(region: MapRegion, locationSnapshot: LocationSnapshot, animate: Boolean, listener: MapController.CameraListener? = null)
    fun clearCurrentLocation()
    fun setBottomMarginLabel()
    fun clearMap()
    /**
     * layerType is a raw Int here, while setLayer takes a LayerType.
     */
    fun setMarkerVisible(layerType: Int, visible: Boolean)
    fun showSection(section: NTRouteSection)
    fun hideAll()

    // ── Layer visibility ──

    fun setTrafficVisible(visible: Boolean)
    fun setCompassEnabled(enabled: Boolean)

    // ── Layer / Camera ──

    fun getMapController(): MapController
    fun setLayer(layerType: LayerType)

    // ── Zoom ──

    fun zoomIn()
    fun zoomOut()
}
