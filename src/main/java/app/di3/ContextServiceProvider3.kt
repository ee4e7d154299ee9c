package app.di3

import android.content.Context
import app.pref.GasPriceSettings

class ContextServiceProvider3(val context: Context) : (rv.r_2) -> GasPriceSettings {
    /**
     * Ignores r; every call builds a new GasPriceSettings from the captured context.
     */
    override fun invoke(r: rv.r_2) = GasPriceSettings(context)
}
