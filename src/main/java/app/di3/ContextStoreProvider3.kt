/*
 * Binding creator that builds a new MapIconSettings from the Context it captured on each
 * invocation, ignoring the binding scope.
 */
package app.di3

import android.content.Context
import app.pref.MapIconSettings
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextStoreProvider3(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> MapIconSettings {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): MapIconSettings =
        MapIconSettings(context)
}
