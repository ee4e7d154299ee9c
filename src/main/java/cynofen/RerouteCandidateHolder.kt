/*
 * Shows a proposed reroute on the map with a destination marker and a marker at the midpoint of
 * the links only the new route uses, labelled with the time difference. updateReroute builds both
 * markers and adds them under the context lock. clearReroute removes them under the same lock and
 * clears the fields, and onDestroy calls it.
 */
package cynofen

import map.callout.IconMarker
import map.callout.MarkerFactory
import map.callout.SuggestNewRouteMarker
import callout.links
import callout.subRoutes
import com.sysazo.realtimereroutemap.RealtimeCynoFenContext
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.util3.nvRouteResult

class RerouteCandidateHolder(mapContext: RealtimeCynoFenContext) :
    CynoFenOverlay(mapContext) {

    var routeLine: IconMarker? = null
    var pointMarker: SuggestNewRouteMarker? = null

    fun updateReroute(
        current: RouteSearchSession,
        route: RouteSearchSession,
        routeDiff: RouteDiff
    ) {
        // Returns without touching any marker when the new route has no selected route result or
        // destination.
        val destination = route.getSelectedRouteInfo()?.routeResult?.destination ?: return

        routeLine = MarkerFactory.createDestinationMarker(context, destination)
        // Marker on the middle link of those that only the new route uses
        pointMarker = run {
            // Links are compared by link id only, so a new link that shares an id with any current
            // link counts as shared.
            val currentRouteLinkNames = current.nvRouteResult?.subRoutes()?.flatMap { routePath ->
                routePath.links().map { link -> link.linkId }
            } ?: return@run null

            val diffLinks = route.nvRouteResult?.subRoutes()?.flatMap { routePath ->
                routePath.links().filter { link -> !currentRouteLinkNames.contains(link.linkId) }
            } ?: return@run null

            // Example: 5 diff links give index 5 / 2 = 2, the third link; with no diff links there
            // is no point marker.
            val routeMiddlePoint = if (diffLinks.isNotEmpty()) diffLinks[diffLinks.size / 2] else null

            // The marker sits at the link's middle coordinate (coordCount 7 gives index 3) and
            // shows routeDiff.time / 60, so 300 gives 5.
            routeMiddlePoint?.let { link ->
                SuggestNewRouteMarker(
                    context,
                    link.getCoord(link.coordCount / 2),
                    routeDiff.time / 60
                )
            }
        }

        // pointMarker may be null here when either route has no result or no link is unique to the
        // new route.
        synchronized(context.lock) {
            context.mapView.map.apply {
                addMarker(routeLine)
                addMarker(pointMarker)
            }
        }
    }

    /**
     * Holds the same lock as updateReroute, so a clear cannot interleave with an add; the fields
     * are cleared after removal so a second call removes nothing.
     */
    fun clearReroute() {
        synchronized(context.lock) {
            routeLine?.let {
                context.mapView.map.removeMarker(it)
            }
            pointMarker?.let {
                context.mapView.map.removeMarker(it)
            }
            routeLine = null
            pointMarker = null
        }
    }

    override fun onDestroy() {
        clearReroute()
    }
}
