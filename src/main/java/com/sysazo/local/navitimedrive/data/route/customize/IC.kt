/*
 * Models one interchange parsed by a Moshi-generated adapter, with its flags and coordinates kept
 * as strings. The flag accessors treat only "1" as true. The location helpers parse lat and lon
 * again on every call, and either convert them to Tokyo coordinates or return them unchanged;
 * distance measures from the Tokyo-converted point.
 */
package com.sysazo.local.navitimedrive.data.route.customize

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil

import kotlin.math.abs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IC(
    @Json(name = "ic_id")
    val icId: Int,
    @Json(name = "ic_name")
    val icName: String,
    @Json(name = "is_ic_in")
    val isIcIn: String,
    @Json(name = "is_ic_out")
    val isIcOut: String,
    @Json(name = "is_jct")
    val isJct: String,
    val lat: String,
    val lon: String,
    @Json(name = "road_name")
    val roadName: String,
    @Json(name = "is_etc_only_in")
    val isEtcOnlyIn: String,
    @Json(name = "is_etc_only_out")
    val isEtcOnlyOut: String
) {
    /**
     * ETCのみの入り口か
     * @return trueの場合ETCのみで入ることができる(入り口がETCのみではない、もしくは入り口情報がわからない場合はfalseを返す。) falseの場合ETCのみではない(ゲートを抜けてもいいよ)
     */
    fun isEtcOnlyIn(): Boolean = isEtcOnlyIn == "1"

    /**
     * ETCのみの出口かtrueの場合ETCのみで出ることができる(出口情報がわからない場合はfalseを返す。) falseの場合ETCのみではない(ゲートを抜けてもいいよ)
     */
    fun isEtcOnlyOut(): Boolean = isEtcOnlyOut == "1"

    /**
     * 自身のICとlocationとの距離を取得
     * @param location 座標
     * @return 座標との距離
     */
    fun distance(location: NTGeoLocation) = abs(NTLocationUtil.getDistance(getNTGeoLocation(), location))

    /**
     * 座標をTOKIO座標に変えたものを返す
     * @return TOKIO座標
     */
    fun getNTGeoLocation(): NTGeoLocation {
        return NTLocationUtil.changedLocationTokyo(NTGeoLocation(lat.toDouble(), lon.toDouble()))
    }

    /**
     * 座標を変換せずそのまま返す
     * @return WGS84座標
     */
    fun getNTGeoLocationWgs84(): NTGeoLocation {
        return NTGeoLocation(lat.toDouble(), lon.toDouble())
    }
    /**
     * Any other value, such as "0" or a missing flag, reads as false, the same as the ETC flags
     * above.
     */
    val isEntranceIC get() = isIcIn == "1"
    val isExitIC get() = isIcOut == "1"
    fun isJunction() = isJct == "1"
}
