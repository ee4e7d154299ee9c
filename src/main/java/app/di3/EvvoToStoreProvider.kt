/*
 * Wraps the Context held since construction in a new ContextHolderFive on each call; the Kodein
 * scope argument is not read.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.pref.ContextHolderFive

class EvvoToStoreProvider(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> ContextHolderFive {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ContextHolderFive {
        return ContextHolderFive(this.context)
    }
}
