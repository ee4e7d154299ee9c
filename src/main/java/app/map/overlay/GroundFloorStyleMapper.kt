/*
 * Styles only spots whose floor is known and on the ground, using one centered icon scaled by the
 * owner's spot size and shown from minZoom to the map's maximum zoom.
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
 * 地上階を判別して表示する
 */
class GroundFloorStyleMapper(
    private val iconId: Int,
    private val minZoom: Float,
    private val owner: MapSpotLetteringStyleMapper
) : INTMapSpotLetteringStyleMapper {

    override fun getStyle(data: NTMapSpotData): NTMapSpotLetteringStyleInfo? {
        // A null floor, or an onGround result other than true, yields null, so no style is built
        // for that spot.
        if (data.floor?.onGround() != true) return null
        return NTMapSpotLetteringStyleInfo.builder()
            .labelStyle(
                NTMapSpotLetteringLabelStyle.icon(
                    iconId,
                    ScreenAlignment.CENTER
                )
                    .apply {
                        // The scale is read per call and follows later changes to the owner's spot
                        // size.
                        setLabelScale(owner.spotSize.scale)
                    }
            )
            .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
            .build()
    }
}
