package app.map.overlay

import app.config.MapInitializer
import com.sysazo.map.MapContext

/**
 * The drive recorder's map layer that MapServiceLayer looks up by class. It puts nothing on the
 * map at setup; MapContext does not register it, so that lookup finds none.
 */
internal class RecorderOverlay(mapContext: MapContext) : MapOverlay(mapContext) {
    override fun setup(settings: MapInitializer) {
    }
}
