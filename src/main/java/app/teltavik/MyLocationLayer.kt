/*
 * Builds a user-location icon layer from the initializer's icon, scale and callback, and registers
 * it as the map's my-location layer during construction.
 */
package app.teltavik

import com.sysazo.teltavik.TeltaVikContext
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import app.map.overlay.UserLocationIconLayer

class MyLocationLayer(teltaVikContext: TeltaVikContext, initializer: TeltaVikInitializer.UserLocationInitializer) : TeltaVikLayer(teltaVikContext) {

    var myLocationOverlay: UserLocationIconLayer? = null
    var myLocationCallBack: (() -> String)? = null

    init {
        context.mapView.map.resetZoomLimit()
        myLocationCallBack = initializer.myLocationCallBack
        myLocationOverlay = UserLocationIconLayer(context).apply {
            setScale(initializer.myLocationIconSize)
        }
        // The callback is stored before this call because updateMyLocationIcon passes its returned
        // string to applyLocationIcon.
        updateMyLocationIcon(initializer.myLocationIcon)
        context.mapView.map.setMyLocationLayer(myLocationOverlay)
    }

    fun updateMyLocationIcon(myLocationIcon: MapGarage) {
        // When myLocationCallBack is null, null is passed instead of a string.
        myLocationOverlay?.applyLocationIcon(myLocationIcon, myLocationCallBack?.invoke())
    }
}
