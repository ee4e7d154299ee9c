package app.di3

import android.content.Context
import app.pref.AppPreferences

class ContextServiceProviderD(val context: Context) : (rv.r_2) -> AppPreferences {
    /**
     * The scope argument is unused; each call returns a new AppPreferences.
     */
    override fun invoke(scope: rv.r_2): AppPreferences {
        return AppPreferences(context)
    }
}
