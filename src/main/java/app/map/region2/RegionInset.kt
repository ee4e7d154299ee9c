package app.map.region2

/**
 * Inset of a region fitted into the map, in pixels on each side.
 */
data class RegionInset(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
