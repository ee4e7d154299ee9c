package app.di3

import android.content.Context
import app.pref.LogPrefs

/**
 * Keeps the given Context for its own lifetime and builds a new LogPrefs from it on each call.
 */
class AppContextBinding(val context: Context) : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        return LogPrefs(context)
    }
}
