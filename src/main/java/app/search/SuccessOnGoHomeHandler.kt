/*
 * Hands each received Spot to the menu screen's successOnGoHome along with the emitter of the
 * pending Screen.
 */
package app.search

import androidx.car.app.Screen
import com.sysazo.auto.screen.menu.MenuScreen
import com.sysazo.local.navitimedrive.data.Spot
import io.reactivex.SingleEmitter

class SuccessOnGoHomeHandler(
    private val screen: MenuScreen,
    private val emitter: SingleEmitter<Screen>,
) : (Spot) -> Unit {
    override fun invoke(spot: Spot) {
        screen.successOnGoHome(emitter, spot)
    }
}
