/*
 * Creator that casts its scope to NoArgBindingKodein, not the simple variant, and returns a new
 * ApplicationSettingStore for the held Context.
 */
package app.di3

import android.content.Context
import app.storage2.ApplicationSettingStore

class ContextServiceProvider2(@JvmField val context: Context) : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        scope as org.kodein.di.bindings.NoArgBindingKodein<*>
        return ApplicationSettingStore(context)
    }
}
