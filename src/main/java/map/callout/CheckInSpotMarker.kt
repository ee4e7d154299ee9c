/*
 * Places a small, non-draggable, clickable marker for one check-in rally spot, showing the on icon
 * only when isCheckIn is true and the off icon when it is false or null. A null position puts the
 * marker at coordinate (0, 0). The init block runs after MapMarker has received the icon and
 * location, and the marker shows from ZOOM_TABLE[8] through the table's last entry.
 */
package map.callout

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.R

/**
 * チェックインスポットマーカーを表します。
 *
 * @param context Context
 * @param checkInSpot チェックイン場所
 */
class CheckInSpotMarker(
    context: android.content.Context,
    val checkInSpot: com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData
): MapMarker(
    context,
    MapIconType.TRAVEL_CHECK_IN_SPOT_ICON,
    if (checkInSpot.isCheckIn == true) {
        R.drawable.map_icon_checkin_on
    } else {
        R.drawable.map_icon_checkin_off
    },
    com.sysazo.components.common.location.NTGeoLocation(
        checkInSpot.position?.lat ?: 0,
        checkInSpot.position?.lon ?: 0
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
