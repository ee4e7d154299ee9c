/*
 * Observes the selected spot and starts a route preview for it. The value is cast to Spot and set
 * as the destination of the current navigation section. A RoutePreviewScreen for that section is
 * then pushed, and saving the spot to history runs afterwards in the screen's lifecycle coroutine
 * scope.
 */
package androidauto.callbacks

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toRouteSpot
import app.navigation2.NavigationController
import app.navigation2.NavigationControl
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.auto.screen.search.freeword.result.FreeWordResultScreen
import com.sysazo.auto.screen.search.freeword.result.SaveSpotHistory
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import kotlinx.coroutines.launch

class SpotSelectObserver(
    val naviApi: NavigationControl,
    val screen: FreeWordResultScreen,
    val carContext: CarContext,
    val mapApi: NavigationController
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val spot = value as Spot
        val cur = naviApi.getCurrentSection()
        // With no current section, only a short toast is shown, and nothing is pushed or saved.
        if (cur == null) {
            CarToast.makeText(carContext, R.string.common_no_current_location, CarToast.LENGTH_SHORT).show()
            return
        }
        cur.setDestinationSpot(spot.toRouteSpot())
        // If no screen manager is available, the push is skipped, but the history save below still
        // runs.
        screen.getScreenManagerOrNull()?.push(RoutePreviewScreen(carContext, mapApi, naviApi, cur))
        screen.lifecycleScope.launch { SaveSpotHistory(screen, spot)() }
    }
}
