/*
 * Tracks the markers and route line placed on a map controller during guidance, so later updates
 * can replace or remove them. Each update takes a GuidancePointList and first removes what the
 * previous update drew. Stop-line and no-entry points are cached between updates and are
 * recomputed only when the cache is null or force is true. addMarker and removeMarkers lock the
 * list they are given while changing both that list and the map. Injected repositories decide
 * whether no-entry markers are shown at all.
 */
package app.auto.map

import androidx.car.app.CarContext
import map.callout.IconMarker
import map.callout.MapIconType
import map.callout.MarkerFactory
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import location.provider.GuidancePoint
import location.provider.GuidancePointList
import app.map.marker.Marker
import app.map.control.MapController
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import route.paint.RoutePaintType
import app.route.overlay.Rs6RouteOverlay
import app.util3.hasLaneOrSignboardImage

class GuidanceMarkerOverlay(val carContext: CarContext, val ntMap: MapController, kodein: Kodein) {
    /**
     * Both repositories are resolved through Kodein's delegate on first access, not at
     * construction.
     */
    private val mapSettingRepository: MapSettingRepository by kodein.instance()
    private val memberRepository: MemberRepository by kodein.instance()
    var routeMarkers = ArrayList<Marker>()
    var stopLineMarkers = ArrayList<Marker>()
    var noEntryMarkers = ArrayList<Marker>()
    val spotMarkers = ArrayList<Marker>()
    val indexedMarkers = ArrayList<Marker>()
    val coordMarkers = ArrayList<Marker>()
    /**
     * Insertion order is kept, and because of RouteFeature's equality a second feature with the
     * same sequence number and identifier is not added.
     */
    val routeItems = LinkedHashSet<RouteFeature>()
    /**
     * A null value means the next update recomputes the points from the guidance list.
     */
    var stopLinePoints: List<GuidancePoint>? = null
    var noEntryPoints: List<GuidancePoint>? = null
    var guidanceMarker: IconMarker? = null
    var guidePointMarker: IconMarker? = null
    var routeLine : Rs6RouteOverlay? = null

    fun updateTurnMarker(guidanceInfo : GuidancePointList) {
        clearGuidanceMarker()
        val targetIndex: Int = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
        val index: Int = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.NORMAL)
        // When the target index is not ahead of the normal index, the method returns with the
        // previous marker already cleared and no new one added.
        if (targetIndex <= index) {
            return
        }

        // The point qualifies only if it has a lane or signboard image and its distance is under
        // 400; for example, a distance of 399 passes and 400 does not.
        guidanceInfo.getForecastPoint(index)?.let { forecastPoint->
            val isValid =
                forecastPoint.guidePoint.hasLaneOrSignboardImage() && 400 > forecastPoint.distanceFromCurrentLocation

            if (isValid) forecastPoint else null
        }?.let { forecastPoint->
            val position = forecastPoint.guidePoint.location
            val guidanceMarker = MarkerFactory.createRecentGuidePointMarker(carContext, position)
            ntMap.addMarker(guidanceMarker)
            this.guidanceMarker = guidanceMarker
        }
    }

    fun clearGuidanceMarker() {
        guidanceMarker?.let(ntMap::removeMarker)
        guidanceMarker = null
    }

    fun updateStopLineMarker(guidanceInfo : GuidancePointList, force:Boolean=false) {
        if (force) {
            this.stopLinePoints = null
        }
        stopLineMarkers.forEach(ntMap::removeMarker)
        if (stopLinePoints == null) {
            // Keeps only guide points that have at least one stop line; the result is reused until
            // force resets the cache.
            stopLinePoints = guidanceInfo.getPointsByMode(
                GuidancePointList.DisplayMode.NORMAL
            ).mapNotNull { forecastPoint->
                forecastPoint.guidePoint.takeIf { it.stopLineList.size > 0}
            }.toList()
        }
    }

    fun addIconMarker(iconId: Int, location: NTGeoLocation?, iconType: MapIconType) {
        Marker(carContext).apply {
            setIconId(iconId)
            priority = iconType.priority
            setLocation(location)
        }.let {
            // The marker is stored in routeMarkers, so clearRouteMarkers also removes icon
            // markers.
            addMarker(routeMarkers, ntMap, it)
        }
    }

    fun addMarker(markers: MutableList<Marker>, map: MapController, marker: Marker) {
        // The map and the list change together under the list's lock, so removeMarkers never sees
        // one updated without the other.
        synchronized(markers) {
            map.addMarker(marker)
            markers.add(marker)
        }
    }

    fun clearNoEntryMarkers() = removeMarkers(noEntryMarkers, ntMap)

    fun clearRouteMarkers() = removeMarkers(routeMarkers, ntMap)

    fun removeGuidePointMarker() {
        guidePointMarker?.let(ntMap::removeMarker)
        guidePointMarker = null
    }

    fun removeMarkers(markers: MutableList<Marker>, ntMap: MapController) {
        synchronized(markers) {
            for (marker in markers) {
                ntMap.removeMarker(marker)
            }
            markers.clear()
        }
    }

    fun clearRouteLine(){
        // The overlay is removed from the map before destroy2 runs, and the reference is then
        // dropped, so a repeated call does nothing.
        routeLine?.let(ntMap::removeRouteOverlay)
        routeLine?.destroy2()
        routeLine = null
    }

    fun updateNoEntryMarker(guidanceInfo : GuidancePointList, force:Boolean=false) {
        val displayMode = GuidancePointList.DisplayMode.NORMAL
        if (force) {
            noEntryPoints = null
        }
        noEntryMarkers.forEach(ntMap::removeMarker)
        noEntryMarkers.clear()

        // When the setting is off or the user is not a plus member, the method returns after the
        // old markers are already removed.
        val enableNoEntryVisible = mapSettingRepository.isNoEntryVisible && memberRepository.isPlusMember
        if(!enableNoEntryVisible){
            return
        }
        if (noEntryPoints == null) {
            // The cache holds every normal-mode guide point; filtering by index happens during
            // drawing.
            noEntryPoints = guidanceInfo.getPointsByMode(displayMode).map { it.guidePoint }.toList()
        }
        val guidePoints = noEntryPoints?: return
        // At most 10 no-entry markers are drawn per update.
        var index = 0
        guidePoints.forEach {guidePoint->
            if (guidePoint.index >= guidanceInfo.getIndexByMode(displayMode)) {
                guidePoint.noEntryList.forEach {guideNoEntry ->
                    val iconPosition = guideNoEntry.location
                    val angle = guideNoEntry.angle
                    val marker = MarkerFactory.createNoEntryMarker(carContext, iconPosition, angle, 15.0f, 21.0f, -25.0f)
                    noEntryMarkers.add(marker)
                    ntMap.addMarker(marker)
                    index++
                    if (index >= 10) {
                        // forEach is inline, so this return ends the whole method: adding the
                        // tenth marker stops both loops.
                        return
                    }
                }
            }
        }
    }

    data class RouteFeature(
        val sequenceNo: Int,
        val routeSearchIdentifier: NTRouteSummary.RouteSearchIdentifier,
        val rs6Route: Rs6RouteOverlay?,
        val routeType: RoutePaintType
    ) {
        // Only the sequence number and the route identifier take part in equality.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RouteFeature) {
                return false
            }
            return sequenceNo == other.sequenceNo && routeSearchIdentifier == other.routeSearchIdentifier
        }

        /**
         * The hash uses the 17/31 scheme over the same two fields as equals, so equal features
         * always give equal hashes.
         */
        override fun hashCode(): Int {
            var result = 17
            result = 31 * result + sequenceNo
            return 31 * result + routeSearchIdentifier.hashCode()
        }
    }
}
