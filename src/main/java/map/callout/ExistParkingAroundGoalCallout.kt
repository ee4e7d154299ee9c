/*
 * Marks a goal that has parking nearby, using the type's default icon and a fixed callout layout
 * shifted by -40 on y. The callout is refreshed once the offset is set.
 */
package map.callout

import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View

import com.sysazo.local.navitimedrive.R
import app.util3.toGeoLocation

import com.sysazo.local.navitimedrive.data.Coord

class ExistParkingAroundGoalCallout(context: Context, coord: Coord): IconCalloutMarker(context, MapIconType.EXIST_PARKING_AROUND_GOAL, coord.toGeoLocation()) {

    init {
        offset = PointF(0f, -40f)
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_exist_parking_around_goal_callout, null)
    }

    /**
     * The pressed state uses call_out_pressed, the same colour as the exact-coordinate callout.
     */
    override fun getPressedColorId(): Int {
        return R.color.call_out_pressed
    }
}
