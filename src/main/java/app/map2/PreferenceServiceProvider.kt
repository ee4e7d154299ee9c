package app.map2

import org.kodein.di.TypeReference
import app.pref.AppPreferences

/**
 * Fixes the type argument of TypeReference to AppPreferences and adds no members.
 */
class PreferenceServiceProvider : TypeReference<AppPreferences>() {
}
