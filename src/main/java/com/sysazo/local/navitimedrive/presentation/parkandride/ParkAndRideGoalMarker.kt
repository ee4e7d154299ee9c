/*
 * Map marker that shows the park-and-ride goal drawable anchored by its bottom edge, with priority
 * 10, below the 11 and 12 the train markers use.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import android.content.Context
import app.map.marker.Marker
import app.map.types.ScreenAlignment
import com.sysazo.local.navitimedrive.R
import java.util.Date

/**
 * パーク＆ライドゴール到達マーカー
 */
internal class ParkAndRideGoalMarker(
    context: Context
) : Marker(context) {

    init {
        setIconId(R.drawable.marker_park_and_ride_goal)
        setPriority(10)
        setGravity(ScreenAlignment.BOTTOM)
    }

    /**
     * The date is ignored, so calling this leaves the marker unchanged.
     */
    fun updateTime(date: Date) {
        // 何もしない
    }
}
