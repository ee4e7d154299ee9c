/*
 * Builds a non-draggable, clickable map pin for a spot. The pin sits at the spot's converted
 * coordinates with its callout to the right, and the callout's name label is filled from the spot
 * before the callout is redrawn.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Spot

class SpotCallout(
    context: Context,
    spot: Spot,
) : IconCalloutMarker(
    context = context,
    markerType = MapIconType.PARENT_SPOT,
    location = spot.coord.toGeoLocation(),
    iconResId = R.drawable.map_spot_pin_center_dark,
    calloutPosition = CalloutPosition.RIGHT_OF
) {
    init {
        setMarkerDragable(false)
        isClickable = true

        // The layout inflated by createCalloutView must contain ic_name, or the non-null assertion
        // throws.
        calloutView.findViewById<TextView>(R.id.ic_name)!!.text = spot.name

        updateCallout()
    }
    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(
            R.layout.widget_in_out_ic_callout, null
        )
    }
}
