/*
 * Picks one of several icons for a spot from its real-time value and draws it centered, scaled by
 * the owner's spot size and shown from minZoom up to the map's maximum zoom.
 */
package app.map.overlay

import com.sysazo.local.navitimedrive.R
import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig

/**
 * 実況アイコンを設定する
 */
class RealTimeIconStyleMapper(
    private val minZoom: Float,
    private val owner: MapSpotLetteringStyleMapper
) : INTMapSpotLetteringStyleMapper {

    /**
     * Only the exact strings "12" to "18" and "22" to "26" get their own drawable. Any other
     * value, such as "19", "21" or null, falls back to the base icon. A new style is built on
     * every call and null is never returned.
     */
    override fun getStyle(data: NTMapSpotData) = NTMapSpotLetteringStyleInfo.builder()
        .labelStyle(
            NTMapSpotLetteringLabelStyle.icon(
                when (data.realTimeInfo) {
                    "26"    -> R.drawable.map_icon_0101017001_26
                    "25"    -> R.drawable.map_icon_0101017001_25
                    "24"    -> R.drawable.map_icon_0101017001_24
                    "23"    -> R.drawable.map_icon_0101017001_23
                    "22"    -> R.drawable.map_icon_0101017001_22
                    "18"    -> R.drawable.map_icon_0101017001_18
                    "17"    -> R.drawable.map_icon_0101017001_17
                    "16"    -> R.drawable.map_icon_0101017001_16
                    "15"    -> R.drawable.map_icon_0101017001_15
                    "14"    -> R.drawable.map_icon_0101017001_14
                    "13"    -> R.drawable.map_icon_0101017001_13
                    "12"    -> R.drawable.map_icon_0101017001_12
                    else    -> R.drawable.map_icon_0101017001
                },
                ScreenAlignment.CENTER
            )
                .apply {
                    // The scale is read per call, so it follows the owner's current spot size.
                    setLabelScale(owner.spotSize.scale)
                }
        )
        .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
        .build()
}
