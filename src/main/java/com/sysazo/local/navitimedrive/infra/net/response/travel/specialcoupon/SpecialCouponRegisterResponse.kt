/*
 * Response body for a special coupon registration: a success string and an error object, either of
 * which may be null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialCouponRegisterResponse(
    val success: String?,
    val error: ErrorResponse?
)
