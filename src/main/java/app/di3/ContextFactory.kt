/*
 * Binding creator that builds a new AuthPrefs from the Context captured at construction and does
 * not use the scope argument.
 */
package app.di3

import android.content.Context
import app.pref.AuthPrefs
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextFactory(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> AuthPrefs {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): AuthPrefs =
        AuthPrefs(context)
}
