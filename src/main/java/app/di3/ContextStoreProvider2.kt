/*
 * Wraps the Context held since construction in a new AccountPrefs on each call; the Kodein scope
 * argument is never read.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.pref.AccountPrefs

class ContextStoreProvider2(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> AccountPrefs {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): AccountPrefs {
        return AccountPrefs(this.context)
    }
}
