/*
 * Fetches the ScreenManager car service from the session's CarContext; getScreenManager reaches it
 * only through runWhenCreated.
 */
package app.car.navigation

import androidx.car.app.ScreenManager
import androidx.car.app.Session

internal object UnsafeScreenManagerLookup : Function1<Session, ScreenManager> {
    override fun invoke(session: Session): ScreenManager {
        return session.carContext.getCarService(ScreenManager::class.java)
    }
}
