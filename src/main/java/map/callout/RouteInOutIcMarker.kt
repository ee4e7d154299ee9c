/*
 * Places a route result IC marker whose icon comes from the IC type. Its callout, placed to the
 * right through the constructor's named argument, shows the IC's callout name.
 */
package map.callout

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.map.types.CalloutPosition
import app.util3.toGeoLocation
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.R

/**
 * 経路結果のIC情報マーカーを表します。
 * @param context Context
 * @param inOutIc IC情報
 */
class RouteInOutIcMarker(
    context: android.content.Context, val inOutIc: com.sysazo.local.navitimedrive.data.route.RouteInOutIc
) : IconCalloutMarker(
    context,
    MapIconType.ROUTE_RESULT_IN_OUT_IC,
    inOutIc.coord.toGeoLocation(),
    calloutPosition = CalloutPosition.RIGHT_OF,
) {

    init {
        // アイコン設定
        setIconId(inOutIc.icType.iconRes)
        setDragable(false)
        setClickable(true)
        // The !! throws if widget_in_out_ic_callout lacks an ic_name view.
        calloutView.findViewById<TextView>(R.id.ic_name)!!.text = inOutIc.icCalloutName
        // Unlike the other markers, this range ends at ZOOM_TABLE[14] rather than the last entry,
        // so the table must hold at least fifteen entries.
        setZoomRange(
            NTZoomRange(
                com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE[0],
                com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE[14]
            )
        )
        // コールアウトの表示を更新する
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_in_out_ic_callout, null)
    }
}
