package app.di3

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider4(private val applicationContext: Context) : (rv.b0_2<*>, String) -> SharedPreferences {

    override fun invoke(multiInstance: rv.b0_2<*>, prefName: String): SharedPreferences {
        // MODE_PRIVATE makes the file readable only by this app's user ID.
        return applicationContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

}
