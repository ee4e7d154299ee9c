package app.map2

import org.kodein.di.TypeReference
import app.pref.NaviSettings

/**
 * Fixes the type argument of TypeReference to NaviSettings and adds no members.
 */
class NavigationServiceProvider : TypeReference<NaviSettings>() {
}
