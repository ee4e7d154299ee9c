package app.di3

import android.content.Context
import app.pref.RouteSectionInfo

/**
 * Kodein provider that ignores its binding scope and wraps the captured Context in a new
 * RouteSectionInfo on each call.
 */
class ContextServiceProviderI(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> RouteSectionInfo {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): RouteSectionInfo {
        return RouteSectionInfo(context)
    }
}
