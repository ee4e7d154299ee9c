/*
 * Shows a spot pin with a balloon callout that holds a name. init writes the name into the balloon
 * layout from createCalloutView, anchors the marker at the bottom, and refreshes the callout.
 * Pressing the callout uses the call_out_pressed color.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.config.R
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

/**
 * スポットピンのマークアップ用IconCalloutMarker。
 */
class MarkupBalloonCallout(
    context: Context,
    coord: Coord,
    name: String
) : IconCalloutMarker(
    context,
    MapIconType.SPOT_PIN_CALL_OUT_MARKER,
    coord.toGeoLocation(),
    R.drawable.map_spot_pin
) {
    init {
        // If the layout has no markup_balloon_text view, the name is skipped and the balloon stays
        // empty.
        calloutView.findViewById<TextView>(R.id.markup_balloon_text)?.let {
            it.text = name
        }
        setGravity(ScreenAlignment.BOTTOM)
        // Refreshes after the text change so the balloon shows the name.
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_markup_balloon_callout, null)
    }

    override fun getPressedColorId(): Int {
        return R.color.call_out_pressed
    }

}
