/*
 * Creates a new ContextHolderEight from the Context given at construction on each call; the
 * binding argument is only type-checked.
 */
package app.di3

import android.content.Context
import app.pref.ContextHolderEight

class PreferenceStoreProvider(
    private val context: Context)
    : (Any) -> ContextHolderEight {

    override fun invoke(p1: Any): ContextHolderEight {
        (p1 as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>)
        return ContextHolderEight(context)
    }


}
