/*
 * Builds a MapSettingRepository for a Kodein simple no-argument binding from two untagged lookups
 * in the scope's direct container, MapSettings first and then AppPreferences, and passes both by
 * name to the constructor.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import app.pref.AppPreferences
import app.pref.MapSettings
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MapSettingRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> MapSettingRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): MapSettingRepository {
        // Resolves the instances bound to the types, without a tag
        val settings = scope.dkodein.Instance(TT(object : TypeReference<MapSettings>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MapSettings
        val defaults = scope.dkodein.Instance(TT(object : TypeReference<AppPreferences>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as AppPreferences
        // The named arguments fix each object to its parameter: the MapSettings object becomes
        // mapSettingPref and the AppPreferences object becomes appSettingPref.
        return MapSettingRepository(
            mapSettingPref = settings,
            appSettingPref = defaults
        )
    }
}
