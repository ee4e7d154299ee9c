/*
 * Runs when the off-route timer fires and first clears the pending subscription. While guidance is
 * active, not already rerouting and off route, it resends the failed section, at most 30 times per
 * holder. It moves the section's origin to the current spot when one is known; otherwise it resets
 * the holder.
 */
package com.sysazo.auto

import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import app.positioning2.RouteStatus

class OffRouteReroute(
    private val state: DriveSession.SubscriptionHolder,
    private val session: DriveSession,
    private val section: NTRouteSection
) : (Long) -> Unit {

    override fun invoke(point: Long) {
        state.cancel()
        val api = session.naviApi
        val isNavigating = api.isDuringNavigation() && !api.isRerouting
        val isOffRoute = (api.routeInfo == RouteStatus.OFF_ROUTE)
        // 現在はオフルートしている。
        if (isNavigating && isOffRoute && state.refreshCount < 30) {
            state.refreshCount += 1
            // オフルート指定時は出発地の情報を、位置取得したスポット情報に書き換えて送信する。
            val spot = api.spotLocation
            if (spot != null) {
                section.originSpot = RouteSpotInfo(spot)
            }
            api.passSection(section)
        } else {
            state.reset()
        }
    }

}
