package app.util3

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 地図上の座標2点間の直線
 */
data class GeoLine(
        var start: NTGeoLocation,
        var end: NTGeoLocation
)
