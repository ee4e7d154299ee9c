package app.di3

import android.content.Context
import app.pref.MapSettings

/**
 * Kodein provider that ignores its binding scope and wraps the captured Context in a new
 * MapSettings on each call.
 */
class ContextServiceProviderV(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> MapSettings {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): MapSettings {
        return MapSettings(context)
    }
}
