package com.sysazo.components.map3.render.manager.mapspot.data

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 地図上に文字・アイコンで表示するスポットの情報.
 *
 * @param spotId スポットID
 * @param name 名称
 * @param latitude 表示位置の緯度（ミリ秒）
 * @param longitude 表示位置の経度（ミリ秒）
 * @param tags スポットの分類タグ
 * @param realTimeInfo リアルタイム情報（混雑など）のコード
 * @param gasPrice ガソリン価格
 * @param gasMembersPrice 会員のガソリン価格
 * @param floor 店舗のある階
 * @param mileage マイレージ情報
 * @param speedCamera 速度取締機の情報
 * @param policeTrap 取り締まりの情報
 * @param travelGuide 旅行ガイド
 */
class NTMapSpotData(
    val spotId: String?,
    val name: String?,
    val latitude: Int,
    val longitude: Int,
    val tags: List<String> = emptyList(),
    val realTimeInfo: String? = null,
    val gasPrice: NTMapSpotGasPrice? = null,
    val gasMembersPrice: NTMapSpotGasPrice? = null,
    val floor: Floor? = null,
    val mileage: Mileage? = null,
    val speedCamera: NTMapSpotSpeedCamera? = null,
    val policeTrap: NTMapSpotPoliceTrap? = null,
    val travelGuide: NTMapSpotTravelGuide? = null
) {
    /**
     * 階.
     *
     * @param floor 階（地上1階は1、地下1階は-1）
     */
    data class Floor(val floor: Int) {
        /** 地上階（1階）か */
        fun onGround(): Boolean = floor == 1
    }

    /**
     * マイレージ情報.
     *
     * @param mileageInfo マイレージの対象のとき1
     */
    data class Mileage(val mileageInfo: Int)

    /** 表示位置 */
    fun getDispCoordinate(): NTGeoLocation = NTGeoLocation(latitude, longitude)
}
