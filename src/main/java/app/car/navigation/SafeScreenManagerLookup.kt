package app.car.navigation

import androidx.car.app.Screen
import androidx.car.app.ScreenManager

/**
 * Gets the screen manager of the screen directly, with no lifecycle check at this point.
 */
internal object SafeScreenManagerLookup : Function1<Screen, ScreenManager> {
    override fun invoke(session: Screen): ScreenManager {
        return session.screenManager
    }
}
