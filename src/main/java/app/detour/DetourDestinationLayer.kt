/*
 * Shows a destination marker and a detour-point marker on the shared map, and removes them again.
 * showDetourPoint creates both markers and adds them while holding context.lock. clearMarkers,
 * which release also calls, removes whichever markers exist and nulls both fields.
 */
package app.detour

import app.routesearch.RouteSearchSession
import com.sysazo.detourroutemap.DetourRouteMapContext
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import map.callout.DetourPointMarker
import map.callout.IconMarker
import map.callout.MarkerFactory

class DetourDestinationLayer(mapContext: DetourRouteMapContext) :
        DetourLayer(mapContext) {
    var destinationMarker: IconMarker? = null
    var detourPointMarker: DetourPointMarker? = null

    /**
     * Returns without adding anything when the selected route has no result or no destination. It
     * does not remove markers from an earlier call and it overwrites the fields that clearMarkers
     * reads, so clearMarkers must run first.
     */
    fun showDetourPoint(route: RouteSearchSession, detourPoint: DetourPoint) {
        val destination = route.getSelectedRouteInfo()?.routeResult?.destination ?: return
        destinationMarker = MarkerFactory.createDestinationMarker(context, destination)
        detourPointMarker = DetourPointMarker(context, detourPoint)
        synchronized(context.lock) {
            context.mapView.map.addMarker(destinationMarker)
            context.mapView.map.addMarker(detourPointMarker)
        }
    }

    fun clearMarkers() {
        // Removal and nulling happen in one block under context.lock, so other code holding that
        // lock never sees a field that still points at a removed marker.
        synchronized(context.lock) {
            destinationMarker?.also { context.mapView.map.removeMarker(it) }
            detourPointMarker?.also { context.mapView.map.removeMarker(it) }
            destinationMarker = null
            detourPointMarker = null
        }
    }

    override fun release() {
        clearMarkers()
    }
}
