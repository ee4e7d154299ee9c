/*
 * Holds a JSON object with an optional is_success flag, a MyRoute and a MyRouteError.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRouteRegisterResponse(
    @Json(name = "is_success") val isSuccess: Boolean?,
    val route: MyRoute?,
    val error: MyRouteError?
)
