/*
 * Groups one set of map view settings: camera direction, tilt and zoom, the center offset ratios
 * and center location, tracking mode, palette type and color scheme, and whether 3D landmarks are
 * visible.
 */
package com.sysazo.local.navitimedrive.data.map

import com.sysazo.components.common.location.NTGeoLocation
import app.map.types.ColorScheme
import app.map.types.PaletteType
import app.map.types.TrackingMode

data class MapCondition(
    val direction: Float,
    val tilt: Float,
    val zoomIndex: Float,
    val centerOffsetRatioX: Int,
    val centerOffsetRatioY: Int,
    val trackingMode: TrackingMode,
    val centerLocation: NTGeoLocation,
    val paletteType: PaletteType,
    val paletteMode: ColorScheme,
    val is3dLandmarkVisible: Boolean,
)
