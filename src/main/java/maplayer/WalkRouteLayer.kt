package maplayer

import app.config.MapInitializer
import app.map.overlay.MapOverlay
import app.route.overlay.RouteOverlay
import com.sysazo.map.MapContext

/**
 * The layer of the walk route line (from a parking around the goal to the goal). It holds one
 * line: setting [walkRoutePainter] takes the one drawn before off the map.
 */
class WalkRouteLayer(val mMapContext: MapContext) : MapOverlay(mMapContext) {

    /** The walk route line drawn on the map; null while none is drawn. */
    var walkRoutePainter: RouteOverlay? = null
        set(value) {
            field?.let { mMapContext.getNTMap().removeRouteOverlay(it) }
            field = value
        }

    override fun setup(settings: MapInitializer) {
    }

    /** Takes the walk route line off the map. */
    override fun clear() {
        walkRoutePainter = null
    }
}
