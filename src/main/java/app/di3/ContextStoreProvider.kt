/*
 * Binding function that returns a fresh ContextHolderSix built from the captured Context and
 * ignores the Kodein receiver it is passed.
 */
package app.di3

import android.content.Context
import app.pref.ContextHolderSix

class ContextStoreProvider(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ContextHolderSix {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): ContextHolderSix = ContextHolderSix(context)
}
