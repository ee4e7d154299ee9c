/*
 * Click handler that stops navigation, clears the drawn route from the map and logs a
 * route-deletion analytics event, in that order.
 */
package navigation.actions

import analytics2.AnalyticsTracker
import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.navigation.NavigationScreen

class RouteDeleteAction(val screen: NavigationScreen) : OnClickListener {

    override fun onClick() {

        screen.naviApi.stopNavigation()

        screen.mapApi.clearRoute()

            AnalyticsTracker.sendEvent("AndroidAuto", "ルート削除")

    }

}
