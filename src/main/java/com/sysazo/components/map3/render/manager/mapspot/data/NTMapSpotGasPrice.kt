package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * ガソリン価格（円/L）と、その価格の日時.
 *
 * @param regular レギュラー
 * @param premium ハイオク
 * @param diesel 軽油
 * @param regularTimeStamp レギュラーの価格の日時
 * @param premiumTimeStamp ハイオクの価格の日時
 * @param dieselTimeStamp 軽油の価格の日時
 */
data class NTMapSpotGasPrice(
    val regular: Int?,
    val premium: Int?,
    val diesel: Int?,
    val regularTimeStamp: String?,
    val premiumTimeStamp: String?,
    val dieselTimeStamp: String?
)
