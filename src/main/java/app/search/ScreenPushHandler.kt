/*
 * Starts the push for a chosen entry type unless a push is still active, and logs an analytics
 * event on every call.
 */
package app.search

import com.sysazo.auto.screen.menu.MenuScreen

class ScreenPushHandler(
    private val screen: MenuScreen,
) : (SearchEntryType) -> Unit {
    override fun invoke(type: SearchEntryType) {
        // The lock keeps two concurrent calls from both seeing no active push and both starting
        // one.
        synchronized(screen) {
            val disposable = screen.disposable
            if (disposable == null || disposable.isDisposed) {
                screen.disposable = screen.pushNextScreen(type)
            }
        }
        screen.sendFirebaseAnalyticsEvent(type)
    }
}
