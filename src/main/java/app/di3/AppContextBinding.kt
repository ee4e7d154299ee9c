/*
 * Builds a LogPrefs from the Android Context captured when this binding object is created, and
 * returns it typed as Any.
 */
package app.di3

import android.content.Context
import app.pref.LogPrefs

class AppContextBinding(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        return LogPrefs(context)
    }
}
