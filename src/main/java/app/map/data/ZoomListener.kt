package app.map.data

/**
 * Receives the zoom-in and zoom-out requests of the map's zoom buttons.
 */
interface ZoomListener {
    fun zoomIn()
    fun zoomOut()
}
