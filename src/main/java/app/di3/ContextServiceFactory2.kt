/*
 * Kodein binding factory that wraps the Context captured at construction in a ContextHolder,
 * ignoring the scope.
 */
package app.di3

import android.content.Context
import app.pref.ContextHolder
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextServiceFactory2(
    val context: Context
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return ContextHolder(context)
    }
}
