/*
 * Retry step, invoked with a Long it ignores, that shows the walking route section again while
 * navigation and route search are both active. When a route-spot location is available, it first
 * sets that location as the section's origin.
 */
package app.map2

import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection

class OriginSpotRetryAction(
    val state: MapStateController.ResourceHolder,
    val drive: MapStateController,
    val routeSection: NTRouteSection
) : (Long) -> Unit {
    public override fun invoke(it: Long) {
        state.release()
        // Retries are capped at 30: with retryCount at 29 the call retries and raises it to 30, so
        // the next call takes the else branch and resets it to 0.
        if (drive.currentState.isDuringNavigation() && drive.isRouteSearching && state.retryCount < 30) {
            state.retryCount++
            val location = drive.getRouteSpotLocation()
            if (location != null) {
                routeSection.setOriginSpot(RouteSpotInfo(location))
            }
            drive.currentState.showWalkRouteSection(routeSection)
        } else {
            state.release()
            state.retryCount = 0
        }
    }
}
