/*
 * Relays map gestures to the owner's map event listener: a double tap becomes a selected
 * coordinate, and a single tap becomes onMapLoaded.
 */
package app.map.overlay

import app.map.control.MapController
import app.util3.toCoord

class GestureListener(private val owner: MapDirectionLayer) : MapController.TouchGestureListener {

    override fun onDoubleTap(x: Float, y: Float): Boolean {
        // Returns true only when both a map controller and a listener exist; otherwise the tap is
        // left unhandled.
        return when (val map = owner.mapController) {
            null    -> false
            else    -> owner.mapEventListener?.let {
                it.onCoordinateSelected(map.core.toNormalizedWorld(x, y).toCoord())
                true
            } ?: false
        }
    }

    override fun onSingleTap(x: Float, y: Float): Boolean {
        return owner.mapEventListener?.let {
            it.onMapLoaded()
            true
        } ?: false
    }

    override fun onStartLongPressScroll(): Boolean {
        owner.mapEventListener?.onStartLongPressScroll()
        // Always false, so the scroll start is reported but not consumed.
        return false
    }

    override fun onStartTouchScroll(): Boolean {
        owner.mapEventListener?.onStartTouchScroll()
        return false
    }
}
