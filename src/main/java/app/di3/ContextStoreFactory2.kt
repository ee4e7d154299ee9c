/*
 * Constructs a ContextStore from the Context held since construction on each invocation; the
 * binding context is unused.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.pref.ContextStore

class ContextStoreFactory2(private val context: Context) : ((NoArgSimpleBindingKodein<*>) -> ContextStore) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ContextStore {
        return ContextStore(context)
    }
}
