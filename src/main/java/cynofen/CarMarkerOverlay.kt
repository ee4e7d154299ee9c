/*
 * Builds the car position layer for the realtime reroute map and installs it as the map's location
 * layer during construction.
 */
package cynofen

import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.realtimereroutemap.RealtimeCynoFenContext
import com.sysazo.realtimereroutemap.RealtimeCynoFenInitializer
import app.map.marker.MyLocationLayer
import com.sysazo.local.navitimedrive.R
import app.map.types.ScreenAlignment

class CarMarkerOverlay(
    realtimeRouteMapContext: RealtimeCynoFenContext,
    initializer: RealtimeCynoFenInitializer.UserLocationInitializer
) : CynoFenOverlay(realtimeRouteMapContext) {

    var carMarker: MyLocationLayer? = null

    init {
        // Resets the map's zoom limits before the car layer is added.
        context.mapView.map.resetZoomLimit()
        // The layer starts with the red car arrow and the no-GPS icon, centered, with display mode
        // 1, priority 15, projection on and scale 0.8.
        carMarker = MyLocationLayer(context).apply {
            setDisplayMode(1)
            isProjectionEnabled = true
            gravity = ScreenAlignment.CENTER
            setPriority(15)
            setIconId(
                R.drawable.car_arrow_red,
                -1,
                -1,
                R.drawable.car_arrow_no_gps
            )
            isEnabled = true
            scale = 0.8f
        }
        // The icons are then replaced with the drawables named by MapGarage.ARROW_RED, looked up
        // by name; getIdentifier returns 0 when no drawable has that name.
        val garage = MapGarage.ARROW_RED
        val iconId = context.resources.getIdentifier(
            garage.fileName,
            "drawable",
            context.packageName
        )
        val grayoutIconId = context.resources.getIdentifier(
            garage.grayoutFileName,
            "drawable",
            context.packageName
        )
        carMarker?.setIconId(iconId, -1, -1, grayoutIconId)
        carMarker?.setDisplayMode(1)
        // The layer is handed to the map only after its icons and mode are final.
        context.mapView.map.setMyLocationLayer(carMarker)
    }
}
