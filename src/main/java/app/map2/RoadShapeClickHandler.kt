/*
 * Forwards a road shape selection straight to the controller's map event listener.
 */
package app.map2

import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty
import listeners.RoadPropertyListener

class RoadShapeClickHandler(private val controller: MapStateController) : RoadPropertyListener {
    override fun onRoadPropertySelected(property: RoadProperty) {
        controller.mapEventListener.onClickRoadShape(property)
    }
}
