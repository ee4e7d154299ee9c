package app.map2

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import listeners.EventTrafficSpotListener

/**
 * Forwards spot taps and releases to the controller's polygon select and show channels.
 */
class EventTrafficListener(private val manager: MapStateController) : EventTrafficSpotListener {
    override fun onEventTrafficSpotTapped(polygon: EventTrafficSpotPolygon) {
        manager.callbackHelper.eventTrafficPolygonSelect.onNext(polygon)
    }
    override fun onEventTrafficSpotReleased(polygon: EventTrafficSpotPolygon) {
        manager.callbackHelper.eventTrafficPolygonShow.onNext(polygon)
    }
}
