package app.positioning

/**
 * One satellite of a location fix, as the location log writes it (NTPositioningLocationLogData's
 * satellite groups). The fields are named as that log reads them; the positioning side fills them
 * from a GNSS sample in this constructor order.
 *
 * @property index the satellite id (svid); Int.MIN_VALUE when unset
 * @property category the constellation type; Int.MIN_VALUE when unset
 * @property distance the signal-to-noise ratio; NaN when unset
 * @property speed the elevation in degrees; NaN when unset
 * @property bearing the azimuth in degrees; NaN when unset
 * @property flag whether the satellite was used in the fix
 */
data class SatelliteInfo(
    val index: Int,
    val category: Int,
    val distance: Float,
    val speed: Float,
    val bearing: Float,
    val flag: Boolean
)
