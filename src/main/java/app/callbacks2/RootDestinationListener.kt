/*
 * On every navigation destination change, decides whether the main menu shows, sets the notice
 * flag, and records the destination in the view model's tab fields.
 */
package app.callbacks2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity

/**
 * Destination change listener with side effects.
 */
class RootDestinationListener(
    private val activity: RootActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val activity = this.activity
        val viewModel = activity.viewModel

        // The map-screen cases come first, so navigation or a pending start-up hides the menu
        // whatever the arguments say. For example, on fragment_show_map with no navigation, no
        // pending start-up and isShowMainMenu=true, the result is true. A null mapStateController
        // counts as not navigating.
        val isShowMainMenu: Boolean = when {
            destination.id == R.id.fragment_show_map && activity.mapStateController?.isNavigating() == true -> false
            destination.id == R.id.fragment_show_map && viewModel.isStartUpPending -> false
            arguments != null -> arguments.getBoolean("isShowMainMenu", false)
            else -> false
        }
        viewModel.setLoadingVisible(isShowMainMenu)
        // True on every destination except the map screen.
        viewModel.isNoticeChecked = destination.id != R.id.fragment_show_map

        viewModel.previousTab.set(destination.id)
        when (destination.id) {
            // Only these five top-level destinations store their id in tabChangeCount; other
            // destinations leave it unchanged.
            R.id.fragment_other_top, R.id.fragment_travel_web_view, R.id.fragment_route_search_top, R.id.fragment_traffic_map, R.id.fragment_show_map -> {
                viewModel.tabChangeCount.set(destination.id)
            }
        }
    }
}
