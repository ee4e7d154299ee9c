/*
 * Shows a spot detail pin with a callout that uses the reserved parking layout. The visibility
 * argument only decides whether the callout starts shown or hidden. In both cases the marker is
 * anchored at the bottom and updateCallout is called.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.config.R
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

/**
 * スポット詳細のスポットピン用IconCalloutMarker。
 * コールアウトには予約駐車場用のレイアウトを使う。
 */
class ReserveParkingCallout(
    context: Context,
    coord: Coord,
    visibility: Boolean,
) : IconCalloutMarker(
    context,
    MapIconType.SPOT_DETAIL,
    coord.toGeoLocation(),
    R.drawable.map_spot_pin
) {
    init {
        setGravity(ScreenAlignment.BOTTOM)
        // The callout is shown or hidden before updateCallout, so the first refresh already uses
        // the chosen state.
        if (visibility) {
            showCallout()
        } else {
            hideCallout()
        }
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_reserve_parking_callout, null)
    }

    override fun getPressedColorId(): Int? {
        return R.color.call_out_pressed
    }
}
