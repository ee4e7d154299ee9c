package categoryscreen

import app.search.ShopType
import com.sysazo.auto.screen.category.CategoryScreen

/**
 * Push screen.
 */
internal class PushScreenAction(
    private val screen: CategoryScreen
) : (ShopType) -> Unit {

    override fun invoke(type: ShopType) {
        // Locked on the screen, so concurrent calls cannot both start a push.
        synchronized(screen) {
            val disposable = screen.pushDisposable
            // Push the next screen only when no earlier push is pending.
            if (disposable == null || disposable.isDisposed) {
                screen.pushDisposable = screen.pushNextScreen(type)
            }
        }

        // Sent on every call, even when the push is skipped.
        screen.sendFirebaseAnalyticsEvent(type)
    }
}
