/*
 * Binding function that returns a new DebugSettings built from the context captured at
 * construction, ignoring the binding argument.
 */
package app.di3

import android.content.Context
import app.pref.DebugSettings
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextNetworkModule(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(r: NoArgSimpleBindingKodein<*>): Any {
        return DebugSettings(context)
    }
}
