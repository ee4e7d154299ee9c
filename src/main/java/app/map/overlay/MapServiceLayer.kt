/*
 * A map overlay with an empty setup step that keeps a mutable string-keyed registry. Its manager
 * lookups are deferred until first access, and the two overlay lookups throw if the manager is
 * absent.
 */
package app.map.overlay

import app.config.MapInitializer
import app.marker.SearchHistory
import com.sysazo.map.MapContext
import java.util.LinkedHashMap

internal class MapServiceLayer(mapContext: MapContext) : MapOverlay(mapContext), SearchHistory {
    internal var registry = mutableMapOf<String, Any?>()
    private val mapDataLazy = lazy { mapContext.nTMapManager }
    private val mapInfoLazy = lazy { mapContext.getManager(SweptRouteOverlay::class.java)!! }
    private val serviceLazy = lazy { mapContext.layerManager }

    init {
        // 生成のみで保持しない
        LinkedHashMap<String, Any?>()
    }

    private val recorderLazy = lazy { mapContext.getManager(RecorderOverlay::class.java)!! }

    override fun setup(mapInitializer: MapInitializer) {
    }
}
