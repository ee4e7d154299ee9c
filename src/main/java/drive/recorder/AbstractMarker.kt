/*
 * Base map marker for drive-recorder points: the constructor sets its location, base direction,
 * icon resource and a fixed priority of 10, and every marker gets DRIVE_RECORDER type.
 */
package drive.recorder

import android.content.Context
import app.map.marker.PlainMarker
import com.sysazo.components.common.location.NTGeoLocation

abstract class AbstractMarker(context: Context, val tag: String, resId: Int, location: NTGeoLocation, direction: Float) : PlainMarker(context) {

    val markerType = DriveMarkerType.DRIVE_RECORDER

    init {
        // Marker location and its state copy are set together under the instance lock.
        synchronized(this) {
            setMarkerLocation(location)
            markerState.location.set(location)
        }

        synchronized(this) {
            setBaseDirection(direction)
        }

        setIconId(resId)
        priority = 10
    }

}
