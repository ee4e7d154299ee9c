/*
 * Draws one route result as a route overlay, replacing the overlay it tracked before. clearRoute
 * removes that overlay from the map and destroys it under context.guard, and destroying the layer
 * calls clearRoute.
 */
package app.teltavik

import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.teltavik.TeltaVikContext
import route.paint.RoutePaintType
import app.route.overlay.Rs6RouteOverlay

class RouteOverlayLayer(teltaVikContext: TeltaVikContext) : TeltaVikLayer(teltaVikContext) {

    var routeOverlay: Rs6RouteOverlay? = null

    override fun onDestroy() {
        clearRoute()
    }

    fun showRoute(routeResult: RouteResultStore) {
        // Clearing first removes the previously tracked overlay, so showing a new route does not
        // leave the old one on the map.
        clearRoute()
        synchronized(context.guard) {
            val overlay = Rs6RouteOverlay(context, routeResult.routeResult.routeResultPointer, null, null)
            overlay.paintSelectors = RoutePaintType.INTERSECTION_MAP.createPaintSelectors(context)
            overlay.priority = 2
            routeOverlay = overlay
            context.mapView.map.addRouteOverlay(overlay)
        }
    }

    fun clearRoute() {
        routeOverlay?.let {
            synchronized(context.guard) {
                context.mapView.map.removeRouteOverlay(it)
                it.destroy2()
            }
        }
        // Runs outside the lock, even when no overlay was set.
        routeOverlay = null
    }
}
