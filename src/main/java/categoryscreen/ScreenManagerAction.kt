/*
 * Pushes a Screen via the category screen's screen manager.
 */
package categoryscreen

import androidx.car.app.Screen
import app.car.navigation.getScreenManagerOrNull
import com.sysazo.auto.screen.category.CategoryScreen

internal class ScreenManagerAction(
    private val screen: CategoryScreen
) : (Screen) -> Unit {

    override fun invoke(screen: Screen) {
        // this.screen is the owning category screen; the parameter is what gets pushed, and
        // nothing happens when no manager is found.
        this.screen.getScreenManagerOrNull()?.push(screen)
    }
}
