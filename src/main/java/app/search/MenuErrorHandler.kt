package app.search

import androidx.car.app.j0_2
import com.sysazo.auto.screen.menu.MenuScreen
import lt.v_2

/**
 * Adapts a Throwable callback so every error reaches the screen with this emitter.
 */
class MenuErrorHandler(
    private val screen: MenuScreen,
    private val emitter: v_2<j0_2>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        screen.handleError(emitter, throwable)
    }
}
