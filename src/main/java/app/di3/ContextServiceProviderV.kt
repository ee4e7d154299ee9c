package app.di3

import android.content.Context
import app.pref.MapSettings

class ContextServiceProviderV(val context: Context) : (rv.r_2) -> MapSettings {
    override fun invoke(scope: rv.r_2): MapSettings {
        // The scope argument is unused; each call returns a new MapSettings.
        return MapSettings(context)
    }
}
