/*
 * Places a small, non-draggable, clickable marker for a popular travel spot, with the icon
 * resource and coordinates both taken from the spot. It shows from ZOOM_TABLE[8] through the
 * table's last entry, matching the check-in and coupon markers.
 */
package map.callout

import com.sysazo.components.map3.type.NTZoomRange

/**
 * 人気スポットマーカーを表します。
 *
 * @param context Context
 * @param popularSpot 人気スポット
 */
class PopularSpotMarker(
    context: android.content.Context,
    val popularSpot: com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
): MapMarker(
    context,
    MapIconType.TRAVEL_POPULAR_SPOT_ICON,
    popularSpot.resId,
    com.sysazo.components.common.location.NTGeoLocation(
        popularSpot.lat,
        popularSpot.lon
    )
) {

    init {
        // ドラッグ無効化のフラグを設定する
        setMarkerDragable(false)

        // 表示するマーカーのスケールを指定する
        setScale(com.sysazo.local.navitimedrive.data.setting.MapSpotSize.SMALL.scale)

        // Marker を Click 可能
        isClickable = true

        // マーカーの表示範囲を指定する
        zoomRange = NTZoomRange(
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE[8],
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE.last()
        )
    }
}
