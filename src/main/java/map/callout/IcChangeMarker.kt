package map.callout

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.ColorRes
import app.config.DrawableRes
import app.config.IdRes
import app.config.LayoutRes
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
    ic.nTGeoLocation
) {

    init {
        // outbound picks the out or in icon set (normal, pressed, selected, disabled) and the
        // matching label.
        if (outbound) {
            setIconId(
                DrawableRes.ic_out,
                DrawableRes.ic_out_pressed,
                DrawableRes.ic_out_selected,
                DrawableRes.ic_out_disable
            )
            calloutView.findViewById<TextView>(IdRes.text).setText(StringResources.ic_change_out)
        } else {
            setIconId(
                DrawableRes.ic_in,
                DrawableRes.ic_in_pressed,
                DrawableRes.ic_in_selected,
                DrawableRes.ic_in_disable
            )
            calloutView.findViewById<TextView>(IdRes.text).setText(StringResources.ic_change_in)
        }

        setDragable(false)
        setClickable(true)
        setCalloutClickable(true)
        setSelected(isSelected)
        // A selected IC hides its callout; the others show the in or out label.
        if (isSelected) {
            hideCallout()
        } else {
            updateCallout()
        }
    }

    override fun createCalloutView(): View {
        return View.inflate(mContext, LayoutRes.widget_route_point_ic_callout, null).also {
            it.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Raises the callout by a third of its measured height using integer division, e.g. a
            // height of 100 gives an offset of -33.
            setOffset(PointF(0f, (it.measuredHeight / 3 * -1).toFloat()))
        }
    }

    override val pressedColorId: Int
        get() = ColorRes.call_out_pressed
}
