/*
 * Declares the map, zoom, navigation and speech operations that voice control asks of its host;
 * VoiceControlViewModel keeps one as navigator, and KodeinViewModelFactory passes the
 * VoiceControlFragment in that role.
 */
package com.sysazo.local.navitimedrive.presentation.voicecontrol

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.AddViaNavigationDirectly
import com.sysazo.local.navitimedrive.presentation.routesearch.result.StartNavigationDirectly
import app.context.AppContextHolder
import app.positioning2.RoadType
import location.provider.NaviPosition

interface VoiceControlNavigator {

    val zoomIndex: Float

    /**
     * Nullable, so callers must handle a missing position.
     */
    val lastPositionData: NaviPosition?

    fun cancelTts()
    fun zoomIn(animate: Boolean)
    fun zoomOut(animate: Boolean)
    /**
     * Pairs with the zoomIndex property, letting a caller read the level and set it back.
     */
    fun setZoomIndex(zoomIndex: Float, animate: Boolean)
    fun isMinZoomIndex(): Boolean
    fun isMaxZoomIndex(): Boolean
    fun setMapTilt(tilt: Float)
    fun changeMapDirection(mapDirection: MapDirection)
    fun setMyIconEnabled(enabled: Boolean)
    fun setMapSpotGroupEnabled(mapSpotGroup: MapSpotGroup, enabled: Boolean)
    fun setMapSpotEnabled(mapSpot: MapSpot, enabled: Boolean)
    fun changeRoadType(roadType: RoadType)
    fun snack(messageId: Int)
    fun isDuringNavigation(): Boolean
    fun showLocation(coord: Coord)
    /**
     * Nullable, so callers must handle the absent case.
     */
    val destinationLocation: Coord?
    val frontViaListSize: Int
    /**
     * Overloaded: the argument's type, StartNavigationDirectly or AddViaNavigationDirectly, picks
     * which implementation runs.
     */
    fun startRouteResultFragment(startNavigationDirectly: StartNavigationDirectly)
    fun startRouteResultFragment(addViaNavigationDirectly: AddViaNavigationDirectly)
    fun stopNavigation()
    fun pauseNavigation()
    fun resumeNavigation()
    fun skipNextVia()
    fun hasRoute(): Boolean
    fun startAddViaRouteSearchDirectory(routeSpotInfo: RouteSpotInfo)
    fun setMapMode(mapMode: MapMode)
    fun showCurrentLocation()
    /**
     * Returns Boolean, as do rerouteChangePriority, speakNextGuideVoiceAtCurrentPosition and
     * showWholeRouteMap, so callers can branch on the outcome.
     */
    fun goMyAreaDirectly(myAreaType: MyAreaType): Boolean
    /**
     * wayPointLocation defaults to null, so callers may pass just the message and listener; the
     * listener itself may also be null.
     */
    fun playTtsMessage(message: String, routeListener: AppContextHolder.RouteListener?, wayPointLocation: NTGeoLocation? = null)
    fun rerouteChangePriority(routePriority: RoutePriority): Boolean
    fun speakNextGuideVoiceAtCurrentPosition(): Boolean
    fun showTrafficMap()
    fun showRainFallMap()
    fun showWholeRouteMap(): Boolean
}
