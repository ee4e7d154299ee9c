/*
 * Plain marker of type WALK_ROUTE_PIN that draws the walk route pin at the given coordinate.
 */
package map.callout

import android.content.Context
import app.config.R
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

class WalkRoutePinMarker(
    context: Context,
    coord: Coord
) : MapMarker(context, MapIconType.WALK_ROUTE_PIN, R.drawable.walk_route_pin, coord.toGeoLocation())
