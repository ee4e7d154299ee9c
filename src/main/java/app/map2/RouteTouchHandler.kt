/*
 * Turns route taps on the map into RouteTouchEvent objects holding id, identifier, paint type and
 * screen point. A tap goes to the current map state and then to the map event listener, while a
 * long tap goes only to the listener.
 */
package app.map2

import android.graphics.PointF
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.presentation.RouteTouchEvent
import listeners.RouteSearchListener
import route.paint.RoutePaintType

class RouteTouchHandler(private val controller: MapStateController) : RouteSearchListener {

    override fun onRouteTapped(
        id: Int,
        identifier: NTRouteSummary.RouteSearchIdentifier,
        type: RoutePaintType,
        x: Float,
        y: Float,
    ) {
        val event = RouteTouchEvent(id, identifier, type, PointF(x, y))
        // The current state handles the tap before the external listener is notified.
        controller.currentState.onClickRoute(event)
        controller.mapEventListener.onClickRoute(event)
    }

    override fun onRouteLongTapped(
        id: Int,
        identifier: NTRouteSummary.RouteSearchIdentifier,
        type: RoutePaintType,
        x: Float,
        y: Float
    ) {
        val event = RouteTouchEvent(id, identifier, type, PointF(x, y))
        // Long taps bypass the current state.
        controller.mapEventListener.onLongPressRoute(event)
    }
}
