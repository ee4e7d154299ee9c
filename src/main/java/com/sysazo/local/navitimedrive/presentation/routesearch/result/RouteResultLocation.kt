/*
 * Carries one route endpoint as a parcelable value and maps it to a RequestSpot for route search
 * and to an NTGeoLocation for the map.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcelable

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestSpot

import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteResultLocation(
    val name: String,
    val latMillSec: Int,
    val lonMillSec: Int,
    val roadCategory: RoadCategory? = null,
    val code: String? = null,
    val type: SpotSearchType = SpotSearchType.NORMAL,
    val nodeId: String? = null,
    val intersectionId: String? = null,
    val isExcludeTunnel: Boolean = false,
) : Parcelable {

    /**
     * Coordinates are only widened from Int to Double, with no unit change; type, nodeId,
     * intersectionId and isExcludeTunnel are not sent, and a null roadCategory sends null.
     */
    fun toRequestSpot(): RequestSpot {
        return RequestSpot(
            name,
            latMillSec.toDouble(),
            lonMillSec.toDouble(),
            code,
            roadCategory?.totalRouteSearchParam,
        )
    }

    fun toGeoLocation(): NTGeoLocation = NTGeoLocation(latMillSec, lonMillSec)
}
