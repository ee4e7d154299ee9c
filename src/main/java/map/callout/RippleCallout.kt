package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.config.ColorRes
import app.config.IdRes
import app.config.LayoutRes
import app.util3.toGeoLocation

import com.sysazo.local.navitimedrive.data.Coord

/**
 * Dragging is disabled, so the marker stays on the given coordinate.
 */
class RippleCallout(context: Context, address : String, coord: Coord) : IconCalloutMarker(context, MapMarkerType.DRIVE_RECORDER_IMPACT, coord.toGeoLocation()) {

    init {
        setDragable(false)
        calloutView.findViewById<TextView>(IdRes.markup_balloon_text).text = address
        // Runs after the address is set, so the refreshed callout carries the new text.
        updateCallout()
    }
    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(LayoutRes.widget_markup_balloon_callout, null)
    }

    override fun getPressedColorId(): Int {
        return ColorRes.ripple_effect
    }
}
