/*
 * Map marker for a detour-route ad point: it draws the detour ad icon at the point's detour
 * coordinate and centres the icon on that position.
 */
package map.callout

import android.content.Context
import com.sysazo.local.navitimedrive.R
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint

class DetourPointMarker(context: Context, val point: DetourPoint) : MapMarker(
    context, 
    MapIconType.DETOUR_ROUTE_AD, 
    R.drawable.ic_detour_route_ad, 
    point.detourCoord.toGeoLocation()
) {
    init {
        gravity = ScreenAlignment.CENTER
    }
}
