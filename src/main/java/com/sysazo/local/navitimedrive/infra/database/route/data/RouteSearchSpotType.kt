/*
 * Base type for the start, goal, via and inserter entries of a route search. Each entry holds an
 * optional Spot and a SpotSearchType and can be converted into any of the other entry types.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Spot

abstract class RouteSearchSpotType(
        var spot: Spot? = null,
        var searchType: SpotSearchType = SpotSearchType.NORMAL
) : Parcelable {

    init {
        // For CURRENT, HOME and OFFICE the spot's name is replaced by the type's typeName during
        // construction; a null spot stays null.
        when (searchType) {
            SpotSearchType.CURRENT, SpotSearchType.HOME, SpotSearchType.OFFICE ->
                spot = spot?.copy(
                        name = searchType.typeName
                )
            else -> {
            }
        }
    }

    abstract fun getHint(): Int
    abstract fun getImageResourceId(): Int

    fun convertToSpotGoal(): RouteSpotGoal = RouteSpotGoal(spot, searchType)
    fun convertToSpotStart(): RouteSpotStart = RouteSpotStart(spot, searchType)
    fun convertToSpotVia(viaIndex: Int): RouteSpotVia = RouteSpotVia(viaIndex, spot, searchType)
}
