/*
 * Kodein binding factory that wraps the Context captured at construction in a NaviSettings,
 * ignoring the scope.
 */
package app.di3

import android.content.Context
import app.pref.NaviSettings
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextDataStoreFactory(
    val context: Context
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return NaviSettings(context)
    }
}
