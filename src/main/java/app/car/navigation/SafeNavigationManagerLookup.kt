/*
 * Wraps the navigation manager car-service lookup in runWhenCreated, so it throws before the
 * session reaches CREATED.
 */
package app.car.navigation

import androidx.car.app.Session
import androidx.car.app.navigation.NavigationManager

internal object SafeNavigationManagerLookup : Function1<Session, NavigationManager> {
    override fun invoke(session: Session): NavigationManager {
        return session.runWhenCreated(UnsafeNavigationManagerLookup)
    }
}
