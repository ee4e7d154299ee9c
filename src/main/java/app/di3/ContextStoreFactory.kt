/*
 * Kodein binding factory that wraps the Context captured at construction in a ContextStore,
 * ignoring the scope.
 */
package app.di3

import android.content.Context
import pref.ContextStore
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextStoreFactory(
    val context: Context
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return ContextStore(context)
    }
}
