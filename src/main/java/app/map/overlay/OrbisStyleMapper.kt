/*
 * Draws every spot this mapper receives with the fixed ORBIS icon from MapSpotTop, centered and
 * with a speed camera vision addition. The icon is scaled by the owner's spot size and shown from
 * minZoom up to the map's maximum zoom.
 */
package app.map.overlay

import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringAdditionStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop

/**
 * オービス検出アイコン
 */
class OrbisStyleMapper(
    private val minZoom: Float,
    private val owner: MapSpotLetteringStyleMapper
) : INTMapSpotLetteringStyleMapper {

    override fun getStyle(data: NTMapSpotData) = NTMapSpotLetteringStyleInfo.builder()
        .labelStyle(
            NTMapSpotLetteringLabelStyle.icon(
                MapSpotTop.ORBIS.iconId,
                ScreenAlignment.CENTER
            )
                .apply {
                    // Added for every spot, with no check of the spot data or the owner's enabled
                    // flag.
                    addAdditionStyle(
                        NTMapSpotLetteringAdditionStyle.speedCameraVision()
                    )
                    // Read on each call, so a new owner spot size applies to styles built after
                    // it.
                    setLabelScale(owner.spotSize.scale)
                }
        )
        .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
        .build()
}
