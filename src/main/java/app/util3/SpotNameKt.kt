/*
 * Turns a forecast point's spot name into a display name, swapping the encrypted home and office
 * names for their names.
 */
@file:JvmName("SpotNameKt")

package app.util3

import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import location.provider.ForecastPoint

/**
 * ForecastPointから目的地の表示名取得する。
 *
 * 地点名が自宅・職場の暗号化名と一致する場合はそれぞれの名称を、
 * それ以外は地点名をそのまま表示名とする。
 *
 */
internal fun ForecastPoint.getSpotDisplayName():String{
    // A null spot name is matched as an empty string and returned as empty.
    val displayName = when (this.spotName ?: ""){
        RouteSpotName.MyHome.encryptedName -> RouteSpotName.MyHome.name
        RouteSpotName.MyOffice.encryptedName -> RouteSpotName.MyOffice.name
        else -> spotName?:""
    }
    return displayName
}
