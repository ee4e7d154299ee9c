package com.sysazo.local.navitimedrive.infra.database.customize.data

import com.sysazo.local.navitimedrive.data.route.customize.IC

/**
 * [IC] のエンティティ.
 *
 * @property icId IC ID.
 * @property icName IC 名称.
 * @property isIcIn 入口フラグ.
 * @property isIcOut 出口フラグ.
 * @property isJunction ジャンクションフラグ.
 * @property lat 緯度.
 * @property lon 経度.
 * @property roadName 路線名称.
 * @property isEtcOnlyIn ETC専用入口フラグ.
 * @property isEtcOnlyOut ETC専用出口フラグ.
 */
class ICEntity(
    val icId: Int,
    val icName: String,
    val isIcIn: Boolean,
    val isIcOut: Boolean,
    val isJunction: Boolean,
    val lat: Double,
    val lon: Double,
    val roadName: String,
    val isEtcOnlyIn: Boolean,
    val isEtcOnlyOut: Boolean
) {
    /**
     * Flags become "1" or "0" strings because IC takes them as text. Coordinates use
     * Double.toString, so 35.5 becomes "35.5".
     */
    fun convert(): IC =
        IC(
            icId,
            icName,
            if (isIcIn) "1" else "0",
            if (isIcOut) "1" else "0",
            if (isJunction) "1" else "0",
            lat.toString(),
            lon.toString(),
            roadName,
            if (isEtcOnlyIn) "1" else "0",
            if (isEtcOnlyOut) "1" else "0"
        )

    companion object {
        // Reverse of convert(). lat and lon come from the WGS84 location, and each flag comes from
        // IC's own boolean accessor.
        fun convert(ic: IC): ICEntity {
            val location = ic.getNTGeoLocationWgs84()
            return ICEntity(
                icId = ic.icId,
                icName = ic.icName,
                isIcIn = ic.isEntranceIC,
                isIcOut = ic.isExitIC,
                isJunction = ic.isJunction(),
                lat = location.latitude,
                lon = location.longitude,
                roadName = ic.roadName,
                isEtcOnlyIn = ic.isEtcOnlyIn(),
                isEtcOnlyOut = ic.isEtcOnlyOut()
            )
        }
    }
}
