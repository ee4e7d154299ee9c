package geoutil

import app.map.region.MapRegion
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil

object GeoUtils {

    /** Whether [location] is a usable coordinate: not null, not (0, 0), and within range. */
    fun isValid(location: NTGeoLocation?): Boolean = NTLocationUtil.isEnableLocation(location)

    /**
     * The smallest region that holds every valid location of [locations], or null when none is
     * valid.
     */
    fun createRegion(locations: List<NTGeoLocation>): MapRegion? {
        val valid = locations.filter { isValid(it) }
        if (valid.isEmpty()) return null
        val minLat = valid.minOf { it.latitudeMillSec }
        val maxLat = valid.maxOf { it.latitudeMillSec }
        val minLon = valid.minOf { it.longitudeMillSec }
        val maxLon = valid.maxOf { it.longitudeMillSec }
        return MapRegion().apply {
            center.set(minLat + (maxLat - minLat) / 2, minLon + (maxLon - minLon) / 2)
            span.x = maxLon - minLon
            span.y = maxLat - minLat
        }
    }

    /**
     * The smallest region that holds every valid location of [locations]; with none valid, the
     * empty default region.
     */
    fun createLocationsRegion(locations: List<NTGeoLocation>): MapRegion = createRegion(locations) ?: MapRegion()
}

/** Whether [location] is a usable coordinate (see [GeoUtils.isValid]). */
fun isValidLocation(location: NTGeoLocation?): Boolean = GeoUtils.isValid(location)
