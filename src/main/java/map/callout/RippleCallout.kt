/*
 * Marks a drive-recorder impact point with a balloon callout that shows the given address.
 * Dragging is turned off, the text is written, and then the callout is refreshed.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sysazo.local.navitimedrive.R
import app.util3.toGeoLocation

import com.sysazo.local.navitimedrive.data.Coord

class RippleCallout(context: Context, address : String, coord: Coord) : IconCalloutMarker(context, MapIconType.DRIVE_RECORDER_IMPACT, coord.toGeoLocation()) {

    init {
        setDragable(false)
        // The !! throws a NullPointerException while constructing if the balloon layout lacks this
        // id.
        calloutView.findViewById<TextView>(R.id.markup_balloon_text)!!.text = address
        updateCallout()
    }
    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_markup_balloon_callout, null)
    }

    override fun getPressedColorId(): Int {
        return R.color.ripple_effect
    }
}
