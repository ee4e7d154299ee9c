package app.map.region2

import com.sysazo.local.navitimedrive.data.Coord

public data class MapRegionOption(
    val centerLoc: Coord? = null,
    val direction: Float,
    val tilt: Float,
    val padding: MapPadding,
    val margin: RegionInset,
    val isClearCenterOffset: Boolean,
    /** Whether the camera animates to the region. */
    val animated: Boolean = false
)

/**
 * Calls that omit tilt resolve here, since the constructor requires it; tilt is always 0f,
 * direction 0f and the padding all zeros.
 */
fun MapRegionOption(
    centerLoc: Coord? = null,
    direction: Float = 0f,
    padding: MapPadding = MapPadding(),
    margin: RegionInset = RegionInset(0f, 0f, 0f, 0f),
    isClearCenterOffset: Boolean = false,
    animated: Boolean = false,
) = MapRegionOption(
        centerLoc = centerLoc,
        direction = direction,
        tilt = 0f,
        margin = margin,
        padding = padding,
        isClearCenterOffset = isClearCenterOffset,
        animated = animated, )

/**
 * The form the sheet screens' calls keep: [defaults] is the mask of the arguments left out (4: tilt),
 * which keep their defaults.
 */
fun MapRegionOption(
    centerLoc: Coord?,
    direction: Float,
    padding: MapPadding,
    margin: RegionInset,
    isClearCenterOffset: Boolean,
    defaults: Int,
) = MapRegionOption(centerLoc = centerLoc, direction = direction, padding = padding, margin = margin, isClearCenterOffset = isClearCenterOffset)

/** The route result screen's form: only the space kept free around the region, [mapPadding]. */
fun MapRegionOption(mapPadding: MapPadding) = MapRegionOption(padding = mapPadding)
