/*
 * Numbered parking pin whose callout holds a small status image for the parking state. EMPTY, FULL
 * and RUSH each map to their own info drawable, placed over the icon and made non-clickable.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.config.R
import app.map.types.CalloutPosition
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.ParkingStatusType

class ParkingStatusMarker(
    context: Context,
    location: NTGeoLocation,
    type: ParkingStatusType?,
    iconId: Int
) : IconCalloutMarker(
    context, MapIconType.MAP_ICON_MARKER, location, iconId
) {
    init {
        // A null type, or any other value, gives no id, and the callout is then hidden.
        val id = when (type) {
            ParkingStatusType.EMPTY -> R.drawable.map_icon_info_empty
            ParkingStatusType.FULL -> R.drawable.map_icon_info_full
            ParkingStatusType.RUSH -> R.drawable.map_icon_info_busy
            else -> null
        }

        if (id != null) {
            calloutView.findViewById<ImageView>(R.id.status)?.setImageResource(id)
            calloutView.isClickable = false
            calloutPosition = CalloutPosition.OVER
        } else
            hideCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.widget_auto_parking_status_callout, null)
    }
}
