/*
 * Carries an error's code, message and title, any of which may be null or absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: String?,
    val message: String?,
    val title: String?
)
