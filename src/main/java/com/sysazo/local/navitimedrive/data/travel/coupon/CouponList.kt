package com.sysazo.local.navitimedrive.data.travel.coupon

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot

import com.squareup.moshi.JsonClass

/**
 * クーポン一覧
 *
 * @param travelMasterId 旅マスタID
 * @param spotId スポットID
 * @param couponId クーポンID
 * @param spotName 施設名
 * @param title クーポンタイトル
 * @param imageUrl クーポン画像URL
 * @param address 住所
 * @param position 緯度経度
 * @param genre ジャンル
 */
@JsonClass(generateAdapter = true)
data class CouponList(
    val travelMasterId: String,
    val spotId: String,
    val couponId: String,
    val spotName: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val address: String? = null,
    val position: Position,
    val genre: String? = null
) {
    /**
     * Only the name, address and coordinates are carried over; the IDs, title, image URL and genre
     * are dropped.
     */
    fun convertToSpot(): Spot {
        // A null spotName or address passes through as null, but position is required, so location
        // is always set.
        return Spot(
            name = this.spotName,
            addressName = this.address,
            coord = Coord(position.lat, position.lon),
        )
    }
}
