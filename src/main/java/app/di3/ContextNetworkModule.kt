package app.di3

import android.content.Context
import app.pref.DebugSettings
import app.scope.SingletonScope

class ContextNetworkModule(private val context: Context) : (SingletonScope) -> Any {
    override fun invoke(r: SingletonScope): Any {
        // Provides DebugSettings, built from the context held by this module.
        return DebugSettings(context)
    }
}
