package routelist

import android.content.Context
import app.map.control.MapController
import app.map.region.MapRegion
import app.route.overlay.RouteOverlay
import app.route.overlay.Rs6RouteOverlay
import com.sysazo.components.routesearch.route.NTRouteSummary
import route.paint.RoutePaintType

/**
 * The routes a car route preview shows on [map]: one overlay per searched priority (in the order
 * of [priorities]), each with its identifier and the region it covers, and the one now selected.
 */
class RouteListController(
    val context: Context,
    val map: MapController,
    val priorities: List<Int>,
) {
    /** Identifier, overlay and region of each shown route, in list order. */
    val routes = ArrayList<Triple<NTRouteSummary.RouteSearchIdentifier, RouteOverlay, MapRegion>>()

    /** The overlay drawn as the selected route; null before any selection. */
    var selectedRoute: RouteOverlay? = null

    /** Draws [overlay] with the paint of [type]. */
    fun applyPaint(overlay: RouteOverlay, type: RoutePaintType) {
        (overlay as? Rs6RouteOverlay)?.setPaintSelectors(type.createPaintSelectors(context))
    }

    /** Takes every shown route off the map and forgets the selection. */
    fun clear() {
        routes.forEach { map.removeRouteOverlay(it.second) }
        routes.clear()
        selectedRoute = null
    }
}
