package app.di3

import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import app.pref.AppPreferences
import app.pref.MapSettings
import app.di2.g0_2
import app.di2.l0_2
import rv.r_2

/**
 * Both dependencies are resolved before construction. If either binding is missing or mistyped,
 * its cast throws and no repository is built.
 */
internal object MapSettingRepositoryProvider2 : (r_2) -> MapSettingRepository {
    override fun invoke(scope: r_2): MapSettingRepository {
        // Resolves the instances bound to the types, without a tag
        val settings = scope.b().a(l0_2.a(object : g0_2<MapSettings>() {}.superType), null) as MapSettings
        val defaults = scope.b().a(l0_2.a(object : g0_2<AppPreferences>() {}.superType), null) as AppPreferences
        return MapSettingRepository(
            settings = settings,
            defaults = defaults
        )
    }
}
