package app.map2

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import listeners.EventTrafficSpotListener

/**
 * Forwards spot taps and releases to the controller's added and removed polygon dispatchers.
 */
class EventTrafficListener(private val manager: MapStateController) : EventTrafficSpotListener {
    override fun onEventTrafficSpotTapped(polygon: EventTrafficSpotPolygon) {
        manager.callbackHelper.addedPolygons.dispatch(polygon)
    }
    override fun onEventTrafficSpotReleased(polygon: EventTrafficSpotPolygon) {
        manager.callbackHelper.removedPolygons.dispatch(polygon)
    }
}
