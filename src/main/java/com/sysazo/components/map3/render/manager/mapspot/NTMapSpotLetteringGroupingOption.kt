package com.sysazo.components.map3.render.manager.mapspot

import com.sysazo.components.map3.render.manager.common.type.marker.NTGroupingMarkerImage
import com.sysazo.components.map3.type.NTZoomRange

/**
 * スポット文字のグルーピング設定: the zoom range in which spot letterings are grouped and the
 * marker images a group is drawn with.
 */
class NTMapSpotLetteringGroupingOption(
    val enableZoomRange: NTZoomRange?,
    val markerImage: NTGroupingMarkerImage,
)
