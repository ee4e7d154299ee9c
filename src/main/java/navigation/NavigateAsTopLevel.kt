package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.sysazo.local.navitimedrive.R

/**
 * Opens the directions' destination as a top-level screen: everything above the map is cleared
 * first, as RootActivity does for its tabs.
 */
fun NavController.navigateAsTopLevel(directions: NavDirections) {
    val options = NavOptions.Builder()
        .setPopUpTo(R.id.fragment_show_map, false)
        .setLaunchSingleTop(true)
        .build()
    navigate(directions, options)
}
