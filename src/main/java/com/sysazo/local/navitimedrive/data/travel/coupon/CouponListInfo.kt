package com.sysazo.local.navitimedrive.data.travel.coupon

import com.squareup.moshi.JsonClass

/**
 * クーポン情報
 *
 * @param specialCouponList 特別クーポンリスト
 * @param normalCouponList クーポンリスト
 */
@JsonClass(generateAdapter = true)
data class CouponListInfo(
    val specialCouponList: List<CouponList>? = null,
    val normalCouponList: List<CouponList>? = null,
)
