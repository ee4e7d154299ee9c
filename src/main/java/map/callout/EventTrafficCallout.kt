/*
 * Marks an event-traffic spot with its own icon and a callout that shows the event name. The
 * provider id, spot id and date are not used here and stay readable as public properties. Overlap
 * mode and zoom range match the attention callout, and updateCallout runs after the name is
 * written.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sysazo.local.navitimedrive.R
import app.map.types.OverlapMode
import app.util3.toGeoLocation

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.map.MapConfig

class EventTrafficCallout(context: Context,
                          val provId: String,
                          val spotId: String,
                          name: String,
                          coord: Coord,
                          val date: String): IconCalloutMarker(context, MapIconType.EVENT_TRAFFIC, coord.toGeoLocation(), R.drawable.map_icon_event_traffic) {

    init {
        calloutCullingType = OverlapMode.OVERLAP
        // The !! means a layout without this id fails at construction with a NullPointerException.
        calloutView.findViewById<TextView>(R.id.event_traffic_event_name)!!.text = name
        zoomRange = NTZoomRange(MapConfig.ZOOM_TABLE[7], MapConfig.ZOOM_MAX_LEVEL)
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_event_traffic_callout, null)
    }

    /**
     * This marker uses the ripple colour when pressed, not call_out_pressed.
     */
    override fun getPressedColorId(): Int {
        return R.color.ripple_effect
    }
}
