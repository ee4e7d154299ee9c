package app.map.overlay

import com.sysazo.map.MapContext
import app.config.MapConfig2
import layer.ListenerAdapterRefAccessible2
import map.callout.HomeMarker
import map.callout.OfficeMarker

class PairedOverlayLayer(mapContext: MapContext) : MapOverlay(mapContext), ListenerAdapterRefAccessible2{

    internal val primaryOverlay: HomeMarker = HomeMarker(mapContext);
    internal val secondaryOverlay: OfficeMarker = OfficeMarker(mapContext);
    internal var visible:Boolean? = null

    override fun setup(mapInitializer: MapConfig2) {
        // Holds the map lock so both markers are configured and added in one step.
        synchronized(mapContext.lock) {

            primaryOverlay.setVisible(mapInitializer.settings.navigationSettings.showAccidents)
            primaryOverlay.setScale(mapInitializer.settings.guidanceSettings.mapSpotSize.scale)

            // Visibility and scale are set before the marker is added to the controller.
            mapContext.mapController.addRoute(primaryOverlay)

            secondaryOverlay.setVisible(mapInitializer.settings.navigationSettings.showAccidents)
            secondaryOverlay.setScale(mapInitializer.settings.guidanceSettings.mapSpotSize.scale)

            mapContext.mapController.addRoute(secondaryOverlay)
        }
    }

    /**
     * Toggles both markers together; unlike setup, it does not take the map lock.
     */
    fun setLayersVisible(visibleFlag: Boolean) {

        primaryOverlay.setVisible(visibleFlag);
        secondaryOverlay.setVisible(visibleFlag);

    }
}
