/*
 * Fallback style for spots with no specific mapping. It draws no icon of its own, only up to two
 * badges on an empty label, and it sets no zoom range.
 */
package app.map.overlay

import app.R
import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringAdditionStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData

/**
 * Mileage and drive-through badge display
 * インターフェース: INTMapSpotLetteringStyleMapper.getStyle
 */
object MileageBadgeStyleMapper : INTMapSpotLetteringStyleMapper {
    override fun getStyle(spot: NTMapSpotData): NTMapSpotLetteringStyleInfo {
        val labelStyle = NTMapSpotLetteringStyleInfo.builder()
        val letteringStyle = NTMapSpotLetteringLabelStyle.empty()

        // Only the exact value 1 adds the mileage badge; null mileage or any other value adds
        // none.
        if (spot.mileage?.mileageInfo == 1) {
            letteringStyle.addAdditionStyle(
                NTMapSpotLetteringAdditionStyle.badge(
                    R.drawable.map_icon_info_mileage,
                    ScreenAlignment.BOTTOM_LEFT
                )
            )
        }
        // This is a substring match, so any tag containing drive-through, including one ending in
        // the "_drive-through" suffix, adds the badge; both badges can appear together.
        if (spot.tags.any { it.contains("drive-through") }) {
            letteringStyle.addAdditionStyle(
                NTMapSpotLetteringAdditionStyle.badge(
                    R.drawable.map_icon_info_drivethrough,
                    ScreenAlignment.TOP_RIGHT
                )
            )
        }
        return labelStyle.labelStyle(letteringStyle).build()
    }
}
