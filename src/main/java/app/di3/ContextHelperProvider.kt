/*
 * Binding creator that returns a new LastLocationStore made from the captured Context on every
 * invocation. The passed binding scope is not used.
 */
package app.di3

import android.content.Context
import app.pref.LastLocationStore
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextHelperProvider(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> LastLocationStore {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): LastLocationStore =
        LastLocationStore(context)
}
