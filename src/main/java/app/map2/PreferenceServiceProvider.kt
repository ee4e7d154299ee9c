package app.map2

import app.di2.g0_2
import app.pref.AppPreferences

/**
 * Fixes the type argument of g0_2 to AppPreferences and adds no members.
 */
class PreferenceServiceProvider : g0_2<AppPreferences>() {
}
