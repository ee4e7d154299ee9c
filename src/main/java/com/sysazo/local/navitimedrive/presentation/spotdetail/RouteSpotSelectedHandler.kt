/*
 * Sets the spot given at construction as the route point, logs an analytics label for the button
 * type, then opens route search top.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType

internal class RouteSpotSelectedHandler(private val model: SpotDetailViewModel, private val spot: Spot) : (Spot) -> Unit {

    override fun invoke(it: Spot) {
        model.settingRouteSpot(spot)

        // Button types other than START, VIA and GOAL send a null label to analytics.
        val name = when (model.routeSpotHolder.buttonType) {
            SpotSearchButtonType.START -> "出発地にする"
            SpotSearchButtonType.VIA -> "経由地にする"
            SpotSearchButtonType.GOAL -> "目的地にする"
            else -> null
        }
        model.sendFirebaseAnalytics(name)

        model.navigator?.showRouteSearchTop()
    }
}
