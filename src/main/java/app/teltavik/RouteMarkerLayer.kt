/*
 * Adds departure, destination, route-end and via markers for a route result to the map, recording
 * each added marker so clearMarkers can remove them later. Adding and clearing both hold
 * context.guard, so map changes and list changes stay together. A marker is made only for a
 * non-null location, and addRouteMarkers appends without removing markers from earlier calls.
 */
package app.teltavik

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.teltavik.TeltaVikContext
import com.sysazo.local.navitimedrive.R
import map.callout.IconMarker
import map.callout.MapIconType
import map.callout.MapMarker
import map.callout.MarkerFactory

class RouteMarkerLayer(mapContext: TeltaVikContext) : TeltaVikLayer(mapContext) {

    val markers: ArrayList<MapMarker> = ArrayList()

    fun addRouteMarkers(result: RouteResultStore) {
        synchronized(context.guard) {
            val map = context.mapView.map
            // 出発地マーカー
            if (result.getRouteSection()?.isRerouteSection() != true) {
                createMarker(MapIconType.DEPARTURE, result.getRouteSection()?.originSpot?.firstSpot?.location)?.let {
                    map.addMarker(it)
                    markers.add(it)
                }
            }
            // 目的地経由地マーカー
            createMarker(MapIconType.DESTINATION, result.getRouteSection()?.destinationSpot?.firstSpot?.location)?.let {
                map.addMarker(it)
                markers.add(it)
            }
            createMarker(MapIconType.ROUTE_END, result.routeResult?.lastCoord)?.let {
                map.addMarker(it)
                markers.add(it)
            }
            result.routeSection?.viaSpotList?.forEachIndexed { index, routeSpotInfo ->
                val location = routeSpotInfo.firstSpot?.location
                // A spot without a location still uses up its index: if the spot at index 1 has no
                // location, markers are made with indexes 0 and 2.
                val marker = if (location == null) null else MarkerFactory.createViaMarker(context, location, index)
                if (marker != null) {
                    map.addMarker(marker)
                    markers.add(marker)
                }
            }
        }
    }

    fun clearMarkers() {
        synchronized(context.guard) {
            val iterator = markers.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                context.mapView.map.removeMarker(item)
                // Removing through the iterator empties the list while it is traversed, avoiding a
                // ConcurrentModificationException.
                iterator.remove()
            }
        }
    }

    fun createMarker(type: MapIconType, location: NTGeoLocation?): IconMarker? {
        if (location == null) {
            return null
        }
        // Only DESTINATION, DEPARTURE and ROUTE_END produce a marker; any other MapIconType
        // returns null.
        return when(type) {
            MapIconType.DESTINATION -> MarkerFactory.createDestinationMarker(context, location)
            MapIconType.DEPARTURE -> MarkerFactory.createDepartureMarker(context, location)
            MapIconType.ROUTE_END -> IconMarker(
                context,
                MapIconType.ROUTE_END,
                location,
                R.drawable.map_feature_route_point_route_end
            )
            else -> null
        }
    }
}
