/*
 * Base class for spot item creators that adds a helper giving a spot's distance from a centre
 * coordinate, paired with a tag.
 */
package app.car.spot

import app.util3.toGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import kotlin.math.floor

abstract class SpotDistanceCalculator : SpotItemCreator {
    fun Spot.measureDistance(centerCoord: Coord): Pair<Double, Int> {
        val distance = NTLocationUtil.getDistance(centerCoord.toGeoLocation(), coord.toGeoLocation())
        // Below 1000 the raw value is returned with tag 1. From 1000 up it is divided by 1000 with
        // tag 2: 1500 becomes 1.5, and 12345 is floored to 12.0.
        return when (distance) {
            in 0..999 -> {
                Pair(distance.toDouble(), 1)
            }
            in 1000..9999 -> {
                Pair(distance / 1000.0, 2)
            }
            else -> {
                Pair(floor(distance / 1000.0), 2)
            }
        }
    }
}
