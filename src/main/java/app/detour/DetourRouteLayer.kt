/*
 * Draws two route overlays on the shared map: the detour route with dashed painters and the
 * current route with outlined painters. showDetourRoute replaces any earlier pair by calling
 * clearRoutes. clearRoutes, which release also uses, removes and destroys each overlay under
 * context.lock. It also sets keepAlive back to true on the session it had held.
 */
package app.detour

import app.route.overlay.Rs6RouteOverlay
import app.routesearch.RouteSearchSession
import com.sysazo.detourroutemap.DetourRouteMapContext
import route.paint.RoutePaintFactory

class DetourRouteLayer(detourRouteMapContext: DetourRouteMapContext) :
        DetourLayer(detourRouteMapContext) {

    var currentRoute: RouteSearchSession? = null
    var currentRouteOverlay: Rs6RouteOverlay? = null
    var detourRouteOverlay: Rs6RouteOverlay? = null

    /**
     * Both sessions must have a selected route result. If either is missing, the method returns
     * before clearRoutes, so the overlays already shown stay on the map.
     */
    fun showDetourRoute(current: RouteSearchSession, detourRoute: RouteSearchSession) {
        val currentRouteResult = current.getSelectedRouteInfo()?.routeResult ?: return
        val detourRouteResult = detourRoute.getSelectedRouteInfo()?.routeResult ?: return
        clearRoutes()

        currentRoute = current
        // keepAlive stays false for as long as this layer holds the session, and clearRoutes
        // restores it to true before dropping the reference.
        current.keepAlive = false
        detourRouteOverlay = Rs6RouteOverlay(
            context,
            detourRouteResult.getRouteResultPointer(),
            RoutePaintFactory.createDashedRoutePainters(context)
        )
        currentRouteOverlay = Rs6RouteOverlay(
            context,
            currentRouteResult.getRouteResultPointer(),
            RoutePaintFactory.createOutlinedRoutePainters(context)
        )

        val mapController = context.mapView.map
        mapController.addRouteOverlay(detourRouteOverlay)
        mapController.addRouteOverlay(currentRouteOverlay)
    }

    fun clearRoutes() {
        // Each overlay is removed from the map before destroy2 runs on it, inside the same lock.
        currentRouteOverlay?.also {
            synchronized(context.lock) {
                context.mapView.map.removeRouteOverlay(it)
                it.destroy2()
            }
        }
        detourRouteOverlay?.also {
            synchronized(context.lock) {
                context.mapView.map.removeRouteOverlay(it)
                it.destroy2()
            }
        }
        currentRoute?.also {
            it.keepAlive = true
        }
        // The fields are nulled only after cleanup, so a second clearRoutes call does nothing.
        currentRoute = null
        currentRouteOverlay = null
        detourRouteOverlay = null
    }

    override fun release() {
        clearRoutes()
    }
}
