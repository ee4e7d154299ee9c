/*
 * Places a flood icon on the map at the given coordinate, using the solid drawable when isSolid is
 * true and the translucent one otherwise.
 */
package map.callout

import android.content.Context
import app.config.R
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

class FloodMarker(
    context: Context,
    coord: Coord,
    isSolid: Boolean
) : MapMarker(
    context,
    MapIconType.FLOOD,
    if (isSolid) R.drawable.map_icon_flood else R.drawable.map_icon_flood_translucence,
    coord.toGeoLocation()
)
