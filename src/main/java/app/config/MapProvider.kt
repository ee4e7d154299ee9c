package app.config

import app.marker.LayerRepository

/**
 * What the map's host gives to the map context: the repository of the map's layers.
 */
interface MapProvider {
    fun getLayerRepository(): LayerRepository
}
