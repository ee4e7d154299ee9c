package app.map.region2

/**
 * Space kept free when a region is fitted into the map, in pixels: [start], [top], [end] and
 * [bottom] on each side, and [topUI] and [bottomUI] the height of the views that cover the map at
 * the top and at the bottom (toolbar, bottom sheet). Screens give either set.
 */
data class MapPadding(
    val start: Float = 0f,
    val top: Float = 0f,
    val end: Float = 0f,
    val bottom: Float = 0f,
    val topUI: Float = 0f,
    val bottomUI: Float = 0f
) {
    /**
     * The form the sheet screens' calls keep: only [top] and [bottom] given, [defaults] the mask of
     * the sides left out (5: start and end), which stay 0.
     */
    constructor(top: Float, bottom: Float, defaults: Int) : this(top = top, bottom = bottom)
}
