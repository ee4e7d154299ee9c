package routelist

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import home.HomeAware

/**
 * The preview's start action: guidance starts on the route the preview shows, the route is kept
 * (the preview's onDestroy does not resume the map), and the screens return to the home screen,
 * which pushes the navigation screen.
 */
class RouteActionListener(private val screen: RoutePreviewScreen) : OnClickListener {
    override fun onClick() {
        val route = screen.route ?: return
        screen.routeRetained = true
        screen.naviApi.startNavigation(route)
        val manager = screen.screenManager
        manager.popToRoot()
        (manager.top as? HomeAware)?.let { manager.push(it.createNavigationScreen()) }
    }
}
