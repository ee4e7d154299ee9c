package lanrazo

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toRouteSpot
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import com.sysazo.auto.screen.myfolder.lanrazo.LanraZoScreen
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.LanraZo
import kotlinx.coroutines.launch

/**
 * Observes the spot chosen in a My-folder spot list: makes it the current section's destination,
 * opens the route preview and saves the spot to the history.
 */
class ScreenObserver(
    val naviApi: NavigationControl,
    val screen: LanraZoScreen,
    val carContext: CarContext,
    val mapApi: NavigationController
) : Observer<LanraZo> {

    override fun onChanged(value: LanraZo) {
        val cur = naviApi.getCurrentSection()
        // Without a current section there is nothing to route: only a toast is shown.
        if (cur == null) {
            CarToast.makeText(carContext, R.string.common_no_current_location, CarToast.LENGTH_SHORT).show()
            return
        }
        cur.setDestinationSpot(value.convertToSpot().toRouteSpot())
        screen.getScreenManagerOrNull()?.push(RoutePreviewScreen(carContext, mapApi, naviApi, cur))
        screen.lifecycleScope.launch { LanraZoScreen.SaveSpotAction(screen, value)() }
    }
}
