/*
 * Fetches the NavigationManager car service from the session's CarContext, with no lifecycle check
 * of its own.
 */
package app.car.navigation

import androidx.car.app.Session
import androidx.car.app.navigation.NavigationManager

internal object UnsafeNavigationManagerLookup : Function1<Session, NavigationManager> {
    override fun invoke(session: Session): NavigationManager {
        return session.carContext.getCarService(NavigationManager::class.java)
    }
}
