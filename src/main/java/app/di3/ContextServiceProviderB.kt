package app.di3

import android.content.Context
import app.pref.ContextHolder

/**
 * Kodein provider that ignores its binding scope and wraps the captured Context in a new
 * ContextHolder on each call.
 */
class ContextServiceProviderB(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ContextHolder {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): ContextHolder {
        return ContextHolder(context)
    }
}
