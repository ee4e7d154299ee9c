package app.map.region2

/**
 * Space kept free when a region is fitted into the map, in pixels: [top] and [bottom] are plain
 * margins, [topUI] and [bottomUI] the height of the views that cover the map at the top and at
 * the bottom (toolbar, bottom sheet).
 */
data class MapPadding(
    val top: Float = 0f,
    val topUI: Float = 0f,
    val bottom: Float = 0f,
    val bottomUI: Float = 0f
)
