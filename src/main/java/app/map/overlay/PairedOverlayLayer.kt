/*
 * Creates a home marker and an office marker, configures both from the same settings, adds them to
 * the map, and then lets callers toggle them together. setup holds the map context lock while it
 * configures and adds the markers. Both markers take their visibility from the showAccidents
 * navigation setting and their scale from the spot size.
 */
package app.map.overlay

import com.sysazo.map.MapContext
import app.config.MapInitializer
import app.marker.AppConfig
import map.callout.HomeMarker
import map.callout.OfficeMarker

class PairedOverlayLayer(mapContext: MapContext) : MapOverlay(mapContext), AppConfig {

    internal val primaryOverlay: HomeMarker = HomeMarker(mapContext);
    internal val secondaryOverlay: OfficeMarker = OfficeMarker(mapContext);
    internal var visible:Boolean? = null

    override fun setup(mapInitializer: MapInitializer) {
        synchronized(mapContext.lock) {

            primaryOverlay.setVisible(mapInitializer.settingInitializer.navigationSettings.showAccidents)
            primaryOverlay.setScale(mapInitializer.settingInitializer.guidanceSettings.spotSize.scale)

            mapContext.getNTMap().addMarker(primaryOverlay)

            secondaryOverlay.setVisible(mapInitializer.settingInitializer.navigationSettings.showAccidents)
            secondaryOverlay.setScale(mapInitializer.settingInitializer.guidanceSettings.spotSize.scale)

            mapContext.getNTMap().addMarker(secondaryOverlay)
        }
    }

    fun setLayersVisible(visibleFlag: Boolean) {

        // Unlike setup, this toggle is not taken under the map context lock.
        primaryOverlay.setVisible(visibleFlag);
        secondaryOverlay.setVisible(visibleFlag);

    }
}
