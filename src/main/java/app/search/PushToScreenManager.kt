/*
 * Pushes each given Screen onto the menu screen's screen manager.
 */
package app.search

import androidx.car.app.Screen
import app.car.navigation.getScreenManagerOrNull
import com.sysazo.auto.screen.menu.MenuScreen

class PushToScreenManager(
    private val screen: MenuScreen,
) : (Screen) -> Unit {
    override fun invoke(next: Screen) {
        // If no screen manager is available, the Screen is dropped without any error.
        screen.getScreenManagerOrNull()?.push(next)
    }
}
