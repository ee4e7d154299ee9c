/*
 * Kodein binding factory that wraps the Context captured at construction in a DriveLogSettings,
 * ignoring the scope.
 */
package app.di3

import android.content.Context
import app.pref.DriveLogSettings
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextHelperFactory2(
    val context: Context
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return DriveLogSettings(context)
    }
}
