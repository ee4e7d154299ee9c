/*
 * Captures a Context and creates a new EvvoToSettings from it on each invocation; any
 * single-instance caching comes from the binding that uses it.
 */
package app.di3

import android.content.Context
import app.pref.EvvoToSettings
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextSingletonFunction(
        val context: Context
) : (NoArgSimpleBindingKodein<Any?>) -> EvvoToSettings {

    override fun invoke(singleton: NoArgSimpleBindingKodein<Any?>): EvvoToSettings {
        return EvvoToSettings(context = context)
    }
}
