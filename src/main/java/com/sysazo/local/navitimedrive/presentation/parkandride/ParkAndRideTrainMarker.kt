/*
 * Map marker for a train icon centred on its point, with priority 12 when selected and 11
 * otherwise, both above the goal marker's 10. When a station name is given, it inflates a balloon
 * layout, writes the name into it and shows it to the right of the icon at once.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.map.marker.Marker
import app.map.types.CalloutPosition
import app.map.types.ScreenAlignment
import com.sysazo.local.navitimedrive.R

/**
 * パーク＆ライド電車マーカー
 */
internal class ParkAndRideTrainMarker(
    context: Context,
    stationName: String?,
    selected: Boolean
) : Marker(context) {

    init {
        setIconId(R.drawable.marker_park_and_ride_train)
        setPriority(if (selected) 12 else 11)
        setGravity(ScreenAlignment.CENTER)

        // A null name skips the callout entirely, while an empty string still shows an empty
        // balloon.
        stationName?.let {
            setCalloutEnable(true)
            setCalloutPosition(CalloutPosition.RIGHT_OF)
            val view = LayoutInflater.from(mContext).inflate(R.layout.widget_train_balloon_callout, null)
            // The !! throws NullPointerException if the inflated layout has no train_station_text
            // view.
            view.findViewById<TextView>(R.id.train_station_text)!!.text = stationName
            setCallout(view)
            showCallout()
        }
    }
}
