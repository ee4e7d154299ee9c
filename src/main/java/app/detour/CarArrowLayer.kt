/*
 * Builds the car-position arrow for the detour map once, at construction. The init block creates a
 * MyLocationLayer, sets its display options and icons, and registers it on the shared map
 * controller from DetourRouteMapContext.
 */
package app.detour

import com.sysazo.local.navitimedrive.R
import app.map.marker.MyLocationLayer
import app.map.types.ScreenAlignment
import com.sysazo.detourroutemap.DetourRouteMapContext
import com.sysazo.detourroutemap.DetourRouteMapInitializer
import com.sysazo.local.navitimedrive.data.setting.MapGarage

class CarArrowLayer(
    val owner: DetourRouteMapContext,
    initializer: DetourRouteMapInitializer.UserLocationInitializer
) : DetourLayer(owner) {

    var carArrow: MyLocationLayer? = null

    init {
        context.mapView.map.resetZoomLimit()
        carArrow = MyLocationLayer(context).apply {
            setDisplayMode(1)
            isProjectionEnabled = true
            gravity = ScreenAlignment.CENTER
            priority = 15
            setIconId(
                R.drawable.car_arrow_red,
                -1,
                -1,
                R.drawable.car_arrow_no_gps
            )
            isEnabled = true
            scale = .8f
        }
        // The icon ids are looked up by resource name from MapGarage.ARROW_RED and replace the ids
        // set in the apply block above. Android's getIdentifier returns 0 when no drawable has
        // that name.
        val garage: MapGarage = MapGarage.ARROW_RED
        val resId = context.resources.getIdentifier(
            garage.fileName,
            "drawable",
            context.packageName
        )
        val resId2 = context.resources.getIdentifier(
            garage.grayoutFileName,
            "drawable",
            context.packageName
        )
        carArrow?.setIconId(resId, -1, -1, resId2)
        carArrow?.setDisplayMode(1)
        // The layer is registered only after its final icons and display mode are set.
        context.mapView.map.setMyLocationLayer(carArrow)
    }
}
