/*
 * Builds the style for a spot drawn as one centered icon, scaled by the owner's spot size and
 * shown from minZoom up to the map's maximum zoom. While the owner is enabled, the icon also gets
 * a badge at the top right, picked from the spot's real-time value.
 */
package app.map.overlay

import com.sysazo.local.navitimedrive.R
import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringAdditionStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig

/**
 * 客の混雑度示すバッジを返す
 */
class BusyBadgeStyleMapper(
    private val iconId: Int,
    private val minZoom: Float,
    private val owner: MapSpotLetteringStyleMapper
) : INTMapSpotLetteringStyleMapper {

    override fun getStyle(data: NTMapSpotData): NTMapSpotLetteringStyleInfo {
        return NTMapSpotLetteringStyleInfo.builder()
            .labelStyle(
                NTMapSpotLetteringLabelStyle.icon(
                    iconId,
                    ScreenAlignment.CENTER
                )
                    .apply {
                        // 店舗の混雑度
                        if (owner.enabled) {
                            // Only the values "2", "1" and "0" add a badge, each with its own
                            // drawable; any other value, null included, leaves the icon bare, as
                            // does a disabled owner.
                            when (data.realTimeInfo) {
                                "2"  -> addAdditionStyle(NTMapSpotLetteringAdditionStyle.badge(R.drawable.map_icon_info_full,  ScreenAlignment.TOP_RIGHT))
                                "1"  -> addAdditionStyle(NTMapSpotLetteringAdditionStyle.badge(R.drawable.map_icon_info_busy,  ScreenAlignment.TOP_RIGHT))
                                "0"  -> addAdditionStyle(NTMapSpotLetteringAdditionStyle.badge(R.drawable.map_icon_info_empty, ScreenAlignment.TOP_RIGHT))
                            }

                        }
                        // The scale is read on every call, so a new spot size on the owner takes
                        // effect in styles built after it.
                        setLabelScale(owner.spotSize.scale)
                    }
            )
            .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
            .build()
    }
}
