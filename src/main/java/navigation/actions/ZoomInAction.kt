/*
 * Click handler that zooms the map in through the screen's map API and then logs a zoom-in
 * analytics event.
 */
package navigation.actions

import analytics2.AnalyticsTracker
import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.navigation.NavigationScreen

class ZoomInAction(val screen: NavigationScreen
) : OnClickListener {
    override fun onClick() {
        screen.mapApi.zoomIn()
        AnalyticsTracker.sendEvent("AndroidAuto", "ズームイン")
    }
}
