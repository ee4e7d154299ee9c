/*
 * Places an event-traffic marker whose icon is replaced by the invisible_icon_resource drawable,
 * so that only the inflated attention callout stands out below the coordinate. The init block sets
 * the overlap mode, icon, position, offset and zoom range, and then calls updateCallout once all
 * of them are in place.
 */
package map.callout

import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View

import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import app.map.types.OverlapMode
import app.util3.toGeoLocation

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.map.MapConfig

class EventTrafficAttentionCallout(context: Context, coord: Coord): IconCalloutMarker(context, MapIconType.EVENT_TRAFFIC, coord.toGeoLocation()) {

    init {
        calloutCullingType = OverlapMode.OVERLAP
        setIconId(R.drawable.invisible_icon_resource)
        calloutPosition = CalloutPosition.BELOW
        // The offset moves the callout by 26 on the y axis and not at all on the x axis.
        offset = PointF(0f, 26f)
        // The marker shows from the eighth ZOOM_TABLE entry (index 7) up to ZOOM_MAX_LEVEL.
        zoomRange = NTZoomRange(MapConfig.ZOOM_TABLE[7], MapConfig.ZOOM_MAX_LEVEL)
        updateCallout()
    }

    override fun createCalloutView(): View {
        // The layout is inflated with a null root, so its root view comes back unattached to any
        // parent.
        return LayoutInflater.from(mContext).inflate(R.layout.widget_event_traffic_attention_callout, null)
    }

}
