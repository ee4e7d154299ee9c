/*
 * Adds drive recorder markers to the map engine's marker layer and keeps its own list of them.
 */
package app.map.overlay

import app.config.MapInitializer
import drive.recorder.AbstractMarker
import app.marker.GeoSource
import com.sysazo.map.MapContext

internal class MarkerLayer(mapContext: MapContext) : MapOverlay(mapContext), GeoSource {
    val markers = mutableListOf<AbstractMarker>()

    override fun setup(mapInitializer: MapInitializer) {
        // no op
    }

    fun addMarker(marker: AbstractMarker) {
        // Adding to the engine and to markers under one lock keeps the two lists in step.
        synchronized(mapContext.lock) {
            mapContext.getNTMap().core.engine.markerLayer.addMarker(marker)
            markers.add(marker)
        }
    }
}
