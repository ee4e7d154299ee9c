/*
 * Holds route-simulation playback state for data binding: a seek bar whose length is the route
 * distance and whose position is the distance covered, a play flag and a cycling speed.
 * onRouteChanged sets routeLength, and guidance updates then derive position from the remaining
 * distance to the last TARGET point. While simulating is true, a seek-bar drag maps the distance
 * to a route coordinate and moves the map there, facing the direction of travel. Speeds reach the
 * navigation session as zoom levels, and syncSpeedFromSettings maps the session's zoom level back
 * to a speed.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.soldavio.param.SimulationSpeed
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.util3.carRouteSummary
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

class SimulationViewModel(navigationView: MapNavigationView?) : GuidanceViewModel(navigationView) {

    companion object {}

    private var lastLocation: NTGeoLocation? = null
    var simulating = false

    val playing = ObservableBoolean()
    val routeLength = ObservableInt(0)
    val position = ObservableInt(0)
    val simulationSpeed = ObservableField(SimulationSpeed.NORMAL)
    /** Shows the demo's close button (the parts' right button). */
    val autoRestart = ObservableBoolean(true)


    override fun reset() {
        routeLength.set(0)
        position.set(0)
        simulationSpeed.set(SimulationSpeed.NORMAL)
    }

    override fun onRouteChanged() {
        // The seek bar's length, from each route set (a demo's start); 0 when there is no car route summary.
        routeLength.set(naviSession?.getMapState()?.carRouteSummary?.distance ?: 0)
    }

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideHolder.GuideStatus) {
        super.onGuidanceInfo(guidanceInfo, positionData, status)

        // The remaining distance is that of the last TARGET point, or 0 when the list is empty,
        // which puts the position at the route's end.
        val remainingLength = guidanceInfo.getPointsByMode(GuidancePointList.DisplayMode.TARGET).takeIf(List<*>::isNotEmpty)?.last()?.distanceFromCurrentLocation ?: 0
        val value = routeLength.get() - remainingLength
        // Values outside 0..routeLength are skipped: a remaining 1200 with routeLength 1000 gives
        // -200 and leaves the position as it is.
        if (routeLength.get() >= value && value >= 0) {
            position.set(value)
        }
    }

    fun cycleSpeed() {
        // A null speed counts as NORMAL.
        val threeXSuccessor = when (simulationSpeed.get() ?: SimulationSpeed.NORMAL) {
            SimulationSpeed.NORMAL -> SimulationSpeed.X2
            SimulationSpeed.X2 -> SimulationSpeed.X4
            SimulationSpeed.X4 -> SimulationSpeed.X8
            SimulationSpeed.X8 -> SimulationSpeed.NORMAL
        }
        naviSession?.setZoomLevel(threeXSuccessor.zoomLevel)
        simulationSpeed.set(threeXSuccessor)
    }

    fun stopSimulation() {
        simulating = false
        playing.set(false)
        naviSession?.setSimulationPosition(position.get())
        naviSession?.zoomIn2()
    }

    fun togglePlayback() {
        playing.set(!playing.get())
        if (playing.get()) {
            naviSession?.clearRoute()
        } else {
            naviSession?.zoomIn2()
        }
    }

    fun syncSpeedFromSettings(force: Boolean) {
        val zoomLevel = naviSession?.getNextZoomIndex(force) ?: 0
        // Falls back to NORMAL when no speed has the session's zoom level, including the 0 used
        // when the session is null.
        simulationSpeed.set(SimulationSpeed.values().find { it.zoomLevel == zoomLevel } ?: SimulationSpeed.NORMAL)
    }

    fun onProgressChanged(value: Int) {
        if (!simulating) {
            return
        }
        val routeResult = naviSession?.getMapState()?.selectedRouteInfo?.routeResult
        val location = routeResult?.searchRoutePosition(value)?.let { routePosition ->
            routeResult.theRoute
                ?.getSubRoute(routePosition.subRouteIndex.toInt())
                ?.getLink(routePosition.linkIndex.toInt())
                ?.getCoord(routePosition.coordIndex.toInt())
        } ?: return

        // The first call seeds lastLocation, so it equals location and returns without moving;
        // movement starts from the second distinct coordinate.
        if (lastLocation == null) {
            lastLocation = location
        }
        val lastLocation = lastLocation ?: location

        if (location == lastLocation) {
            return
        }
        // A value at or past the current position counts as moving forward.
        val direction = value >= position.get()
        val direction2 = NTLocationUtil.getGPSDirection(lastLocation, location)
        // Face the opposite way when moving back along the route
        var m = if (direction) direction2 else direction2 - 180f
        position.set(value)
        naviSession?.moveToLocation(location, m)
        this.lastLocation = location
    }
}
