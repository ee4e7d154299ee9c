package app.map2

import org.kodein.di.TypeReference
import app.pref.MapSettings

/**
 * Fixes the type argument of TypeReference to MapSettings and adds no members.
 */
class TrafficServiceProvider : TypeReference<MapSettings>() {
}
