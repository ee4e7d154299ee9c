/*
 * Holds the is_success flag, which is declared non-null, unlike in the register response.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRouteUpdateResponse(
    @Json(name = "is_success") val isSuccess: Boolean
)
