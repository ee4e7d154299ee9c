/*
 * Optional list of Vehicle entries read from a response; items defaults to null when the key is
 * absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.vehiclemanager

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class VehicleListResponse(
    val items: List<Vehicle>? = null
)
