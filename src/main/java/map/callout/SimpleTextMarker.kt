/*
 * Marker that draws a colored spot icon and puts a text label to the right of it. The label uses
 * the simple text callout layout, which may overlap other callouts.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.config.R
import app.map.types.CalloutPosition
import app.map.types.OverlapMode
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MyFolderColor

class SimpleTextMarker(
    context: Context,
    coord: Coord,
    name: String,
    color: MyFolderColor? = null
) : IconCalloutMarker(
    context,
    MapIconType.My_SPOT_MARKER,
    coord.toGeoLocation(),
    if (color != null)
        color.mapIconResId
    else
        MyFolderColor.ORANGE.mapIconResId
) {

    init {
        gravity = ScreenAlignment.CENTER
        calloutPosition = CalloutPosition.RIGHT_OF
        calloutCullingType = OverlapMode.OVERLAP

        // The same name goes into all four text views of the layout; a view that is absent is
        // skipped by the safe call.
        calloutView.findViewById<TextView>(R.id.simple_text_callout_text1)?.text = name
        calloutView.findViewById<TextView>(R.id.simple_text_callout_text2)?.text = name
        calloutView.findViewById<TextView>(R.id.simple_text_callout_text3)?.text = name
        calloutView.findViewById<TextView>(R.id.simple_text_callout_text4)?.text = name

        // Runs last, after position, culling mode and all texts have been set.
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_simple_text_callout, null)
    }
}
