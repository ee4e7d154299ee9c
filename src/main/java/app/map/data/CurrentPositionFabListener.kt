package app.map.data

/**
 * Receives taps on the current-position button of the map.
 */
interface CurrentPositionFabListener {
    fun onClickCurrentPositionFab()
}
