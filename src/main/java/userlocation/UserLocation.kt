package userlocation

import com.sysazo.components.common.location.NTGeoLocation

/**
 * The car's position as the map shows it: where it is, how accurate that is (metres) and which way
 * it points (degrees).
 */
class UserLocation(
    val location: NTGeoLocation,
    val accuracy: Float,
    val direction: Int
) {
    companion object {
        /** The location shown while the position is invalid: a fresh (0, 0), which no check takes as valid. */
        val INVALID_LOCATION: NTGeoLocation
            get() = NTGeoLocation()
    }
}
