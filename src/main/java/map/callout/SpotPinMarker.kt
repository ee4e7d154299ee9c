/*
 * Puts a pin for a spot on the map, anchored at its bottom. The icon falls back in order: the
 * spot's map icon, then its top category's icon, then the default spot pin.
 */
package map.callout

import android.content.Context
import app.config.R
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Spot

/**
 * 地図のスポット用MapMarker。
 */
class SpotPinMarker(
    context: Context,
    val spot: Spot
) : MapMarker(
    context,
    MapIconType.SPOT_PIN,
    iconId(spot),
    spot.coord.toGeoLocation()
) {
    init {
        setGravity(ScreenAlignment.BOTTOM)
    }

    companion object {
        private fun iconId(spot: Spot): Int {
            // For example, with no mapSpot but a category, the category icon is used; with
            // neither, map_spot_pin is used.
            return spot.mapSpot?.iconId ?: spot.categoryTopType?.mapIconId ?: R.drawable.map_spot_pin
        }
    }
}
