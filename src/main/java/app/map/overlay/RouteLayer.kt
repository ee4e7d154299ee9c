package app.map.overlay

import app.config.MapInitializer
import app.marker.LayerRepository
import app.route.overlay.Rs6RouteOverlay
import com.sysazo.map.MapContext

/**
 * ルート案内レイヤ
 */
class RouteLayer(mapContext: MapContext) : MapOverlay(mapContext),
    LayerRepository {

    /** ルートオーバーレイ */
    private var route: Rs6RouteOverlay? = null

    /**
     * Fetched on first use, so building the layer never touches the map manager.
     */
    private val overlayLazy = lazy {
        mapContext.nTMapManager
    }

    override fun setup(mapInitializer: MapInitializer) {
    }

    fun clearRoute() {
        // The overlay is taken off the map before the reference is dropped; with no route set,
        // only the field is cleared.
        route?.let {
            overlayLazy.value.mapController?.removeRouteOverlay(it)
        }
        this.route = null
    }
}
