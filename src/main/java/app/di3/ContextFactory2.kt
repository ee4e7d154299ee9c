/*
 * Binding creator that builds a new JamAvoidancePrefs from the Context given at construction each
 * time it is invoked.
 */
package app.di3

import android.content.Context
import app.pref.JamAvoidancePrefs
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextFactory2(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> JamAvoidancePrefs {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): JamAvoidancePrefs =
        JamAvoidancePrefs(context)
}
