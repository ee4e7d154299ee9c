/*
 * Places a small, non-draggable, clickable marker for one coupon search result. Its icon comes
 * from CouponGenreType.getResIdByGenre for the coupon's genre, and its coordinates are read
 * straight from couponList.position with no null fallback.
 */
package map.callout

import com.sysazo.components.map3.type.NTZoomRange

/**
 * クーポン検索結果マーカーを表します。
 *
 * @param context Context
 * @param couponList クーポン結果
 */
class CouponMarker(
    context: android.content.Context,
    val couponList: com.sysazo.local.navitimedrive.data.travel.coupon.CouponList
): MapMarker(
    context,
    MapIconType.TRAVEL_COUPON,
    com.sysazo.local.navitimedrive.data.travel.coupon.CouponGenreType.getResIdByGenre(context, couponList.genre),
    com.sysazo.components.common.location.NTGeoLocation(
        couponList.position.lat,
        couponList.position.lon
    )
) {

    /**
     * The zoom range starts at ZOOM_TABLE[8], so the table must hold at least nine entries, and it
     * ends at the table's last entry.
     */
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
