/*
 * Marker showing the map_icon_my_office drawable at priority 3, visible from the first zoom table
 * level up to the maximum zoom; its position is not set here.
 */
package map.callout

import android.content.Context
import app.config.R
import app.map.marker.Marker
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig

class OfficeMarker(context: Context) : Marker(context) {

    init {
        setZoomRange(
            NTZoomRange(minZoom, maxZoom)
        )
        setIconId(officeIconId)
        priority = 3
    }

    companion object {
        private val minZoom = MapConfig.ZOOM_TABLE[0]

        private val maxZoom = MapConfig.ZOOM_MAX_LEVEL

        private val officeIconId = R.drawable.map_icon_my_office
    }
}
