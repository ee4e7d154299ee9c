/*
 * Places a non-draggable highway marker at the property's location, with a callout above it
 * showing the highway's short name and call_out_pressed as the pressed color.
 */
package map.callout

import android.view.View
import app.map.types.CalloutPosition
import com.sysazo.local.navitimedrive.R

/**
 * 高速道路マーカー
 *
 * @param context  Context
 * @param property 高速道路プロパティ
 */
class HighwayMarker(
    context: android.content.Context,
    val property: com.sysazo.local.navitimedrive.data.route.customize.HighwayProperty
) : IconCalloutMarker(
    context,
    MapIconType.ROUTE_CUSTOMIZE_HIGHWAY,
    property.location,
) {

    init {
        setMarkerDragable(false)
        setCalloutPosition(CalloutPosition.OVER)
        // The !! throws if widget_highway_callout has no highway_name view.
        calloutView.findViewById<android.widget.TextView>(R.id.highway_name)!!.text =
            property.property.shortName
    }

    override fun createCalloutView(): View {
        val view = View.inflate(mContext, R.layout.widget_highway_callout, null)
        return view
    }

    override fun getPressedColorId(): Int {
        return R.color.call_out_pressed
    }
}
