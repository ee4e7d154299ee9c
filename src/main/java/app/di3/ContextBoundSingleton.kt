/*
 * Creator that casts its scope to NoArgSimpleBindingKodein, then returns a new ContextHolderO that
 * wraps the held Context on each call.
 */
package app.di3

import android.content.Context
import app.pref.ContextHolderO

class ContextBoundSingleton(@JvmField val context: Context) : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return ContextHolderO(context)
    }
}
