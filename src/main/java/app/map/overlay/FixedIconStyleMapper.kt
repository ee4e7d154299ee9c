/*
 * Gives every spot the same centered icon with no badge or filtering, scaled by the owner's spot
 * size and visible from minZoom up to the map's maximum zoom.
 */
package app.map.overlay

import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig

/**
 * 固定アイコンを設定する
 */
class FixedIconStyleMapper(
    private val iconId: Int,
    private val minZoom: Float,
    private val owner: MapSpotLetteringStyleMapper
) : INTMapSpotLetteringStyleMapper {

    /**
     * Never returns null despite the nullable return type, so every spot handed to this mapper
     * gets a style.
     */
    override fun getStyle(data: NTMapSpotData): NTMapSpotLetteringStyleInfo? {
        return NTMapSpotLetteringStyleInfo.builder()
            .labelStyle(
                NTMapSpotLetteringLabelStyle.icon(
                    iconId,
                    ScreenAlignment.CENTER
                )
                    .apply {
                        // Read on each call, so changing the owner's spot size alters only styles
                        // built afterwards.
                        setLabelScale(owner.spotSize.scale)
                    }
            )
            .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
            .build()
    }
}
