package app.map2

import app.di2.g0_2
import app.pref.NaviSettings

/**
 * Fixes the type argument of g0_2 to NaviSettings and adds no members.
 */
class NavigationServiceProvider : g0_2<NaviSettings>() {
}
