/*
 * Binding provider that constructs a new ContextHolderSeven from the captured Context on each
 * call, ignoring the binding context it receives.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.pref.ContextHolderSeven

class ContextServiceFactory3(private val context: Context) : ((NoArgSimpleBindingKodein<*>) -> ContextHolderSeven) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ContextHolderSeven {
        return ContextHolderSeven(context)
    }
}
