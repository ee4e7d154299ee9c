package app.search

import androidx.car.app.j0_2
import app.car.navigation.getScreenManagerOrNull
import com.sysazo.auto.screen.menu.MenuScreen

class PushToScreenManager(
    private val screen: MenuScreen,
) : (j0_2) -> Unit {
    override fun invoke(next: j0_2) {
        // With no screen manager available, the next screen is silently dropped.
        screen.getScreenManagerOrNull()?.e(next)
    }
}
