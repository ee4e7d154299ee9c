package app.util3

import android.graphics.Point
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

/**
 * Copies the millisecond values, not degrees.
 */
fun NTGeoLocation.toCoord() = Coord(
        lat = latitudeMillSec,
        lon = longitudeMillSec
)

/**
 * The millisecond values as a point: x is the longitude and y the latitude.
 */
fun toPoint(coord: Coord) = Point(coord.lon, coord.lat)
