/*
 * Models a license-app reply as a nullable success string plus a nullable error body.
 */
package com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp

import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.ErrorResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FromLicenseAppResponse(
    val success: String?,
    val error: ErrorResponse?,
)
