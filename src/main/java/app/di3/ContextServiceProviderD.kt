package app.di3

import android.content.Context
import app.pref.AppPreferences

/**
 * Kodein provider that ignores its binding scope and wraps the captured Context in a new
 * AppPreferences on each call.
 */
class ContextServiceProviderD(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> AppPreferences {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): AppPreferences {
        return AppPreferences(context)
    }
}
