package app.util3

import com.google.openlocationcode.OpenLocationCode
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.routesearch.route.NTNvRouteLink
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.local.navitimedrive.data.Coord

/**
 * Return all route links of the route result.
 */
fun NTNvRouteResult.toSubRouteList(): List<NTNvRouteLink> =
    (0 until theRoute.subRouteCount).mapNotNull { theRoute.getSubRoute(it) }
        .flatMap { nvSubRoute -> (0 until nvSubRoute.linkCount).mapNotNull { nvSubRoute.getLink(it) } }

/**
 * Return lat, lon string.
 */
fun Coord.toLatLonString(): String {
    // Coord holds milliseconds of arc, and dividing by 3,600,000 gives degrees. For example,
    // 503,640,000 becomes "139.900000".
    val lat: String = java.lang.String.format("%.6f", lat / 3600000.0)
    val lon: String = java.lang.String.format("%.6f", lon / 3600000.0)
    return "$lat, $lon"
}

/**
 * Return lat, lon pair.
 */
fun Coord.toLatLonPair(): Pair<String, String> {
    val lat = java.lang.String.format("%.6f", lat / 3600000.0)
    val lon = java.lang.String.format("%.6f", lon / 3600000.0)
    return Pair(lat, lon)
}

/**
 * Return plus code.
 */
fun Coord.toPlusCode(): String {
    // A 10-digit plus code is built from the same degree values.
    return OpenLocationCode(lat / 3600000.0, lon / 3600000.0, 10).code
}

/**
 * Transform to Tokyo datum.
 * @return Datum changed coord.
 */
fun Coord.toTokyoDatum(): Coord {
    // The result is again in milliseconds of arc, like the input.
    val geo = NTLocationUtil.changedLocationTokyo(this.toGeoLocation())
    return Coord(
        geo.latitudeMillSec,
        geo.longitudeMillSec
    )
}

/**
 * Transform to wgs84.
 * @return Datum changed coord.
 */
fun Coord.toWgs84(): Coord {
    val geo = NTLocationUtil.changedLocationWGS(this.toGeoLocation())
    return Coord(
        geo.latitudeMillSec,
        geo.longitudeMillSec
    )
}

/**
 * Calculate distance.
 * @param coord Target coord.
 * @return Distance.
 */
fun Coord.distanceBetween(coord: Coord): Int {
    return NTLocationUtil.getDistance(this.toGeoLocation(), coord.toGeoLocation())
}

/**
 * Return ntgeo.
 */
fun Coord.toGeoLocation(): NTGeoLocation {
    // NTGeoLocation receives the milliseconds-of-arc values unchanged.
    return NTGeoLocation(lat, lon)
}
