/*
 * Passes navigation requests straight to a NavController. The @JvmStatic overloads let Java
 * callers pass directions, a destination id, or an id with arguments and options, and navigateTo
 * does the same for directions from Kotlin.
 */
package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates with a NavController from places that hold one.
 */
object NavigationHelper {

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    @JvmStatic
    fun navigate(navController: NavController, @IdRes destId: Int) {
        navController.navigate(destId)
    }

    @JvmStatic
    fun navigate(navController: NavController, @IdRes destId: Int, args: Bundle?, navOptions: NavOptions?) {
        // Null args and options are passed on to the controller as they are.
        navController.navigate(destId, args, navOptions)
    }
}

/**
 * Navigates along the given directions.
 */
fun NavController.navigateTo(directions: NavDirections) {
    navigate(directions)
}
