/*
 * Click handler that zooms the map out through the screen's map API and then logs a zoom-out
 * analytics event.
 */
package navigation.actions

import analytics2.AnalyticsTracker
import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.navigation.NavigationScreen

class ZoomOutAction(val screen: NavigationScreen

) : OnClickListener {

    override fun onClick() {

        screen.mapApi.zoomOut()

            AnalyticsTracker.sendEvent("AndroidAuto", "ズームアウト")

    }

}
