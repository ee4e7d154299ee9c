package app.di3

import android.content.Context
import app.pref.AuthPrefs
import bindings.SingletonScope

/**
 * Each call wraps the context given at construction in a new AuthPrefs.
 */
class ContextFactory(private val context: Context) : (SingletonScope) -> AuthPrefs {
    override fun invoke(sc: SingletonScope): AuthPrefs =
        AuthPrefs(context)
}
