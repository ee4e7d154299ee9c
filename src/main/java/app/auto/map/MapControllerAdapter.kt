/*
 * Adapts CarMapController to RouteAnimator. start moves the map camera, stop does nothing, and
 * progress and duration report the map's zoom level and rotation.
 */
package app.auto.map

import app.map.animation.AnimationOptions
import app.geo.LocationFix
import app.map.control.MapController

class MapControllerAdapter(val controller: CarMapController):
    RouteAnimator {
    override fun start(mapPosition: LocationFix, animationOption: AnimationOptions, listener: MapController.CameraListener?) {
        controller.ntMap.moveCamera(mapPosition,animationOption,listener)
    }

    override fun stop() {
        // Do nothing
    }

    override fun getProgress(): Float = controller.ntMap.zoomLevel
    override fun getDuration(): Float = controller.ntMap.rotation

}
