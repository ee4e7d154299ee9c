package app.car.navigation

import androidx.car.app.j0_2
import androidx.car.app.ScreenManager

/**
 * Calls k on the session directly, with no lifecycle check at this point.
 */
internal object SafeScreenManagerLookup : Function1<j0_2, ScreenManager> {
    override fun invoke(session: j0_2): ScreenManager {
        return session.k()
    }
}
