/*
 * Turns a location reported to this listener into a scroll-cursor tap event for the presenter's
 * map listener, then sets that same coordinate as the destination.
 */
package app.map2

import app.util3.toCoord
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.presentation.ScrollCursorTapEvent
import listeners.LocationChangeListener

internal class ScrollCursorListener(private val presenter: MapStateController) :
    LocationChangeListener {
    override fun onLocationChanged(location: NTGeoLocation) {
        presenter.mapEventListener.onClickScrollCursor(ScrollCursorTapEvent(location.toCoord()))
        //目的地設定
        presenter.currentState.soldaVioApis.setDestination(location.toCoord())
    }
}
