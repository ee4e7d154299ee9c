package app.di3

import android.content.Context
import app.pref.LanraZoSortPrefs
import app.scope.SingletonScope

class ContextResourceModule(
    private val context: Context,
) : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        // Provides LanraZoSortPrefs, built from the context given to this module.
        return LanraZoSortPrefs(context)
    }
}
