/*
 * Holds vehicle specs parsed from a QR content response, plus an optional generated id.
 */
package com.sysazo.local.navitimedrive.infra.net.response.mycarqr

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec

@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class MyCarQrResult(
    val items: List<VehicleSpec>,
    val generatedId: String? = null
)
