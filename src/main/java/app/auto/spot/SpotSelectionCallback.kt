/*
 * Makes an emitted spot the destination of the current navigation section, pushes a route preview
 * for that section and marks the spot selected in the delegate's view model. On every call the
 * three held values are cast to NavigationControl, CategorySearchScreenDelegate and Screen, so a
 * value of any other type throws ClassCastException.
 */
package app.auto.spot

import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.lifecycle.Observer
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toRouteSpot
import app.navigation2.NavigationControl
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

// A spot observer; the three held values are interpreted according to the callback in use.
class SpotSelectionCallback(
    val source: Any,
    val owner: Any,
    val target: Any
) : Observer<Spot> {

    override fun onChanged(spot: Spot) {
        val naviApi = source as NavigationControl
        val screenDelegate = owner as CategorySearchScreenDelegate
        val screen = target as Screen
        val route = naviApi.getCurrentSection()
        // With no current section, only a short toast is shown, and nothing is pushed or selected.
        if (route == null) {
            CarToast.makeText(screenDelegate.carContext, R.string.common_no_current_location, CarToast.LENGTH_SHORT).show()
            return
        }

        route.destinationSpot = spot.toRouteSpot()
        // The destination is set before the push, so the preview gets the updated route. Without a
        // screen manager the push is skipped, but the selection below still runs.
        screen.getScreenManagerOrNull()?.push(
            RoutePreviewScreen(screenDelegate.carContext, screenDelegate.mapApi, naviApi, route)
        )
        screenDelegate.viewModel?.select(spot)
    }
}
