package home

import com.sysazo.auto.screen.navigation.NavigationScreen

/**
 * Marks the car app's home (menu) screen, which builds the navigation screen pushed over it.
 */
interface HomeAware {
    fun createNavigationScreen(): NavigationScreen
}
