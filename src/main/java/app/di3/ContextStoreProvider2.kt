package app.di3

import android.content.Context
import app.bindings.SingletonScope
import app.pref.AccountPrefs

/**
 * Each call wraps the captured Context in a new AccountPrefs. The scope is not used.
 */
class ContextStoreProvider2(private val context: Context) : (SingletonScope) -> AccountPrefs {
    override fun invoke(scope: SingletonScope): AccountPrefs {
        return AccountPrefs(this.context)
    }
}
