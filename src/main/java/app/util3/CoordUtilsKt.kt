package app.util3

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

/**
 * Copies the millisecond values, not degrees.
 */
fun NTGeoLocation.toCoord() = Coord(
        lat = latitudeMillSec,
        lon = longitudeMillSec
)
