package app.car.navigation

import androidx.car.app.Screen
import androidx.car.app.ScreenManager

/**
 * Calls k on the session directly, with no lifecycle check at this point.
 */
internal object SafeScreenManagerLookup : Function1<Screen, ScreenManager> {
    override fun invoke(session: Screen): ScreenManager {
        return session.k()
    }
}
