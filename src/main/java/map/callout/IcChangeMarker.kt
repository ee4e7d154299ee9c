/*
 * Marker for choosing an expressway IC during route customization. The outbound flag picks the out
 * or in icon set and callout text, and isSelected picks the icon type. The marker is fixed in
 * place but clickable, callout included. A selected marker hides its callout, and an unselected
 * one shows the direction label.
 */
package map.callout

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import app.config.StringResources
import com.sysazo.local.navitimedrive.data.route.customize.IC

class IcChangeMarker(
    context: Context,
    val ic: IC,
    val outbound: Boolean,
    isSelected: Boolean
) : IconCalloutMarker(
    context,
    if (isSelected) MapIconType.ROUTE_CUSTOMIZE_SELECT_IC else MapIconType.ROUTE_CUSTOMIZE_CHANGE_IC,
    ic.getNTGeoLocation()
) {

    init {
        if (outbound) {
            setIconId(
                R.drawable.ic_out,
                R.drawable.ic_out_pressed,
                R.drawable.ic_out_selected,
                R.drawable.ic_out_disable
            )
            // calloutView already exists here, because the superclass built it through
            // createCalloutView before this init block ran.
            calloutView.findViewById<TextView>(R.id.text)!!.setText(StringResources.ic_change_out)
        } else {
            setIconId(
                R.drawable.ic_in,
                R.drawable.ic_in_pressed,
                R.drawable.ic_in_selected,
                R.drawable.ic_in_disable
            )
            calloutView.findViewById<TextView>(R.id.text)!!.setText(StringResources.ic_change_in)
        }

        setDragable(false)
        setClickable(true)
        setCalloutClickable(true)
        setSelected(isSelected)
        // updateCallout is needed for unselected markers so the label text set above is shown.
        if (isSelected) {
            hideCallout()
        } else {
            updateCallout()
        }
    }

    /**
     * Called from the superclass constructor, so it must use only mContext. ic and outbound are
     * not yet assigned at that point.
     */
    override fun createCalloutView(): View {
        return View.inflate(mContext, R.layout.widget_route_point_ic_callout, null).also {
            it.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Measuring with UNSPECIFIED gives the natural height, and the callout is lifted by a
            // third of it using integer division. For example, a height of 100 gives 100 / 3 = 33
            // and an offset of -33.
            setOffset(PointF(0f, (it.measuredHeight / 3 * -1).toFloat()))
        }
    }

    override fun getPressedColorId(): Int =
        R.color.call_out_pressed
}
