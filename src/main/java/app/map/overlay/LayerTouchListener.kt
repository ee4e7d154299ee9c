/*
 * Relays map touches to the owner's map event listener: a tap with its screen point and nullable
 * location, a long press as a reset, and a scroll end as idle.
 */
package app.map.overlay

import android.graphics.PointF
import app.map.control.MapController
import com.sysazo.components.common.location.NTGeoLocation

class LayerTouchListener(private val owner: MapDirectionLayer) : MapController.MapTouchListener {

    override fun onTap(position: PointF, location: NTGeoLocation?) {
        owner.mapEventListener?.onMapTap(position, location)
    }

    override fun onLongPress() {
        owner.mapEventListener?.onMapReset()
    }

    override fun onScrollEnd() {
        owner.mapEventListener?.onMapIdle()
    }
}
