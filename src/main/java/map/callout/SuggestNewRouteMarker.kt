/*
 * Places a balloon marker at a given location whose callout shows the time difference in minutes
 * for a proposed new route, with bypath_callout_pressed_color as the pressed color.
 */
package map.callout

import android.view.LayoutInflater
import android.view.View
import app.adapters.setDiffMinute
import com.sysazo.local.navitimedrive.R

/**
 * 新ルート提案マーカー
 *
 * @param context Context
 * @param location 座標
 * @param diffMinute 差分時間（分）
 */
class SuggestNewRouteMarker(
    context: android.content.Context,
    location: com.sysazo.components.common.location.NTGeoLocation,
    diffMinute: Int
) : IconCalloutMarker(
    context,
    MapIconType.SUGGEST_NEW_ROUTE_BALLOON,
    location
) {

    init {
        // The safe call skips the text silently if the layout lacks this view; updateCallout then
        // refreshes the callout once the text is set.
        calloutView.findViewById<android.widget.TextView>(R.id.suggest_new_route_callout_diff_time)?.apply {
            setDiffMinute(diffMinute)
        }

        // コールアウトの表示を更新する
        updateCallout()
    }

    override fun createCalloutView(): View {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.widget_suggest_new_route_callout_layout,
            null
        )
        return view
    }

    override fun getPressedColorId(): Int {
        return R.color.bypath_callout_pressed_color
    }

    companion object
}
