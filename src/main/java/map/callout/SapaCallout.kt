/*
 * A plain map marker with no callout for a service or parking area. The icon comes from the
 * SapaType whose id equals sapa.type, and falls back to UNKNOWN's icon when no id matches.
 */
package map.callout

import android.content.Context

import app.map.types.ScreenAlignment

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.sapa.SapaType

class SapaCallout(context: Context, val sapa: Sapa) : MapMarker(context, MapIconType.SAPA, SapaType.values().find { it.id == sapa.type }?.markerResId
        ?: SapaType.UNKNOWN.markerResId, sapa.location) {
    init {
        gravity = ScreenAlignment.BOTTOM
        // The lookup is done again here because the superclass argument's result is not kept.
        val sapaType = SapaType.values().find { it.id == sapa.type }
        // Service areas appear from ZOOM_TABLE[4], while every other type, including an unmatched
        // one, appears from ZOOM_TABLE[5]. Both ranges end at the last table entry.
        val range = if (sapaType == SapaType.SERVICE) {
            NTZoomRange(MapConfig.ZOOM_TABLE[4], MapConfig.ZOOM_TABLE.last())
        } else {
            NTZoomRange(MapConfig.ZOOM_TABLE[5], MapConfig.ZOOM_TABLE.last())
        }
        zoomRange = range
    }
}
