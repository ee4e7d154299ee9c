/*
 * Click handler that pops the top screen from the screen's manager and then logs a
 * destination-search analytics event.
 */
package navigation.actions

import analytics2.AnalyticsTracker
import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.navigation.NavigationScreen

class DestinationSearchAction(val screen: NavigationScreen) : OnClickListener {
    override fun onClick() {
        screen.screenManager.pop()
        AnalyticsTracker.sendEvent("AndroidAuto", "目的地検索")
    }
}
