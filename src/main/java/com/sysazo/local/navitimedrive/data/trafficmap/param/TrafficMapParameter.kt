/*
 * Builds the tile-image map parameters for one traffic-map area: area id, name, scale range, base
 * point, grid size and a path come from the area config, the caller's imagePath is passed
 * alongside the config's own, and the tile sizes, scales and zooms come from fixed constants.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.param

import com.sysazo.local.navitimedrive.data.tileimage.param.TileImageMapParameter
import com.sysazo.local.navitimedrive.data.trafficmap.config.TrafficMapAreaConfig

class TrafficMapParameter(
    density: Float,
    imagePath: String,
    val areaConfig: TrafficMapAreaConfig
) : TileImageMapParameter(
    areaConfig.areaId,
    areaConfig.areaName,
    REAL_TILE_SIZE,
    getMatchedTileSize(density),
    areaConfig.scaleMin,
    areaConfig.scaleMax,
    DEFAULT_SCALE,
    DEFAULT_ZOOM,
    STANDARD_SCALE,
    STANDARD_ZOOM,
    areaConfig.baseX,
    areaConfig.baseY,
    areaConfig.imagePath,
    imagePath,
    areaConfig.row,
    areaConfig.col
) {
    companion object {

        private const val REAL_TILE_SIZE = 256
        private const val STANDARD_SCALE = 0
        private const val DEFAULT_SCALE = STANDARD_SCALE
        private const val DEFAULT_ZOOM = 50
        private const val MAP_STANDARD_DENSITY = 1.5f
        private const val STANDARD_ZOOM = 100

        // Scales the tile size by the density, never going below the real tile size.
        fun getMatchedTileSize(density: Float): Int {
            val size = density / MAP_STANDARD_DENSITY * REAL_TILE_SIZE
            // For example, density 3.0 gives 3.0 / 1.5 * 256 = 512, while density 1.0 gives about
            // 170.7 and so returns 256; larger sizes are truncated by toInt.
            return if (size <= REAL_TILE_SIZE) REAL_TILE_SIZE else size.toInt()
        }
    }
}
