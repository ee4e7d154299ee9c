package app.di3

import android.content.Context
import app.pref.JamAvoidancePrefs
import bindings.SingletonScope

/**
 * Each call wraps the context given at construction in a new JamAvoidancePrefs.
 */
class ContextFactory2(private val context: Context) : (SingletonScope) -> JamAvoidancePrefs {
    override fun invoke(sc: SingletonScope): JamAvoidancePrefs =
        JamAvoidancePrefs(context)
}
