/*
 * Click handler that asks the navigation API to check route deviation and then logs an analytics
 * event under the AndroidAuto category.
 */
package navigation.actions

import analytics2.AnalyticsTracker
import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.navigation.NavigationScreen

class ExpressToggleAction(val screen: NavigationScreen) : OnClickListener {

    override fun onClick() {
        screen.naviApi.checkRouteDeviation()
        AnalyticsTracker.sendEvent("AndroidAuto", "高速一般切り替え")
    }

}
