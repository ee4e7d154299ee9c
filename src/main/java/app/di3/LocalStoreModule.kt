package app.di3

import android.content.Context
import app.pref.SyviNexSettings
import app.scope.SingletonScope

class LocalStoreModule(
    private val context: Context,
) : (SingletonScope) -> Any {
    /**
     * Builds a new SyviNexSettings from the module's context each time this runs.
     */
    override fun invoke(p1: SingletonScope): Any {
        return SyviNexSettings(context)
    }
}
