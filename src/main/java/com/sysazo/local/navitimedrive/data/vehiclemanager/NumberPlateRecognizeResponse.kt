package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonClass

/**
 * 車番認識結果レスポンス
 */
@JsonClass(generateAdapter = true)
data class NumberPlateRecognizeResponse(
    /** ナンバープレート情報 */
    val numberPlateInfo: NumberPlateInfo? = null,

    /** エラーステータス */
    val errorStatus: VehicleUserCarDataNumberPlateError? = null,
)
