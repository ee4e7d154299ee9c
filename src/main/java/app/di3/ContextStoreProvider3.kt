package app.di3

import android.content.Context
import app.pref.MapIconSettings
import bindings.SingletonScope

/**
 * Each call wraps the context given at construction in a new MapIconSettings.
 */
class ContextStoreProvider3(private val context: Context) : (SingletonScope) -> MapIconSettings {
    override fun invoke(sc: SingletonScope): MapIconSettings =
        MapIconSettings(context)
}
