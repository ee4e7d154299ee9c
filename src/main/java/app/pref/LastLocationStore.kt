/*
 * Reads the last stored position and its timestamp from the "last_location_preferences_v7" file,
 * using -1 to mark a value that was never stored. lastKnownLocation combines the two coordinate
 * getters with a timestamp read into a Coord and time pair. The companion hands out the single
 * store held by GuidanceHelper.
 */
package app.pref

import android.content.Context
import app.util3.getInt
import app.util3.getLong
import com.sysazo.local.navitimedrive.data.Coord
import guidance.GuidanceHelper

/**
 * 最終緯度経度ストア.
 *
 * @param context コンテキスト
 */
class LastLocationStore(
    internal val context: Context
) {
    val lastKnownLocation: Pair<Coord, Long>?
        get() {
            val lastKnownLatitude = lastLatitudeIndex
            val lastKnownLongitude = lastLongitudeIndex
            val lastTimestamp = getLong(
                context,
                "last_location_preferences_v7",
                "last_location_time_stamp_index",
                -1L
            )
            // A marker in any one of the three values makes the whole result null. For example, a
            // stored latitude of 100 with no stored longitude gives null.
            if (lastKnownLatitude == -1 || lastKnownLongitude == -1 || lastTimestamp == -1L) {
                return null
            }
            val coord = Coord(lastKnownLatitude, lastKnownLongitude)
            return Pair(coord, lastTimestamp)
        }

    val lastLatitudeIndex: Int
        get() = getInt(
            context,
            "last_location_preferences_v7",
            "last_location_latitude_index",
            -1
        )

    val lastLongitudeIndex: Int
        get() = getInt(
            context,
            "last_location_preferences_v7",
            "last_location_longitude_index",
            -1
        )

    /**
     * Reading preferences before GuidanceHelper.locationStore is set throws NullPointerException
     * through !!.
     */
    companion object {
        /** The process-wide store, the one DriveApplication makes in onCreate. */
        val preferences: LastLocationStore
            get() = GuidanceHelper.locationStore!!
    }
}
