/*
 * Opens the SharedPreferences file named by the second argument in MODE_PRIVATE, using the
 * application Context captured at construction. The binding context argument is not used.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider4(private val applicationContext: Context) : (org.kodein.di.bindings.SimpleBindingKodein<*>, String) -> SharedPreferences {

    override fun invoke(multiInstance: org.kodein.di.bindings.SimpleBindingKodein<*>, prefName: String): SharedPreferences {
        return applicationContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

}
