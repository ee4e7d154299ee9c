/*
 * Forwards each failure to the screen's handleError together with the emitter of the pending
 * Screen.
 */
package app.search

import androidx.car.app.Screen
import com.sysazo.auto.screen.menu.MenuScreen
import io.reactivex.SingleEmitter

class MenuErrorHandler(
    private val screen: MenuScreen,
    private val emitter: SingleEmitter<Screen>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        screen.handleError(emitter, throwable)
    }
}
