/*
 * Tracks route and spot markers drawn on the map held by mapContext, keeping each one in
 * markerList next to the map so it can later be found, hidden or removed. addRouteMarker builds
 * departure, destination, route-end and via markers from a RouteSearchSession and can attach a
 * time balloon to each. The add and remove methods change the map and markerList together under
 * mapContext.lock. The gas-price and shade-parking methods find markers already in markerList by
 * class and spot, or refresh them by hour. Until setup supplies callbacks, calloutListener is null
 * and forwarded callout clicks are dropped.
 */
package app.map.overlay

import android.view.LayoutInflater
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import app.config.MapInitializer
import app.config.StringResources
import app.marker.LayerInterface
import app.routesearch.RouteSearchSession
import app.util3.getArrivalTime
import app.util3.getArrivalTimes
import app.util3.getDepartureTime
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.map.MapContext
import listeners.CalloutClickListener
import listeners.MapItemListener
import map.callout.GasPriceCallout
import map.callout.GasPriceMarker
import map.callout.IconMarker
import map.callout.MapIconType
import map.callout.MapMarker
import map.callout.MarkerFactory
import map.callout.SelectIcOverlayMarker
import map.callout.ShadeParkingCallout
import map.callout.ShadeParkingTextCallout
import java.util.Date

/**
 * ルート関連のマーカーを管理するレイヤー。
 * 出発地、目的地、経由地、給油スポット、日陰駐車場マーカーなどを追加・削除する。
 * [LayerInterface] を実装し、[setup] で [MapInitializer] からハンドラを取得する。
 */
class RouteMarkerLayer(mapContext: MapContext) : MapOverlay(mapContext), LayerInterface {

    /**
     * Every marker added by this layer. The remove, visibility and lookup methods act only on
     * markers found here, so they do not reach a marker added to the map by other code.
     */
    internal val markerList = mutableListOf<MapMarker>()
    @JvmField var mapListener: MapItemListener? = null
    /**
     * Read by RouteMarkerCalloutListener, which passes callout clicks to it. It stays null until
     * setup supplies a callbacks object.
     */
    var calloutListener: CalloutClickListener? = null
    internal var selectedMarker: SelectIcOverlayMarker? = null

    override fun setup(mapInitializer: MapInitializer) {
        // ハンドラが無い場合は既存の値を保持する
        val callbacks = mapInitializer.callBacks
        // A non-null callbacks object replaces both listeners at once.
        if (callbacks != null) {
            mapListener = callbacks.markerCallBack
            calloutListener = callbacks.markerCalloutCallBack
        }
    }

    fun addRouteMarker(mapRoute: RouteSearchSession, isShowTime: Boolean) {
        // The whole build runs under mapContext.lock, so the map and markerList change together,
        // as in the other add and remove methods.
        synchronized(mapContext.lock) {
            val ntMap = mapContext.getNTMap()

            // Departure marker (unless reroute)
            if (!mapRoute.section.isRerouteSection) {
                // firstSpot may be null. createRoutePointMarker then gets a null location and
                // returns null, so no departure marker is added.
                val originLoc = mapRoute.section.originSpot.firstSpot
                val departureMarker = createRoutePointMarker(MapIconType.DEPARTURE, originLoc?.location)
                if (departureMarker != null) {
                    // 未来の時刻の場合のみ出発時刻を表示
                    if (isShowTime) {
                        val route = mapRoute.getSelectedRouteInfo()
                        val departureTime = route?.getDepartureTime()
                        // A departure time at or before now, such as 09:00 when it is 09:30, shows
                        // no balloon. The marker itself is still added.
                        if (departureTime != null && departureTime.after(Date())) {
                            showArrivalCallout(departureMarker, departureTime, isDeparture = true)
                        }
                    }
                    ntMap.addMarker(departureMarker)
                    markerList.add(departureMarker)
                }
            }

            // Destination marker
            val destLoc = mapRoute.section.destinationSpot.firstSpot
            val destMarker = createRoutePointMarker(MapIconType.DESTINATION, destLoc?.location)
            if (destMarker != null) {
                // 目的地に到着時刻を表示
                if (isShowTime) {
                    val route = mapRoute.getSelectedRouteInfo()
                    val arrivalTime = route?.getArrivalTime()
                    // Unlike the departure time, the arrival time is shown even if it is already
                    // past.
                    if (arrivalTime != null) {
                        showArrivalCallout(destMarker, arrivalTime, isDeparture = false)
                    }
                }
                ntMap.addMarker(destMarker)
                markerList.add(destMarker)
            }

            // Route end marker
            val selectedRoute = mapRoute.getSelectedRouteInfo()
            // The route end sits at the last coordinate of the selected route result. With no
            // selected route or no result, no route-end marker is made.
            val routeEndLoc = selectedRoute?.routeResult?.lastCoord
            val routeEndMarker = createRoutePointMarker(MapIconType.ROUTE_END, routeEndLoc)
            if (routeEndMarker != null) {
                ntMap.addMarker(routeEndMarker)
                markerList.add(routeEndMarker)
            }

            // Via markers
            mapRoute.section.viaSpotList.forEachIndexed { index, viaSpot ->
                val viaLocation = viaSpot.firstSpot?.location
                // Via markers come from MarkerFactory with their list index and do not go through
                // createRoutePointMarker. A via spot with no location is skipped, but it still
                // uses up its index.
                val viaMarker = viaLocation?.let { MarkerFactory.createViaMarker(mapContext, it, index) }
                if (viaMarker != null) {
                    // 経由地に到着時刻を表示
                    if (isShowTime) {
                        val route = mapRoute.getSelectedRouteInfo()
                        // Arrival times are matched to via spots by position. With two via spots
                        // and arrival times [t0], via 0 gets t0, and via 1 gets null because
                        // getOrNull returns null past the end, so it shows no balloon.
                        val arrivalTime = route?.getArrivalTimes()?.getOrNull(index)
                        if (arrivalTime != null) {
                            showArrivalCallout(viaMarker, arrivalTime, isDeparture = false)
                        }
                    }
                    ntMap.addMarker(viaMarker)
                    markerList.add(viaMarker)
                }
            }
        }
    }

    fun addShadeParkingMarker(spot: Spot, restAreaDistance: Float?, isParking: Boolean, hour: Int) {
        synchronized(mapContext.lock) {
            // Each spot gets two markers, a ShadeParkingCallout and a ShadeParkingTextCallout.
            // Both are set by the given hour and both are kept in markerList, so
            // updateShadeParkingMarkerVisibleIfNeed can refresh them later.
            val callout = ShadeParkingCallout(mapContext, spot, restAreaDistance, isParking)
            callout.setOnMarkerClickListener(MarkerClickListener(this))
            callout.updateVisibilityByHour(hour)
            val ntMap = mapContext.getNTMap()
            ntMap.addMarker(callout)
            markerList.add(callout)

            val byHeight = ShadeParkingTextCallout(mapContext, spot, restAreaDistance)
            byHeight.setOnMarkerClickListener(MarkerClickListener(this))
            byHeight.updateVisibilityByHour(hour)
            ntMap.addMarker(byHeight)
            markerList.add(byHeight)
        }
    }

    /**
     * Changes only the first GasPriceCallout in markerList whose spot equals targetSpot, and does
     * nothing if none matches. A selected pin gets priority 8 and an unselected one 7. The price
     * and callout are redrawn only when displayPrice() returns a value.
     */
    fun changeGasPinMarkerSelectedState(targetSpot: Spot, isSelected: Boolean) {
        markerList
            .filterIsInstance<GasPriceCallout>()
            .firstOrNull { it.spot == targetSpot }
            ?.let {
                it.large = isSelected
                it.setPriority(if (isSelected) 8 else 7)
                it.displayPrice()?.let { price ->
                    it.showPrice(price.first, price.second)
                    it.updateCallout()
                }
            }
    }

    /**
     * Same steps as changeGasPinMarkerSelectedState but for GasPriceMarker entries, using isLarge
     * and getDisplayedPrice, whose price goes to showPrice as a single value rather than a pair.
     */
    fun changeMemberFilterGasPinMarkerSelectedState(targetSpot: Spot, isSelected: Boolean) {
        markerList
            .filterIsInstance<GasPriceMarker>()
            .firstOrNull { it.spot == targetSpot }
            ?.let {
                it.isLarge = isSelected
                it.setPriority(if (isSelected) 8 else 7)
                it.getDisplayedPrice()?.let { price ->
                    it.showPrice(price)
                    it.updateCallout()
                }
            }
    }

    /**
     * Adds a marker built elsewhere. Putting it in markerList is what lets the remove, visibility
     * and lookup methods find it later.
     */
    fun addMarker(marker: MapMarker) {
        synchronized(mapContext.lock) {
            mapContext.getNTMap().addMarker(marker)
            markerList.add(marker)
        }
    }

    /**
     * Builds a balloon view with the time formatted by DateFormat.TIME_SPLIT_COLON, followed by a
     * departure or arrival suffix string. It then sets this view as the marker's callout and shows
     * it at once.
     */
    private fun showArrivalCallout(marker: IconMarker, time: Date, isDeparture: Boolean) {
        val label = DateFormat.TIME_SPLIT_COLON.toString(time)

        val calloutView = LayoutInflater.from(mapContext).inflate(R.layout.widget_arrived_balloon_callout, null)
        // The !! throws if the inflated layout lacks either label id.
        calloutView.findViewById<TextView>(R.id.arrived_time_label)!!.text = label
        calloutView.findViewById<TextView>(R.id.arrived_time_suffix)!!.text = mapContext.getString(
            if (isDeparture) StringResources.route_result_route_info_departure
            else StringResources.route_result_route_info_arrive
        )

        marker.setCallout(calloutView)
        marker.showCallout()
    }

    fun removeMarkersOfTypes(types: Set<MapIconType>) {
        synchronized(mapContext.lock) {
            val ntMap = mapContext.getNTMap()
            // Removal goes through the iterator so that entries can be dropped while looping.
            // Calling markerList.remove inside the loop would throw
            // ConcurrentModificationException.
            val iterator = markerList.iterator()
            while (iterator.hasNext()) {
                val marker = iterator.next()
                // For example, with types = nonDestinationTypes, the departure, via and route-end
                // markers are removed, while the destination marker and all markers of other types
                // stay.
                if (marker.iconType in types) {
                    ntMap.removeMarker(marker)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Returns null when the location is missing or the type is not DEPARTURE, DESTINATION or
     * ROUTE_END, and callers add a marker only when one is returned. ROUTE_END is built directly
     * as an IconMarker with its own drawable instead of through MarkerFactory.
     */
    private fun createRoutePointMarker(markerType: MapIconType, locationCoord: NTGeoLocation?): IconMarker? {
        if (locationCoord == null) return null
        return when (markerType) {
            MapIconType.DEPARTURE -> MarkerFactory.createDepartureMarker(mapContext, locationCoord)
            MapIconType.DESTINATION -> MarkerFactory.createDestinationMarker(mapContext, locationCoord)
            MapIconType.ROUTE_END -> IconMarker(
                mapContext, MapIconType.ROUTE_END, locationCoord,
                R.drawable.map_feature_route_point_route_end
            )
            else -> null
        }
    }

    /**
     * markerList.remove drops only the first equal entry and leaves the list unchanged if the
     * marker is absent. The map removal is requested either way.
     */
    fun removeMarker(marker: MapMarker) {
        synchronized(mapContext.lock) {
            mapContext.getNTMap().removeMarker(marker)
            markerList.remove(marker)
        }
    }

    /**
     * Single-type form of removeMarkersOfTypes, using the same iterator removal under the lock.
     */
    fun removeMarkersByType(markerType: MapIconType) {
        synchronized(mapContext.lock) {
            val iterator = markerList.iterator()
            while (iterator.hasNext()) {
                val marker = iterator.next()
                if (marker.iconType == markerType) {
                    mapContext.getNTMap().removeMarker(marker)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Applies to every marker in markerList, whatever its type.
     */
    fun setVisible(visible: Boolean) {
        markerList.forEach { it.isVisible = visible }
    }

    fun updateShadeParkingMarkerVisibleIfNeed(hour: Int) {
        // Re-applies the hour to both shade-parking marker kinds added by addShadeParkingMarker
        // and leaves all other markers as they are.
        markerList.filterIsInstance<ShadeParkingCallout>().forEach { it.updateVisibilityByHour(hour) }
        markerList.filterIsInstance<ShadeParkingTextCallout>().forEach { it.updateVisibilityByHour(hour) }
    }

    companion object {
        /**
         * Sets of the element type taken by removeMarkersOfTypes. nonDestinationTypes equals
         * routePointTypes minus DESTINATION, so passing it clears route points but keeps
         * destination markers.
         */
        internal val routePointTypes = setOf(
            MapIconType.ROUTE_END,
            MapIconType.DEPARTURE,
            MapIconType.VIA,
            MapIconType.DESTINATION
        )

        internal val nonDestinationTypes = setOf(
            MapIconType.ROUTE_END,
            MapIconType.DEPARTURE,
            MapIconType.VIA
        )
    }
}
