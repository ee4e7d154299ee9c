package com.sysazo.local.navitimedrive.infra.net.response.travel.coupon

import com.sysazo.local.navitimedrive.data.travel.coupon.CouponList
import com.squareup.moshi.JsonClass

/**
 * コンテンツレスポンスパース専用。アプリでは使用禁止です。
 */
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class CouponListInfoResponse(
    val specialCouponList: List<CouponList>? = null,
    val normalCouponList: List<CouponList>? = null
)
