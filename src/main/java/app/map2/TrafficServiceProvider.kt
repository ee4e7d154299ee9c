package app.map2

import app.di2.g0_2
import app.pref.MapSettings

/**
 * Fixes the type argument of g0_2 to MapSettings and adds no members.
 */
class TrafficServiceProvider : g0_2<MapSettings>() {
}
