/*
 * Plain marker of type LIVE_CAMERA that draws the live camera icon at the given coordinate.
 */
package map.callout

import android.content.Context
import app.config.R
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

class LiveCameraMarker(context: Context, coord: Coord) :
    MapMarker(
        context,
        MapIconType.LIVE_CAMERA,
        R.drawable.map_icon_livecamera,
        coord.toGeoLocation()
    )
