/*
 * Places a route customization IC marker whose icon, callout text color and callout background
 * each switch between enabled and disabled variants by shouldShowIcon. The callout sits to the
 * right of the icon, and the marker shows from ZOOM_TABLE[6] through the last entry.
 */
package map.callout

import android.view.View
import androidx.core.content.ContextCompat
import app.map.types.CalloutPosition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.R

/**
 * 利用IC選択時のICマーカーを表します
 * @param context   Context
 * @param ic        IC実体
 * @param outbound  下りか否か
 * @param ignoreEtcOnly ETC専用でも表示するか否か
 */
class IcMarker(
    context: android.content.Context,
    val ic: com.sysazo.local.navitimedrive.data.route.customize.IC,
    val outbound: Boolean,
    val ignoreEtcOnly: Boolean
) : IconCalloutMarker(
    context,
    MapIconType.ROUTE_CUSTOMIZE_SELECT_IC,
    ic.getNTGeoLocation()
) {

    override fun getPressedColorId(): Int {
        return R.color.call_out_pressed
    }

    init {
        // shouldShowIcon can take this here because ic, outbound and ignoreEtcOnly are constructor
        // properties set before init runs. Take an IC that is an exit and ETC-only outbound, with
        // outbound true and ignoreEtcOnly false: the call gives false, so ic_disable fills the
        // first and third slots.
        setIconId(
            if (shouldShowIcon(this)) R.drawable.ic else R.drawable.ic_disable,
            R.drawable.ic_pressed,
            if (shouldShowIcon(this)) R.drawable.ic else R.drawable.ic_disable,
            R.drawable.ic_disable
        )
        setMarkerDragable(false)
        isClickable = true
        (calloutView as? android.widget.TextView)?.let {
            // This styling runs only when the layout root is a TextView; otherwise it is skipped
            // silently.
            it.text = ic.icName
            it.setTextColor(ContextCompat.getColor(
                context,
                if (shouldShowIcon(this)) R.color.text_white else R.color.route_custom_select_ic_callout_text_disable
            ))
            it.background = ContextCompat.getDrawable(
                context,
                if (shouldShowIcon(this)) R.drawable.route_custom_select_ic_callout else
                    R.drawable.route_custom_select_ic_callout_disable
            )
        }
        setCalloutPosition(CalloutPosition.RIGHT_OF)
        zoomRange = NTZoomRange(
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE[6],
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE.last()
        )
        updateCallout()
    }

    override fun createCalloutView(): View {
        return View.inflate(mContext, R.layout.widget_ic_callout, null)
    }
}
