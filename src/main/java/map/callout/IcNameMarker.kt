/*
 * Non-interactive label that shows an IC's name in a callout to the right of an invisible icon,
 * shifted by the medium callout text size.
 */
package map.callout

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import com.sysazo.local.navitimedrive.data.route.customize.IC

class IcNameMarker(
    context: Context,
    ic: IC,
    markerType: MapIconType
) : IconCalloutMarker(context, markerType, ic.getNTGeoLocation()) {

    init {
        setIconId(R.drawable.invisible_icon_resource)
        
        // If the inflated layout's root is not a TextView, the cast yields null and no name is
        // shown.
        val calloutTextView = calloutView as? TextView
        calloutTextView?.text = ic.icName

        setDragable(false)
        setClickable(false)
        setCalloutClickable(false)
        calloutPosition = CalloutPosition.RIGHT_OF
        // A 36 px text size, for example, gives an offset of (36, -36): right of the point and
        // upward.
        context.resources.getDimensionPixelSize(R.dimen.callout_text_size_medium).toFloat().let {
            setOffset(PointF(it, -it))
        }
        updateCallout()
    }

    override fun createCalloutView(): View {
        return View.inflate(mContext, R.layout.widget_route_point_ic_borad_callout, null)
    }

    override fun getPressedColorId(): Int =
        R.color.call_out_pressed
}
