/*
 * Describes a special coupon: its id, destination, target address level, a running distance read
 * from the key runninng_distance, and an achieved image URL and message. Every field is nullable,
 * so absent keys read as null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SpecialCouponInfo(
    @Json(name = "coupon_id") val couponId: String?,
    val destination: String?,
    @Json(name = "target_address_level") val targetAddressLevel : Int?,
    @Json(name = "runninng_distance") val distance: Double?,
    @Json(name = "achieved_image") val imageUrl: String?,
    @Json(name = "achieved_message") val achievedMessage: String?
) : Serializable
