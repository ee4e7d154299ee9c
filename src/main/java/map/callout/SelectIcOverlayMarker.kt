/*
 * Draws the ic_overlay image at a given location, with taps on both the icon and its callout
 * switched off. It is visible across the whole zoom table and scaled by the larger of the two
 * projection factors.
 */
package map.callout

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.R

/**
 * IC路線を示すオーバーレイマーカーを表します。
 *
 * @param context　　　　　　　　Context
 * @param location             位置情報
 * @param projectionScaleX     X軸の拡大率
 * @param projectionScaleY     Y軸の拡大率
 */
class SelectIcOverlayMarker(
    context: android.content.Context,
    location: com.sysazo.components.common.location.NTGeoLocation,
    projectionScaleX: Float,
    projectionScaleY: Float
) : MapMarker(
    context,
    MapIconType.ROUTE_CUSTOMIZE_SELECT_IC_OVERLAY,
    R.drawable.ic_overlay,
    location
) {

    init {
        // ドラッグ無効化のフラグを設定する
        setMarkerDragable(false)
        isClickable = false
        isCalloutClickable = false
        zoomRange =
            NTZoomRange(
                com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE[0],
                com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE.last()
            )
        // For example, factors 1.2 and 0.8 give a scale of 1.2.
        scale = Math.max(projectionScaleX, projectionScaleY)
    }
}
